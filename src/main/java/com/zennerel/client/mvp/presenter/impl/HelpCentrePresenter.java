/*
 * Registers a listener on a HelpCentreModel that routes the help-centre result to a
 * HelpCentreView. The entity goes to showHelpCentre, failure messages to showMessage and error
 * messages to showError. The class implements no contract interface, and loadHelpCentre is its
 * only method.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.HelpCentreEntity;
import com.zennerel.client.mvp.model.callback.Listener;
import com.zennerel.client.mvp.api.ListenerApi;
import com.zennerel.client.mvp.model.impl.HelpCentreModel;
import com.zennerel.client.mvp.ui.view.HelpCentreView;

public class HelpCentrePresenter {

    private final ListenerApi model;
    private final HelpCentreView view;

    public HelpCentrePresenter(HelpCentreView view) {
        this.view = view;
        model = new HelpCentreModel();
    }

    public void loadHelpCentre() {
        // Nothing here starts a request; the view is updated only when the model calls back into
        // this listener, and each callback first checks view for null.
        model.setListener(new Listener() {
            @Override
            public void onSuccess(HelpCentreEntity helpCentre) {
                if (view != null) {
                    view.showHelpCentre(helpCentre);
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
