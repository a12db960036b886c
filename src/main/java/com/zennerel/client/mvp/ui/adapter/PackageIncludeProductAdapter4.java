/*
 * Binds product rows with a name, standard, quantity, price, assemble text and divider. Rows
 * marked as packages get a nested list of sub-items. An optional item limit caps how many rows the
 * list reports, and the divider logic relies on that capped count.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;

import java.util.List;

/**
 * 展示IServiceIncludeProductEntity类型对象的adapter。
 * */
public class PackageIncludeProductAdapter4 extends BaseQuickAdapter {
    /**
     * 列表显示条数限制
     */
    private int itemLimit = -1;
    public boolean expanded = false;
    public boolean selectable = false;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items must be IServiceIncludeProductEntity, or this cast throws.
        bindProduct(helper, (IServiceIncludeProductEntity) item);
    }

    public PackageIncludeProductAdapter4(@Nullable List data) {
        super(R.layout.item_package_include_product, data);
    }

    protected void bindProduct(BaseViewHolder holder, IServiceIncludeProductEntity entity) {
        // Both the sub-list and the assemble text are shown only when their flag is true and are
        // GONE otherwise. The divider is hidden on the last counted row: with a limit of 3, row 2
        // has no divider even when there are more items in the data.
        holder.setText(R.id.item_package_include_product_TvName, entity.getName())
                .setText(R.id.item_package_include_product_TvStandard, entity.getStandard())
                .setText(R.id.item_package_include_product_TvNumber, entity.getNumber())
                .setGone(R.id.item_package_include_product_RvSubProductList, entity.isPackage())// 该参数为true为套餐，为false为单品
                .setGone(R.id.item_package_include_product_TvAssembleContent, entity.isAssemble())
                .setText(R.id.item_package_include_product_TvAssembleContent, entity.getMealDesc())
                .setGone(R.id.item_package_include_product_VLine, holder.getAdapterPosition() != getItemCount() - 1);

        TextView tvPrice = ((TextView) holder.getView(R.id.item_package_include_product_TvPrice));
        // The price view is made visible when a price is present and hidden when it is empty.
        if (!TextUtils.isEmpty(entity.getPrice())) {
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(entity.getPrice());
        } else {
            tvPrice.setVisibility(View.GONE);
        }

        // A new sub-item adapter is set on every bind, so a recycled package row shows its own
        // sub-items. The layout manager for that RecyclerView is not set in this class.
        if (entity.isPackage()) {// 如果是套餐
            ((RecyclerView) holder.getView(R.id.item_package_include_product_RvSubProductList)).setAdapter(new ProductSubItemAdapter(entity.getSubListItemList()));
        }

    }

    @Override
    public int getItemCount() {
        // -1 means no limit. Any other value caps the count, never exceeding the data size.
        return itemLimit == -1 ? super.getItemCount() : Math.min(itemLimit, super.getItemCount());
    }

    public void setItemLimit(int itemLimit) {
        this.itemLimit = itemLimit;
        // The whole list is redrawn so that the row count and each row's divider are recomputed
        // against the new limit.
        notifyDataSetChanged();
    }
}
