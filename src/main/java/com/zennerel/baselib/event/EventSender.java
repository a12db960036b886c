package com.zennerel.baselib.event;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.zennerel.baselib.helper.AppContext;

/**
 * Posts an event to the receivers registered in this process.
 */
public class EventSender {

    public static void send(Intent event) {
        // A local broadcast never leaves this process. AppContext must have been initialised
        // first.
        LocalBroadcastManager.getInstance(AppContext.get()).sendBroadcast(event);
    }
}
