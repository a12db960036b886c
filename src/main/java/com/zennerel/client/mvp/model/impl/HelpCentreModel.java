/*
 * Requests the help centre content through ObservableApi and passes the parsed HelpCentreEntity to
 * the listener's onSuccess on the main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.HelpCentreEntity;
import com.zennerel.client.mvp.model.callback.Listener;
import com.zennerel.client.mvp.api.ListenerApi;
import com.zennerel.client.netwrok.ObservableApi;
import com.zennerel.client.netwrok.subscriber.TypedResponseSubscriber;

import rx.android.schedulers.AndroidSchedulers;

public class HelpCentreModel implements ListenerApi {

    @Override
    public void setListener(Listener listener) {
        // The listener goes both to the TypedResponseSubscriber constructor and into the onData
        // override. Because of the null check there, a successful response does nothing in this
        // method when the listener is null.
        ObservableApi.getHelpCentre().observeOn(AndroidSchedulers.mainThread()).subscribe(new TypedResponseSubscriber<HelpCentreEntity>(listener) {
            @Override
            public void onData(HelpCentreEntity data) {
                if (listener!=null){
                    listener.onSuccess(data);
                }
            }
        });
    }

}
