/*
 * Lays out a beautician's work history through GridAdapter. Each entry shows its period, workplace
 * and at most one of three level labels. A dividing line follows every entry except the last.
 * Views are reused through a WorkItemHolder stored in the view's tag, so each bind resets every
 * label's visibility.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.views.grid.GridAdapter;
import com.zennerel.client.bean.UIEntity.interfaces.IBtcInfoEntity;

import java.util.List;

/**
 * 美容师工作经历的adapter
 */
public class WorkExperienceAdapter extends GridAdapter {
    /**
     * A null list is allowed and gives zero rows, because getCount checks for null.
     */
    private List<IBtcInfoEntity.IBtWorkBean> workList;

    /**
     * @param workList 工作经历列表
     */
    public WorkExperienceAdapter(List<IBtcInfoEntity.IBtWorkBean> workList) {
        this.workList = workList;
    }

    @Override
    protected int getCount() {
        return workList == null ? 0 : workList.size();
    }

    @Override
    public View getItemView(int position, View view, ViewGroup parent) {
        WorkItemHolder holder;
        // A new holder is created only for freshly inflated views. A reused view must carry the
        // holder in its tag.
        if (view == null) {
            view = WorkItemHolder.inflateItem(parent);
            holder = new WorkItemHolder(view);
            view.setTag(holder);
        } else {
            holder = (WorkItemHolder)view.getTag();
        }
        holder.bind(workList.get(position));
        // With three entries, positions 0 and 1 show the line and position 2 hides it.
        holder.setFollowLineVisible(position < workList.size() - 1);
        return view;
    }

    static class WorkItemHolder {
        ImageView followLine;    // 经历之间的间隔线
        TextView timeView;    // 时间
        TextView companyView;    // 工作单位
        TextView juniorLabel;
        TextView middleLabel;
        TextView highLabel;

        /**
         * The views are looked up once when the row is inflated, and bind only updates them
         * afterwards.
         */
        public WorkItemHolder(View boundView) {
            followLine = boundView.findViewById(R.id.item_IvFollowLine);
            timeView = boundView.findViewById(R.id.item_TvTime);
            companyView = boundView.findViewById(R.id.item_TvBpName);

            juniorLabel = boundView.findViewById(R.id.item_TvBtcLableJunior);
            middleLabel = boundView.findViewById(R.id.item_TvBtcLableMiddle);
            highLabel = boundView.findViewById(R.id.item_TvBtcLableHigh);
        }

        public void bind(IBtcInfoEntity.IBtWorkBean entity) {
            // The period is built by setting the start time and then appending. For example, start
            // "2015.03" with no end time gives "2015.03 — 至今", meaning the job is ongoing.
            timeView.setText(entity.getWorkStartTime());
            timeView.append(" — ");
            if (StringUtils.isEmpty(entity.getWorkEndTime())) {
                timeView.append("至今");
            } else {
                timeView.append(entity.getWorkEndTime());
            }
            companyView.setText(entity.getWorkUnit());

            // Level 3 fills the junior label, 2 the middle label and 1 the high label. Any other
            // level hides all three. Each branch sets all three visibilities, so a recycled row
            // never shows a stale label.
            if (entity.getJobLevel() == 3) {
                juniorLabel.setText(entity.getJobTitle());
                juniorLabel.setVisibility(View.VISIBLE);
                middleLabel.setVisibility(View.GONE);
                highLabel.setVisibility(View.GONE);
            } else if (entity.getJobLevel() == 2) {
                middleLabel.setText(entity.getJobTitle());
                juniorLabel.setVisibility(View.GONE);
                middleLabel.setVisibility(View.VISIBLE);
                highLabel.setVisibility(View.GONE);
            } else if (entity.getJobLevel() == 1) {
                highLabel.setText(entity.getJobTitle());
                juniorLabel.setVisibility(View.GONE);
                middleLabel.setVisibility(View.GONE);
                highLabel.setVisibility(View.VISIBLE);
            } else {
                juniorLabel.setVisibility(View.GONE);
                middleLabel.setVisibility(View.GONE);
                highLabel.setVisibility(View.GONE);
            }
        }

        private void setFollowLineVisible(boolean visible) {
            // A hidden line is GONE rather than INVISIBLE, so it takes no space below the last
            // entry.
            followLine.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        static View inflateItem(ViewGroup parent) {
            // attachToRoot is false, so GridAdapter's caller decides where the returned view is
            // added.
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_btc_info_experience, parent, false);
        }
    }
}
