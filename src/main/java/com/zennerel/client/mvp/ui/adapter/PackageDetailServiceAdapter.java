/*
 * Lists a package's ISubServiceEntity services with name, duration, price, use count and image. It
 * can show fewer rows than it holds. getItemCount returns itemCount instead of the list size, so
 * RecyclerView sees only that many rows. setItemCount changes the count and redraws, and
 * setNewData resets it to the full size.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;
import com.zennerel.client.image.ImageLoader;

import java.util.List;

public class PackageDetailServiceAdapter extends BaseQuickAdapter{
    /**
     * Keep this at most getData().size(). RecyclerView binds every position below it, and a larger
     * value would index past the data.
     */
    private int itemCount;
    public PackageDetailServiceAdapter(List data) {
        super(R.layout.item_package_detail_service, data);
        // data must not be null here, because its size is read directly.
        itemCount = data.size();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindEntity(baseViewHolder, (ISubServiceEntity) o);
    }

    public void setItemCount(int count){
        itemCount = count;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void setNewData(@Nullable List data) {
        super.setNewData(data);
        // Reads back getData() after super rather than the argument, so the count matches whatever
        // list the library actually stored.
        itemCount=getData().size();
    }

    protected void bindEntity(BaseViewHolder holder, ISubServiceEntity entity) {
        // For example, a duration of 60, price 99 and use count 2 show as 服务时长：60分钟, ¥99 and ×2.
        holder.setText(R.id.item_package_service_TvServiceName, entity.getServiceName())
              .setText(R.id.item_package_service_TvServiceTime,
                       "服务时长：" + entity.getServiceTime() + "分钟")
              .setText(R.id.item_package_service_TvServicePrice,
                       "¥" + entity.getServicePrice())
              .setText(R.id.item_package_service_TvServiceNum, "×" + entity.getUseCount());

        ImageLoader.loadImage((ImageView)holder.getView(R.id.item_package_service_IvService),entity.getImgUrl());

    }
}
