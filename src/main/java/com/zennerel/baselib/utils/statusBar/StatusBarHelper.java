package com.zennerel.baselib.utils.statusBar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours the status bar of an activity and sets its icons dark on light colours. Built with
 * {@code with(activity)...init()}.
 */
public class StatusBarHelper {
    /** The colour (ARGB) used when a screen names none. */
    public static int statusBarColor = Color.BLACK;
    /**
     * How much black is laid over a light colour where the system can't darken the icons
     * (before Android 6), so white icons stay readable.
     */
    public static float statusBarAlpha = 0f;
    /** Entry for the calls that need no builder. */
    public static final StatusBarHelper INSTANCE = new StatusBarHelper(null);

    private final Activity activity;
    private Integer color;
    private Boolean darkFont;
    /**
     * Empty by default, so init pads nothing unless titleBar was called.
     */
    private View[] titleBars = new View[0];

    /**
     * Only with() passes an activity; INSTANCE holds none, so only calls that take their own
     * activity apply to it.
     */
    private StatusBarHelper(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarHelper with(Activity activity) {
        return new StatusBarHelper(activity);
    }

    /** The bar colour; the icons turn dark when it is light. */
    public StatusBarHelper statusBarColor(@ColorRes int colorRes) {
        color = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    /**
     * A darkFont given here overrides the lightness test in init.
     */
    public StatusBarHelper statusBarColor(@ColorRes int colorRes, boolean darkFont) {
        statusBarColor(colorRes);
        this.darkFont = darkFont;
        return this;
    }

    /** The content is drawn under the status bar and these views are padded below it. */
    public StatusBarHelper titleBar(View... views) {
        titleBars = views;
        return this;
    }

    public void init() {
        // An unset colour falls back to the static default; an unset darkFont falls back to
        // whether the colour is light.
        int c = color != null ? color : statusBarColor;
        boolean dark = darkFont != null ? darkFont : isLight(c);
        // Before Android 6 the icons stay white, so a light bar is darkened by statusBarAlpha
        // instead; with the default 0 the colour is unchanged.
        if (dark && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            c = blend(c, Color.BLACK, statusBarAlpha);
        }
        // Runs before the padding, which turns the bar transparent again when title bars were
        // given, so their background shows behind it.
        setColor(activity, c, dark);
        for (View view : titleBars) {
            addStatusBarPadding(activity, view);
        }
    }

    /**
     * Lets the window draw under a transparent status bar and pads the view by the bar's
     * height, so its background shows behind the bar and its content below it.
     */
    public void addStatusBarPadding(Activity activity, View view) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN lets the content start under the bar; existing visibility flags are
        // kept.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        int height = getStatusBarHeight(activity);
        // Adds to the current top padding, so padding one view twice adds the bar's height twice.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
        // Only a fixed height grows by the bar's height; match_parent and wrap_content (negative)
        // and 0 are left as they are.
        if (view.getLayoutParams() != null && view.getLayoutParams().height > 0) {
            view.getLayoutParams().height += height;
        }
    }

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // 0 when the framework has no such dimen.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    private static void setColor(Activity activity, int color, boolean darkFont) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // A translucent status bar is not coloured by setStatusBarColor, so that flag is cleared
        // first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(color);
        // The light-status-bar flag exists from Android 6; below it only the colour changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            // Only the light-status-bar bit is toggled; other visibility bits are kept.
            flags = darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
    }

    private static boolean isLight(int color) {
        // Perceived brightness with weights 0.299, 0.587, 0.114: white gives 255, pure red 76, so
        // red keeps light icons. A fully transparent colour counts as dark.
        return Color.alpha(color) > 0 && (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000 >= 160;
    }

    /**
     * Mixes over into color by ratio and keeps color's alpha: ratio 0.2 over black turns a channel
     * of 200 into 160.
     */
    private static int blend(int color, int over, float ratio) {
        float keep = 1 - ratio;
        return Color.argb(Color.alpha(color),
                Math.round(Color.red(color) * keep + Color.red(over) * ratio),
                Math.round(Color.green(color) * keep + Color.green(over) * ratio),
                Math.round(Color.blue(color) * keep + Color.blue(over) * ratio));
    }

    /** Icon colour for screens that switch it as they scroll. */
    public static class ModeHelper {
        /** Light icons, for a dark or image background. */
        public static void setLightMode(Activity activity, @ColorRes int colorRes) {
            // Sets the colour and clears the dark-icon flag on Android 6 and later.
            setColor(activity, ContextCompat.getColor(activity, colorRes), false);
        }

        /** Dark icons, for a light background. */
        public static void setDarkMode(Activity activity, @ColorRes int colorRes) {
            setColor(activity, ContextCompat.getColor(activity, colorRes), true);
        }
    }
}
