/*
 * Account operations run as blocking calls on the AppExecutors pool, and each result is broadcast
 * as an EventBus event rather than returned to a callback. Every public method except loadConfigs
 * hands post a call and an event constructor, and post turns the response or any thrown error into
 * exactly one event. Successful calls update CacheUtils before the event goes out, so subscribers
 * already see the new cached state. loadConfigs posts nothing and only stores the configs.
 */
package com.dalvevik.http;

import com.dalvevik.http.common.dto.RegisterUserDto;
import com.dalvevik.http.common.vo.LoginVO;
import com.dalvevik.http.event.AutoLoginEvent;
import com.dalvevik.http.event.DeleteUserEvent;
import com.dalvevik.http.event.MergeFeatureEvent;
import com.dalvevik.http.event.RegisterLoginEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.Callable;
import java.util.function.BiFunction;

import io.reactivex.schedulers.Schedulers;

public class InterfaceManager {

    /**
     * Login, register, delete and merge run on the network executor and post their event with the
     * server's message (or a network-failure one); a login caches the credentials and login data.
     */
    public static class LoginInterface {

        public static void login(String name, String pwd) {
            post(() -> requestLogin(name, pwd), AutoLoginEvent::new);
        }

        public static void registerLogin(String name, String pwd) {
            post(() -> {
                // blockingFirst waits on this pool thread and rethrows a transport or parse error,
                // which post turns into the network-failure event.
                ApiResponse response = ApiService.get().register(new RegisterUserDto(name, pwd)).blockingFirst();
                // A failed registration reports its own message; after success the login's answer
                // decides the event, so a success event means both steps passed.
                return response.isSuccess() ? requestLogin(name, pwd) : response;
            }, RegisterLoginEvent::new);
        }

        public static void deleteAccount(String pwd) {
            post(() -> {
                // The account deleted is the one whose user name was last cached, combined with
                // the password given here.
                ApiResponse response = ApiService.get().deleteUser(new RegisterUserDto(CacheUtils.getUserPassword().getUserName(), pwd)).blockingFirst();
                if (response.isSuccess())
                    CacheUtils.exitLogin();
                return response;
            }, DeleteUserEvent::new);
        }

        public static void mergeFeatureFromOrder(String orderNo) {
            post(() -> {
                DataResponse<LoginVO> response = ApiService.get().mergeFeature(CacheUtils.getUserPassword().getUserName(), orderNo).blockingFirst();
                if (response.isSuccess())
                    CacheUtils.setLoginData(response.getData());
                return response;
            }, MergeFeatureEvent::new);
        }

        public static void loadConfigs() {
            // The empty error handler keeps a failed fetch silent; without one, RxJava would route
            // the error to its global handler as OnErrorNotImplementedException.
            ApiService.get().configs().subscribeOn(Schedulers.io()).subscribe(response -> {
                if (response.isSuccess())
                    CacheUtils.setConfigs(response.getData());
            }, e -> {
            });
        }

        private static ApiResponse requestLogin(String name, String pwd) {
            DataResponse<LoginVO> response = ApiService.get().login(new RegisterUserDto(name, pwd)).blockingFirst();
            if (response.isSuccess()) {
                CacheUtils.setUserNamePassword(name, pwd);
                CacheUtils.setLoginData(response.getData());
            }
            return response;
        }

        /**
         * Always posts exactly one event: the call's success flag and message, or false with the
         * fixed failure text if the call throws.
         */
        private static void post(Callable<ApiResponse> call, BiFunction<Boolean, String, Object> event) {
            AppExecutors.runNetworkIO(() -> {
                Object result;
                try {
                    ApiResponse response = call.call();
                    result = event.apply(response.isSuccess(), response.getMessage());
                } catch (Exception e) {
                    result = event.apply(false, "网络异常，请稍后重试");
                }
                // Posted from the pool thread; which thread a subscriber runs on depends on that
                // subscriber's EventBus thread mode.
                EventBus.getDefault().post(result);
            });
        }
    }
}
