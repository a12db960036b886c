/*
 * Lists the steps of a service, each with a 1-based number, a title and content, and reuses
 * recycled rows through a view holder kept in the tag. The shown count is stored apart from the
 * list, so setCount can show fewer steps than the list holds, while setSteps resets it to the full
 * size.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceDetailEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务内容步骤
 */
public class ServiceStepAdapter extends BaseAdapter {
    private List<IServiceDetailEntity.IStepBean> steps;
    /**
     * Number of rows reported to the list view; it must stay at or below steps.size(), or getView
     * reads past the list.
     */
    private int count = 0;

    /**
     * The list must be non-null, because its size is read at once.
     */
    public ServiceStepAdapter(ArrayList<IServiceDetailEntity.IStepBean> steps) {
        this.steps = steps;
        count = steps.size();
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void setSteps(List<IServiceDetailEntity.IStepBean> steps) {
        this.steps = steps;
        count = steps.size();
        notifyDataSetChanged();
    }

    /**
     * Shows only the first count steps, for example 2 of 5; a count above the list size makes
     * getView throw IndexOutOfBoundsException.
     */
    public void setCount(int count) {
        this.count = count;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        StepViewHolder vh = null;
        // A row's first use inflates the layout and stores its three TextViews in the tag; later
        // calls reuse them and skip findViewById.
        if (contentView == null) {
            contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sercontent_step, null);
            vh = new StepViewHolder();
            vh.numberView = (TextView) contentView.findViewById(R.id.service_detail_TvRowNumber);
            vh.titleView = (TextView) contentView.findViewById(R.id.service_detail_TvStepTitle);
            vh.contentView = (TextView) contentView.findViewById(R.id.service_detail_TvStepContent);
            contentView.setTag(vh);
        } else {
            vh = (StepViewHolder) contentView.getTag();
        }

        // Positions start at 0, so the number shown is position + 1; the first step reads "1".
        vh.numberView.setText(position + 1 + "");
        vh.titleView.setText(steps.get(position).getStepsTitle());
        vh.contentView.setText(steps.get(position).getStepsContent());
        return contentView;
    }

    /**
     * Holds the three text views of a step row so rebinding does not look them up again.
     */
    static class StepViewHolder {
        TextView numberView;
        TextView titleView;
        TextView contentView;
    }
}
