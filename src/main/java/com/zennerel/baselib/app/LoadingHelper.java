package com.zennerel.baselib.app;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one app-wide "please wait" dialog, shown over the current screen while work runs.
 */
public class LoadingHelper {
    private static ProgressDialog dialog;

    public static void showLoading(Context activityContext) {
        // Closes any earlier dialog first, so at most one is open and the field only ever holds
        // the newest.
        dismissLoading(activityContext);
        dialog = new ProgressDialog(activityContext);
        dialog.setMessage("加载中...");
        // Not cancelable, so only dismissLoading closes it.
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismissLoading(Context context) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
