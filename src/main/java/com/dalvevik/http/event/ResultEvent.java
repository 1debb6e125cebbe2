/*
 * An immutable outcome; subscribers tell operations apart by subclass, because every subclass
 * carries only these two fields.
 */
package com.dalvevik.http.event;

/**
 * The outcome of a LoginInterface call, posted on the EventBus.
 */
public class ResultEvent {
    private final boolean success;
    private final String msg;

    public ResultEvent(boolean success, String msg) {
        this.success = success;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
