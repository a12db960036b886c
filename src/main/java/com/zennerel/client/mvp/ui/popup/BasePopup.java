/*
 * Wraps a PopupWindow whose content a subclass builds in createView and whose animation and dim
 * level it supplies. attach or attachWithAnchor must run first: it builds the popup once and
 * captures the host window and its attributes, which every show method uses. Showing lowers the
 * host window's alpha to the dim amount and makes the optional anchorView visible. Dismissal
 * restores the alpha, hides anchorView and notifies the PopupDismissListener. release drops every
 * reference, so a later attach builds a new popup.
 */
package com.zennerel.client.mvp.ui.popup;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

//弹出窗基类
public abstract class BasePopup implements PopupContent {

    private PopupWindow popupWindow;
    private Window window;
    private View contentView;
    public Activity activity2;
    private PopupDismissListener dismissListener;
    //窗口默认透明度
    private float alpha = 1f;
    private WindowManager.LayoutParams layoutParams;
    private View anchorView;


    public void attach(Activity activity) {
        if (activity == null) {
            return;
        }
        this.activity2 = activity;
        // The popup is built only once, so a later attach with another activity changes activity2
        // but keeps the window and content of the first.
        if (popupWindow == null) {
            popupWindow = new PopupWindow();
            setupPopup();
        }
    }
    //绑定控件的时候用
    public void attachWithAnchor(Activity activity,View anchorView){
        if (activity == null) {
            return;
        }
        this.activity2 = activity;
        this.anchorView=anchorView;
        if (popupWindow == null) {
            popupWindow = new PopupWindow();
            setupPopup();
        }
    }
    //创建一个弹窗,并设置各种属性
    private void setupPopup() {
        window = activity2.getWindow();//获得活动窗
        layoutParams = window.getAttributes();//获得窗口属性
        layoutParams.alpha = alpha;
        window.setFormat(PixelFormat.TRANSLUCENT);//设置窗口半透明格式
        this.contentView = createView(activity2);//创建内容视图
        popupWindow.setContentView(this.contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//宽
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//高
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);//需要输入法
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//设置不会与键盘重合
        popupWindow.setFocusable(true);//获取焦点
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {//消失时候的操作
                layoutParams.alpha = alpha;
                window.setAttributes(layoutParams);
                if (anchorView!=null){
                    // anchorView is shown while the popup is open and hidden again here.
                    anchorView.setVisibility(View.GONE);
                }
                if (dismissListener != null) {
                    dismissListener.onDismissed();
                }
            }
        });
    }

    public boolean isShowing() {
        return popupWindow != null ? popupWindow.isShowing() : false;
    }

    //显示弹窗,锚点的对象
    public void showAsDropDown(View anchor) {
        if (getAnimStyle() != 0) {
            popupWindow.setAnimationStyle(getAnimStyle());//设置弹窗动画
        }
        // A dim amount in (0, 1] becomes the host window alpha, so 0.6 makes the activity 60%
        // opaque; 0, negative values or values above 1 leave it at 1.
        if (getDimAmount() > 1f || getDimAmount() <= 0f) {//背景透明度
            layoutParams.alpha = alpha;
        } else {
            layoutParams.alpha = getDimAmount();
        }
        window.setAttributes(layoutParams);
        if (anchor != null) {
            popupWindow.showAsDropDown(anchor);
        }
        if (anchorView!=null){
            anchorView.setVisibility(View.VISIBLE);
        }
    }

    public void showAtLocation(View anchor, int gravity, int x, int y) {

        if (getAnimStyle() != 0) {
            popupWindow.setAnimationStyle(getAnimStyle());
        }
        //设置背景
        if (getDimAmount() > 1f || getDimAmount() <= 0f) {
            layoutParams.alpha = alpha;
        } else {
            layoutParams.alpha = getDimAmount();
        }
        window.setAttributes(layoutParams);
        if (anchor != null) {
            popupWindow.showAtLocation(anchor, gravity, x, y);
        }
        if (anchorView!=null){
            anchorView.setVisibility(View.VISIBLE);
        }
    }

    public void showAtBottom(View anchor) {
        // Gravity BOTTOM with zero offsets places the popup along the bottom edge of the anchor's
        // window.
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * After release, isShowing returns false and dismiss does nothing, while the show methods need
     * a new attach first.
     */
    public void release() {
        if (activity2 != null || popupWindow != null || contentView != null || window != null || layoutParams != null || anchorView != null || dismissListener != null) {
            activity2 = null;
            popupWindow = null;
            contentView = null;
            window = null;
            layoutParams = null;
            anchorView = null;
            dismissListener = null;
        }
    }

    //设置消失回调
    public void setDismissListener(PopupDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    //弹出窗消失接口
    public interface PopupDismissListener {
        void onDismissed();
    }
}
