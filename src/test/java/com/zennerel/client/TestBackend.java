package com.zennerel.client;

import static org.junit.Assert.fail;

import com.zennerel.stubs.server.StandInServer;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/**
 * Test helper: runs the backend stand-in, points the app at it (api.base.url) and idles the main
 * looper until a condition holds.
 */
public final class TestBackend {

    private static StandInServer server;
    private static int port;

    private TestBackend() {
    }

    /** The running stand-in, started on first use and kept on one port for the run. */
    public static synchronized StandInServer start() {
        if (server == null) {
            try {
                server = StandInServer.start(port);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            port = server.port();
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

    /** Idles the main looper until the condition holds; fails after ten seconds. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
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
