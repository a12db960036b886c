/*
 * Shows a vertical list of direct-sale services with 12 dp spacing between rows, and opens
 * ServiceDetailAty for the tapped item's service id. The adapter starts with an empty list.
 * initView switches to the content state right after building the list, with no request made, and
 * loadData(View) has an empty body.
 */
package com.zennerel.client.mvp.ui.frag;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IBpServiceEntity;
import com.zennerel.client.mvp.ui.adapter.DirectServiceAdapter;
import com.zennerel.client.mvp.ui.aty.ServiceDetailAty;
import com.zennerel.client.mvp.ui.frag.base.BaseLoadSirFrag;
import com.zennerel.client.view.recyclerView.decoration.LinearSpacingDecoration;

import java.util.ArrayList;

/**
 * 直售服务列表
 */
@Deprecated
public class DeatilDirectFrag extends BaseLoadSirFrag {

    @BindView(R.id.list_RvData)
    RecyclerView mRvData;

    private DirectServiceAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        setContentLayout(R.layout.fragment_detail_service);

        initRecyclerView();

        finishLoading();

    }


    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        mRvData.setLayoutManager(layoutManager);
        // Converts the 12 dp gap to pixels using the activity's density.
        mRvData.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dp2px(getActivity(), 12f)));

        adapter = new DirectServiceAdapter(new ArrayList<IBpServiceEntity>());
        mRvData.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Position indexes the data list of the adapter handed to the callback.
                IBpServiceEntity serviceEntity = (IBpServiceEntity) adapter.getData().get(position);
                ServiceDetailAty.start(getActivity(), serviceEntity.getSerId());
            }
        });

    }

    @Override
    protected void loadData(View v) {

    }


    /**
     * Goes straight to the content state, because there is no request to wait for.
     */
    private void finishLoading() {
        showContent();
    }
}
