/*
 * Binds flash-sale rows into item_home_flash_sale_dz007: image, tag icon, name, sold count,
 * current and struck-through prices, an optional activity tag and a sold-out overlay. Three string
 * flags stored by setFlags, together with each item's sold-out state, decide whether the buy-now
 * button is enabled. Callers can later read that state back through isBuyNowEnabled. setFlags
 * should be called before rows are bound, because bindFlashSale reads the flags.
 */
package com.zennerel.android.adapter.base;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.InviteUtil;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IHomeEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.ui.adapter.BaseAttachAdapter;

import java.util.List;

/**
 * 当日特惠及限时特惠
 */
public class FlashSaleAdapter extends BaseAttachAdapter{

    /**
     * typeFlag, tagFlag and stateFlag stay null until setFlags runs. Null counts as empty in the
     * enable check below.
     */
    private String typeFlag;//当前状态
    private String tagFlag;//优惠标签
    private String stateFlag;//是否售空

    public FlashSaleAdapter(@Nullable List data) {
        super(R.layout.item_home_flash_sale_dz007, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindFlashSale(helper,(IHomeEntity.IFlashSaleBean) item);
    }

    /**
     * Besides storing the flags, this installs a child-click listener. The listener forwards any
     * registered child click to the item click listener, so a tap on a child view acts like a tap
     * on the row.
     */
    public void setFlags(String tagFlag, String typeFlag, String stateFlag){
        this.typeFlag = typeFlag;
        this.tagFlag = tagFlag;
        this.stateFlag = stateFlag;

        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (getOnItemClickListener() != null) {
                    getOnItemClickListener().onItemClick(adapter, view, position);
                }
            }
        });
    }
    /**
     * 绑定优惠数据
     * @param helper
     * @param item
     */
    protected void bindFlashSale(BaseViewHolder helper, IHomeEntity.IFlashSaleBean item) {
        ImageView spicNodeRoot = helper.getView(R.id.home_flash_sale_IvImg); //图片
        ImageLoader.loadCover(spicNodeRoot,item.getImageUrl());
        helper.setImageResource(R.id.home_flash_sale_IvTag, item.getTagDrawable())
              .setText(R.id.home_flash_sale_TvName, item.getServiceName())//服务名称
              .setText(R.id.tv_sold_orders_number, "已售" + item.getSerReserveNum() + "单")
              .setText(R.id.home_flash_sale_TvPrice, StringUtils.format(item.getSellingPrice(), "0.00")) //特惠价格
              .setGone(R.id.home_flash_sale_TvTag, !StringUtils.isEmpty(item.getActiveTag())) //默认标签文字是否设置
              .setText(R.id.home_flash_sale_TvTag, item.getActiveTag());//优惠标签

        // setGone keeps the sold-out overlay visible only when the item has a sold-out tag.
        helper.setGone(R.id.home_more_flash_sale_SrivState, item.hasSoldOutTag());
        //原价
        helper.setText(R.id.home_flash_sale_TvOldPrice, InviteUtil.strikeThrough(StringUtils.format(item.getMarketPrice(), "0.00")));

        if (item.hasSoldOutTag()) {
            helper.setImageResource(R.id.home_more_flash_sale_SrivState, item.getSoldOutTag());
        }

        //立即购买是否可点击
        if(!StringUtils.isEmpty(stateFlag) && stateFlag.equals("1") &&
                (!StringUtils.isEmpty(tagFlag) ||
                        !StringUtils.isEmpty(typeFlag) && typeFlag.equals("0")) ||
                item.hasSoldOutTag()){
            // && binds tighter than ||, so the button is disabled when stateFlag is "1" and
            // (tagFlag is non-empty or typeFlag is "0"), or when the item is sold out. For
            // example, stateFlag "1", an empty tagFlag, typeFlag "1" and an item that is not sold
            // out leaves the button enabled.
            helper.getView(R.id.tv_buy_now).setEnabled(false);
        }else {
            // The button is enabled explicitly because recycled rows can still carry the disabled
            // state from an earlier item.
            helper.getView(R.id.tv_buy_now).setEnabled(true);
        }
    }

    /**
     * This reflects whatever bindFlashSale last set on tv_buy_now. convertView must contain that
     * view, or findViewById returns null and the call throws.
     */
    public boolean isBuyNowEnabled(View convertView){
        return convertView.findViewById(R.id.tv_buy_now).isEnabled();
    }
}
