/*
 * Binds bargain order list rows and, in mode 0, runs a countdown per row on its remainder
 * TextView. Tickers live in a map keyed by that TextView, so rebinding a recycled row stops the
 * ticker for its view before a new one starts. When any ticker finishes, every ticker is stopped
 * and the owning fragment reloads page 0, so the fragment passed in must be a
 * BargainOrderListFrag.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.TextViewUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IBargainOrderListEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.ui.countdown.CountdownTicker;
import com.zennerel.client.mvp.ui.frag.bargain.BargainOrderListFrag;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BargainOrderListAdapter extends BaseQuickAdapter<IBargainOrderListEntity, BaseViewHolder> {
    private int mode;
    /**
     * One ticker per remainder TextView; because views are recycled, a key stands for a row slot
     * rather than for an order.
     */
    private HashMap<TextView, CountdownTicker> countdowns;
    private Fragment fragment;
    /**
     * Mode 0 shows the remainder label and runs countdowns; any other value hides the label and
     * starts no ticker.
     */
    public BargainOrderListAdapter(@Nullable List<IBargainOrderListEntity> data, int mode,Fragment fragment) {
        super(R.layout.item_bargain_order_list, data);
        this.mode = mode;
        this.fragment=fragment;
        if(countdowns==null){
            countdowns = new HashMap<>();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, IBargainOrderListEntity item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, IBargainOrderListEntity item) {
        ImageLoader.loadImage((ImageView) helper.getView(R.id.iv_image), item.getService_cover());
        helper.setText(R.id.tv_state, item.getStateTxt())
                .setGone(R.id.tv_remainder, mode==0)
                .setText(R.id.tv_title, item.getSerName())
                .setText(R.id.tv_amount, "¥"+item.getReserve_price())
                .setText(R.id.tv_price, "¥"+item.getPrice())
                .setText(R.id.tv_action, item.getButtonTxt())
                .addOnClickListener(R.id.tv_action);
        // The action button is styled by its label: "查看活动" (view activity) gets the second
        // background and the main colour, and every other label gets the default style. Both
        // branches set both properties, so a recycled button never keeps the other style.
        if("查看活动".equals(item.getButtonTxt())){
            helper.getView(R.id.tv_action).setBackground(mContext.getResources().getDrawable(R.drawable.bg_shape_item_bargain_order_list_action2));
            helper.setTextColor(R.id.tv_action,mContext.getResources().getColor(R.color.c_main));
        }else{
            helper.getView(R.id.tv_action).setBackground(mContext.getResources().getDrawable(R.drawable.bg_shape_item_bargain_order_list_action));
            helper.setTextColor(R.id.tv_action,mContext.getResources().getColor(R.color.login_phone_name));
        }

        // This view's old ticker is stopped even when the new item needs none, so a recycled row
        // stops showing the previous order's time.
        if (mode == 0) {
            CountdownTicker oldTicker = countdowns.get((TextView) helper.getView(R.id.tv_remainder));
            if (oldTicker != null) {
                oldTicker.stop();
            }
            // State "2" counts down pay_over_time and every other state counts down over_time. A
            // countdown starts only for a non-empty value above zero, and a non-numeric value
            // makes Long.parseLong throw NumberFormatException.
            if ("2".equals(item.getState())) {
                String payOverTime = item.getPay_over_time();
                if(!StringUtils.isEmpty(payOverTime)&&Long.parseLong(payOverTime)>0){
                    startCountdown(payOverTime, (TextView) helper.getView(R.id.tv_remainder), 1);
                }
            } else {
                String over_time = item.getOver_time();
                if (over_time!=null&&!StringUtils.isEmpty(over_time)&&Long.parseLong(over_time)>0) {
                    startCountdown(over_time, (TextView) helper.getView(R.id.tv_remainder), 2);
                }
            }
        }
        TextViewUtils.addStrikeThrough((TextView) helper.getView(R.id.tv_price));
    }

    /**
     * Stops any ticker already on this view, starts a new one from the parsed time and registers a
     * callback that writes each tick's text into the view.
     */
    private void startCountdown(String overTime, TextView view, int type) {
        if(countdowns.get(view)!=null){
            countdowns.get(view).stop();
        }
        CountdownTicker ticker = new CountdownTicker();
        ticker.start(Long.parseLong(overTime), true);
        ticker.setCallback(new CountdownTicker.TickCallback() {
            @Override
            public void onTick(String txt) {
                view.setText(txt);
            }

            @Override
            public void onFinished() {
                // Stops every ticker and then asks the fragment to fetch page 0; the cast throws
                // ClassCastException if the fragment is of another type.
                cancelCountdowns();
                ((BargainOrderListFrag)fragment).fetchPage(0);
            }
        });
        countdowns.put(view, ticker);
    }

    /**
     * Stops all tickers but leaves them in the map; onFinished calls it before the reload.
     */
    public void cancelCountdowns() {
        for (Map.Entry<TextView, CountdownTicker> entry: countdowns.entrySet()) {
            entry.getValue().stop();
        }
    }
}
