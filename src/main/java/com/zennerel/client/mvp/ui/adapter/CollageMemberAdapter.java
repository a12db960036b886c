/*
 * Shows the members of a group buy as a row of avatars, with placeholder entries added when fewer
 * people have joined than the group needs. Callers pass the member list and the required group
 * size to setMembers. setMembers appends the empty entries built by padWithEmptyMembers and then
 * replaces the adapter data. The library calls convert for each row, which hands the work to
 * bindItem.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollageDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICollageDetailEntity;
import com.zennerel.client.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团成员列表适配器
 * 人数不足时补齐空头像
 */
public class CollageMemberAdapter extends BaseQuickAdapter<ICollageDetailEntity.ICurrentCollPersHeaderArrBean, BaseViewHolder> {

    /**
     * Rows use the item_member_of_group layout, and the data list may be null.
     */
    public CollageMemberAdapter(@Nullable List<ICollageDetailEntity.ICurrentCollPersHeaderArrBean> data) {
        super(R.layout.item_member_of_group, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ICollageDetailEntity.ICurrentCollPersHeaderArrBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, ICollageDetailEntity.ICurrentCollPersHeaderArrBean item) {
        // Only entries flagged as members get an avatar loaded, so placeholder entries skip the
        // image load.
        if (item.getIsMember()) {
            ImageLoader.loadAvatar((ImageView) helper.getView(R.id.sri_member_head), item.getHeaderimg());
        }
        ImageView imageView = helper.getView(R.id.sri_member_head);
        int size = imageView.getLayoutParams().width;
        // The member-type label shows only when getGrouper() returns the string "1"; any other
        // value, including null, hides it.
        helper.getView(R.id.tv_member_type).setVisibility("1".equals(item.getGrouper()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns only the padding, not the full list. With 2 members and collageNum 5 it returns 3
     * new entries marked as non-members. With collageNum or more members it returns an empty list.
     * The list must be non-null.
     */
    private List<ICollageDetailEntity.ICurrentCollPersHeaderArrBean> padWithEmptyMembers(List<ICollageDetailEntity.ICurrentCollPersHeaderArrBean> list,int collageNum){
        List<Net_CollageDetailEntity.CurrentCollPersHeaderArrBean> goodsMember = new ArrayList<>();
        if (list.size()<collageNum){
            for (int i = 0 ;i < collageNum-list.size();i++){
                Net_CollageDetailEntity.CurrentCollPersHeaderArrBean emptyMember = new Net_CollageDetailEntity.CurrentCollPersHeaderArrBean();
                emptyMember.setIsMember(false);
                goodsMember.add(emptyMember);
            }
        }
        // Copies the concrete bean list into a list of the interface element type, using an array
        // sized to the padding count.
        return ListUtils.toList(new ICollageDetailEntity.ICurrentCollPersHeaderArrBean[goodsMember.size()],goodsMember);
    }

    /**
     * The padding is appended to the caller's own list, so that list grows in place. A null list
     * skips padding and is passed to setNewData unchanged.
     */
    public void setMembers(List<ICollageDetailEntity.ICurrentCollPersHeaderArrBean> data,int collageNum) {
        if (data != null){
            data.addAll(padWithEmptyMembers(data,collageNum));
        }

        super.setNewData(data);
    }
}
