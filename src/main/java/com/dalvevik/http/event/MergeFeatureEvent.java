/*
 * Posted when mergeFeatureFromOrder finishes; on success the cached login data is already
 * replaced.
 */
package com.dalvevik.http.event;

public class MergeFeatureEvent extends ResultEvent {
    public MergeFeatureEvent(boolean success, String msg) {
        super(success, msg);
    }
}
