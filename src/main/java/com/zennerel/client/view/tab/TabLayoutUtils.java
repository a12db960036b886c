package com.zennerel.client.view.tab;

import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Styling of the TabLayout's tab strip (its first child, the LinearLayout that holds the tabs).
 */
public class TabLayoutUtils {

    /**
     * Draws the divider between the tabs, inset by dividerPadding dp at its top and bottom.
     */
    public static void setDivider(TabLayout tabLayout, Drawable divider, int dividerPadding) {
        LinearLayout strip = getTabStrip(tabLayout);
        // Without a LinearLayout as the first child, nothing is changed.
        if (strip == null) return;
        // Dividers go only between tabs, not before the first or after the last.
        strip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        strip.setDividerDrawable(divider);
        strip.setDividerPadding(dp(tabLayout, dividerPadding));
    }

    /**
     * Narrows each tab, and so its indicator, by leftMargin and rightMargin dp; the tabs keep
     * sharing the width equally.
     */
    public static void setIndicatorWidth(TabLayout tabLayout, int leftMargin, int rightMargin) {
        LinearLayout strip = getTabStrip(tabLayout);
        if (strip == null) return;
        // Only the tabs present now are changed; tabs added later keep their defaults.
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            // With its own padding gone, the margins alone narrow the tab.
            tab.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tab.getLayoutParams();
            // Width 0 with weight 1 gives each tab an equal share of the strip, less its margins.
            params.width = 0;
            params.weight = 1;
            params.leftMargin = dp(tabLayout, leftMargin);
            params.rightMargin = dp(tabLayout, rightMargin);
            tab.setLayoutParams(params);
        }
        strip.invalidate();
    }

    private static LinearLayout getTabStrip(TabLayout tabLayout) {
        View child = tabLayout.getChildAt(0);
        return child instanceof LinearLayout ? (LinearLayout) child : null;
    }

    private static int dp(View view, int dp) {
        // Rounded to the nearest pixel: 5 dp at density 1.5 gives 8 px.
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }
}
