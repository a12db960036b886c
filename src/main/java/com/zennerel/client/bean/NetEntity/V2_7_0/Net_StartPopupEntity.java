/*
 * Holds a pop-up definition made of a type, three image addresses and a target address. The static
 * parse takes the whole reply envelope and always returns a list.
 */
package com.zennerel.client.bean.NetEntity.V2_7_0;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IStartPopupEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页/支付成功弹窗 (Index/startPopup).
 */
public class Net_StartPopupEntity implements IStartPopupEntity {
    private String type;
    private String imgShow;
    private String imgIndex;
    private String imgButton;
    private String gourl;

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getImgShow() {
        return imgShow;
    }

    @Override
    public String getImgIndex() {
        return imgIndex;
    }

    @Override
    public String getImgButton() {
        return imgButton;
    }

    @Override
    public String getGourl() {
        return gourl;
    }

    /**
     * Takes the whole reply; a reply without data gives an empty list.
     */
    public static List<IStartPopupEntity> parse(BaseEntity<List<Net_StartPopupEntity>> entity) {
        // A null envelope and an envelope without data both leave list as null.
        List<Net_StartPopupEntity> list = entity == null ? null : entity.getData();
        // A null list gives a new empty ArrayList, so callers never receive null; otherwise the
        // rows are retyped through ListUtils.toList.
        return list == null ? new ArrayList<IStartPopupEntity>() : ListUtils.toList(new IStartPopupEntity[list.size()], list);
    }
}
