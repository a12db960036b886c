/*
 * Shows services in a two-column grid and opens ServiceDetailAty with the tapped service's id. The
 * adapter starts with an empty list and no request is made. initView builds the grid and then
 * reveals content after a 200 ms delay.
 */
package com.zennerel.client.mvp.ui.frag;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IBpServiceEntity;
import com.zennerel.client.mvp.ui.adapter.ServiceAdapter;
import com.zennerel.client.mvp.ui.aty.ServiceDetailAty;
import com.zennerel.client.mvp.ui.frag.base.BaseLoadSirFrag;
import com.zennerel.client.view.recyclerView.decoration.LinearSpacingDecoration;

import java.util.ArrayList;

/**
 * 服务列表
 */
@Deprecated
public class DeatilServiceFrag extends BaseLoadSirFrag {

    @BindView(R.id.list_RvData)
    RecyclerView mRvData;

    private ServiceAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        setContentLayout(R.layout.fragment_detail_service);

        initRecyclerView();

        delayShowContent();

    }


    private void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);

        mRvData.setLayoutManager(layoutManager);
        // Stacks two 12 dp spacing decorations that differ only in their second argument, 0 and 1.
        mRvData.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dp2px(12f), 0));
        mRvData.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dp2px(12f), 1));

        adapter = new ServiceAdapter(new ArrayList<IBpServiceEntity>());
        mRvData.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Position indexes the current data of the adapter passed to the callback.
                IBpServiceEntity serviceEntity = (IBpServiceEntity) adapter.getData().get(position);
                ServiceDetailAty.start(getActivity(), serviceEntity.getSerId());
            }
        });

    }

    @Override
    protected void loadData(View v) {

    }

    /**
     * Holds back the switch to content by 200 ms instead of showing it at once.
     */
    private void delayShowContent() {
        showContentDelayed(200L);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
