/*
 * Wraps a SubTabLayout between two divider views inflated from tablayout_custom, and styles them
 * from the CustomTabLayout attributes read once in the two-argument constructor. Callers either
 * fetch the inner tab bar with getmTabLayout or bind a ViewPager through setupWithViewPager.
 * Binding then shortens the indicator using the tab padding stored while the attributes were read.
 * On each measure pass the minimum tab width is reset by reflection, so the tabs split this view's
 * measured width evenly.
 */
package com.zennerel.client.view.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.client.StyleableAttrs;

import java.lang.reflect.Field;

public class CustomTabLayout extends LinearLayout {
    private View topDivider;  //tab上间隔线
    private View bottomDivider; //tab下间隔线
    private SubTabLayout subTabLayout;
    /**
     * Kept so that setupWithViewPager can pass it on to setIndicatorPadding, which casts it to an
     * Activity to read the screen density.
     */
    private Context context;
    private static int defaultIndicatorHeight = 2;  //默认游标高度
    private static int defaultTextSize = 11;
    private int tabTextSize;          //tab 字体大小
    /**
     * Left and right indicator margin in dp, read during attribute parsing and used only when a
     * ViewPager is bound; it stays 0 if the attributes were never read.
     */
    private float tabPadding;


    public CustomTabLayout(Context context) {
        super(context);
        this.context = context;
    }

    public CustomTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Only this constructor inflates the child layout and reads the attributes; with the other
        // two constructors the divider and tab fields stay null and getmTabLayout returns null.
        initAttributes(context, attrs);
    }


    public CustomTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    public SubTabLayout getmTabLayout() {
        return subTabLayout != null ? subTabLayout : null;
    }

    /**自定义属性**/
    private void initAttributes(Context context, AttributeSet attrs) {
        // Attaches the inflated children to this layout, so the findViewById calls below resolve
        // view1, tablayout and view2 inside it.
        LayoutInflater.from(context).inflate(R.layout.tablayout_custom, this, true);  //填装布局
        topDivider = findViewById(R.id.view1);
        subTabLayout = (SubTabLayout) findViewById(R.id.tablayout);
        bottomDivider = findViewById(R.id.view2);

        TypedArray array  = context.obtainStyledAttributes(attrs, StyleableAttrs.Styleable.CustomTabLayout);
        if (array != null){
            // Dividers stay hidden unless this flag is set; when set, both dividers share one
            // color and one height, 1 dp unless given, converted through DensityUtils.dp2px.
            boolean existDivider = array.getBoolean(12, false);
            if (existDivider){
                topDivider.setVisibility(VISIBLE);
                bottomDivider.setVisibility(VISIBLE);

                int dividerColor = array.getColor(10, getResources().getColor(R.color.line_gray));
                topDivider.setBackgroundColor(dividerColor);
                bottomDivider.setBackgroundColor(dividerColor);

                float dividerHeight = array.getFloat(11, 1f);
                ViewGroup.LayoutParams params1 = topDivider.getLayoutParams();
                params1.height = DensityUtils.dp2px(context, dividerHeight);
                topDivider.setLayoutParams(params1);

                ViewGroup.LayoutParams params2 = bottomDivider.getLayoutParams();
                params2.height = DensityUtils.dp2px(context, dividerHeight);
                bottomDivider.setLayoutParams(params2);

            }else {
                topDivider.setVisibility(GONE);
                bottomDivider.setVisibility(GONE);
            }
            /***Tab LAYOUT HEIGHT***/
            float tablayoutHeight = array.getFloat(1, 40f);  //默认高度40dp
            // Reuses the layout params from the inflated layout and replaces only the height,
            // which is 40 dp unless the attribute gives another value.
            ViewGroup.LayoutParams params = subTabLayout.getLayoutParams();
            params.height = DensityUtils.dp2px(context, tablayoutHeight);
            subTabLayout.setLayoutParams(params);

            //get=Tab的背景颜色
            int tabBg = array.getColor(0, getResources().getColor(R.color.white));
            subTabLayout.setBackgroundColor(tabBg);

            //标签栏显示分割线
            boolean tabDivider = array.getBoolean(9, false);
            if (tabDivider) {
                // The value is read as a resource id and passed on as a drawable resource id; with no
                // attribute it falls back to tablayout_vertical_divider.
                int tabDividerRes = array.getResourceId(8, R.drawable.tablayout_vertical_divider);
                subTabLayout.setDividerResource(context, tabDividerRes);
            }

            //get=游标颜色
            int indicatorClr = array.getColor(2, getResources().getColor(R.color.tab_normal));
            subTabLayout.setSelectedTabIndicatorColor(indicatorClr);

            //get=Tab左右的间距
            tabPadding = array.getFloat(4, defaultTextSize);

            //get=游标的高度
            float indicatorHeight = array.getFloat(3,defaultIndicatorHeight);  //底边游标的高度
            subTabLayout.setSelectedTabIndicatorHeight(DensityUtils.dp2px(context, indicatorHeight));

            //TAB文本的选中/未选中颜色
            int txtUnselColor = array.getColor(6, getResources().getColor(R.color.txt_light_gray));
            int txtSelColor = array.getColor(5, getResources().getColor(R.color.txt_black));
            subTabLayout.setTabTextColors(txtUnselColor, txtSelColor);

            //get=TAB文字大小
            tabTextSize = array.getInt(7, 14);

            // Recycled after the last read; any access to the array added below this line would
            // throw.
            array.recycle();
        }
    }


    /**
     * 与ViewPager结合使用
     * **/
    public void setupWithViewPager(ViewPager viewpager) {
        // A null pager is ignored; otherwise tabs are created from the pager first, because
        // setIndicatorPadding only changes tab views that already exist.
        if (viewpager != null) {
            subTabLayout.setupWithViewPager(viewpager);
            subTabLayout.setIndicatorPadding(context, tabPadding, tabPadding);
        }
    }



    /**
     * 按Tab数量平分最小宽度
     * **/
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        try {
            // With no tabs, the division below would be by zero, so the method returns early.
            if (subTabLayout.getTabCount() == 0) return;
            Field field = subTabLayout.getClass().getSuperclass().getDeclaredField("requestedTabMinWidth");
            field.setAccessible(true);
            // Writes the private requestedTabMinWidth of SubTabLayout's superclass; for example, a
            // measured width of 1080 px with 4 tabs gives each tab a 270 px minimum. Because this
            // runs after super.onMeasure, the new value affects later measure passes. A reflection
            // failure is printed and the old value stays.
            field.set(subTabLayout, (int) ((float) getMeasuredWidth()/ subTabLayout.getTabCount()));  //平分宽度
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

}
