/*
 * Shows one parlor's detail page: onCreate reads the parlor id, wires the collect button, prepares
 * the hidden honor list and sends two independent requests, one for the detail and one for the
 * honor pictures. showDetail fills the header, keeps the entity for the phone button and builds
 * the four tabs on the first answer; showHonor fills and shows the horizontal honor list. Because
 * the two replies can arrive in either order, each only touches its own views.
 */
package com.zennerel.client.mvp.ui.aty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.CallUtils;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.album.AlbumGalleryAty;
import com.zennerel.client.bean.UIEntity.interfaces.IBpDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IBpHonorEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.presenter.impl.BpDetailPresenter;
import com.zennerel.client.mvp.presenter.impl.BpHonorPresenter;
import com.zennerel.client.mvp.presenter.impl.CollectPresenter;
import com.zennerel.client.mvp.ui.adapter.ParlorQualificationAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseDetailPagerAty;
import com.zennerel.client.mvp.ui.frag.DeatilBeauticianListFrag;
import com.zennerel.client.mvp.ui.frag.DetailCommentFrag;
import com.zennerel.client.mvp.ui.frag.DetailDirectFrag;
import com.zennerel.client.mvp.ui.frag.DetailServiceFrag;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.BpDetailView;
import com.zennerel.client.mvp.ui.view.BpHonorView;
import com.zennerel.client.view.headerScrollView.HeaderScrollView;
import com.zennerel.client.view.recyclerView.decoration.LinearSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店详情：门店信息、资质，以及服务项目、直购项目、美容师、评价四个页签；可收藏门店
 */
public class BeautyParlorDetailAty extends BaseDetailPagerAty implements BpDetailView, BpHonorView {

    /**
     * Fallback tab titles, in the order initPages adds its fragments.
     */
    private static final String[] DEFAULT_TABS = {"服务项目", "直购项目", "美容师", "评价"};

    ImageView mIvCover;
    TextView mTvName;
    RatingBar mRating;
    TextView mTvAddress;
    TextView mTvDistance;
    TextView mTvDesc;
    View mLlHonor;
    RecyclerView mRvHonor;

    private BpDetailPresenter detailPresenter;
    private BpHonorPresenter honorPresenter;
    private ParlorQualificationAdapter honorAdapter;
    /**
     * Last detail received; the phone button does nothing while it is null.
     */
    private IBpDetailEntity detail;
    private String bpId;

    /**
     * 打开门店详情
     */
    public static void start(Context context, String bpId) {
        Intent intent = new Intent(context, BeautyParlorDetailAty.class);
        // onCreate reads this id back under the same key.
        intent.putExtra("bp_id", bpId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_beauty_parlor_detail, "门店详情");
        bindViews();
        bpId = getIntent().getStringExtra("bp_id");
        detailPresenter = new BpDetailPresenter(this);
        honorPresenter = new BpHonorPresenter(this);
        initCollect(new CollectPresenter(this), bpId);
        // The honor adapter must exist before loadData, since showHonor writes to it.
        initHonorList();
        showLoadingView();
        loadData();
    }

    private void initHonorList() {
        mRvHonor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Honor pictures are spaced 10dp apart horizontally.
        mRvHonor.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dp2px(10f), 0, true));
        honorAdapter = new ParlorQualificationAdapter(new ArrayList<String>());
        honorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap opens the gallery on all honor pictures, starting at the tapped one.
                AlbumGalleryAty.start(BeautyParlorDetailAty.this, adapter.getData(), position, false, 0);
            }
        });
        mRvHonor.setAdapter(honorAdapter);
        // The honor row stays hidden until showHonor gets a non-empty list.
        mLlHonor.setVisibility(View.GONE);
    }

    @Override
    protected void loadData() {
        // Argument order is parlor id, user id, latitude, longitude.
        detailPresenter.confirmAction(bpId, UserPrefs.getUserId(), UserPrefs.getLatitude(), UserPrefs.getLongitude());
        honorPresenter.showBanner(bpId);
    }

    public void onViewClicked(View view) {
        // Only the phone view is wired to this handler, so the view id is not checked.
        if (detail != null && !StringUtils.isEmpty(detail.getBpTel())) {
            CallUtils.callPhone(this, detail.getBpTel());
        }
    }

    @Override
    public void showDetail(IBpDetailEntity data) {
        detail = data;
        showContentView();
        ImageLoader.loadShopCover(mIvCover, data.getBpCoverPic());
        mTvName.setText(data.getBpName());
        // Empty score means zero stars; otherwise the parsed value, e.g. 3.5 gives three and a
        // half stars.
        mRating.setRating(StringUtils.isEmpty(data.getBpScore()) ? 0 : Float.parseFloat(data.getBpScore()));
        mTvAddress.setText(data.getBpAddress());
        mTvDistance.setText(data.getBpDistance());
        mTvDesc.setText(data.getBpDesc());
        // The description line is removed from the layout when the text is empty.
        mTvDesc.setVisibility(StringUtils.isEmpty(data.getBpDesc()) ? View.GONE : View.VISIBLE);
        setCollected(data.isCollected());
        // Fragments are added only while pages is empty, so a second detail reply does not add
        // another set of tabs.
        if (pages.isEmpty()) {
            initPages(data.getTabNameList());
        }
    }

    /**
     * Server tab names are used only when there are exactly as many as fragments: four names
     * replace the defaults in order, while three, five or a null list keep DEFAULT_TABS.
     */
    private void initPages(List<String> tabNames) {
        pages.add(DetailServiceFrag.newInstance("bp", bpId));
        pages.add(DetailDirectFrag.newInstance("bp", bpId));
        pages.add(DeatilBeauticianListFrag.newInstance(bpId));
        pages.add(DetailCommentFrag.newInstance("bp", bpId));
        // The server may name the tabs; otherwise the default names are used.
        String[] titles = tabNames != null && tabNames.size() == pages.size()
                ? tabNames.toArray(new String[0]) : DEFAULT_TABS;
        showPages(titles);
    }

    @Override
    public void showHonor(IBpHonorEntity data) {
        // A null entity and a null or empty list are treated alike and hide the honor row;
        // BaseQuickAdapter's setNewData takes a null list as empty.
        List<String> honors = data == null ? null : data.getBpHonorList();
        mLlHonor.setVisibility(honors == null || honors.isEmpty() ? View.GONE : View.VISIBLE);
        honorAdapter.setNewData(honors);
    }

    @Override
    public void showLoadError() {
        // On a failed load only the honor row is hidden; the rest of the page is left as it is.
        mLlHonor.setVisibility(View.GONE);
    }

    /** Looks up the views of the layout. */
    private void bindViews() {
        // mHsvMain, mTabLayout and mVpPage belong to BaseDetailPagerAty and are assigned here with
        // this page's own views.
        mHsvMain = (HeaderScrollView) findViewById(R.id.bp_detail_HsvMain);
        mIvCover = (ImageView) findViewById(R.id.bp_detail_IvCover);
        mTvName = (TextView) findViewById(R.id.bp_detail_TvName);
        mRating = (RatingBar) findViewById(R.id.bp_detail_Rating);
        mTvAddress = (TextView) findViewById(R.id.bp_detail_TvAddress);
        mTvDistance = (TextView) findViewById(R.id.bp_detail_TvDistance);
        mTvDesc = (TextView) findViewById(R.id.bp_detail_TvDesc);
        mLlHonor = (View) findViewById(R.id.bp_detail_LlHonor);
        mRvHonor = (RecyclerView) findViewById(R.id.bp_detail_RvHonor);
        mTabLayout = (TabLayout) findViewById(R.id.bp_detail_TabLayout);
        mVpPage = (ViewPager) findViewById(R.id.bp_detail_VpPage);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        findViewById(R.id.bp_detail_TvPhone).setOnClickListener(clickListener);
    }
}
