/*
 * Lists lottery draw participants: each item, cast to IDrawUserListEntity.IUserListBean, fills an
 * item_lottery_members row with its mobile, creation time and header image.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IDrawUserListEntity;
import com.zennerel.client.image.ImageLoader;

import java.util.List;

public class LotteryMembersAdapter extends BaseQuickAdapter {

    public LotteryMembersAdapter(@Nullable List data) {
        super(R.layout.item_lottery_members, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindUser(helper, (IDrawUserListEntity.IUserListBean) item);
    }

    protected void bindUser(BaseViewHolder helper, IDrawUserListEntity.IUserListBean item) {
        helper.setText(R.id.tv_phone, item.getMobile())
                .setText(R.id.tv_time, item.getCreatetime());
        ImageView headView = helper.getView(R.id.iv_header);
        // Unlike the other image loads in these adapters, this one passes the details_avatar
        // drawable to the loader as a third argument.
        ImageLoader.loadImage(headView, item.getHeaderimg(), R.drawable.details_avatar);
    }
}
