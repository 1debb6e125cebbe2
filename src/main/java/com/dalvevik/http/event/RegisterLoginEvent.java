/*
 * Posted when registerLogin finishes; success means both the registration and the following login
 * succeeded.
 */
package com.dalvevik.http.event;

public class RegisterLoginEvent extends ResultEvent {
    public RegisterLoginEvent(boolean success, String msg) {
        super(success, msg);
    }
}
