/*
 * Extends the support TabLayout with two helpers that reach into its internal tab strip. One adds
 * middle dividers between tabs; the other narrows the indicator by giving every tab view equal
 * weight and side margins. The strip is taken as the first child for dividers and found through a
 * reflective field lookup up the class hierarchy for margins. Both affect only the tab views that
 * exist when called, so tabs must be added first.
 */
package com.zennerel.client.view.tablayout;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import com.zennerel.baselib.utils.DensityUtils;

import java.lang.reflect.Field;

/**
 * TabLayout 子类,主要用以解决 TabLayout 下游标与Tab一样长的问题
 * 在 ViewPager 加载后 {@link #setupWithViewPager(android.support.v4.view.ViewPager)} 调用 {@link #setIndicatorPadding(Context, float, float)} 使游标缩短
 * */

public class SubTabLayout extends TabLayout {
    /**
     * Stored, though the methods below use the context passed to them as an argument.
     */
    private Context context;
    /**初始化**/
    public SubTabLayout(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    public SubTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    public SubTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context);
    }


    private void init(Context context) {


    }



    /***********分割线*****************/
    /**
     * 用于设置TabLayout 上的分隔线 ,需要在addView()方法执行后才有效
     * showDividers属于linearLayout中的属性
     */
    public void setDividerResource(Context context, @DrawableRes int divider) {
        // The first child of a TabLayout is its tab strip LinearLayout, so the LinearLayout
        // divider settings apply between the tab views; the 10 dp divider padding insets each
        // divider at its top and bottom.
        LinearLayout ll_tabs = (LinearLayout) getChildAt(0);
        ll_tabs.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        ll_tabs.setDividerDrawable(ContextCompat.getDrawable(context, divider));
        ll_tabs.setDividerPadding(DensityUtils.dp2px(context, 10));

    }

    /***********END 分割线*****************/



    /**
     * 以下方法用于设置TabLayout中游标的Padding 用于游标变短
     * 此方法必须在@ViewPage中addView()方法之后才能生效
     */
    public void setIndicatorPadding(Context context, float leftPadding, float rightPadding) {
        // Walks from this class up the hierarchy to find the private slidingTabIndicator field; if
        // no class declares it, the lookup returns null.
        Field field = findFieldInHierarchy(this, "slidingTabIndicator");
        field.setAccessible(true);
        LinearLayout mTabStrip = null;
        try {
            mTabStrip = (LinearLayout) field.get(this);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Padding is given in dp and scaled by the screen density; for example, 11 dp at density
        // 3.0 gives 33 px margins, and the cast truncates toward zero.
        int dip10 = (int) (getDisplayMetrics(context).density * leftPadding);
        int dip20 = (int) (getDisplayMetrics(context).density * rightPadding);

        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            View tabView = mTabStrip.getChildAt(i);
            //clear padding and margin
            tabView.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 gives every tab an equal share of the strip, and the margins
            // shrink each tab view, which shortens the indicator drawn across the selected tab
            // view's bounds.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) LinearLayout.LayoutParams.MATCH_PARENT, 1);  //高度充满父框
            params.setMargins(dip10, 0, dip20, 0);
            tabView.setLayoutParams(params);
            tabView.invalidate();
        }
    }

    /****
     * 获得当前上下文的Display矩阵,
     * density 显示密度
     * scaledDensity 字体密度,不建议使用
     * **/
    public DisplayMetrics getDisplayMetrics(Context context) {
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        DisplayMetrics m = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(m);
        return m;
    }

    /**
     * 查找Field里面的字段（包含父类）
     */
    public Field findFieldInHierarchy(Object instance, String fieldName) {
        Field field = null;
        Class<?> cls = instance.getClass();
        // getDeclaredField sees private fields but only those of the exact class, hence the walk
        // upward, stopping before Object; a failed lookup at one level is swallowed and the next
        // superclass is tried.
        while (cls != Object.class) {
            try {
                field = cls.getDeclaredField(fieldName);
                return field;
            } catch (Exception e) {
            }
            cls = cls.getSuperclass();
        }
        return field;
    }



}
