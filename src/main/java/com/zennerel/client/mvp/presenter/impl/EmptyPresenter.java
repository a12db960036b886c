/*
 * Keeps an ExtraView and an EmptyApi model created in the constructor. It declares no methods of
 * its own, so it never sends a request or calls the view.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.mvp.api.RequestContract;
import com.zennerel.client.mvp.model.impl.EmptyApi;
import com.zennerel.client.mvp.contract.MarkerView;
import com.zennerel.client.mvp.ui.view.ExtraView;

/**
 * 空实现
 *
 */
public class EmptyPresenter implements MarkerView
{
    /**
     * 视图
     */
    private final ExtraView view;
    
    /**
     * 请求接口
     */
    private final RequestContract model;
    
    public EmptyPresenter(ExtraView v)
    {
        this.view = v;
        model = new EmptyApi();
    }
}
