// Stand-in for the AMap search SDK's SuggestionCity (other cities that match a search); the stand-in search never suggests any.
package com.amap.api.services.core;

/**
 * This class is empty here; AMap's SuggestionCity carries a city's name and codes.
 */
public class SuggestionCity {
}
