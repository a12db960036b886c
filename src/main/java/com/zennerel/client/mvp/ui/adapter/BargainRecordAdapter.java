/*
 * Binds one bargain record row: state, tag, title, reserve price and original price, with the
 * original price struck through and a result badge added.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.TextViewUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IBargainRecordEntity;
import com.zennerel.client.image.ImageLoader;

import java.util.List;

public class BargainRecordAdapter extends BaseQuickAdapter<IBargainRecordEntity, BaseViewHolder> {

    public BargainRecordAdapter(@Nullable List<IBargainRecordEntity> data) {
        super(R.layout.item_bargain_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IBargainRecordEntity item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, IBargainRecordEntity item) {
        // Prices are shown as "¥" followed by the raw value; for example, 9.9 becomes "¥9.9".
        helper.setText(R.id.tv_state, item.getStateTxt())
                .setText(R.id.tv_tag, item.getButtonTxt())
                .setText(R.id.tv_title, item.getService_name())
                .setText(R.id.tv_amount, "¥"+item.getReserve_price())
                .setText(R.id.tv_price, "¥"+item.getPrice());
        ImageLoader.loadImage((ImageView) helper.getView(R.id.iv_image), item.getService_cover());
        TextViewUtils.addStrikeThrough((TextView) helper.getView(R.id.tv_price));
        // 砍价成功显示成功图片，否则显示失败图片
        helper.setImageResource(R.id.iv_bargain_success, (StringUtils.isEmpty(item.getButtonTxt())||!item.getButtonTxt().equals("砍价成功"))?R.drawable.bargin_order_fai:R.drawable.bargin_order_suc);
        // The badge is shown only when the tag is exactly "砍价成功" (bargain succeeded) or "砍价失败"
        // (bargain failed). The line above picks the success image only for the success text, so
        // any other tag leaves the badge hidden.
        helper.setGone(R.id.iv_bargain_success,!StringUtils.isEmpty(item.getButtonTxt())&&(item.getButtonTxt().equals("砍价成功")||item.getButtonTxt().equals("砍价失败")));

    }
}
