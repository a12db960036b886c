/*
 * Lists group-buy orders and binds each row's cover, state text, title, price, member shortfall, a
 * live countdown and a state-specific action label. Each row's countdown is a CountdownTicker kept
 * in a map keyed by its TextView. When a recycled view is bound again, its old ticker is stopped
 * before a new one starts. When any ticker finishes, every ticker is stopped and the owning
 * fragment is asked to reload, so that fragment must be a CollageCampaignSubFrag.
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
import com.zennerel.client.bean.UIEntity.interfaces.ICollageOrderListEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.ui.countdown.CountdownTicker;
import com.zennerel.client.mvp.ui.frag.mine.collage.CollageCampaignSubFrag;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollageOrderListAdapter extends BaseQuickAdapter {
    // 拼团定时器集合
    private HashMap<TextView, CountdownTicker> countdownTimers;

    /**
     * This is cast to CollageCampaignSubFrag when a countdown ends, so another Fragment type would
     * fail at that point.
     */
    private Fragment fragment;// 当前拼团活动列表所在的fragment

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindOrder(helper, (ICollageOrderListEntity)item);
    }

    public CollageOrderListAdapter(@Nullable List<ICollageOrderListEntity> data, Fragment curFragment) {
        super(R.layout.item_collage_order_list, data);
        this.fragment = curFragment;

        // The timer map is created here, before any row can be bound and start a countdown.
        if (countdownTimers == null) {
            countdownTimers = new HashMap<>();
        }
    }

    protected void bindOrder(BaseViewHolder holder, ICollageOrderListEntity entity) {
        // 商品封面图
        ImageLoader.loadCover((ImageView)holder.getView(R.id.collage_order_list_IvImage), entity.getServiceCover());
        // 项目状态
        holder.setText(R.id.collage_order_list_TvState, entity.getStateName())
                .setText(R.id.collage_order_list_TvCampaignTitle, entity.getServiceName())
                .setText(R.id.collage_order_list_TvAmount, StringUtils.defaultIfEmpty(entity.getReservePrice(), "0.0"));
        // An empty state becomes -1, which matches none of the states below. The row then gets no
        // timer text, no member text and an empty action. A non-numeric state throws
        // NumberFormatException.
        int state = Integer.parseInt(StringUtils.isEmpty(entity.getState()) ? "-1" : entity.getState());// 拼团状态
        // For states 1 to 3, the timer view is shown and the member view is visible. Otherwise,
        // the timer is GONE and the member view is only INVISIBLE.
        holder.setGone(R.id.collage_order_list_TvRemainder, state == 1 || state == 2 || state == 3)
                .setVisible(R.id.collage_order_list_TvMemberRemaining, state == 1 || state == 2 || state == 3);
        String remainingPerson = "";
        // In states 1 and 2, a shortfall of "2" becomes "差2人成团". State 3 shows the group as
        // formed, and every other state leaves the text empty.
        if (state == 1 || state == 2) {
            remainingPerson = String.format("差%s人成团", entity.getLackPersonNum());
        } else if (state == 3) {
            remainingPerson = "已成团";
        }
        // 间距人数和成团状态
        holder.setText(R.id.collage_order_list_TvMemberRemaining, remainingPerson);
        // 剩余时间
        startCountdown(entity.getRemainTime(), (TextView)holder.getView(R.id.collage_order_list_TvRemainder));
        // 操作名
        String action = "";
        // States 1, 2 and 4 each have their own label, while 3, 5, 7, 8 and 43 all share the
        // view-campaign label. Any other value, including 6 and -1, leaves the action empty.
        switch (state) {
            case 1:
                action = "邀请好友";
                break;
            case 2:
                action = "去支付";
                break;
            case 3:
                action = "查看活动";
                break;
            case 4:
                action = "查看项目";
                break;
            case 5:
                action = "查看活动";
                break;
            case 7:
                action = "查看活动";
                break;
            case 8:
                action = "查看活动";
                break;
            case 43:
                action = "查看活动";
                break;
        }
        // Registering the child click sends taps on the action text to the adapter's
        // item-child-click listener, where the caller acts on the label.
        holder.setText(R.id.collage_order_list_TvAction, action).addOnClickListener(R.id.collage_order_list_TvAction);
    }

    //region 剩余时间倒计时

    private void startCountdown(String millisecond, TextView timeView) {
        // 定时器是否已存在该TextView
        if (countdownTimers.get(timeView) != null) {// 当前TextView中已开启定时器
            // 取消之前任务
            countdownTimers.get(timeView).stop();
        }

        // A new ticker is created on every bind. The remaining time must parse as a long, so a
        // null or non-numeric value throws.
        CountdownTicker countdownTicker = new CountdownTicker();
        countdownTicker.start(Long.parseLong(millisecond), true);
        countdownTicker.setCallback(new CountdownTicker.TickCallback() {
            @Override
            public void onTick(String time) {
                // 每秒更新剩余时间
                timeView.setText(time);
            }

            // One expiring row stops all tickers and reloads the whole list, so rows that are
            // still counting are rebuilt by the refresh.
            @Override
            public void onFinished() {
                // 时间到
                cancelCountdowns();

                // 刷新当前列表
                ((CollageCampaignSubFrag) fragment).refreshList(true, 0);
            }
        });

        // 添加当前定时器
        countdownTimers.put(timeView, countdownTicker);
    }

    /**
     * 取消所有计时任务
     */
    public void cancelCountdowns() {
        // Tickers are stopped but left in the map. A later bind of the same TextView therefore
        // still finds and stops its old entry.
        for (Map.Entry<TextView, CountdownTicker> item : countdownTimers.entrySet()) {
            item.getValue().stop();
        }
    }

    //endregion 剩余时间倒计时
}
