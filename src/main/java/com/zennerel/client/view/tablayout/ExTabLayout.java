/*
 * Extends the support TabLayout so each tab shows its text and a small indicator view from
 * title_text_layout, with separate sizes, colors and bold style for selected and unselected tabs.
 * These values are read from the ExTabLayout attributes in the constructor. Tabs lacking a custom
 * view get one from createTabView, either when added singly or after setupWithViewPager, and a
 * selection listener restyles those views as the selection moves. Sizes and colors of zero mean
 * not set and leave the layout's own values in place. Binding a pager also applies the configured
 * indicator width through TabLayoutUtils.
 */
package com.zennerel.client.view.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.StyleableAttrs;
import com.zennerel.client.view.tab.TabLayoutUtils;

public class ExTabLayout extends TabLayout {
    /**
     * The text sizes are passed to TextView.setTextSize, so they are in sp; 0 means the layout's
     * own size is kept.
     */
    private int selectedTextSize;
    private int unselectedTextSize;
    private int tabIndicatorWidth;
    private boolean selectedTextBold;
    /**
     * Indicator size in dp; the indicator view is shown only when both values are positive.
     */
    private float indicatorWidth;
    private float indicatorHeight;
    /**
     * A color of 0 is treated as unset, so fully transparent black cannot be chosen.
     */
    @ColorInt
    private int selectedTextColor;
    @ColorInt
    private int unselectedTextColor;


    public ExTabLayout(Context context) {
        this(context, null);
    }
    /**
     * 初始化属性
     * **/
    public ExTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.Styleable.ExTabLayout);
        // The divider position is read as an int and handed to TabLayoutUtils.setDivider
        // unchanged.
        boolean showDivider = a.getBoolean(6,false);
        int dividerPosition = a.getInt(9,0);
        tabIndicatorWidth = a.getInt(1,0);
        unselectedTextSize = a.getInt(8,0);
        selectedTextSize = a.getInt(5,0);
        selectedTextBold = a.getBoolean(4,false);
        indicatorWidth = a.getFloat(2,0);
        indicatorHeight = a.getFloat(0,0);
        selectedTextColor = a.getColor(3,0);
        unselectedTextColor = a.getColor(7,0);

        if (showDivider) {
            /** 静态调用*/
            TabLayoutUtils.setDivider(this, getResources().getDrawable(R.drawable.tablayout_divider_vertical_gray), dividerPosition);
        }
        a.recycle();

        // Registered once per instance; tabs are restyled only through these callbacks and
        // createTabView, and reselecting a tab changes nothing.
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                View v;
                if (tab.getCustomView() != null) {
                    v = tab.getCustomView();
                } else {
                    v = LayoutInflater.from(getContext()).inflate(R.layout.title_text_layout, null);
                }
                // All selected styling, including the indicator and the text color, depends on a
                // positive selectedTextSize; with size 0 the views keep whatever onTabUnselected
                // or createTabView last set.
                if(selectedTextSize > 0) {
                    TextView tabTextView = v.findViewById(R.id.tab_layout_text_view);
                    tabTextView.setText(tab.getText());
                    tabTextView.setTextSize(selectedTextSize);
                    if(selectedTextBold) {
                        tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                    View tabIndicator = v.findViewById(R.id.tab_layout_indicator);
                    // The indicator is sized from dp to pixels; if either dimension is 0 it stays
                    // hidden even on the selected tab.
                    if(indicatorWidth > 0 && indicatorHeight > 0) {
                        tabIndicator.getLayoutParams().width = DensityUtils.dp2px(indicatorWidth);
                        tabIndicator.getLayoutParams().height = DensityUtils.dp2px(indicatorHeight);
                        tabIndicator.setVisibility(VISIBLE);
                    } else {
                        tabIndicator.setVisibility(GONE);
                    }
                    if(selectedTextColor != 0) {
                        tabTextView.setTextColor(selectedTextColor);
                    }
                }

            }

            @Override
            public void onTabUnselected(Tab tab) {
                // Only tabs that already have a custom view are restyled; bold is reset to normal
                // only when bold selection is enabled, and the indicator is hidden in every case.
                if(tab.getCustomView() != null) {
                    View v = tab.getCustomView();
                    TextView tabTextView = v.findViewById(R.id.tab_layout_text_view);
                    // Applied only when unselectedTextSize is positive, like the selected path
                    // which checks for a positive size.
                    if(unselectedTextSize > 0) {
                        tabTextView.setTextSize(unselectedTextSize);
                    }
                    if(selectedTextBold) {
                        tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    View tabIndicator = v.findViewById(R.id.tab_layout_indicator);
                    tabIndicator.setVisibility(GONE);
                    if(unselectedTextColor != 0) {
                        tabTextView.setTextColor(unselectedTextColor);
                    }
                }
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });

    }


    @Override
    public void addTab(@NonNull Tab tab) {
        // super.addTab runs first so that tab.isSelected reflects whether this tab became the
        // selected one, for example the first tab added to an empty layout.
        super.addTab(tab);
        // Text that StringUtils.isEmpty reports as empty is replaced by an empty string before
        // toString is called.
        if (tab.getCustomView() == null) {
            // 没有自定义style,默认使用这种
            tab.setCustomView(createTabView(StringUtils.isEmpty(tab.getText())?"":tab.getText().toString(),
                    tab.isSelected()));
        }
    }

    /**
     * 与ViewPager结合使用
     * **/
    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        // The one-argument super call binds the pager; the loop then gives a custom view to each
        // tab that has text but no custom view yet, using its selection state at that moment.
        super.setupWithViewPager(viewPager);
        for (int i = 0; i < getTabCount(); i++) {
            Tab tab = getTabAt(i);
            if (tab != null) {
                // Unlike in addTab, tabs with empty text are left without a custom view here.
                if (tab.getCustomView() == null && !StringUtils.isEmpty(tab.getText())) {
                    tab.setCustomView(createTabView(tab.getText().toString(),
                            tab.isSelected()));
                }
            }
        }
    }

    /**
     * Builds a standalone tab view for the given text and selection state; it is not attached
     * anywhere, and callers hand it to setCustomView.
     */
    View createTabView(String text, boolean isSelected) {
        // 没有自定义style,默认使用这种
        View tabLayout = LayoutInflater.from(getContext()).inflate(R.layout.title_text_layout, null);
        TextView textView = tabLayout.findViewById(R.id.tab_layout_text_view);
        View indicator = tabLayout.findViewById(R.id.tab_layout_indicator);
        textView.setText(text);
        // For example, with selectedTextSize 16 and unselectedTextSize 12, a selected tab gets 16
        // and others get 12. A selected tab with selectedTextSize 0 falls through to 12, and with
        // both sizes at 0 the layout size stays.
        if(isSelected && selectedTextSize > 0)
            textView.setTextSize(selectedTextSize);
        else if(unselectedTextSize > 0)
            textView.setTextSize(unselectedTextSize);
        indicator.setVisibility(View.GONE);
        if(selectedTextBold && isSelected) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        if(indicatorWidth > 0 && indicatorHeight > 0) {
            indicator.getLayoutParams().width = DensityUtils.dp2px(indicatorWidth);
            indicator.getLayoutParams().height = DensityUtils.dp2px(indicatorHeight);
            if(isSelected)
                indicator.setVisibility(View.VISIBLE);
            else
                indicator.setVisibility(View.GONE);
        }
        // Colors are applied only when both are set; if just one is non-zero, the layout's text
        // color stays here, and the selection listener later applies the one that is set.
        if(unselectedTextColor != 0 && selectedTextColor != 0) {
            if(isSelected)
                textView.setTextColor(selectedTextColor);
            else
                textView.setTextColor(unselectedTextColor);
        }
        tabLayout.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
        return tabLayout;
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager, boolean autoRefresh) {
        // The attribute's indicator width is applied after the tabs exist, with the same value
        // passed as both arguments to TabLayoutUtils.setIndicatorWidth.
        super.setupWithViewPager(viewPager, autoRefresh);
        TabLayoutUtils.setIndicatorWidth(ExTabLayout.this, tabIndicatorWidth, tabIndicatorWidth);
    }
}
