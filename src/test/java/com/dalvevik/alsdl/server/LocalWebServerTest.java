/*
 * Checks that, once MainActivity is set up, the URL built by Constant.getGoogleStreetUrl answers
 * 200 with a page that mentions StreetViewPanorama, and that the same URL with another file name
 * answers 404.
 */
package com.dalvevik.alsdl.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalvevik.alsdl.AppTestSupport;
import com.dalvevik.alsdl.activity.MainActivity;
import com.dalvevik.alsdl.util.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class LocalWebServerTest {

    @Test
    public void mainActivityServesTheStreetPageAndNothingElse() throws Exception {
        AppTestSupport.startServer();
        // setup() takes the activity through create, start and resume, so whatever its startup
        // brings up is running before the page is requested.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        String url = Constant.getGoogleStreetUrl(48.8584, 2.2945, "pano1");
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        assertTrue(new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("StreetViewPanorama"));
        // Only the file name changes, so the 404 shows that this one page is served and the path
        // next to it is not.
        assertEquals(404, ((HttpURLConnection) new URL(url.replace("street.html", "other.html")).openConnection()).getResponseCode());
        controller.pause().stop().destroy();
    }
}
