/*
 * Holds a list of menu item records plus two string values about an activity, as a plain getter
 * and setter bean with no logic. Each DataBean describes one item through paired plain and _on
 * values for icon, icon path and color, along with a URL, style and action string. Nothing is
 * computed or validated, so callers get back exactly what was set, and null for any field that was
 * never filled.
 */
package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;

import java.util.List;

/**
 * DES:首页菜单实体
 * <p>
 */

public class IndexMenuEntity extends BaseEntity {
    /**
     * item : 预约服务
     * item_icon : v14_8/index_reserve.png
     * item_icon_on : v14_8/index_reserve_on.png
     * color : #9aa2b8
     * color_on : #2ab638
     * item_url : /faceProduct8
     * style : 2
     * action : sendOderServiceReserve
     * buttom_version :
     * item_icon_path : 图标地址前缀
     * item_icon_on_path : 图标地址前缀
     */

    private String isActivity;
    /**
     * The field is spelled activityRrl, and its getter and setter use the same spelling, so
     * callers must match it exactly.
     */
    private String activityRrl;
    private List<DataBean> data;

    public String getIsActivity() {
        return isActivity;
    }

    public void setIsActivity(String isActivity) {
        this.isActivity = isActivity;
    }

    public String getActivityRrl() {
        return activityRrl;
    }

    public void setActivityRrl(String activityRrl) {
        this.activityRrl = activityRrl;
    }

    /**
     * Overrides getData from a supertype, so code working through that supertype receives this
     * menu list. It returns null until setData has been called.
     */
    @Override
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One menu entry. Every value, including style and both colors, is kept as a String, so any
     * numeric or color parsing happens in the caller. Each field ending in _on is the counterpart
     * of the same field without the suffix.
     */
    public static class DataBean {
        private String item;
        private String item_icon;
        private String item_icon_on;
        private String color;
        private String color_on;
        private String item_url;
        private String style;
        private String action;
        /**
         * The field and its accessors are spelled buttom_version, so code referring to it must
         * keep that spelling.
         */
        private String buttom_version;
        private String item_icon_path;
        private String item_icon_on_path;

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public String getItem_icon() {
            return item_icon;
        }

        public void setItem_icon(String item_icon) {
            this.item_icon = item_icon;
        }

        public String getItem_icon_on() {
            return item_icon_on;
        }

        public void setItem_icon_on(String item_icon_on) {
            this.item_icon_on = item_icon_on;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getColor_on() {
            return color_on;
        }

        public void setColor_on(String color_on) {
            this.color_on = color_on;
        }

        public String getItem_url() {
            return item_url;
        }

        public void setItem_url(String item_url) {
            this.item_url = item_url;
        }

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getButtom_version() {
            return buttom_version;
        }

        public void setButtom_version(String buttom_version) {
            this.buttom_version = buttom_version;
        }

        public String getItem_icon_path() {
            return item_icon_path;
        }

        public void setItem_icon_path(String item_icon_path) {
            this.item_icon_path = item_icon_path;
        }

        public String getItem_icon_on_path() {
            return item_icon_on_path;
        }

        public void setItem_icon_on_path(String item_icon_on_path) {
            this.item_icon_on_path = item_icon_on_path;
        }
    }
}
