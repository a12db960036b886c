package com.zennerel.client.mvp.model.callback;

import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.HelpCentreEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

/**
 * The help centre's callback (HelpCentreModel, TypedResponseSubscriber).
 */
public abstract class Listener extends ResultCallback<HelpCentreEntity> {
}
