/*
 * Static helpers that build PopupWindows from a layout resource, either full width or sized to
 * their content. Every window is focusable and closes on an outside touch. When asked, the helpers
 * dim the activity window until the popup is dismissed. showPopup chooses the width variant and
 * shows the window below the anchor, while showAtBottom pins a full-width window to the bottom.
 * The create methods only build the window, so the caller must show it.
 */
package com.zennerel.client.mvp.ui.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupHelper {

    /**
     * 加载并显示popup
     */
    public static PopupWindow showPopup(Activity activity, @LayoutRes int layoutId, View anchorView, boolean atBottom, boolean dimBehind) {
        PopupWindow popup;
        // atBottom only picks the full-width variant; both branches still show the window as a
        // drop-down under the anchor, unlike showAtBottom.
        if(atBottom) {
            popup = createBottomPopup(activity, layoutId, anchorView, dimBehind);
        } else {
            popup = createDropDownPopup(activity, layoutId, anchorView, dimBehind);
        }
        popup.showAsDropDown(anchorView);
        return popup;
    }

    /**
     * 创建PopupWindow，宽度铺满
     */
    public static PopupWindow createBottomPopup(final Activity activity, @LayoutRes int layoutId, View anchorView, boolean dimBehind) {
        // Inflating with a null parent ignores the layout's root layout_ attributes, so the
        // PopupWindow's width and height decide the size.
        LayoutInflater inflater = LayoutInflater.from(anchorView.getContext());
        View popupView = inflater.inflate(layoutId, null);
        PopupWindow popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        applyWindowStyle(activity, dimBehind, popupWindow);
        return popupWindow;
    }

    /**
     * 显示底部弹出窗
     */
    public static PopupWindow showAtBottom(final Activity activity, @LayoutRes int layoutId, View anchorView, boolean dimBehind) {
        LayoutInflater inflater = LayoutInflater.from(anchorView.getContext());
        View popupView = inflater.inflate(layoutId, null);
        PopupWindow popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        applyWindowStyle(activity, dimBehind, popupWindow);
        // BOTTOM gravity with zero offsets places the window at the bottom edge of the window that
        // holds anchorView.
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        return popupWindow;
    }
    /**
     * 创建PopupWindow，宽度自适应
     */
    public static PopupWindow createDropDownPopup(final Activity activity, @LayoutRes int layoutId, View anchorView, boolean dimBehind) {
        LayoutInflater inflater = LayoutInflater.from(anchorView.getContext());
        View popupView = inflater.inflate(layoutId, null);
        PopupWindow popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        applyWindowStyle(activity, dimBehind, popupWindow);
        return popupWindow;
    }

    /**
     * 应用样式
     */
    private static void applyWindowStyle(final Activity activity, boolean dimBehind, PopupWindow popupWindow) {
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A non-null background lets outside touches and the back key dismiss the popup on older
        // platform versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        if (dimBehind) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            // Dimming lowers the alpha of the whole activity window to 0.7, which makes its
            // content translucent rather than adding a dark layer.
            params.alpha = 0.7f;
            activity.getWindow().setAttributes(params);
            // The restore step lives in this dismiss listener. If a caller later sets its own
            // OnDismissListener, it replaces this one and the activity stays at alpha 0.7.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                    params.alpha = 1f;
                    activity.getWindow().setAttributes(params);
                }
            });
        }
    }
}
