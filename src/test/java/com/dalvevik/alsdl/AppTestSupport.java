/*
 * Helpers for Robolectric tests: starting the local AppServer, reading the latest toast, and
 * pumping the paused main looper while background threads finish. The looper helpers alternate
 * idle with short sleeps, because network work runs on other threads and only later posts back to
 * the main looper.
 */
package com.dalvevik.alsdl;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvevik.stub.AppServer;

import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Shared by the tests: the server stand-in, toasts and the main looper.
 */
public final class AppTestSupport {

    /**
     * The server stand-in on the manifest's SERVER_URL port, with no users.
     */
    public static AppServer startServer() {
        try {
            // An IOException, such as the port already being taken, fails the test at once.
            return AppServer.startOn(18765);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The text of the latest toast, whether a plain one or utilcode's own view.
     */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null)
            return null;
        // Prefers the text inside a custom toast view, and falls back to the shadow's recorded
        // text when there is no view or it lacks android.R.id.message.
        View view = toast.getView();
        TextView message = view == null ? null : view.findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /**
     * Runs the main looper until the condition holds, giving background work up to five seconds.
     */
    public static void idleUntil(BooleanSupplier condition) {
        // Checks once before the first sleep, so a condition that is already true returns without
        // waiting; after five seconds of 10 ms rounds the test fails.
        long end = System.currentTimeMillis() + 5000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("condition not met in time");
    }

    /**
     * Runs the main looper for a while, letting background work post its results.
     */
    public static void idle() {
        // Unlike idleUntil, this always spends the full 300 ms, for cases with nothing specific to
        // wait for.
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
