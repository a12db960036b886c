/*
 * Shows the seats of a group purchase as avatars and pads the joined members with placeholder
 * entries until the list matches the group size. setMembers builds the padded list and hands it to
 * the base adapter. renderItem loads an avatar only for real members and shows the leader badge
 * where getGrouper is "1".
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollageOrderFinishEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICollageOrderFinishEntity;
import com.zennerel.client.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(BaseViewHolder helper, Object entity) {
        ICollageOrderFinishEntity.ICurrentCollPersHeaderArrBean item = (ICollageOrderFinishEntity.ICurrentCollPersHeaderArrBean) entity;
        renderItem(helper, item);
    }

    public GroupMemberAdapter(@Nullable List data) {
        super(R.layout.item_member_of_group, data);
    }

    protected void renderItem(BaseViewHolder holder, ICollageOrderFinishEntity.ICurrentCollPersHeaderArrBean entity) {
        if(entity.getIsMember()){
            ImageLoader.loadAvatar((ImageView) holder.getView(R.id.sri_member_head), entity.getHeaderimg());
        }
        // "1".equals tolerates a null grouper value and hides the badge in that case.
        holder.setGone(R.id.tv_member_type, "1".equals(entity.getGrouper()));
    }

    // Fills the still empty seats of the group with non-member entries
    private List<ICollageOrderFinishEntity.ICurrentCollPersHeaderArrBean> makePlaceholders(List<ICollageOrderFinishEntity.ICurrentCollPersHeaderArrBean> members, int groupPeopleNumber) {
        List<ICollageOrderFinishEntity.ICurrentCollPersHeaderArrBean> arrBeans = new ArrayList<>();
        // Two members in a five-person group give 5 - 2 = 3 placeholders; a full or overfull group
        // gets an empty list.
        if(members.size() < groupPeopleNumber) {
            for (int i = 0; i < groupPeopleNumber - members.size(); i++) {
                Net_CollageOrderFinishEntity.CurrentCollPersHeaderArrBean member = new Net_CollageOrderFinishEntity.CurrentCollPersHeaderArrBean();
                member.setIsMember(false);
                arrBeans.add(member);
            }
        }
        return arrBeans;
    }

    /**
     * The placeholders are appended to the caller's own list, which then becomes the adapter's
     * data; a null list is passed to setNewData unchanged.
     */
    public void setMembers(List<ICollageOrderFinishEntity.ICurrentCollPersHeaderArrBean> members, int groupPeopleNumber) {
        if(members != null)
        members.addAll(makePlaceholders(members, groupPeopleNumber));

        super.setNewData(members);
    }
}
