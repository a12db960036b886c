/*
 * ListView adapter for the service lines of a quick-order detail. Each line shows the service
 * name, its minutes in parentheses and a count with the 次 suffix. Rows are recycled through a
 * ViewHolder kept in the view's tag.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderDetailQkEntity;

import java.util.List;

/**
 * @desc 订单详情 -> 服务信息
 */
public class OrderQkDetailSerAdapter extends BaseAdapter {

    private List<IOrderDetailQkEntity.ISerListBean> beans;

    public OrderQkDetailSerAdapter(List<IOrderDetailQkEntity.ISerListBean> beans) {
        this.beans = beans;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so getView is never asked for a row.
        return null == beans ? 0 : beans.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            // View.inflate with a null root ignores the XML root's layout_* attributes; the
            // parent's context is used so no Context field is needed.
            convertView = View.inflate(parent.getContext(), R.layout.item_order_qk_detail_ser, null);
            holder = new ViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.item_tvName);
            holder.timeView = (TextView) convertView.findViewById(R.id.item_tvTime);
            holder.numView = (TextView) convertView.findViewById(R.id.item_tvNum);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The position stays below getCount, so get never goes out of range for an unchanged list.
        IOrderDetailQkEntity.ISerListBean bean = beans.get(position);
        holder.nameView.setText(bean.getOrderSerName());
        // For 30, the time text becomes "(30分钟)".
        holder.timeView.setText(String.format("(%s分钟)", bean.getOrderSerTime()));
        // Concatenation turns the count into text, so a count of 2 reads "2次" and is never taken
        // as a resource id.
        holder.numView.setText(bean.getOrderSerNum() + "次");
        return convertView;
    }

    /**
     * The holder caches the three lookups so that findViewById runs only when a row is first
     * inflated.
     */
    static class ViewHolder {
        TextView nameView;
        TextView timeView;
        TextView numView;
    }
}
