/*
 * Lists the service records of a package with a BaseAdapter. Each row shows a service name and a
 * count suffixed with 次, plus a back view shown only when the adapter-wide status is "8".
 * PackRecordHolder inflates rows and finds their views, and getView reuses the holder stored in
 * the tag.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IPackRecordEntity;

import java.util.List;

public class PackRecordAdapter extends BaseAdapter {

    private List<IPackRecordEntity.IServiceListBean> records;
    /**
     * A single status applies to all rows. It must be non-null, because bind calls equals on it.
     */
    private String status;

    public PackRecordAdapter(List<IPackRecordEntity.IServiceListBean> records, String status) {
        this.records = records;
        this.status = status;
    }

    @Override
    public int getCount() {
        return records == null ? 0 : records.size();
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
        PackRecordHolder holder;
        if (convertView == null) {
            convertView = PackRecordHolder.createView(parent);
            holder = new PackRecordHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (PackRecordHolder) convertView.getTag();
        }

        holder.bind(records.get(position), status);

        return convertView;
    }

    static class PackRecordHolder {

        TextView nameView;
        TextView numView;
        TextView backView;

        public PackRecordHolder(View view) {
            nameView = (TextView) view.findViewById(R.id.record_TvServiceName);
            numView = (TextView) view.findViewById(R.id.record_TvServiceNum);
            backView = (TextView) view.findViewById(R.id.record_TvBack);
        }

        static View createView(ViewGroup parent) {
            // Inflated against the parent with attachToRoot false, so the parent's layout params
            // apply while the list still adds the row itself.
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pack_record_title, parent, false);
        }

        void bind(IPackRecordEntity.IServiceListBean record, String status) {
            nameView.setText(record.getSerName());
            // A serNum of 3 gives "3次".
            numView.setText(record.getSerNum() + "次");

            // Status "8" shows the back view on every row, and any other value hides it.
            backView.setVisibility(status.equals("8") ? View.VISIBLE : View.GONE);
        }
    }
}
