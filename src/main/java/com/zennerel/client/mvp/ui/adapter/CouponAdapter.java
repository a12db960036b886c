/*
 * Binds coupon rows with name, validity text, cover title and description, and marks the coupon
 * whose id equals selectedCouponId.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderCupListEntity;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter {

    private String selectedCouponId = "";

    @Override
    protected void convert(BaseViewHolder helper, Object entity) {
        IOrderCupListEntity item = (IOrderCupListEntity) entity;
        renderItem(helper, item);
    }

    public CouponAdapter(@Nullable List data) {
        super(R.layout.item_coupon_list, data);
    }

    protected void renderItem(BaseViewHolder holder, IOrderCupListEntity entity) {
        // The validity text hides when empty. The discount description shows only for free or
        // discount coupons, in red for free ones and gray for the rest.
        holder.setText(R.id.coupon_TvTitle, entity.getCuponName())
                .setText(R.id.coupon_TvTime, entity.getCuponEffecTime())
                .setGone(R.id.coupon_TvTime, !StringUtils.isEmpty(entity.getCuponEffecTime()))
                .setText(R.id.coupon_TvDes, entity.getCouponCoverTitle())
                .setText(R.id.coupon_TvDiscountDes, entity.getCoverDescribe())
                .setGone(R.id.coupon_TvDiscountDes,
                        entity.isFreeCoupon() || entity.isDiscountCoupon())
                .setTextColor(R.id.coupon_TvDiscountDes,
                        entity.isFreeCoupon() ? Color.parseColor("#ff4d4d") : Color.parseColor("#999999"));
        // The check mark is shown only for the coupon whose id equals the stored id; getCuponId
        // must not return null here.
        holder.setGone(R.id.coupon_IvSelected, entity.getCuponId().equals(selectedCouponId));
    }

    /**
     * This only stores the id; the caller has to refresh the list, for example with
     * notifyDataSetChanged, before the mark moves.
     */
    public void setSelectedCouponId(String id) {
        selectedCouponId = id;
    }
}
