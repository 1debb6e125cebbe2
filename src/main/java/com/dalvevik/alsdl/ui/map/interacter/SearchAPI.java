/*
 * Turns a point or a keyword into a list of PoiBean results and hands it to the listener before
 * the method returns. Both searches share deliver, which converts each PoiItem and chooses which
 * callback fires.
 */
package com.dalvevik.alsdl.ui.map.interacter;

import android.content.Context;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.poisearch.PoiSearch;
import com.dalvevik.alsdl.ui.map.listener.OnSearchResultListener;
import com.dalvevik.alsdl.ui.map.model.PoiBean;

import java.util.ArrayList;
import java.util.List;

public class SearchAPI {

    /**
     * The context is not kept.
     */
    public SearchAPI(Context context) {
    }

    /**
     * Reverse geocode: the size places nearest to the point, each with its city.
     */
    public void searchLatLng(double latitude, double longitude, int size, OnSearchResultListener listener) {
        deliver(GeocodeSearch.getFromLocation(latitude, longitude, size), listener);
    }

    /**
     * Places matching the keyword in the city (everywhere when the city is empty).
     */
    public void searchKeyword(String keyword, String city, OnSearchResultListener listener) {
        deliver(PoiSearch.searchPOI(keyword, city), listener);
    }

    private static void deliver(List<PoiItem> items, OnSearchResultListener listener) {
        // An empty result goes only to onNoData with a fixed message, so setSearchResult never
        // receives an empty list.
        if (items.isEmpty()) {
            listener.onNoData("没有找到相关地点");
            return;
        }
        List<PoiBean> list = new ArrayList<>();
        for (PoiItem p : items)
            list.add(new PoiBean(p.getTitle(), p.getSnippet(), p.getCityName(), p.getLatitude(), p.getLongitude()));
        listener.setSearchResult(list);
    }
}
