// Stand-in for the AMap search SDK's GeocodeSearch (the map server): reverse geocode to the nearest places of the stand-in table.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GeocodeSearch {

    /**
     * The count places nearest to the point, nearest first.
     */
    public static List<PoiItem> getFromLocation(double latitude, double longitude, int count) {
        double k = Math.cos(Math.toRadians(latitude));
        List<PoiItem> list = new ArrayList<>(PoiSearch.PLACES);
        list.sort(Comparator.comparingDouble(p -> Math.hypot(p.getLatitude() - latitude, (p.getLongitude() - longitude) * k)));
        return list.subList(0, Math.min(count, list.size()));
    }
}
