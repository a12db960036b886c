/*
 * Binds a plain list of strings, placing each one in the refresh_test_TvContent text view of
 * adapter_refresh_test.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;

import java.util.List;

public class RefreshTestAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder holder, Object obj) {
        // Elements must be Strings; any other type fails the cast.
        bindContent(holder, (String) obj);
    }

    public RefreshTestAdapter(@Nullable List data) {
        super(R.layout.adapter_refresh_test, data);
    }

    protected void bindContent(BaseViewHolder holder, String item) {
        holder.setText(R.id.refresh_test_TvContent, item);
    }
}
