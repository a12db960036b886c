/*
 * Requests agreement data through a GenericRequestModel and forwards the outcome to an
 * AgreementView. A successful result goes to showAgreement, a failure message to showMessage and
 * an error message to showError. The model is created once in the constructor and kept for the
 * presenter's lifetime.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.AgreementEntity;
import com.zennerel.client.mvp.model.callback.ResultHandler;
import com.zennerel.client.mvp.api.GenericRequestApi;
import com.zennerel.client.mvp.model.impl.GenericRequestModel;
import com.zennerel.client.mvp.contract.QuantityView;
import com.zennerel.client.mvp.ui.view.AgreementView;

public class AgreementPresenter implements QuantityView {

    private final AgreementView view;
    private final GenericRequestApi model;

    public AgreementPresenter(AgreementView view) {
        this.view = view;
        model = new GenericRequestModel();
    }


    @Override
    public void setQuantity(String ruleId, int type) {
        // The view is touched only inside these handler callbacks, and each one checks view for
        // null first. The ruleId and type arguments go to fetchItems unchanged.
        model.fetchItems(ruleId, type, new ResultHandler() {
            @Override
            public void onSuccess(AgreementEntity result) {
                if (view != null) {
                    view.showAgreement(result);
                }
            }

            @Override
            public void onFailure(int state, String msg, Object err) {
                super.onFailure(state, msg, err);
                if (view != null) {
                    view.showMessage(msg);
                }
            }

            @Override
            public void onError(int state, String msg, Object err) {
                super.onError(state, msg, err);
                if (view != null) {
                    view.showError(msg);
                }
            }
        });
    }

}
