/*
 * Declares the server's endpoints for Retrofit, which turns each method into an HTTP request. Gson
 * maps the JSON answer to ApiResponse or DataResponse, and RxJava2 exposes it as an Observable
 * that sends nothing until subscribed. get returns one shared implementation, built lazily on
 * first use from the base address read from the manifest.
 */
package com.dalvevik.http;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;
import com.dalvevik.http.common.dto.RegisterUserDto;
import com.dalvevik.http.common.vo.LoginVO;
import com.dalvevik.http.common.vo.Panorama;
import com.dalvevik.http.common.vo.StreetView;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's server. Its address is the manifest's SERVER_URL setting.
 */
public interface ApiService {

    @POST("user/register")
    Observable<ApiResponse> register(@Body RegisterUserDto dto);

    @POST("user/login")
    Observable<DataResponse<LoginVO>> login(@Body RegisterUserDto dto);

    @POST("user/delete")
    Observable<ApiResponse> deleteUser(@Body RegisterUserDto dto);

    /**
     * Both values travel in the query string of a bodyless POST, so orderNo A1 gives
     * order/merge?userName=...&orderNo=A1; the answer carries updated login data.
     */
    @POST("order/merge")
    Observable<DataResponse<LoginVO>> mergeFeature(@Query("userName") String userName, @Query("orderNo") String orderNo);

    @GET("configs")
    Observable<DataResponse<Map<String, String>>> configs();

    @POST("feedback")
    Observable<ApiResponse> feedback(@Query("userName") String userName, @Query("content") String content);

    /**
     * Query values are encoded in order, with the boolean sent as text, so streetViews("x", true,
     * 0, 20) requests streetviews?keyword=x&international=true&page=0&size=20.
     */
    @GET("streetviews")
    Observable<DataResponse<PagedList<StreetView>>> streetViews(@Query("keyword") String keyword, @Query("international") boolean international, @Query("page") int page, @Query("size") int size);

    @GET("panoramas")
    Observable<DataResponse<PagedList<Panorama>>> panoramas(@Query("keyword") String keyword, @Query("page") int page, @Query("size") int size);

    static ApiService get() {
        return Holder.INSTANCE;
    }

    class Holder {
        /**
         * The JVM initialises Holder the first time get touches it, so the manifest is read only
         * then, and this construction runs exactly once even when several threads call get
         * together.
         */
        static final ApiService INSTANCE = new Retrofit.Builder()
                .baseUrl(serverUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);

        /**
         * Retrofit requires the base url to end with a slash so the relative paths above append to
         * it; a missing package becomes an IllegalStateException.
         */
        private static String serverUrl() {
            try {
                ApplicationInfo info = Utils.getApp().getPackageManager().getApplicationInfo(Utils.getApp().getPackageName(), PackageManager.GET_META_DATA);
                return info.metaData.getString("SERVER_URL");
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
