/*
 * Lists the products included in a service. Each row shows a name, standard, number, an optional
 * nested sub-product list, an optional assemble description and, in multi-select mode only, a
 * radio icon. The chosen products live in selectedProducts. In single mode that list starts as
 * every product; in multi mode it starts as the saved selection. toggleProduct flips one product's
 * membership and rebinds all rows. getSelectedProducts hands out that same live list.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;

import java.util.ArrayList;
import java.util.List;

public class IncludeProductAdapter extends BaseQuickAdapter<IServiceIncludeProductEntity, BaseViewHolder> {
    /**
     * Membership is tested with List.contains, so it depends on the entities' equals. Toggling
     * never puts an equal product in twice.
     */
    private List<IServiceIncludeProductEntity> selectedProducts = new ArrayList<>();
    private boolean multiSelect;
    /**
     * If productEntities is null while multiSelect is false, the selection starts empty. A null saved
     * selection is treated as empty.
     */
    public IncludeProductAdapter(@Nullable List<IServiceIncludeProductEntity> productEntities,boolean multiSelect, List<IServiceIncludeProductEntity> selected) {
        super(R.layout.item_package_child_direct_stock,productEntities);
        if(selected == null) {
            selected = new ArrayList<>();
        }
        this.multiSelect = multiSelect;
        // Without multi-select every product counts as chosen, and the saved selection passed in
        // is ignored.
        if (!multiSelect) {
            if (productEntities != null) {
                selectedProducts.addAll(productEntities);
            }
        } else {
            selectedProducts.addAll(selected);
        }
        System.out.println();
    }
    @Override
    protected void convert(BaseViewHolder helper, IServiceIncludeProductEntity item) {
        bindProduct(helper, item);
    }

    protected void bindProduct(BaseViewHolder helper, IServiceIncludeProductEntity productEntity) {
        helper.setText(R.id.item_package_include_product_TvName, productEntity.getName())
                .setText(R.id.item_package_include_product_TvStandard, productEntity.getStandard())
                .setText(R.id.item_package_include_product_TvNumber, productEntity.getNumber())
                .setGone(R.id.item_package_include_product_RvSubProductList, productEntity.isPackage())
                .setGone(R.id.item_package_include_product_TvAssembleContent, productEntity.isAssemble())
                .setText(R.id.item_package_include_product_TvAssembleContent, productEntity.getMealDesc());

        // 绑定子产品列表
        if (productEntity.isPackage()) {
            RecyclerView subProductList = helper.getView(R.id.item_package_include_product_RvSubProductList);
             // A new nested adapter is built on every bind, so a recycled row never keeps the
             // previous product's sub-items.
             PackageIncludeSubItemAdapter pAdapter = new PackageIncludeSubItemAdapter(productEntity.getSubListItemList());
            subProductList.setAdapter(pAdapter);
        }
        setSelectIcon(isProductSelected(productEntity), multiSelect,(ImageView) helper.getView(R.id.item_package_include_product_IvSelect));

    }

    public void toggleProduct(IServiceIncludeProductEntity product) {
        if (!isProductSelected(product)) {
            selectedProducts.add(product);
        } else {
            // remove drops the first element equal to the product, which undoes the add above.
            selectedProducts.remove(product);
        }
        // A full refresh is used because the tapped product's position is not looked up here.
        notifyDataSetChanged();
    }
    public List<IServiceIncludeProductEntity> getSelectedProducts() {
        // Returns the internal list itself. A caller that keeps it sees later toggles, and any
        // change the caller makes shows up on the next rebind.
        return selectedProducts;
    }
    public boolean isProductSelected(IServiceIncludeProductEntity product) {
        return selectedProducts.contains(product);
    }
    private void setSelectIcon(boolean selected, boolean selectMode,ImageView selectIcon) {


        // In single mode the icon is hidden on every row. In multi mode a chosen product shows the
        // filled radio and the others show the empty one.
        if (selectMode) {
            selectIcon.setVisibility( View.VISIBLE);
            selectIcon.setImageResource(selected ?
                    R.drawable.icon_btn_radio_sel :
                    R.drawable.icon_btn_radio_def);
        } else {
            selectIcon.setVisibility( View.GONE);
        }
    }
}
