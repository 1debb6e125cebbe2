/*
 * Runs paged list requests on an IO thread and reports each outcome by posting the caller's event
 * on the default EventBus. Callers receive results in a subscriber rather than as a return value.
 * Both public methods feed the shared request helper, which fills the event and posts it.
 */
package com.dalvevik.alsdl.server;

import com.dalvevik.alsdl.event.StreetMessageEvent;
import com.dalvevik.http.ApiService;
import com.dalvevik.http.DataResponse;
import com.dalvevik.http.PagedList;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class StreetViewDataUtils {

    public static void getStreetList(String keyword, boolean international, int page, int size, StreetMessageEvent.StreetViewListMessageEvent event) {
        // Set before the request starts, so the posted event carries it even on failure.
        event.international = international;
        request(ApiService.get().streetViews(keyword, international, page, size), event);
    }

    public static void getPanoramas(String keyword, boolean international, int page, int size, StreetMessageEvent.PanoramaListMessageEvent event) {
        request(ApiService.get().panoramas(keyword, page, size), event);
    }

    /**
     * A network failure is posted as a failed response without a message.
     */
    private static <T> void request(Observable<DataResponse<PagedList<T>>> call, StreetMessageEvent<T> event) {
        // Any error becomes an empty DataResponse, so a failure still posts the event instead of
        // reaching RxJava's error path.
        call.subscribeOn(Schedulers.io())
                .onErrorReturnItem(new DataResponse<>())
                .subscribe(response -> {
                    // The event is posted from the IO thread, so subscribers that touch views need
                    // a main-thread delivery mode.
                    event.success = response.isSuccess();
                    event.response = response;
                    EventBus.getDefault().post(event);
                });
    }
}
