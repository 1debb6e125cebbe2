/*
 * Posted when deleteAccount finishes; on success the cached login is already cleared.
 */
package com.dalvevik.http.event;

public class DeleteUserEvent extends ResultEvent {
    public DeleteUserEvent(boolean success, String msg) {
        super(success, msg);
    }
}
