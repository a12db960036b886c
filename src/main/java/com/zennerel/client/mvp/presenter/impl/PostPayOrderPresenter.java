/*
 * Serves two requests for one view through PostPayOrderApi. submitReview posts content, mark and
 * orderId with postPayOrder and shows the returned entity. deleteReview fetches a price amount for
 * code, store_id and start_at with fetchPriceAmount. Both show loading on start and hide it on
 * complete. A failure of the first shows a message, while a failure of the second clears any shown
 * price before showing its error.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PostPayOrderEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PriceAmountEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.contract.ReviewView;
import com.zennerel.client.mvp.model.impl.PostPayOrderApi;
import com.zennerel.client.mvp.ui.view.PostPayOrderView;

public class PostPayOrderPresenter implements ReviewView {
    private PostPayOrderView view;
    private PostPayOrderApi model;

    public PostPayOrderPresenter(PostPayOrderView view) {
        this.view = view;
        model = new PostPayOrderApi();
    }

    @Override
    public void submitReview(String content, String mark, String orderId) {
        model.postPayOrder(content, mark, orderId, new ResultCallback<BaseEntity<Net_PostPayOrderEntity>>() {
            @Override
            public void onStart() {
                super.onStart();
                if (view != null) {
                    view.showLoading();
                }
            }

            @Override
            public void onSuccess(BaseEntity<Net_PostPayOrderEntity> data) {
                if (view != null) {
                    view.showPostPayOrder(data.getData());
                }
            }

            @Override
            public void onFailure(int code, String msg, Object data) {
                // super runs before the message is shown, keeping ResultCallback's default failure
                // handling.
                super.onFailure(code, msg, data);
                if (view != null) {
                    view.showMessage(msg);
                }
            } 
            
            @Override
            public void onComplete(int code, String msg, Object data) {
            	super.onComplete(code, msg, data);
            	if(view != null){
            		view.hideLoading();
            	}
            }
        });
    }


    @Override
    public void deleteReview(String code, String store_id, String start_at) {
    	// These overrides skip super and use the view without a null check, so the view must stay
    	// attached for the whole request.
    	model.fetchPriceAmount(code, store_id, start_at, new ResultCallback<BaseEntity<Net_PriceAmountEntity>>() {
			@Override
			public void onStart() {
				view.showLoading();
			}

			@Override
			public void onSuccess(BaseEntity<Net_PriceAmountEntity> data) {
				view.showPriceAmount(data.getData());
			}

			@Override
			public void onFailure(int code, String msg, Object data) {
				// Clearing first stops a price from an earlier successful fetch from staying
				// visible next to the error.
				view.clearPriceAmount();
				view.showPriceAmountError(msg);
			}

			@Override
			public void onComplete(int code, String msg, Object data) {
				view.hideLoading();
			}
		});
    }
}
