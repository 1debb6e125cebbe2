/*
 * Posted when login finishes, with its success flag and the server's or failure message.
 */
package com.dalvevik.http.event;

public class AutoLoginEvent extends ResultEvent {
    public AutoLoginEvent(boolean success, String msg) {
        super(success, msg);
    }
}
