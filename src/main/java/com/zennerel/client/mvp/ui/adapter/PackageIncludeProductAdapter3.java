/*
 * Lists the products a package includes, showing name, spec, quantity and price, and for
 * combination products a nested list of sub-items. setOverrideCount can cap the number of visible
 * rows, and that cap also decides which row drops its divider.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;
import com.zennerel.client.view.recyclerView.ExRecyclerView;

import java.util.List;

public class PackageIncludeProductAdapter3 extends BaseQuickAdapter<IServiceIncludeProductEntity, BaseViewHolder> {
    /**
     * -1 means use the library's own count; any other value is returned as the item count
     * unchanged.
     */
    private int overrideCount = -1;// 自定义itemCount，-1为原始itemCount

    public PackageIncludeProductAdapter3(@Nullable List<IServiceIncludeProductEntity> data) {
        super(R.layout.item_package_include_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IServiceIncludeProductEntity item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, IServiceIncludeProductEntity item) {
        // The divider is hidden on the last visible row as measured by getItemCount; for example,
        // with 10 products capped to 3, the row at position 2 drops its divider.
        helper.setText(R.id.item_package_include_product_TvName,item.getName())
                .setText(R.id.item_package_include_product_TvStandard, item.getStandard())
                .setText(R.id.item_package_include_product_TvNumber, item.getNumber())
                .setText(R.id.item_package_include_product_TvPrice, item.getPrice())
                .setGone(R.id.item_package_include_product_RvSubProductList, item.isPackage()) // 组合
                .setGone(R.id.item_package_include_product_TvAssembleContent, item.isAssemble()) // 组装
                .setText(R.id.item_package_include_product_TvAssembleContent, item.getMealDesc())
                .setGone(R.id.item_package_include_product_VLine, helper.getAdapterPosition() != getItemCount() - 1); // 最后一项不显示分割线

        // Only combination products fill the nested list, with a new PackageIncludeSubItemAdapter
        // on each bind.
        if (item.isPackage()) {
            // 组合产品
            ExRecyclerView rvSubList = helper.getView(R.id.item_package_include_product_RvSubProductList);
            rvSubList.setAdapter(new PackageIncludeSubItemAdapter(item.getSubListItemList()));
        }
    }

    @Override
    public int getItemCount() {
        return overrideCount == -1 ? super.getItemCount() : overrideCount;
    }

    /**
     * Caps the visible rows and refreshes the list; passing -1 restores the full count. The count
     * should not exceed the number of products, since rows past the data have no item to bind.
     */
    public void setOverrideCount(int count) {
        this.overrideCount = count;
        notifyDataSetChanged();
    }
}
