/*
 * Lists a package's IServiceIncludeProductEntity products, each with an inner list of sub-items,
 * and optionally lets the user pick products. The entities list is the selection. In display mode
 * it starts as every product. In select mode it starts as the preselected ones, and a radio icon
 * per row shows whether the product is in the list. toggleSelection adds or removes an entity and
 * redraws. Membership uses List.contains, so it depends on the entity's equals.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;

import java.util.ArrayList;
import java.util.List;

public class PackageIncludeProductAdapter extends BaseQuickAdapter {

    /**
     * This is the live selection list. getSelectedItems returns this same list, not a copy.
     */
    private List<IServiceIncludeProductEntity> entities = new ArrayList<>();
    private boolean      selectMode;

    public PackageIncludeProductAdapter(List<IServiceIncludeProductEntity> data,
                                        boolean selectMode,
                                        List<IServiceIncludeProductEntity> preSelectEntities) {
        super(R.layout.item_package_child_direct_stock, data);
        // A null preselection is treated as an empty one, so select mode then starts with nothing
        // chosen.
        if (preSelectEntities==null){
            preSelectEntities = new ArrayList<>();
        }
        this.selectMode = selectMode;
        if (!selectMode) {
            // In display mode every product counts as selected. data must not be null here,
            // because ArrayList.addAll(null) throws NullPointerException.
            entities.addAll(data);
        }else {
            entities.addAll(preSelectEntities);
        }

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindEntity(baseViewHolder, (IServiceIncludeProductEntity)o);
    }

    /**
     * The icon appears only in select mode. Otherwise it is GONE, so rows show no radio at all.
     */
    private void updateSelectIcon(boolean isSelect, boolean selectMode, ImageView view) {
        if (selectMode) {
            view.setVisibility(View.VISIBLE);
            int resId =
                    isSelect ? R.drawable.icon_btn_radio_sel : R.drawable.icon_btn_radio_def;
            view.setImageResource(resId);
        }
        else {
            view.setVisibility(View.GONE);
        }
    }

    protected void bindEntity(BaseViewHolder holder, IServiceIncludeProductEntity entity) {
        // The sub-product list is shown only for packages, and the assemble text only for
        // assembled products. Any other row hides both.
        holder.setText(R.id.item_package_include_product_TvName, entity.getName())
              .setText(R.id.item_package_include_product_TvStandard, entity.getStandard())
              .setText(R.id.item_package_include_product_TvNumber, entity.getNumber())
              .setGone(R.id.item_package_include_product_RvSubProductList, entity.isPackage())
              .setGone(R.id.item_package_include_product_TvAssembleContent,
                       entity.isAssemble())
              .setText(R.id.item_package_include_product_TvAssembleContent,
                       entity.getMealDesc());

        if (entity.isPackage()){
            System.out.println("");
        }
        RecyclerView viewById = (RecyclerView) holder.getView(R.id.item_package_include_product_RvSubProductList);
        // A fresh PackageIncludeSubItemAdapter is attached on every bind, even when the list is
        // hidden because the entity is not a package.
        viewById.setAdapter(new PackageIncludeSubItemAdapter(entity.getSubListItemList()));
        boolean isSelect = isSelected(entity);
        updateSelectIcon(isSelect, selectMode,
                         (ImageView) holder.getView(R.id.item_package_include_product_IvSelect));
    }

    /**
     * Adds the entity only when it is absent, so toggling never creates duplicates. Calling it
     * twice on the same entity restores the original selection.
     */
    public void toggleSelection(IServiceIncludeProductEntity entity) {
        if (!isSelected(entity)) {
            entities.add(entity);
        }
        else {
            entities.remove(entity);
        }
        // The entity's position is not known here, so the whole list is redrawn.
        notifyDataSetChanged();
    }

    /**
     * 获取所有的选中项
     */
    public List<IServiceIncludeProductEntity> getSelectedItems() {
        return entities;
    }

    /**
     * 判断当前项是否被选中过
     */
    public boolean isSelected(IServiceIncludeProductEntity entity) {
        return entities.contains(entity);
    }
}
