/*
 * Shows the outcome of a paid group-buy order: the service bought, the group's members, how many
 * people are still missing and a live countdown until the group closes. Two requests keyed by the
 * same user and order run side by side: one fills the header with the service, the other fills the
 * group state, and either can fail into the retryable error page. The group-state answer also
 * supplies the group id, which enables the invite button, whose share request opens a reusable
 * bottom share popup. Every way out of the page, back included, returns RESULT_OK to the caller.
 */
package com.zennerel.client.mvp.ui.aty.collage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.CountUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.ICollageDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICollageOrderFinishEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICollageShareEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IShareContentEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.presenter.impl.CollageDetailPresenter;
import com.zennerel.client.mvp.presenter.impl.CollageOrderFinishPresenter;
import com.zennerel.client.mvp.presenter.impl.CollageSharePresenter;
import com.zennerel.client.mvp.ui.adapter.GroupMemberAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.aty.mine.CollageOrderListYFFAty;
import com.zennerel.client.mvp.ui.aty.tab.TabAty;
import com.zennerel.client.mvp.ui.countdown.CountdownTicker;
import com.zennerel.client.mvp.ui.popup.SharePopup;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.CollageDetailView;
import com.zennerel.client.mvp.ui.view.CollageOrderFinishView;
import com.zennerel.client.mvp.ui.view.ICollageShareView;

/**
 * 拼团支付成功：所拼的项目、团员（空位补齐）、还差几人和剩余时间，邀请好友参团（分享），
 * 查看我的拼团或返回首页；返回时把 RESULT_OK 交给调用方
 */
public class CollageOrderPaySuccessAty extends BaseStateTitleAty implements CollageOrderFinishView,
        CollageDetailView, ICollageShareView {

    private ImageView mIvCover;
    private TextView mTvName;
    private TextView mTvPrice;
    private TextView mTvState;
    private TextView mTvRemainTime;
    private RecyclerView mRvMember;
    private TextView mTvInvite;

    /**
     * Three presenters report back to this one view: the finish one calls showResult, the detail
     * one calls showDetail and the share one calls showShare.
     */
    private CollageOrderFinishPresenter finishPresenter;
    private CollageDetailPresenter detailPresenter;
    private CollageSharePresenter sharePresenter;
    private GroupMemberAdapter memberAdapter;
    /**
     * Holds the running countdown so that a later group-state answer or onDestroy can stop it
     * first.
     */
    private CountdownTicker countdownTicker;
    private SharePopup sharePopup;
    private String orderId;
    /**
     * Filled only by showResult and read by the invite click; it is null until the first
     * group-state answer arrives.
     */
    private String collageId;

    /**
     * The order id is the only extra; the caller gets RESULT_OK back under its requestCode.
     */
    public static void start(Activity activity, String orderId, int requestCode) {
        Intent intent = new Intent(activity, CollageOrderPaySuccessAty.class);
        intent.putExtra("order_id", orderId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_collage_order_pay_success, "支付成功");
        bindViews();
        orderId = getIntent().getStringExtra("order_id");
        finishPresenter = new CollageOrderFinishPresenter(this);
        detailPresenter = new CollageDetailPresenter(this);
        sharePresenter = new CollageSharePresenter(this);
        // Five member avatars per row.
        mRvMember.setLayoutManager(new GridLayoutManager(this, 5));
        memberAdapter = new GroupMemberAdapter(null);
        mRvMember.setAdapter(memberAdapter);
        // The invite button stays off until showResult has a non-empty group id, because a
        // disabled view does not deliver the click that would otherwise send a null id to
        // shareCollage.
        mTvInvite.setEnabled(false);
        // The loading page covers the screen until the presenters answer.
        showLoadingView();
        loadData();
    }

    /** Both requests send the user first and the order second (user_id, order_id). */
    private void loadData() {
        finishPresenter.showTags(UserPrefs.getUserId(), orderId);
        detailPresenter.chooseOption(UserPrefs.getUserId(), orderId);
    }

    @Override
    protected void onRetry(View v) {
        // Sends both requests again, not only the one that failed.
        loadData();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.collage_success_TvInvite:
                sharePresenter.shareCollage(collageId);
                break;
            case R.id.collage_success_TvOrder:
                // Both the order and home buttons open the next screen first and then close this
                // one with RESULT_OK.
                CollageOrderListYFFAty.start(this);
                finishWithResult();
                break;
            case R.id.collage_success_TvHome:
                TabAty.start(this);
                finishWithResult();
                break;
            default:
                break;
        }
    }

    /** The group after payment: members, how many are missing and how long it stays open. */
    @Override
    public void showResult(ICollageOrderFinishEntity data) {
        collageId = data.getCollageId();
        // An empty id turns the invite button off again, for example when the refresh after the
        // countdown ends comes back without one.
        mTvInvite.setEnabled(!StringUtils.isEmpty(collageId));
        // For example, a missing-count of "2" gives 2 and the label reads 还差2人成团; at 0 or below,
        // the server's own status text is shown, or 拼团成功 when that text is empty.
        int lack = CountUtils.toInt(data.getLackPersonNum());
        mTvState.setText(lack > 0 ? String.format("还差%d人成团", lack) : StringUtils.defaultIfEmpty(data.getCurrentCollageInfoStr(), "拼团成功"));
        memberAdapter.setMembers(data.getCurrentCollPersHeaderArr(), CountUtils.toInt(data.getPersonNums()));
        // The remaining time is treated as seconds and is widened to long.
        startCountdown(CountUtils.toInt(data.getRemainTime()));
    }

    private void startCountdown(long seconds) {
        // Stopping the old ticker first keeps a second answer from leaving two tickers writing
        // into the same label.
        if (countdownTicker != null) countdownTicker.stop();
        // Zero or negative means the group has closed, so the countdown label is hidden and no
        // ticker is started.
        if (seconds <= 0) {
            mTvRemainTime.setVisibility(View.GONE);
            return;
        }
        mTvRemainTime.setVisibility(View.VISIBLE);
        countdownTicker = new CountdownTicker();
        countdownTicker.start(seconds, true);
        // The callback is set right after start, so any tick it delivers goes to this label.
        countdownTicker.setCallback(new CountdownTicker.TickCallback() {
            @Override
            public void onTick(String remaining) {
                mTvRemainTime.setText(String.format("剩余 %s", remaining));
            }

            @Override
            public void onFinished() {
                // The group closed: its final state is asked for again.
                finishPresenter.showTags(UserPrefs.getUserId(), orderId);
            }
        });
    }

    /** The group-buy service: cover, name and the group price. */
    @Override
    public void showDetail(ICollageDetailEntity data) {
        ImageLoader.loadImage(mIvCover, data.getServiceCover());
        mTvName.setText(data.getCollageActName());
        // A missing price is shown as ¥0.00.
        mTvPrice.setText(String.format("¥%s", StringUtils.defaultIfEmpty(data.getServicePrice(), "0.00")));
    }

    @Override
    public void showContent() {
        super.showContent();
    }

    /** The group or its order could not be had: the page shows why, and can try again. */
    @Override
    public void showMessage(String msg) {
        showError(msg);
    }

    @Override
    public void showShare(final ICollageShareEntity data) {
        // The popup is created and attached only once and is reused; each share answer only
        // replaces its content.
        if (sharePopup == null) {
            sharePopup = new SharePopup();
            sharePopup.attach(this);
        }
        sharePopup.setShareContent(new IShareContentEntity() {
            @Override
            public String getShareTitle() {
                return data.getCollageActName();
            }

            @Override
            public String getShareSubtitle() {
                return data.getCollageContnet();
            }

            @Override
            public String getSharePic() {
                return data.getServiceCover();
            }

            @Override
            public String getShareUrl() {
                return data.getUrl();
            }

            // The QQ link is the same URL as the general one.
            @Override
            public String getShareQQUrl() {
                return data.getUrl();
            }
        });
        sharePopup.showAtBottom(getRootLayout());
    }

    private void finishWithResult() {
        // Every exit goes through here, so the caller sees RESULT_OK whether the user pressed
        // back, home or my orders.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The default back behaviour is not called, and finish() inside finishWithResult closes
        // the page instead.
        finishWithResult();
    }

    @Override
    protected void onDestroy() {
        // The ticker is stopped and the popup released before the activity goes away, so neither
        // calls back into a destroyed page.
        if (countdownTicker != null) countdownTicker.stop();
        if (sharePopup != null) sharePopup.release();
        super.onDestroy();
    }

    /** Looks up the views of the layout. */
    private void bindViews() {
        mIvCover = (ImageView) findViewById(R.id.collage_success_IvCover);
        mTvName = (TextView) findViewById(R.id.collage_success_TvName);
        mTvPrice = (TextView) findViewById(R.id.collage_success_TvPrice);
        mTvState = (TextView) findViewById(R.id.collage_success_TvState);
        mTvRemainTime = (TextView) findViewById(R.id.collage_success_TvRemainTime);
        mRvMember = (RecyclerView) findViewById(R.id.collage_success_RvMember);
        mTvInvite = (TextView) findViewById(R.id.collage_success_TvInvite);
        // One listener sends all three buttons to onViewClicked, which switches on the view id.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        mTvInvite.setOnClickListener(clickListener);
        findViewById(R.id.collage_success_TvOrder).setOnClickListener(clickListener);
        findViewById(R.id.collage_success_TvHome).setOnClickListener(clickListener);
    }
}
