/*
 * Shows a popup with the user's current located city and a selectable city list. createView
 * inflates the layout, binds the header and list, creates a CityListPresenter around this view,
 * and then asks it to refresh. The city list arrives through showCities and errors arrive through
 * showMessage2. Tapping a city saves a trimmed name to UserPrefs, closes the popup and notifies
 * the listener. setCurrentCity must be called before createView, because the header reads
 * currentCity only during setup.
 */
package com.zennerel.client.mvp.ui.popup;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.ToastUtils;
import com.zennerel.client.bean.UIEntity.interfaces.ICityListEntity;
import com.zennerel.client.mvp.contract.RefreshView;
import com.zennerel.client.mvp.presenter.impl.CityListPresenter;
import com.zennerel.client.mvp.ui.adapter.CitySelectAdapter;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.CityListView;
import com.zennerel.client.view.recyclerView.ExRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CitySelectPopup extends BasePopup implements CitySelectAdapter.OnCityClickListener, CityListView {

    // listener
    private OnCityChangeListener listener;

    //Layout
    private TextView cityView;
    private CitySelectAdapter adapter;          // 城市列表适配器
    private ExRecyclerView cityList;

    // view presenter
    private RefreshView presenter;

    // param
    private String currentCity;

    @Override
    public View createView(Activity activity) {
        View contentView = View.inflate(activity, R.layout.pop_select_city, null);
        initViews(contentView);
        initPresenter();
        setupPopup();
        return contentView;
    }

    @Override
    public int getAnimStyle() {
        return 0;
    }

    @Override
    public float getDimAmount() {
        return 0.0f;
    }
    private void initViews(View contentView) {
        cityView = contentView.findViewById(R.id.home_select_TvCity);
        cityList = contentView.findViewById(R.id.home_select_GlCity);

        // An empty or unset currentCity shows the label with nothing after it instead of failing.
        if (StringUtils.isEmpty(currentCity)) {
            cityView.setText(String.format("当前定位城市:%s", ""));
        } else {
            cityView.setText(String.format("当前定位城市:%s", currentCity));
        }
        // The adapter starts with an empty list, so the popup can open before any cities have
        // loaded.
        adapter = new CitySelectAdapter(new ArrayList<>());
        cityList.setAdapter(adapter);
        adapter.setCityClickListener(this);
    }

    private void initPresenter() {
        presenter = new CityListPresenter(this);
    }

    public void setupPopup() {
        if (presenter != null) {
            presenter.refresh();
        }
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }

    @Override
    public void showCities(List<ICityListEntity> cities) {
        adapter.setNewData(cities);
    }

    @Override
    public void showMessage2(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onCityClick(ICityListEntity city) {
        String cityName = city.getCityName();
        // The name is cut at the last "市", which drops that character and anything after it; for
        // example, "杭州市" becomes "杭州".
        if (cityName.contains("市")) {
            int pos = cityName.lastIndexOf("市");
            if (pos > -1) {
                cityName = cityName.substring(0, pos);
            }
        }
        // The header switches to the tapped city only when no located city was supplied; otherwise
        // it keeps showing currentCity.
        if (StringUtils.isEmpty(currentCity)) {
            cityView.setText(String.format("当前定位城市:%s", cityName));
        } else {
            cityView.setText(String.format("当前定位城市:%s", currentCity));
        }
        // The saved value is the trimmed name, not the entity's raw city name.
        UserPrefs.saveCityName(cityName);
        this.dismiss();
        if (null != adapter)
            adapter.notifyDataSetChanged();
        // The listener runs after dismiss, so the popup is already closed when it reacts.
        if (listener != null) listener.onCityChanged();
    }

    public void setListener(OnCityChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCityChangeListener {

        void onCityChanged();
    }
}
