/*
 * Shows one beautician's detail page: onCreate reads the beautician id from the intent, wires the
 * follow button through initCollect and asks BtcDetailPresenter for the detail with the user's id
 * and location. The presenter answers through showDetail, which fills the header, stores the
 * entity for the click handler and, on the first answer only, builds the four tab fragments.
 * Parlor and phone taps are ignored until that first answer has arrived.
 */
package com.zennerel.client.mvp.ui.aty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.CallUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IBtcDetailEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.presenter.impl.BtcDetailPresenter;
import com.zennerel.client.mvp.presenter.impl.FollowPresenter;
import com.zennerel.client.mvp.ui.aty.base.BaseDetailPagerAty;
import com.zennerel.client.mvp.ui.frag.BeauticianInfoFrag;
import com.zennerel.client.mvp.ui.frag.DetailCommentFrag;
import com.zennerel.client.mvp.ui.frag.DetailDirectFrag;
import com.zennerel.client.mvp.ui.frag.DetailServiceFrag;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.BtcDetailView;
import com.zennerel.client.view.headerScrollView.HeaderScrollView;

/**
 * 美容师详情：美容师信息、评分、所在门店，以及资料、服务项目、直购项目、评价四个页签；可收藏美容师
 */
public class BeauticianDetailAty extends BaseDetailPagerAty implements BtcDetailView {

    /**
     * Type key handed to each shared detail fragment; the parlor page passes "bp" to the same
     * fragments.
     */
    private static final String TYPE = "bt";
    /**
     * Tab titles, in the same order as the fragments added in initPages.
     */
    private static final String[] TABS = {"资料", "服务项目", "直购项目", "评价"};

    ImageView mIvAvatar;
    TextView mTvName;
    TextView mTvTag;
    RatingBar mRating;
    TextView mTvReserveNum;
    TextView mTvScores;
    ImageView mIvBpCover;
    TextView mTvBpName;
    TextView mTvBpDistance;

    private BtcDetailPresenter detailPresenter;
    /**
     * Last detail received; null until showDetail runs, and onViewClicked checks it.
     */
    private IBtcDetailEntity detail;
    private String btId;

    /**
     * 打开美容师详情
     */
    public static void start(Context context, String btId) {
        Intent intent = new Intent(context, BeauticianDetailAty.class);
        // The extra key must match the one onCreate reads back.
        intent.putExtra("bt_id", btId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews, which looks up its views.
        setContentLayout(R.layout.activity_beautician_detail, "美容师详情");
        bindViews();
        btId = getIntent().getStringExtra("bt_id");
        detailPresenter = new BtcDetailPresenter(this);
        // btId has to be read first, since initCollect is given it for the follow state.
        initCollect(new FollowPresenter(this), btId);
        showLoadingView();
        loadData();
    }

    @Override
    protected void loadData() {
        // Argument order here is beautician id, user id, latitude, longitude.
        detailPresenter.loadImage(btId, UserPrefs.getUserId(), UserPrefs.getLatitude(), UserPrefs.getLongitude());
    }

    public void onViewClicked(View view) {
        if (detail == null) return;
        switch (view.getId()) {
            case R.id.btc_detail_VBp:
                if (!StringUtils.isEmpty(detail.getBpId())) {
                    BeautyParlorDetailAty.start(this, detail.getBpId());
                }
                break;
            // The phone button dials the parlor's number (getBpTel), not a beautician number; an
            // empty parlor id or number makes the tap do nothing.
            case R.id.btc_detail_TvPhone:
                if (!StringUtils.isEmpty(detail.getBpTel())) {
                    CallUtils.callPhone(this, detail.getBpTel());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showDetail(IBtcDetailEntity data) {
        detail = data;
        showContentView();
        ImageLoader.loadBeauticianAvatar(mIvAvatar, data.getBtAvatar());
        mTvName.setText(data.getBtName());
        // Tags are joined by spaces, e.g. [温柔, 细心] shows 温柔 细心; a null list shows nothing.
        mTvTag.setText(data.getBtTag() == null ? "" : TextUtils.join(" ", data.getBtTag()));
        // An empty score gives zero stars; otherwise the text is parsed, e.g. 4.5 gives four and a
        // half stars.
        mRating.setRating(StringUtils.isEmpty(data.getBtScore()) ? 0 : Float.parseFloat(data.getBtScore()));
        // An empty reserve count shows as 已预约0次.
        mTvReserveNum.setText(String.format("已预约%s次", StringUtils.defaultIfEmpty(data.getBtReserveNum(), "0")));
        mTvScores.setText(String.format("专业 %s  守时 %s  沟通 %s", data.getBtProfessionalScore(),
                data.getBtPunctualityScore(), data.getBtCommunicationScore()));
        ImageLoader.loadShopCover(mIvBpCover, data.getBpCoverPic());
        mTvBpName.setText(data.getBpName());
        mTvBpDistance.setText(data.getBpDistance());
        setCollected(data.isCollected());
        // showDetail may run again after another loadData, so the fragments are added only while
        // pages is empty, which keeps the tabs from being added twice.
        if (pages.isEmpty()) {
            initPages();
        }
    }

    private void initPages() {
        pages.add(BeauticianInfoFrag.newInstance(btId));
        pages.add(DetailServiceFrag.newInstance(TYPE, btId));
        pages.add(DetailDirectFrag.newInstance(TYPE, btId));
        pages.add(DetailCommentFrag.newInstance(TYPE, btId));
        showPages(TABS);
    }

    /** Looks up the views of the layout. */
    private void bindViews() {
        // mHsvMain, mTabLayout and mVpPage are inherited from BaseDetailPagerAty rather than
        // declared here, and are assigned here along with this page's own views.
        mHsvMain = (HeaderScrollView) findViewById(R.id.btc_detail_HsvMain);
        mIvAvatar = (ImageView) findViewById(R.id.btc_detail_IvAvatar);
        mTvName = (TextView) findViewById(R.id.btc_detail_TvName);
        mTvTag = (TextView) findViewById(R.id.btc_detail_TvTag);
        mRating = (RatingBar) findViewById(R.id.btc_detail_Rating);
        mTvReserveNum = (TextView) findViewById(R.id.btc_detail_TvReserveNum);
        mTvScores = (TextView) findViewById(R.id.btc_detail_TvScores);
        mIvBpCover = (ImageView) findViewById(R.id.btc_detail_IvBpCover);
        mTvBpName = (TextView) findViewById(R.id.btc_detail_TvBpName);
        mTvBpDistance = (TextView) findViewById(R.id.btc_detail_TvBpDistance);
        mTabLayout = (TabLayout) findViewById(R.id.btc_detail_TabLayout);
        mVpPage = (ViewPager) findViewById(R.id.btc_detail_VpPage);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        findViewById(R.id.btc_detail_VBp).setOnClickListener(clickListener);
        findViewById(R.id.btc_detail_TvPhone).setOnClickListener(clickListener);
    }
}
