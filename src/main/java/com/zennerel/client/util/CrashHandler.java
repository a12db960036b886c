/*
 * A process-wide singleton for uncaught exceptions. init keeps the application context and
 * registers it as the default handler, and setCrashTip sets the text to show. A crash is logged,
 * the tip is shown, and then the process ends.
 */
package com.zennerel.client.util;

import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

/**
 * The app's handler of uncaught exceptions: it logs the error, shows the crash tip for a
 * moment and ends the process.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";
    private static final long TIP_MS = 2000;
    private static final CrashHandler INSTANCE = new CrashHandler();
    private Context context;
    private String crashTip;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public void setCrashTip(String crashTip) {
        this.crashTip = crashTip;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        Log.e(TAG, "Uncaught exception in " + thread.getName(), e);
        // The toast gets a fresh thread with its own Looper, since the crashing thread may be the
        // main thread, and that thread is stuck in this method.
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                Toast.makeText(context, crashTip, Toast.LENGTH_LONG).show();
                Looper.loop();
            }
        }.start();
        // Holds the process for two seconds so the tip can appear before the kill.
        SystemClock.sleep(TIP_MS);
        Process.killProcess(Process.myPid());
        System.exit(1);
    }
}
