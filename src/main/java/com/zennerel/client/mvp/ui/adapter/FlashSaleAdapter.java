/*
 * Binds flash-sale items on the "view more" page into rows. Each item is cast to
 * IMoreSpikeEntity.IMoreSpikeDataBean and drawn by bindItem, which fills the image, tags, name,
 * prices and sales text, then enables or disables the action button. Three string flags, stored by
 * setFlags and read on every bind, combine with each item's sold-out tag to set the button state.
 * Button taps are routed to the ordinary item click listener, so the caller handles them and can
 * query isButtonEnabled on the row.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.TextViewUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IMoreSpikeEntity;
import com.zennerel.client.image.ImageLoader;

import java.util.List;

/**
 * 查看更多限时抢购页面的服务适配器
 */
public class FlashSaleAdapter extends BaseQuickAdapter {

    /**
     * These flags are read by bindItem on every bind. setFlags does not refresh rows, so rows
     * already drawn keep their button state until they are bound again.
     */
    private String limitFlag, firstFlag, secondFlag;

    public FlashSaleAdapter(@Nullable List data) {
        super(R.layout.item_home_more_flash_sale, data);
        // Button clicks, registered per row with addOnClickListener, are forwarded to the item
        // click listener. A button tap therefore reaches the same handler as a row tap, and
        // nothing happens when no item listener is set.
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (getOnItemClickListener() != null) {
                    getOnItemClickListener().onItemClick(adapter, view, position);
                }
            }
        });
    }

    public void setFlags(String limitFlag, String firstFlag, String secondFlag) {
        this.firstFlag = firstFlag;
        this.limitFlag = limitFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (IMoreSpikeEntity.IMoreSpikeDataBean) item);
    }

    /**
     * Expects a row view from this adapter and reports the action button's enabled state as
     * bindItem last set it.
     */
    public boolean isButtonEnabled(View view) {
        return view.findViewById(R.id.home_more_flash_sale_BtnAction).isEnabled();
    }

    /**
     * Sales text: an empty spike state, or state "2", gives 已售罄. Otherwise isLimitCount picks
     * percent or count, so spikeNum 35 gives 已售35% or 已售35单. The progress bar is hidden on every
     * bind.
     */
    protected void bindItem(BaseViewHolder helper, IMoreSpikeEntity.IMoreSpikeDataBean item) {
        // In BaseQuickAdapter, setGone's flag means visible. The header line shows only on the
        // first data row when headers exist, that is, where the adapter position equals the header
        // count. The margin line shows on every other row.
        helper.setGone(R.id.home_more_flash_sale_VHeaderLine, getHeaderLayoutCount() != 0 && helper.getAdapterPosition() == getHeaderLayoutCount())
                .setGone(R.id.home_more_flash_sale_VHeaderLineMargin, !(helper.getAdapterPosition() == getHeaderLayoutCount()));
        ImageLoader.loadImage((ImageView) helper.getView(R.id.home_more_flash_sale_SrivProjectImg), item.getSerImg());
        // The sold-out state image is visible only when hasSoldOutTag is true, and its drawable is
        // set further down only in that case. Both prices are formatted with the "0.0" pattern.
        helper.setGone(R.id.home_more_flash_sale_SrivState, item.hasSoldOutTag())
                .setText(R.id.home_more_flash_sale_TvTag, item.getActiveUI())
                .setGone(R.id.home_more_flash_sale_TvTag, item.hasActiveUI())
                .setText(R.id.home_more_flash_sale_TvName, item.getSerName())
                .setText(R.id.home_more_flash_sale_TvLimit, item.getSpikeLimitStr())
                .addOnClickListener(R.id.home_more_flash_sale_BtnAction)
                .setText(R.id.home_more_flash_sale_TvPrice, StringUtils.format(item.getSellingPrice(), "0.0"))
                .setText(R.id.home_more_flash_sale_TvOldPrice, StringUtils.format(item.getMarketPrice(), "0.0"));

        //售空
        helper.setText(R.id.home_more_flash_sale_TvSalesPercent, StringUtils.isEmpty(item.getSpikeState())
                || item.getSpikeState().equals("2") ? "已售罄"
                : item.isLimitCount() ? "已售" + item.getSpikeNum() + "%"
                : "已售" + item.getSpikeNum() + "单");
        //进度不显示
        helper.setGone(R.id.home_more_flash_sale_PbSalesPercent, false);
        //售空图片
        if (item.hasSoldOutTag()) {
            helper.setImageResource(R.id.home_more_flash_sale_SrivState, item.getSoldOutTag());
        }
        // Applied on every bind, so recycled rows also get the struck-through old price.
        TextViewUtils.addStrikeThrough((TextView) helper.getView(R.id.home_more_flash_sale_TvOldPrice));
        // 售空则不可下单
        if ((!StringUtils.isEmpty(secondFlag) && secondFlag.equals("1")
                && (!StringUtils.isEmpty(limitFlag) || (!StringUtils.isEmpty(firstFlag) && firstFlag.equals("0"))))
                || item.hasSoldOutTag()) {
            // Disabled when the item is sold out, or when secondFlag is "1" and either limitFlag
            // is non-empty or firstFlag is "0". For example, secondFlag "1", limitFlag empty and
            // firstFlag "0" disables every row. With any other secondFlag, only the sold-out tag
            // disables the button.
            helper.getView(R.id.home_more_flash_sale_BtnAction).setEnabled(false);
        } else {
            // Re-enabled explicitly because a recycled row may still carry the disabled state of
            // an earlier item.
            helper.getView(R.id.home_more_flash_sale_BtnAction).setEnabled(true);
        }
    }
}
