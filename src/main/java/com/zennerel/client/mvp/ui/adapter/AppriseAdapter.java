/*
 * Shows rating choices as a row of five equal-width items and marks one position as selected, with
 * a checked box and a highlight text color. The caller changes the selection through
 * setSelectedPosition, which redraws every row so the old choice loses its mark.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.utils.ScreenUtils;
import com.zennerel.client.bean.AppEntity.AppriseEntity;

import java.util.ArrayList;

public class AppriseAdapter extends BaseQuickAdapter {

    /**
     * Starts at index 4, so the fifth item is selected before any user choice.
     */
    private int selectedPosition = 4;

    public AppriseAdapter(ArrayList<AppriseEntity> data) {
        super(R.layout.item_apprise, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        AppriseEntity entity = (AppriseEntity) item;
        renderItem(helper, entity);
    }

    protected void renderItem(BaseViewHolder helper, AppriseEntity entity) {
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        helper.setText(R.id.apprise_TextView, entity.getTxt());

        // The screen width minus 24dp is split into five with integer division; for example,
        // 1080px at density 3 gives (1080 - 72) / 5 = 201px.
        int itemWidth = (screenWidth - DensityUtils.dp2px(mContext, 24.0F)) / 5;
        LinearLayout apprise_Llroot = helper.getView(R.id.apprise_Llroot);
        ViewGroup.LayoutParams params = apprise_Llroot.getLayoutParams();
        params.width = itemWidth;
        apprise_Llroot.setLayoutParams(params);

        helper.setBackgroundRes(R.id.apprise_CheckBox, entity.getDrawable());

        // The check compares against the holder's current adapter position, so the mark follows a
        // position, not a particular entity.
        if (helper.getAdapterPosition() == selectedPosition) {
            helper.setChecked(R.id.apprise_CheckBox, true);
            helper.setTextColor(R.id.apprise_TextView, mContext.getResources().getColor(R.color.item_apprise_selected_txt_color));
        } else {
            helper.setChecked(R.id.apprise_CheckBox, false);
            helper.setTextColor(R.id.apprise_TextView, mContext.getResources().getColor(R.color.txt_light_gray));
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
