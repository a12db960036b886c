/*
 * Shows one beautician's profile: an HTML description in a WebView, a strip of certificate photos
 * and a grid of work experience. The id comes from the fragment arguments under the key "id".
 * onCreate builds a BtcInfoPresenter that uses this fragment as its view. initView then sets the
 * layout, reads the id, wires the scroll listener and calls loadData, which shows the loading
 * state and passes the id to presenter.selectMenu. Results come back through showBeauticianInfo,
 * which fills the sections, and showMessage turns a presenter message into the empty state.
 */
package com.zennerel.client.mvp.ui.frag;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.web.HtmlWebUtils;
import com.zennerel.baselib.views.grid.GridLayoutList;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.album.AlbumGalleryAty;
import com.zennerel.client.bean.UIEntity.interfaces.IBtcInfoEntity;
import com.zennerel.client.mvp.contract.MenuView;
import com.zennerel.client.mvp.presenter.impl.BtcInfoPresenter;
import com.zennerel.client.mvp.ui.adapter.CertificateAdapter;
import com.zennerel.client.mvp.ui.adapter.WorkExperienceAdapter;
import com.zennerel.client.mvp.ui.view.BtcInfoView;
import com.zennerel.client.mvp.ui.frag.base.BaseListFrag;
import com.zennerel.client.view.recyclerView.ExRecyclerView;

import java.util.ArrayList;

/**
 * 技师信息
 */

public class BeauticianInfoFrag extends BaseListFrag implements BtcInfoView
{

    /**
     * BeauticianInfoFrag_ViewBinding assigns these view fields from the inflated layout and sets
     * them back to null on unbind.
     */
    @BindView(R.id.beauticain_info_SvMain)
    NestedScrollView mSvMain;
    @BindView(R.id.beauticain_info_TvInfo)
    WebView mTvInfo;
    @BindView(R.id.beauticain_info_LlPhoto)
    LinearLayout mLlPhoto;
    @BindView(R.id.beautician_info_RvPhoto)
    ExRecyclerView mRvPhoto;
    @BindView(R.id.beauticain_info_LlExperience)
    LinearLayout mLlExperience;
    @BindView(R.id.beauticain_info_GLExperience)
    GridLayoutList mGLExperience;

    /**
     * Declared as MenuView but holds a BtcInfoPresenter; the only call this fragment makes on it
     * is selectMenu.
     */
    private MenuView presenter;
    private String beauticianId;// 技师Id

    /**
     * Stores the id under "id", the same key readArguments reads back; a null id is stored
     * unchanged.
     */
    public static BeauticianInfoFrag newInstance(String beauticianId) {
        Bundle args = new Bundle();
        BeauticianInfoFrag fragment = new BeauticianInfoFrag();
        args.putString("id", beauticianId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so it exists before initView calls loadData.
        presenter = new BtcInfoPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentLayout(R.layout.fragment_beautician_info);
        this.readArguments();
        this.bindScrollListener();
        this.loadData();
    }


    /**
     * Null input shows the error state with its message instead of content. Otherwise the
     * description always loads into the WebView. Each list section is made VISIBLE only when its
     * list is non-null and non-empty, and GONE otherwise, so a section filled by an earlier load
     * disappears when new data lacks it.
     */
    private void showInfo(IBtcInfoEntity infoEntity) {
        if (infoEntity == null) {
            showError("暂无数据");
        }else {
            HtmlWebUtils.loadHtml(mTvInfo, infoEntity.getBtDesc());
            // 证书图片列表
            if (infoEntity.getBtCertificateList() != null && infoEntity.getBtCertificateList().size() > 0) {
                mLlPhoto.setVisibility(View.VISIBLE);
                CertificateAdapter adapter = new CertificateAdapter(infoEntity.getBtCertificateList());
                mRvPhoto.setAdapter(adapter);
                // Opens the gallery on the full certificate list, starting at the tapped position,
                // with request code 2001; the listener captures infoEntity, so it uses the list
                // from this load.
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        AlbumGalleryAty.startForResult(BeauticianInfoFrag.this,(ArrayList) infoEntity.getBtCertificateList(), position, false, 2001);
                    }
                });
            }else {
                mLlPhoto.setVisibility(View.GONE);
            }

            // 工作经历
            if (infoEntity.getUIBtWorkList() != null && infoEntity.getUIBtWorkList()
                    .size() > 0) {
                mLlExperience.setVisibility(View.VISIBLE);
                mGLExperience.setAdapter(new WorkExperienceAdapter(infoEntity
                        .getUIBtWorkList()));
            }else{
                mLlExperience.setVisibility(View.GONE);
            }

            // Reveals content after 200 ms; for non-null data, showBeauticianInfo also calls
            // showContent right after this returns.
            showContentDelayed(200L);
        }
    }


    /**
     * With no arguments, beauticianId stays null and selectMenu then receives null.
     */
    private void readArguments(){
        if (getArguments() != null) {
            beauticianId = getArguments().getString("id");
        }
    }

    private void bindScrollListener() {
        mSvMain.setOnScrollChangeListener(createScrollListener2());
    }



    /**
     * Used for the first load and also reached through the loadData(View) override.
     */
    private void loadData(){
        showLoading();
        presenter.selectMenu(beauticianId);
    }

    @Override
    protected void loadData(View v) {
        loadData();
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return null;
    }


    /**
     * Null data stops at the error state that showInfo set; showContent runs only when data
     * arrived.
     */
    @Override
    public void showBeauticianInfo(IBtcInfoEntity data) {
        this.showInfo(data);
        if (data != null) {
            showContent();
        }
    }


    /**
     * Load-more is turned off only when the view cannot scroll further up and scrollY is negative;
     * every other case turns it on.
     */
    private NestedScrollView.OnScrollChangeListener createScrollListener2()
    {
        return new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                if (!v.canScrollVertically(-1)) {
                    if (scrollY < 0) {
                        setLoadMoreEnabled(false);
                    }else{
                        setLoadMoreEnabled(true);
                    }
               }else{
                    setLoadMoreEnabled(true);
                }
            }
        };

    }

    /**
     * Presenter messages are shown as the empty state, with the message passed along.
     */
    @Override
    public void showMessage(String msg) {
        showEmpty(msg);
    }
}
