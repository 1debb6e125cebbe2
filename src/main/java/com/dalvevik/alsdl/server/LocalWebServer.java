/*
 * Answers HTTP requests with one asset page. Every other path, and a page that cannot be opened,
 * gets a 404 text reply.
 */
package com.dalvevik.alsdl.server;

import com.blankj.utilcode.util.Utils;
import com.dalvevik.alsdl.util.Constant;

import java.io.IOException;

import fi.iki.elonen.NanoHTTPD;

/**
 * Serves the street-view page of the app's assets to the app's WebViews.
 */
public class LocalWebServer extends NanoHTTPD {
    private static final String PAGE = "street.html";

    public LocalWebServer() {
        // Binds to the loopback address only, so other devices cannot reach it. The port comes
        // from Constant.
        super("127.0.0.1", Constant.WEB_SERVER_PORT);
    }

    @Override
    public Response serve(IHTTPSession session) {
        if (session.getUri().equals("/" + PAGE)) {
            try {
                // Streams the asset with chunked encoding, so its length need not be known first.
                return newChunkedResponse(Response.Status.OK, "text/html", Utils.getApp().getAssets().open(PAGE));
            } catch (IOException ignored) {
            }
        }
        return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found");
    }
}
