/*
 * Hosts the pickup record list in a fragment. When the search button is tapped, the list is
 * reloaded from page 0 using the keyword in the search box.
 */
package com.zennerel.client.mvp.ui.aty.stock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.statusBar.StatusBarHelper;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.frag.stock.PickupRecordListFrag;

/**
 * 领取记录：按关键字搜索的取货记录列表
 */
public class PickupRecordAty extends BaseTitleAty {
    private PickupRecordListFrag recordFrag;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PickupRecordAty.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_pickup_record, "领取记录");
        StatusBarHelper.with(this).statusBarColor(R.color.white).init();
        recordFrag = PickupRecordListFrag.newInstance();
        // The fragment fills the content frame. recordFrag is kept so that the search button can
        // reach it.
        getSupportFragmentManager().beginTransaction().replace(R.id.pickup_record_FlContent, recordFrag).commit();
        final EditText search = (EditText) findViewById(R.id.pickup_record_EtSearch);
        findViewById(R.id.pickup_record_TvSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leading and trailing spaces are dropped, and an empty box searches with an empty
                // keyword.
                recordFrag.requestRecords(0, search.getText().toString().trim());
            }
        });
    }
}
