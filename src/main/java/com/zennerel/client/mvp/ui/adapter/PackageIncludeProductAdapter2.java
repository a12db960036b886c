/*
 * Lists the products inside a service package, binding each row's name, standard, number and
 * price. For package items it nests a PackageIncludeSubItemAdapter over the item's sub-list.
 * setItemCount can force the visible row count, and getItemCount then reports that count instead
 * of the data size. The last-row divider logic follows the forced count as well.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;
import com.zennerel.client.view.recyclerView.ExRecyclerView;

import java.util.List;

public class PackageIncludeProductAdapter2 extends BaseQuickAdapter {
    /**
     * -1 means no override; any other value replaces the data size in getItemCount.
     */
    private int itemCountOverride = -1;

    public boolean selectable = false;
    public boolean editable = false;


    @Override
    protected void convert(BaseViewHolder holder, Object obj) {
        bindIncludeProduct(holder, (IServiceIncludeProductEntity) obj);
    }

    public PackageIncludeProductAdapter2(@Nullable List data) {
        super(R.layout.item_package_include_product, data);
    }

    protected void bindIncludeProduct(final BaseViewHolder holder, IServiceIncludeProductEntity item) {
        holder.setText(R.id.item_package_include_product_TvName, item.getName())
                .setText(R.id.item_package_include_product_TvStandard, item.getStandard())
                .setText(R.id.item_package_include_product_TvNumber, item.getNumber())
                .setText(R.id.item_package_include_product_TvPrice, item.getPrice())
                .setGone(R.id.item_package_include_product_RvSubProductList, item.isPackage())
                .setGone(R.id.item_package_include_product_TvAssembleContent, item.isAssemble())
                .setText(R.id.item_package_include_product_TvAssembleContent, item.getMealDesc())
                .setGone(R.id.item_package_include_product_VLine, holder.getAdapterPosition() != getItemCount() - 1);

        // A fresh sub-adapter is attached on each bind, so a recycled row shows the current item's
        // sub-list rather than a previous one.
        if (item.isPackage()) {
            ExRecyclerView recyclerView = (ExRecyclerView) holder.getView(R.id.item_package_include_product_RvSubProductList);
            recyclerView.setAdapter(new PackageIncludeSubItemAdapter(item.getSubListItemList()));
        }

    }

    @Override
    public int getItemCount() {
        if (itemCountOverride == -1)
            return super.getItemCount();
        else return itemCountOverride;
    }

    /**
     * Triggers a full rebind so rows and dividers reflect the new count; passing -1 returns to the
     * data size.
     */
    public void setItemCount(int count) {
        this.itemCountOverride = count;
        notifyDataSetChanged();
    }
}
