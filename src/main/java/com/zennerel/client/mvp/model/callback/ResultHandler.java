package com.zennerel.client.mvp.model.callback;

import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.AgreementEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

/**
 * The agreement's callback (GenericRequestApi.fetchItems).
 */
public abstract class ResultHandler extends ResultCallback<AgreementEntity> {
}
