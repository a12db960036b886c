/*
 * Binds the rows of the direct-purchase service list: image, title indented past a tag image,
 * active label, expiry, purchase count, struck-through market price, selling price and a nested
 * gift grid. Whether a row is selected comes from the caller-supplied selectedServices list,
 * matched by service id in indexOfService. A selected row shows a quantity stepper seeded with the
 * stored count, while an unselected row shows an add stepper at zero. Stepper changes are only
 * reported through DirectServiceListener and the adapter never edits selectedServices, so the
 * caller must update that list and refresh the adapter.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.CountUtils;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.utils.InviteUtil;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.ViewUtils;
import com.zennerel.baselib.views.grid.GridLayoutList;
import com.zennerel.client.bean.AppEntity.AppServiceEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IDirectServiceEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IGiftEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.view.SelectNumberView;

import java.util.List;

public class DirectServiceAdapter3 extends BaseQuickAdapter {

    private DirectServiceListener directListener;
    /**
     * Held by reference and read on every bind; null means no service is selected.
     */
    private List<AppServiceEntity> selectedServices;

    public DirectServiceAdapter3(@Nullable List data) {
        super(R.layout.item_service_chose_direct, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertDirect(helper, (IDirectServiceEntity) item);
    }

    public void setSelectedServices(List<AppServiceEntity> services){
        this.selectedServices = services;
    }

    public void setDirectListener(DirectServiceListener directListener) {
        this.directListener = directListener;
    }

    protected void convertDirect(final BaseViewHolder holder, final IDirectServiceEntity item) {

        ImageLoader.loadImage((ImageView) holder.getView(R.id.direct_purchase_Iv_service), item.getSerImg());
        holder.setImageResource(R.id.direct_IvPackageTag, item.getTagDrawable());
        // The tag image is always shown here (setGone with true means visible), which the title
        // indent below depends on.
        holder.setGone(R.id.direct_IvPackageTag, true);
        //标题首行缩进, 为标签图片留出位置
        if (item.isPackage()) {
            // Both branches build the same span: the first line is indented by the tag image's
            // measured width plus 2dp, so the title starts beside the tag instead of under it.
            holder.setText(R.id.direct_purchase_Tv_serviceTitle, new InviteUtil.SpanBuilder()
                    .append(item.getSerName())
                    .setLeadingMargin(ViewUtils.measureWidth(holder.getView(R.id.direct_IvPackageTag)) + DensityUtils.dp2px(2.0F), 0).build());  //左边缩进
        } else {
            holder.setText(R.id.direct_purchase_Tv_serviceTitle, new InviteUtil.SpanBuilder()
                    .append(item.getSerName())
                    .setLeadingMargin(ViewUtils.measureWidth(holder.getView(R.id.direct_IvPackageTag)) + DensityUtils.dp2px(2.0F), 0).build());  //左边缩进
        }
        holder.setText(R.id.direct_purchase_TvActiveTag, item.getActiveUI());
        // The active label is shown only when its text is non-empty.
        holder.setGone(R.id.direct_purchase_TvActiveTag,!StringUtils.isEmpty(item.getActiveUI()));
        // Expiry uses setVisible, so an empty expiry becomes invisible but keeps its space, unlike
        // the gone views above; an empty market price shows as a struck-through "0.00".
        holder.setText(R.id.direct_purchase_Tv_serviceEnd, item.getExpiryTime())
                .setVisible(R.id.direct_purchase_Tv_serviceEnd, !StringUtils.isEmpty(item.getExpiryTime()))
                .setText(R.id.direct_purchase_Tv_serviceBuySum, CountUtils.formatCount(item.getSerReserveNum())+"人购买")
                .setText(R.id.direct_purchase_Tv_serviceOldPrice, InviteUtil.strikeThrough(StringUtils.defaultIfEmpty(item.getMarketPrice(), "0.00")));
        StringUtils.setTextOrDefault((TextView)holder.getView(R.id.direct_purchase_Tv_serviceNewPrice),item.getSellingPrice(), "0.00");

        List<IGiftEntity> gifts = item.getGiftList();
        bindGifts(holder, gifts);
        final SelectNumberView selectNumberView = holder.getView(R.id.direct_purchase_SelectNum);
        final SelectNumberView selectNumberView1 = holder.getView(R.id.direct_purchase_TvAdd);
        // Position inside selectedServices, or -1; it is captured by the stepper callback below,
        // so it stays the value found at bind time.
        final int index = indexOfService(item);
        holder.setGone(R.id.direct_purchase_IvChoose, index > -1);  // 是否显示选中图片

        if (index > -1) {
            selectNumberView1.setVisibility(View.GONE);
            selectNumberView.setVisibility(View.VISIBLE);
            // Both steppers get the stored count so whichever one is visible shows the same
            // number.
            selectNumberView.setNumber(selectedServices.get(index).getCount());
            selectNumberView1.setNumber(selectedServices.get(index).getCount());
            selectNumberView.setNumberChangeListener(new SelectNumberView.NumberChangeListener() {
                @Override
                public void beforeChange(int oldNumber) {

                }

                @Override
                public void onNumberChanged(int newNumber) {
                    if(directListener != null){
                        // Reports the row's current adapter position, the new count and the
                        // selectedServices index found at bind time, leaving the count update to
                        // the listener.
                        directListener.onNumberChanged(holder.getAdapterPosition(), newNumber, index);
                    }
                }
            });
        } else {
            selectNumberView1.setVisibility(View.VISIBLE);
            selectNumberView.setVisibility(View.GONE);
            // Rows are reused, so both steppers are reset to zero; otherwise a view last bound to
            // a selected service would keep its old count.
            selectNumberView.setNumber(0);
            selectNumberView1.setNumber(0);
            selectNumberView1.setNumberChangeListener(new SelectNumberView.NumberChangeListener() {
                @Override
                public void beforeChange(int oldNumber) {

                }

                @Override
                public void onNumberChanged(int newNumber) {
                    // Only a rise above zero on the add stepper counts as adding; a null result
                    // from AppServiceEntity.parseDirect drops the event.
                    if(newNumber > 0){
                        AppServiceEntity service = AppServiceEntity.parseDirect(item);
                        if(service != null && directListener != null) {
                            directListener.onServiceAdded(holder.getAdapterPosition(), service);
                        }
                    }
                }
            });
        }
    }

    /**
     * A null or empty gift list hides both the separator line and the grid; otherwise a new
     * GiftAdapter3 is built for the grid on every bind.
     */
    private void bindGifts(BaseViewHolder holder, List<IGiftEntity> gifts) {
        View giftLine = holder.getView(R.id.service_chose_direct_LineGift);
        GridLayoutList giftList = (GridLayoutList) holder.getView(R.id.service_chose_direct_GlGift);
        if (gifts == null || gifts.size() == 0) {
            giftLine.setVisibility(View.GONE);
            giftList.setVisibility(View.GONE);
        } else {
            giftList.setAdapter(new GiftAdapter3(gifts));
            giftLine.setVisibility(View.VISIBLE);
            giftList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Linear search that returns the first index whose service id equals the item's id, or -1 when
     * the list is null or has no match; each selected entry must have a non-null id because equals
     * is called on it.
     */
    private int indexOfService(IDirectServiceEntity item){
        if(selectedServices == null){
            return -1;
        }
        for(int i = 0; i < selectedServices.size(); i++){
            if(selectedServices.get(i).getSerId().equals(item.getSerId())){
                return i;
            }
        }
        return -1;
    }


    public interface DirectServiceListener {
        /**
         * index is the entry's position in the list given to setSelectedServices, not an adapter
         * position.
         */
        void onNumberChanged(int position, int number, int index);
        void onServiceAdded(int position, AppServiceEntity service);
    }
}
