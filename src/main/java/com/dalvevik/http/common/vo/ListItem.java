/*
 * Shared by Panorama and StreetView, so list code can treat both alike.
 */
package com.dalvevik.http.common.vo;

/**
 * An entry of the server's lists: a title, and whether it needs VIP.
 */
public interface ListItem {
    String getTitle();

    boolean isVip();
}
