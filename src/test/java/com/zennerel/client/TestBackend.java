package com.zennerel.client;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zennerel.stubs.server.StandInServer;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test helper: runs the backend stand-in, points the app at it (api.base.url) and idles the main
 * looper until a condition holds.
 */
public final class TestBackend {

    private static StandInServer server;
    /**
     * 0 on the first start, then the port that start reported, which later starts reuse.
     */
    private static int port;

    private TestBackend() {
    }

    /** The running stand-in, started on first use and kept on one port for the run. */
    public static synchronized StandInServer start() {
        // Synchronized with stop, so two callers never start two servers.
        if (server == null) {
            try {
                server = StandInServer.start(port);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            port = server.port();
            // The app reads its base url from this property.
            System.setProperty("api.base.url", server.baseUrl());
        }
        return server;
    }

    /** Stops the stand-in; the next start() brings it back on the same port. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /**
     * Runs the main looper, its clock moving with real time as a device's would, until the condition
     * holds; fails after thirty seconds (a first start on a busy machine is slow).
     */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            // It idles before checking, so even a condition that is already true runs one 20 ms
            // step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked after the condition, so a condition met at the deadline
            // still passes.
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting on the main looper");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
