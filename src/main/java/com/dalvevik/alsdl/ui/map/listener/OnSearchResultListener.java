/*
 * Callback contract for search results. Implementers must supply the two abstract methods; the
 * defaults do nothing.
 */
package com.dalvevik.alsdl.ui.map.listener;

import com.amap.api.services.core.SuggestionCity;
import com.dalvevik.alsdl.ui.map.model.PoiBean;

import java.util.List;

/**
 * SearchAPI answers through setSearchResult (never empty) or onNoData; the others are for
 * callers that want them.
 */
public interface OnSearchResultListener {
    void setSearchResult(List<PoiBean> poiList);

    void onNoData(String data);

    /**
     * Empty default, so implementers ignore suggested cities unless they override it.
     */
    default void setSuggestCityList(List<SuggestionCity> list) {
    }

    default void onMessage(String message) {
    }

    default void onResult(int type, String data) {
    }

    default void onShowData(String data) {
    }

    default void close() {
    }
}
