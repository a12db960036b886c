/*
 * Binds "today's special" rows in item_home_bargain. Each row is either a bargain (砍价) item or a
 * group-buy (拼团) item. convert casts the row object and hands it to bindBargain. bindBargain fills
 * the cover, name and tags, the struck-through original price, the price and footer text for the
 * item's kind, and finally the action button. The sold-out state is applied last, so it overrides
 * the button text set for either kind.
 */
package com.zennerel.android.adapter.base;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.utils.InviteUtil;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.TextViewUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IHomeEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.ui.adapter.BaseAttachAdapter;

import java.util.List;

/**
 * 今日特惠
 */
public class BargainListAdapter extends BaseAttachAdapter{

    public BargainListAdapter(@Nullable List data) {
        super(R.layout.item_home_bargain, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item in the list must implement IBargainListBean, or this cast throws
        // ClassCastException.
        bindBargain(helper,(IHomeEntity.IBargainListBean) item);
    }

    /**
     * 绑定优惠数据
     * @param helper
     * @param item
     */
    protected void bindBargain(BaseViewHolder helper, IHomeEntity.IBargainListBean item) {
        ImageLoader.loadCover((ImageView)helper.getView(R.id.iv_pic), item.getServiceCover());
        //是否售罄
        helper.setGone(R.id.iv_over,item.hasSoldOutTag())
              .setText(R.id.tv_name, item.getServiceName())//服务名称
              .setText(R.id.tv_tag, item.getSerTag())//默认标识
              .setVisible(R.id.tv_tag, !StringUtils.isEmpty(item.getSerTag()))
              .setText(R.id.home_bargain_tag, item.getTypeText());//砍价标识
        // The sold-out image is only assigned when the tag exists. In other cases the view stays
        // gone because of the setGone call above.
        if (item.hasSoldOutTag()) {
            helper.setImageResource(R.id.iv_over, item.getSoldOutTag());
        }
        TextView tvPrice = helper.getView(R.id.tv_price);
        // "0.00" is passed as the default text for the original price, which is then struck
        // through.
        StringUtils.setTextOrDefault(tvPrice, item.getOriginalPrice(), "0.00");//原价
        TextViewUtils.addStrikeThrough(tvPrice);//加中划线
        TextView tvBargainPrice = helper.getView(R.id.tv_bargain_price);

        // Reserve state "1" shows the reachable bargain price. State "2" shows a "0元 免费砍" span
        // with 12dp text. Any other state sets neither the price text nor the footer text.
        if (item.isBargain()) { //砍价
            if ("1".equals(item.getReserveState())) {//可砍至
                tvBargainPrice.setText(StringUtils.format(item.getReservePrice(), "0.00"));
                helper.setText(R.id.tv_bottom, String.format("%s人砍价成功", item.getLimitPurchases())) //砍价人数
                      .setText(R.id.btn_action, "马上砍价");
            }else if("2".equals(item.getReserveState())){
                tvBargainPrice.setText(new InviteUtil.SpanBuilder().append("0元").append("免费砍").setTextSize(DensityUtils.dp2px(mContext, 12)).build());
                helper.setText(R.id.tv_bottom, String.format("%s 人砍价成功", item.getLimitPurchases())) //砍价人数
                      .setText(R.id.btn_action, "0元砍价"); //按钮
            }
        } else if (item.isCollage()) { //拼团
            // A group-buy item also replaces the home_bargain_tag text set earlier with its
            // collage type string.
            tvBargainPrice.setText(StringUtils.format(item.getReservePrice(), "0.00"));
            helper.setText(R.id.tv_bottom, item.getCollagePersionStr()) //人数文字
                  .setText(R.id.btn_action, "我要参团")
                  .setText(R.id.home_bargain_tag, item.getCollageTypeStr()); //砍价标识
        }
        //砍价按钮
        helper.addOnClickListener(R.id.btn_action);

        // This check runs after the kind-specific branches, so it wins. For example, a sold-out
        // bargain in state "1" shows getSoldOutStr() instead of "马上砍价", on the disabled-style
        // background.
        if(item.hasSoldOutTag()){
            helper.setText(R.id.btn_action, item.getSoldOutStr())
                  .setBackgroundRes(R.id.btn_action, R.drawable.bg_shape_bargain_action_uneable);
        }else{
            helper.setBackgroundRes(R.id.btn_action, R.drawable.bg_shape_bargain_action);
        }
    }

}
