/*
 * Direct-purchase choice screen: on creation it requests the choice list, and tapping the bt
 * button sends a check request for a fixed list of ids. Both requests go through ObservableApi,
 * and their results come back on the main thread to ApiCallback handlers.
 */
package com.zennerel.client.mvp.ui.aty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.DirectChoseCheckEntity;
import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.DirectChoseEntity;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.netwrok.ObservableApi;
import com.zennerel.client.netwrok.callback.ApiCallback;

import rx.android.schedulers.AndroidSchedulers;

public class DirectChoseAty extends BaseTitleAty {

	/**
	 * Starts the screen with no extras, because onCreate reads nothing from the Intent.
	 */
	public static void start(Context mContext) {
		Intent it = new Intent(mContext, DirectChoseAty.class);
		mContext.startActivity(it);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_direct_chose, "服务直购选择界面");
		// The request starts as soon as the layout is set, with fixed arguments. observeOn
		// delivers onSuccess on the main thread so the callback may touch views.
		ObservableApi.getDirectChose(0, 10)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ApiCallback<DirectChoseEntity>() {

					@Override
					public void onSuccess(DirectChoseEntity result) {


					}
				});
		findViewById(R.id.bt).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The ids are sent as one string holding a JSON array of two id strings, not as a
				// Java list.
				ObservableApi.getDirectChoseCheck("[\"38638\",\"38655\"]")
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new ApiCallback<DirectChoseCheckEntity>() {

							@Override
							public void onSuccess(DirectChoseCheckEntity result) {


							}
						});
			}
		});
	}


}
