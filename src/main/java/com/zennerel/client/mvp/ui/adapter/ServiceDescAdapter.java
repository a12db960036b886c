/*
 * Supplies rows for a service description list, each with a title TextView and a WebView loaded
 * with that entry's HTML content through HtmlWebUtils. setDescs swaps the list and refreshes it.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.web.HtmlWebUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceDetailEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务描述
 */
public class ServiceDescAdapter extends BaseAdapter {
    private Context context;
    private List<IServiceDetailEntity.IDescBean> descs;

    public ServiceDescAdapter(Context context, ArrayList<IServiceDetailEntity.IDescBean> descs) {
        this.context = context;
        this.descs = descs;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is not reached before descs is set.
        return descs == null ? 0 : descs.size();
    }

    @Override
    public Object getItem(int position) {
        // No item is exposed by position; getView reads row data straight from descs.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void setDescs(List<IServiceDetailEntity.IDescBean> descs) {
        this.descs = descs;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new view is inflated on every call and the recycled contentView is not reused, so each
        // row gets its own WebView.
        contentView = inflater.inflate(R.layout.item_service_desc, null);

        TextView tv_descTitle = (TextView) contentView.findViewById(R.id.service_detail_TvDescTitle);
        WebView wv_descContent = (WebView) contentView.findViewById(R.id.service_detail_TvDescContent);
        tv_descTitle.setText(descs.get(position).getDescTitle());
        HtmlWebUtils.loadHtml(wv_descContent, descs.get(position).getDescContent());
        return contentView;
    }
}
