/*
 * Shows each city in an item_pop_select_city row, adding the 市 suffix when the name lacks it and
 * showing a tag image on the row that matches the city name stored in UserPrefs. The constructor
 * registers the adapter as its own item click listener, so every row click goes to onItemClick,
 * which passes the clicked entry to the optional OnCityClickListener.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.ICityListEntity;
import com.zennerel.client.mvp.ui.user.UserPrefs;

import java.util.List;

public class CitySelectAdapter extends BaseQuickAdapter implements BaseQuickAdapter.OnItemClickListener {

    private OnCityClickListener cityClickListener;

    public CitySelectAdapter(List data) {
        super(R.layout.item_pop_select_city, data);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindCity(helper, (ICityListEntity) item);
    }

    protected void bindCity(BaseViewHolder helper, ICityListEntity item) {
        // The item name is normalised by appending 市 only when missing, while the stored name
        // always gets 市 appended before comparing; e.g. stored "杭州" against item "杭州" or "杭州市"
        // both give "杭州市" and the tag is shown. Here setGone(id, true) means visible, false means
        // gone.
        helper.setText(R.id.item_pop_city_TvCityName, item.getCityName().contains("市") ? item.getCityName() : item.getCityName() + "市")
              .setGone(R.id.item_pop_city_IvCityTag, (UserPrefs.getCityName() + "市").equals(item.getCityName().contains("市") ? item.getCityName() : item.getCityName() + "市"));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(cityClickListener != null){
            // Clicks are ignored until setCityClickListener has supplied a listener.
            cityClickListener.onCityClick((ICityListEntity)(getItem(position)));
        }
    }

    public interface OnCityClickListener {
        void onCityClick(ICityListEntity cityInfo);
    }
    public void setCityClickListener(OnCityClickListener cityClickListener){
        this.cityClickListener = cityClickListener;
    }
}
