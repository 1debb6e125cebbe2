/*
 * A fixed pool of three threads for blocking network work; a fourth task waits in the queue until
 * a thread frees.
 */
package com.dalvevik.http;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppExecutors {
    private static final ExecutorService NETWORK_IO = Executors.newFixedThreadPool(3);

    public static void runNetworkIO(Runnable runnable) {
        NETWORK_IO.execute(runnable);
    }
}
