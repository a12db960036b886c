/*
 * Menu configuration in which each list entry gives item text, normal and _on colours and icons
 * (as paths and as plain values), an action, a URL and a version.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

public interface IIndexMenuEntity {
    List<IListBeanBean> getUIList();

    interface IListBeanBean {
        String getItem();

        String getColor();

        String getColor_on();

        String getItem_icon_path();

        String getItem_icon_on_path();

        String getItem_icon();

        String getItem_icon_on();

        String getAction();

        String getItem_url();

        String getButtom_version();

    }
}
