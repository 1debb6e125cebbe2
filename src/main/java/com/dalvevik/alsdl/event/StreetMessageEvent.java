/*
 * Result holder for paged list requests. The caller creates the event, the request code fills
 * success and response, and then it is posted to subscribers of the matching subclass.
 */
package com.dalvevik.alsdl.event;

import com.dalvevik.http.DataResponse;
import com.dalvevik.http.PagedList;
import com.dalvevik.http.common.vo.Panorama;
import com.dalvevik.http.common.vo.StreetView;

/**
 * One page of a list request, posted on the bus when the request ends.
 */
public class StreetMessageEvent<T> {
    public boolean success;
    public DataResponse<PagedList<T>> response;

    public static class StreetViewListMessageEvent extends StreetMessageEvent<StreetView> {
        /**
         * Copied from the request's flag so subscribers can tell the two kinds of list apart.
         */
        public boolean international;
    }

    public static class PanoramaListMessageEvent extends StreetMessageEvent<Panorama> {
    }
}
