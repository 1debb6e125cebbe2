/*
 * Single-value enum passed as the type extra; SearchActivity compares against it to limit the
 * search to the cached city.
 */
package com.dalvevik.alsdl.ui.map.model;

public enum SearchType {
    CITY
}
