/*
 * Inflates a fixed layout into itself, keeps its parts, and offers setters that change their text,
 * image, listener and visibility. Text setters hide a view whose text is empty, image setters show
 * the button, and the second image button owns the message dot. init() sets the default look and
 * runs at the end of the constructor; Builder makes a bar with those defaults and forwards to the
 * same setters.
 */
package com.zennerel.client.view.titlebar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennerel.android.hz.R;

/**
 * The app's title bar: a back button on the left (it closes the activity unless another listener
 * is set), a centred title, and on the right a text button and two image buttons, the second with
 * a message dot. Its background can fade from transparent to opaque.
 */
public class TitleBar extends RelativeLayout {
    private final View leftView;
    private final ImageView ivLeft, ivRight, ivRight2;
    private final TextView tvBack, tvTitle, tvRight;
    private final View msgPoint;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this view makes the layout's views its children, so the lookups below find
        // them.
        LayoutInflater.from(context).inflate(R.layout.view_title_bar, this, true);
        leftView = findViewById(R.id.title_bar_left);
        ivLeft = findViewById(R.id.title_bar_iv_left);
        tvBack = findViewById(R.id.title_bar_tv_back);
        tvTitle = findViewById(R.id.title_bar_tv_title);
        ivRight = findViewById(R.id.title_bar_iv_right);
        ivRight2 = findViewById(R.id.title_bar_iv_right2);
        msgPoint = findViewById(R.id.title_bar_msg_point);
        tvRight = findViewById(R.id.title_bar_tv_right);
        // A newly made view has no params from a parent yet; this 48 dp default stays when the bar
        // is added without params and is replaced by params from XML or from addView.
        if (getLayoutParams() == null) {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (48 * getResources().getDisplayMetrics().density)));
        }
        init();
    }

    /** Restores the default look: an opaque white bar whose back button closes the activity. */
    public void init() {
        setBackgroundColor(Color.WHITE);
        setLeftImg(R.drawable.nav_back);
        setLeftClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going through onBackPressed lets the activity's own back handling run; a context
                // that is not an Activity makes the click do nothing.
                if (getContext() instanceof Activity) ((Activity) getContext()).onBackPressed();
            }
        });
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitleColor(int color) {
        tvTitle.setTextColor(color);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public void setLeftImg(int resId) {
        ivLeft.setImageResource(resId);
    }

    /** A null listener hides the back button. */
    public void setLeftClickListener(OnClickListener listener) {
        leftView.setOnClickListener(listener);
        leftView.setVisibility(listener == null ? GONE : VISIBLE);
    }

    /**
     * Shows the button again without changing its listener.
     */
    public void showLeftButton() {
        leftView.setVisibility(VISIBLE);
    }

    /** Text beside the back arrow; empty text hides it. */
    public void setTvBack(String text) {
        tvBack.setText(text);
        tvBack.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setRightTxt(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setRightTxtClickListener(OnClickListener listener) {
        tvRight.setOnClickListener(listener);
    }

    public void setRightImg(int resId) {
        ivRight.setImageResource(resId);
        // Setting an image always shows the button; hide it with setRight01Visibility.
        ivRight.setVisibility(VISIBLE);
    }

    public void setIvRight2Img(int resId) {
        ivRight2.setImageResource(resId);
        ivRight2.setVisibility(VISIBLE);
    }

    public void setIvRight2ClickListener(OnClickListener listener) {
        ivRight2.setOnClickListener(listener);
    }

    public void showIvRight2() {
        ivRight2.setVisibility(VISIBLE);
    }

    public void showMsgPoint() {
        // The dot is shown only here; setRight02Visibility hides it along with the second image,
        // and showIvRight2 does not bring it back.
        msgPoint.setVisibility(VISIBLE);
    }

    public void setRight01Visibility(int visibility) {
        ivRight.setVisibility(visibility);
    }

    public void setRight02Visibility(int visibility) {
        ivRight2.setVisibility(visibility);
        if (visibility != VISIBLE) msgPoint.setVisibility(GONE);
    }

    /** 0 is a transparent background, 255 an opaque one. */
    public void setBackgroundAlpha(int alpha) {
        Drawable background = getBackground();
        // mutate() keeps the alpha from reaching other views that share this drawable's state;
        // with the white background from init, 128 gives a half-transparent white.
        if (background != null) background.mutate().setAlpha(alpha);
    }

    public enum TitlePosition {
        CENTER
    }

    /**
     * Starts from a bar with the init() defaults; each setter returns the builder for chaining,
     * and build() returns that same bar.
     */
    public static class Builder {
        private final TitleBar titleBar;

        public Builder(Context context) {
            titleBar = new TitleBar(context);
        }

        public Builder setTitle(String title, TitlePosition position) {
            titleBar.setTitle(title);
            return this;
        }

        public Builder setBackgroundAlpha(int alpha) {
            titleBar.setBackgroundAlpha(alpha);
            return this;
        }

        public Builder setLeftImg(int resId) {
            titleBar.setLeftImg(resId);
            return this;
        }

        public Builder setRightImg(int resId, OnClickListener listener) {
            titleBar.setRightImg(resId);
            // The bar has no setter for this button's listener, so the builder sets it on the view
            // directly.
            titleBar.ivRight.setOnClickListener(listener);
            return this;
        }

        public Builder setIvRight2Img(int resId, OnClickListener listener) {
            titleBar.setIvRight2Img(resId);
            titleBar.setIvRight2ClickListener(listener);
            return this;
        }

        public TitleBar build() {
            return titleBar;
        }
    }
}
