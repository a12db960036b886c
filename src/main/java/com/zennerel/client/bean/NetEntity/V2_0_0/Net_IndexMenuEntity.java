/*
 * Holds one bottom-menu item and serves it to the menu UI through IIndexMenuEntity.IListBeanBean.
 * This is the only entity here with public setters. Code outside the JSON parse can therefore
 * overwrite any field after the item is built, and each getter returns whatever value was set
 * last.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IIndexMenuEntity;

/**
 * One item of the index screen's bottom menu as the server sends it; field names match the JSON
 * keys.
 */
public class Net_IndexMenuEntity implements IIndexMenuEntity.IListBeanBean {
    private String item;
    /**
     * The icon and colour each come as a pair, a plain field and an _on field, and the getters
     * keep the two apart.
     */
    private String item_icon;
    private String item_icon_on;
    private String color;
    private String color_on;
    private String item_url;
    private String action;
    private String buttom_version;
    /**
     * The two *_path fields are plain strings separate from item_icon and item_icon_on. The code
     * here never derives one from the other, so anything that fills them must set them through the
     * setters.
     */
    private String item_icon_path;
    private String item_icon_on_path;

    @Override
    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    @Override
    public String getItem_icon() {
        return item_icon;
    }

    public void setItem_icon(String item_icon) {
        this.item_icon = item_icon;
    }

    @Override
    public String getItem_icon_on() {
        return item_icon_on;
    }

    public void setItem_icon_on(String item_icon_on) {
        this.item_icon_on = item_icon_on;
    }

    @Override
    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    @Override
    public String getColor_on() {
        return color_on;
    }

    public void setColor_on(String color_on) {
        this.color_on = color_on;
    }

    @Override
    public String getItem_url() {
        return item_url;
    }

    public void setItem_url(String item_url) {
        this.item_url = item_url;
    }

    @Override
    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    @Override
    public String getButtom_version() {
        return buttom_version;
    }

    public void setButtom_version(String buttom_version) {
        this.buttom_version = buttom_version;
    }

    @Override
    public String getItem_icon_path() {
        return item_icon_path;
    }

    public void setItem_icon_path(String item_icon_path) {
        this.item_icon_path = item_icon_path;
    }

    @Override
    public String getItem_icon_on_path() {
        return item_icon_on_path;
    }

    public void setItem_icon_on_path(String item_icon_on_path) {
        this.item_icon_on_path = item_icon_on_path;
    }
}
