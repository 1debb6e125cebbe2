/*
 * Runs an ApiService Observable off the main thread and delivers its result on the main thread,
 * optionally behind a progress dialog. request and requestData differ only in the response type
 * they accept. Both go through subscribe, which toasts refusals and errors itself, so listeners
 * only ever see successes.
 */
package com.dalvevik.alsdl.util.rxjava;

import android.app.ProgressDialog;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.dalvevik.http.ApiResponse;
import com.dalvevik.http.ApiService;
import com.dalvevik.http.DataResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RetrofitUtils {

    /**
     * Returns the one shared ApiService; no new Retrofit is built per call.
     */
    public static ApiService getRetrofit() {
        return ApiService.get();
    }

    public static void request(Context context, boolean showProgress, Observable<ApiResponse> observable, RequestListener<ApiResponse> listener) {
        subscribe(context, showProgress, observable, listener);
    }

    public static <T> void requestData(Context context, boolean showProgress, Observable<DataResponse<T>> observable, RequestListener<DataResponse<T>> listener) {
        subscribe(context, showProgress, observable, listener);
    }

    /**
     * Success goes to the listener; a server refusal toasts its message, a network failure a fixed one.
     */
    private static <R extends ApiResponse> void subscribe(Context context, boolean showProgress, Observable<R> observable, RequestListener<R> listener) {
        // The dialog is created on the calling thread before the request starts, so callers that
        // pass showProgress as true must be on the main thread.
        ProgressDialog progress = showProgress ? ProgressDialog.show(context, null, "请稍候...") : null;
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach(n -> {
                    if (progress != null)
                        progress.dismiss();
                })
                .subscribe(response -> {
                    if (response.isSuccess())
                        listener.onSuccess(response);
                    else
                        ToastUtils.showShort(response.getMessage());
                }, e -> ToastUtils.showShort("网络异常，请稍后重试"));
    }
}
