package com.zennerel.baselib.event;

import android.content.Intent;

/**
 * Builds the app's in-process events: broadcasts any screen can listen for.
 */
public class EventFactory {
    /**
     * Receivers register for this one action to get every event.
     */
    public static final String ACTION = "com.zennerel.baselib.event.EVENT";

    public static Intent create() {
        return new Intent(ACTION);
    }
}
