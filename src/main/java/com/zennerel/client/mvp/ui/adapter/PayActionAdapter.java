/*
 * Lists the payment actions of a custom order. Each row shows the pay method, the amount and the
 * optional pay time; card payments also get a nested list of the cards used. Only the first row
 * shows the order price. setPayActions stores the order detail and replaces the data.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderDetailDrCustomEntity;
import com.zennerel.client.view.recyclerView.decoration.LinearSpacingDecoration;

import java.util.List;

public class PayActionAdapter extends BaseQuickAdapter<IOrderDetailDrCustomEntity.IPayActionListBean, com.chad.library.adapter.base.BaseViewHolder> {
    IOrderDetailDrCustomEntity detail;

    public PayActionAdapter(@Nullable List data) {
        super(R.layout.item_order_dr_custom_detail_pay_action, data);
    }

    /**
     * Stores the detail before setNewData replaces the list and refreshes the rows.
     */
    public void setPayActions(List<IOrderDetailDrCustomEntity.IPayActionListBean> data, IOrderDetailDrCustomEntity detail) {
        this.detail = detail;
        setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IOrderDetailDrCustomEntity.IPayActionListBean item) {
        bindItem(helper, item);
    }


    protected void bindItem(BaseViewHolder helper, IOrderDetailDrCustomEntity.IPayActionListBean item) {
        helper.setText(R.id.custom_TvPayType, item.getPayName());
        helper.setText(R.id.custom_TvAmount, "¥" + item.getPaidAmount());
        // The time row shows only when the pay time is non-empty; TextUtils.isEmpty treats null as
        // empty.
        helper.setGone(R.id.custom_RlTime, !TextUtils.isEmpty(item.getPayTime()));
        helper.setText(R.id.custom_TvTime, item.getPayTime());
        helper.setGone(R.id.custom_RlCard, item.isCard());
        if (item.isCard()) {
            RecyclerView recyclerView = helper.getView(R.id.custom_RvCardList);
            recyclerView.setAdapter(new PayCardListAdapter(item.getCardList()));
            // The spacing is added only when the RecyclerView has no decoration yet. Without this
            // check, each rebind of a recycled view would add another 4dp gap.
            if (recyclerView.getItemDecorationCount() == 0) {//recyclerview分割线
                recyclerView.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dp2px(4.0F), 1));
            }
        }
        // Only the row at adapter position 0 shows the price row; every later row hides it.
        helper.setGone(R.id.custom_RlPrice, helper.getAdapterPosition() == 0);
        if (helper.getAdapterPosition() == 0) {
            helper.setText(R.id.custom_TvPrice, "¥" + item.getPrice());
        }
    }
}
