/*
 * Receives only successful responses; RetrofitUtils turns every failure into a toast instead.
 */
package com.dalvevik.alsdl.util.rxjava;

public abstract class RequestListener<T> {
    public abstract void onSuccess(T response);
}
