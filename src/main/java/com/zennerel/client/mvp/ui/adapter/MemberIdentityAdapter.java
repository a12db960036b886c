/*
 * Shows member identities: each IMineMemberDetailEntity.IMemberShipBean row gets its business name
 * and an industry tag. The tag is hidden when the industry name is empty.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IMineMemberDetailEntity;

import java.util.List;

public class MemberIdentityAdapter extends BaseQuickAdapter {


    public MemberIdentityAdapter(@Nullable List data) {
        super(R.layout.item_user_info_member_identity, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindMembership(helper, (IMineMemberDetailEntity.IMemberShipBean) item);
    }

    protected void bindMembership(BaseViewHolder helper, IMineMemberDetailEntity.IMemberShipBean item) {
        // The tag text is set in either case. setGone's flag means visible, so the tag shows only
        // for a non-empty industry name.
        helper.setText(R.id.item_user_info_TvStore, item.getBpName())
                .setText(R.id.item_user_info_TvTag, item.getIndustryName())
                .setGone(R.id.item_user_info_TvTag, !StringUtils.isEmpty(item.getIndustryName()));
    }
}
