/*
 * Shows pick-up detail rows, each with a nested list of package items and a description that the
 * user can expand or collapse. Binding hides both the nested list and the description, and shows
 * the toggle only for package or assembled items. The adapter registers itself as the child-click
 * listener, so taps on the toggle reach onItemChildClick. There, the toggle's current label
 * decides the direction, and the item's assembled flag picks whether the description or the nested
 * list changes visibility.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IProductPickUpDetailEntity;
import com.zennerel.client.view.recyclerView.ExRecyclerView;

import java.util.List;

public class PickUpDetailAdapter extends BaseQuickAdapter implements BaseQuickAdapter.OnItemChildClickListener {
    @Override
    protected void convert(BaseViewHolder holder, Object obj) {
        bindPickUpDetail(holder, (IProductPickUpDetailEntity.IProductListEntity) obj);
    }

    public PickUpDetailAdapter(@Nullable List data) {
        super(R.layout.item_pickup_detail_list, data);
        // Registering itself here is what routes the addOnClickListener taps set up in
        // bindPickUpDetail to onItemChildClick.
        setOnItemChildClickListener(this);
    }

    protected void bindPickUpDetail(BaseViewHolder holder, IProductPickUpDetailEntity.IProductListEntity item) {
        holder.setText(R.id.item_pick_up_detail_list_TvCode, item.getCode())
                .setText(R.id.item_pick_up_detail_list_TvName, item.getName())
                .setText(R.id.item_pick_up_detail_list_TvStandard, item.getStandard())
                .setText(R.id.item_pick_up_detail_list_TvAmount, item.getAmount())
                .setGone(R.id.item_pick_up_detail_list_VDivider2, item.isPackage() || item.isAssemble())
                .setGone(R.id.item_pick_up_detail_list_TvShowOrHidePackageDetail, item.isPackage() || item.isAssemble())
                .setGone(R.id.item_pick_up_detail_list_RvPackageList, false)
                .setGone(R.id.item_pick_up_detail_list_TvDesc, false)
                .addOnClickListener(R.id.item_pick_up_detail_list_TvShowOrHidePackageDetail)
                .setText(R.id.item_pick_up_detail_list_TvDesc, item.getStockMealDesc());

        // A new LinearLayoutManager and item adapter are set on every bind, so the nested list
        // always matches this row's product items.
        ExRecyclerView rvPackageList = (ExRecyclerView) holder.getView(R.id.item_pick_up_detail_list_RvPackageList);
        rvPackageList.setLayoutManager(new LinearLayoutManager(mContext));
        PickUpDetailItemAdapter pickUpDetailItemAdapter = new PickUpDetailItemAdapter(item.getProductItemList());
        pickUpDetailItemAdapter.bindToRecyclerView(rvPackageList);
        rvPackageList.setAdapter(pickUpDetailItemAdapter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the toggle TextView is registered for child clicks; any other view type is ignored.
        if (!(view instanceof TextView)) {
            return;
        }
        TextView tvShowOrHidePackageDetail = (TextView) view;
        // getViewByPosition can return null when the row's view is not available, hence the null
        // checks below.
        RecyclerView rvPackageList = (RecyclerView) adapter.getViewByPosition(position, R.id.item_pick_up_detail_list_RvPackageList);
        TextView tvDesc = (TextView) adapter.getViewByPosition(position, R.id.item_pick_up_detail_list_TvDesc);
        IProductPickUpDetailEntity.IProductListEntity item = (IProductPickUpDetailEntity.IProductListEntity) getItem(position);
        if (item == null) return;

        String show = "查看套装内容";
        String hidden = "收起套装内容";
        // The label doubles as state. If it shows the expand text, this tap expands the detail and
        // switches to the collapse text with icon_more_off. Otherwise it collapses the detail and
        // restores the expand text with icon_more_on.
        if (tvShowOrHidePackageDetail.getText().toString().equals(show)) {
            //更改文字及符号
            tvShowOrHidePackageDetail.setText(hidden);
            tvShowOrHidePackageDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.icon_more_off), null);
            // Assembled items toggle their description; all other items toggle the nested product
            // list.
            if (item.isAssemble()) {
                if (tvDesc != null)
                    tvDesc.setVisibility(View.VISIBLE);
            } else {
                if (rvPackageList != null)
                    rvPackageList.setVisibility(View.VISIBLE);
            }
        } else {
            tvShowOrHidePackageDetail.setText(show);
            tvShowOrHidePackageDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.icon_more_on), null);
            if (item.isAssemble()) {
                if (tvDesc != null)
                    tvDesc.setVisibility(View.GONE);
            } else {
                if (rvPackageList != null)
                    rvPackageList.setVisibility(View.GONE);
            }
        }
    }
}
