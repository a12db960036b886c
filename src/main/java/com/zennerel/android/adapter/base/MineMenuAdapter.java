/*
 * Binds items for the "mine" menu grid. A row shows a title with a left icon, an optional count
 * and an optional dot. In compact mode it instead shows the title with a top icon and no divider
 * line. Entries are MineMenuItem values. The compact field picks the layout branch each time a row
 * is bound.
 */
package com.zennerel.android.adapter.base;

import android.support.annotation.DrawableRes;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;

import java.util.List;

public class MineMenuAdapter extends BaseQuickAdapter {
    List<MineMenuItem> menuItems;
    /**
     * The default is false. When true, rows use the compact branch of bindMenuItem.
     */
    boolean compact;

    public MineMenuAdapter(List menuItems) {
        super(R.layout.item_mine_menu, menuItems);
        this.menuItems = menuItems;
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindMenuItem(helper, (MineMenuItem) item);
    }


    protected void bindMenuItem(BaseViewHolder helper, MineMenuItem item) {
        // In full mode the count view is shown only when hasCount is true, and its text is only
        // set in that case.
        if (!compact) {
            helper.setText(R.id.item_mine_menu_TvTitle, item.getTitle())
                    .setGone(R.id.item_mine_menu_TvCount, item.hasCount())
                    .setGone(R.id.item_mine_menu_IvPoint, item.isShowDot());
            if (item.hasCount()) {
                helper.setText(R.id.item_mine_menu_TvCount, item.getCountText());
            }
            TextView tv = helper.getView(R.id.item_mine_menu_TvTitle);
            // An iconRes of 0 or less means no icon, so a null drawable is passed and the left
            // slot stays empty.
            tv.setCompoundDrawablesWithIntrinsicBounds(item.getIconRes() > 0 ? mContext.getResources().getDrawable(item.getIconRes()) : null, null, null, null);
        } else {
            helper.setText(R.id.item_mine_menu_TvTitle, item.getTitle())
                    .setGone(R.id.item_mine_menu_VLine, false);
            TextView tv = helper.getView(R.id.item_mine_menu_TvTitle);
            // Compact mode places the icon above the title and hides the divider line
            // (item_mine_menu_VLine).
            tv.setCompoundDrawablesWithIntrinsicBounds(null, item.getIconRes() > 0 ? mContext.getResources().getDrawable(item.getIconRes()) : null, null, null);
        }
    }


    /**
     * Holds one menu entry. None of its constructors sets countText, so hasCount is false unless
     * countText gets a value some other way.
     */
    public static class MineMenuItem {
        private String title;
        @DrawableRes
        private int iconRes;
        private boolean showDot;
        private String countText;

        public MineMenuItem(String title) {
            this.title = title;
        }

        public MineMenuItem(String title, @DrawableRes int iconRes) {
            this.title = title;
            this.iconRes = iconRes;
        }

        public MineMenuItem(String title, @DrawableRes int iconRes, boolean showDot) {
            this.title = title;
            this.iconRes = iconRes;
            this.showDot = showDot;
        }

        public String getTitle() {
            return title;
        }

        public int getIconRes() {
            return iconRes;
        }


        public boolean isShowDot() {
            return showDot;
        }

        /**
         * Returns false for a null or empty count and for "0". For example, "3" gives true and "0"
         * gives false.
         */
        public boolean hasCount() {
            return !StringUtils.isEmpty(countText) && !countText.equals("0");
        }

        public String getCountText() {
            return countText;
        }
    }
}
