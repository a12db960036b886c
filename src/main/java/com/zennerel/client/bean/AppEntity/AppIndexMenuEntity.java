/*
 * Converts the server's home menu items into app-side items and exposes them to the UI as
 * IIndexMenuEntity.IListBeanBean. setData copies each network item's fields into a new
 * IndexMenuEntity. The two icon paths live in their own fields, and the item_icon_path getters
 * return those fields instead of the inherited values.
 */
package com.zennerel.client.bean.AppEntity;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_IndexMenuEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IIndexMenuEntity;

import java.util.ArrayList;
import java.util.List;

/**
 *  app端-首页的menu
 */

public class AppIndexMenuEntity implements IIndexMenuEntity {

    private List<IndexMenuEntity> list;

    /**
     * Expects list to be set, as it is by setData. The result holds the same item objects as list,
     * typed through the UI interface.
     */
    @Override
    public List<IListBeanBean> getUIList() {
        return ListUtils.toList(new IIndexMenuEntity.IListBeanBean[list.size()],list);
    }

    public List<IndexMenuEntity> getList() {
        return list;
    }

    public void setList(List<IndexMenuEntity> list) {
        this.list = list;
    }

    public static class IndexMenuEntity extends Net_IndexMenuEntity {
        /**
         * Icon paths are not copied by setData. They stay null, and so do the overridden getters,
         * until setIconPath or setIconOnPath is called.
         */
        private String iconPath;
        private String iconOnPath;

        public String getIconPath() {
            return iconPath;
        }

        public void setIconPath(String iconPath) {
            this.iconPath = iconPath;
        }

        public String getIconOnPath() {
            return iconOnPath;
        }

        public void setIconOnPath(String iconOnPath) {
            this.iconOnPath = iconOnPath;
        }

        @Override
        public String getItem_icon_path() {
            return iconPath;
        }

        @Override
        public String getItem_icon_on_path() {
            return iconOnPath;
        }
    }

    /**
     * A null input gives null, and an empty input gives an entity with an empty list. Item order
     * follows the input.
     */
    public static AppIndexMenuEntity setData(List<Net_IndexMenuEntity> net_result){
        if (null == net_result) {
            return null;
        }
        AppIndexMenuEntity result = new AppIndexMenuEntity();
        result.list = new ArrayList<>();
        for(Net_IndexMenuEntity net_entity : net_result){
            IndexMenuEntity entity =  new IndexMenuEntity();
            entity.setItem(net_entity.getItem());
            entity.setItem_icon(net_entity.getItem_icon());
            entity.setItem_icon_on(net_entity.getItem_icon_on());
            entity.setColor(net_entity.getColor());
            entity.setColor_on(net_entity.getColor_on());
            entity.setItem_url(net_entity.getItem_url());
            entity.setAction(net_entity.getAction());
            entity.setButtom_version(net_entity.getButtom_version());
            result.list.add(entity);
        }
        return result;
    }

}
