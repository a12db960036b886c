package com.zennerel.client.mvp.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

/**
 * A dialog over an activity whose content the subclass builds in createView; attach() creates it.
 */
public abstract class BaseDialog {
    protected Activity activity;
    private Dialog dialog;

    public abstract View createView(Activity activity);

    /**
     * createView runs inside attach, so anything a subclass reads there must be set before attach.
     * Until attach, show and dismiss do nothing.
     */
    public void attach(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        // A window feature has to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(createView(activity));
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show() {
        // Nothing is shown once the activity is finishing.
        if (dialog != null && !activity.isFinishing()) dialog.show();
    }

    public void dismiss() {
        // Only a showing dialog is dismissed.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    /** Clears a typed password; only dialogs that take one have anything to clear. */
    public void clearPassword() {
    }

    /** Clears a typed password after a short delay. */
    public void clearPasswordDelayed() {
    }
}
