/*
 * Wraps a two-button question in a BaseDialog, with a setter for each text and colour. create()
 * builds the views through attach and createView, and createView ends with reset(), so the
 * defaults are in place before any setter runs. Clicks go to the listener, which must dismiss the
 * dialog itself; with no listener, either button simply closes it.
 */
package com.zennerel.client.mvp.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.zennerel.android.hz.R;

/**
 * A question with a cancel and a confirm button. One dialog may serve several questions: reset()
 * restores the default title, texts and colours before the next one is set.
 */
public class ConfirmDialog extends BaseDialog implements View.OnClickListener {
    /**
     * ARGB colours that reset() restores for the cancel and confirm texts.
     */
    private static final int DEFAULT_CANCEL_COLOR = 0xff999999, DEFAULT_CONFIRM_COLOR = 0xffff4d4d;
    private TextView titleView, messageView, cancelView, confirmView;
    private ConfirmListener listener;

    public static ConfirmDialog create(Activity activity) {
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.attach(activity);
        return dialog;
    }

    @Override
    public View createView(Activity activity) {
        View view = View.inflate(activity, R.layout.dialog_confirm, null);
        titleView = view.findViewById(R.id.confirm_dialog_title);
        messageView = view.findViewById(R.id.confirm_dialog_message);
        cancelView = view.findViewById(R.id.confirm_dialog_cancel);
        confirmView = view.findViewById(R.id.confirm_dialog_confirm);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        // Runs after the four views are found, since every setter it calls writes to them.
        reset();
        return view;
    }

    public void reset() {
        setTitleText(null);
        setMessage("");
        setCancelText("取消");
        setConfirmText("确定");
        setCancelTextColor(DEFAULT_CANCEL_COLOR);
        setConfirmTextColor(DEFAULT_CONFIRM_COLOR);
    }

    /** A null or empty title hides the title line. */
    public void setTitleText(String title) {
        titleView.setText(title);
        titleView.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setCancelText(String text) {
        cancelView.setText(text);
    }

    public void setConfirmText(String text) {
        confirmView.setText(text);
    }

    public void setCancelTextColor(int color) {
        cancelView.setTextColor(color);
    }

    public void setConfirmTextColor(int color) {
        confirmView.setTextColor(color);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    /** Closes the dialog and lets go of the listener when the screen goes away. */
    public void release() {
        dismiss();
        // With the listener gone, later clicks only dismiss the dialog, and the screen the
        // listener points to is no longer held.
        listener = null;
    }

    @Override
    public void onClick(View v) {
        // Without a listener, a click on either button closes the dialog; with one, the dialog
        // stays open unless the listener dismisses it.
        if (listener == null) {
            dismiss();
        } else if (v == confirmView) {
            listener.onConfirm();
        } else {
            listener.onCancel();
        }
    }

    public interface ConfirmListener {
        void onCancel();

        void onConfirm();
    }
}
