/*
 * Drives a service reservation form on a PostOrderView. It keeps the chosen shop id, beautician
 * id, single time or list of times, and unit. It launches a picker screen for each step, takes
 * their results back in onActivityResult, and posts the finished order through a PostOrderApi.
 * Order matters: a shop must be chosen before a beautician and both before a time, and choosing a
 * different shop clears the beautician and times. Several contract methods carry this state, for
 * example showConfirm stores the shop and hideLoading clears it.
 */
package com.zennerel.client.mvp.presenter.impl;

import android.app.Activity;
import android.content.Intent;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.DateUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.ToastUtils;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.EnumEntity.ServiceType;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PostOrderEntity;
import com.zennerel.client.util.TimeRangeFormatter;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.ReservationModel;
import com.zennerel.client.mvp.model.impl.PostOrderApi;
import com.zennerel.client.mvp.contract.BaseServiceView;
import com.zennerel.client.mvp.ui.aty.reservation.BeauticianChoseAty;
import com.zennerel.client.mvp.ui.aty.reservation.BeautyParlorChoseAty;
import com.zennerel.client.mvp.ui.aty.reservation.DateChoseAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.selection.ServiceOrderBuilder;
import com.zennerel.client.mvp.selection.ServiceOrderBuilderImpl;
import com.zennerel.client.mvp.ui.view.PostOrderView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ReservationPresenter implements BaseServiceView {

    private PostOrderView view;
    private Activity activity;
    private ReservationModel orderModel;
    private ServiceOrderBuilder priceCalculator;
    /**
     * An empty string means nothing is chosen; the checks below test these fields with
     * StringUtils.isEmpty.
     */
    private String shopId = "", beauticianId = ""; // 门店id 技师id
    /**
     * Single chosen time; 0 means none, and only a value above 0 is posted when no list is set.
     */
    private long selectedTime;
    /**
     * Several chosen times; when non-null this list takes precedence over selectedTime in
     * setServiceType.
     */
    private List<Long> selectedTimes;
    /**
     * Unit string returned by the beautician or date picker and sent unchanged with the order.
     */
    private String unit;

    public ReservationPresenter(PostOrderView view) {
        this.view = view;
        // The activity is read from the view once, and every picker screen is later started from
        // it, so view must be non-null when constructed.
        this.activity = view.getActivity();
        initModels();
    }

    private void initModels() {
        orderModel = new PostOrderApi();
        priceCalculator = new ServiceOrderBuilderImpl();
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    /**
     * Stores the first argument as the shop id and shows the other two on the view;
     * onActivityResult passes the shop id, name and address here.
     */
    @Override
    public void showConfirm(String spName, String spNo, String spAddress) {
        this.shopId = spName;
        view.showPair(spNo, spAddress);
    }

    /**
     * Resetting the shop id to empty makes finishPage, clearData and isSelected reject again until
     * a shop is picked.
     */
    @Override
    public void hideLoading() {
        this.shopId = "";
        view.hideOrder();
    }


    /**
     * Stores the first argument as the beautician id and shows the second, which onActivityResult
     * passes as the beautician's name.
     */
    @Override
    public void showDialog(String beauticianName, String beauticianDetail) {
        this.beauticianId = beauticianName;
        view.showNotice2(beauticianDetail);
    }

    /**
     * An empty beautician id makes clearData and isSelected reject until a new beautician is
     * picked.
     */
    public void clearBeautician() {
        this.beauticianId = "";
        view.clearOrder();
    }

    /**
     * Only selectedTime is set; selectedTimes is left as is, so a non-null list still wins in
     * setServiceType.
     */
    public void setTime(long time) {
        this.selectedTime = time;
        view.showWarning(DateUtils.format(time, dateTimeFormat));
    }

    /**
     * One time is shown alone, and several are shown as first~last after sorting; an empty list
     * shows nothing. For example, times 300, 100 and 200 become 100~300, the first formatted with
     * dateTimeFormat and the last with timeFormat.
     */
    public void setTimes(List<Long> times) {
        this.selectedTimes = times;
        if (times.size() == 1) {
            view.showWarning(DateUtils.format(times.get(0), dateTimeFormat));
        } else if (times.size() > 1) {
            // Sorting in place reorders the list that was passed in, which is also the stored
            // selectedTimes, so the earliest time comes first when posted.
            Collections.sort(times);
            view.showWarning(DateUtils.format(times.get(0), dateTimeFormat) + "~" + DateUtils.format(times.get(times.size() - 1), timeFormat));
        }
    }

    public void clearTimes() {
        // With both values cleared, setServiceType asks for a time; an empty list is left in place
        // rather than set to null.
        this.selectedTime = 0;
        if (selectedTimes != null && !selectedTimes.isEmpty()) {
            selectedTimes = null;
        }
        view.resetOrder();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showEmpty() {

    }

    /**
     * Opens the shop picker with the current shop id; its result comes back with request code 14.
     */
    @Override
    public void onBack() {
        // 选择门店
        BeautyParlorChoseAty.startForSelect(activity, shopId, 14);
    }

    /**
     * Without a shop only a warning is shown; the beautician picker returns with request code 15.
     */
    @Override
    public void finishPage() {
        if (StringUtils.isEmpty(shopId)) {
            view.showWarning(R.string.chose_form_not_bp);
        } else {
            // 选择技师
            BeauticianChoseAty.startForDate(activity, shopId, beauticianId, true, 15);
        }
    }

    /**
     * Checks the shop first and then the beautician, warning about the first one missing; the date
     * picker gets the current times and returns with request code 16.
     */
    @Override
    public void clearData() {
        if (StringUtils.isEmpty(shopId)) {
            view.showWarning(R.string.chose_form_not_bp);
        } else if (StringUtils.isEmpty(beauticianId)) {
            view.showWarning(R.string.chose_form_not_bt);
        } else {
            // 选择时间
            DateChoseAty.startWithTimeList(activity, shopId, beauticianId, selectedTimes, true, 16);
        }
    }

    /**
     * Posts the order. A non-null selectedTimes wins; otherwise a positive selectedTime is wrapped
     * in a one-item list, and with neither, a prompt asking for a time is shown and nothing is
     * sent. Each time is divided by 1000 before toIdsJson, for example 5000 becomes 5.
     */
    @Override
    public void setServiceType(ServiceType st) {
        List<Long> times = selectedTimes != null ? selectedTimes
                : (selectedTime > 0 ? Collections.singletonList(selectedTime) : null);
        if (times == null) {
            view.showMessage("请选择时间");
            return;
        }
        long[] ts = new long[times.size()];
        for (int i = 0; i < times.size(); i++) {
            ts[i] = times.get(i) / 1000L;
        }
        // User id and city come from UserPrefs, and the two form values come from the view; st
        // supplies the service value and, with the shop and beautician ids, the two JSON strings
        // from the builder.
        orderModel.postOrder(UserPrefs.getUserId(), view.getOrderId(), view.getOrderCode(), st.getVal(), UserPrefs.getCityName(),
                shopId, beauticianId, unit, priceCalculator.buildServiceJson(st, shopId, beauticianId),
                priceCalculator.buildUserJson(st, shopId, beauticianId),
                priceCalculator.toIdsJson(ts), new ResultCallback<BaseEntity<Net_PostOrderEntity>>() {
                    // Loading shown here is hidden in onFinish, and each callback null-checks
                    // view.
                    @Override
                    public void onStart() {
                        if (view != null) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onSuccess(BaseEntity<Net_PostOrderEntity> result) {
                        if (view != null) {
                            view.showPostOrder(result.getData());
                        }
                    }

                    @Override
                    public void onError(int state, String msg, Object err) {
                        if (view != null) {
                            view.showMessage(msg);
                        }
                    }

                    @Override
                    public void onFinish(int state, String msg, Object err) {
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                });
    }

    @Override
    public ServiceType getServiceType() {
        return ServiceType.SER_QUICK;
    }

    @Override
    public boolean isOpen() {
        return true;
    }

    /**
     * Validates the name, phone, shop and beautician in that order, toasting the first problem and
     * returning false; it returns true only when all four pass. No time is checked here;
     * setServiceType does that.
     */
    @Override
    public boolean isSelected() {
        if (StringUtils.isEmpty(view.getOrderId())) {
            ToastUtils.show("请输入用户名");
            return false;
        } else if (!StringUtils.isPhoneNumber(view.getOrderCode())) {
            ToastUtils.show("请填写正确手机号码");
            return false;
        } else if (StringUtils.isEmpty(shopId)) {
            ToastUtils.show("请选择门店");
            return false;
        } else if (StringUtils.isEmpty(beauticianId)) {
            ToastUtils.show("请选择技师");
            return false;
        }
        return true;
    }

    @Override
    public String getDateText() {
        return null;
    }

    @Override
    public String getTimeText() {
        return null;
    }

    /**
     * Handles the results of the three pickers by request code: 14 for shop, 15 for beautician and
     * 16 for time. Any result code other than RESULT_OK, or a null intent, is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode) {
            if (14 == requestCode) {
                if (data != null) {
                    String oldId = shopId;
                    shopId = data.getStringExtra("respBpId");
                    // Re-picking the same shop keeps the beautician and times; a null previous id
                    // counts as a change.
                    if (oldId == null || !oldId.equals(shopId)) {
                        // 要求门店变更 室服务切换门店 清理已选择数据
                        String bpName = data.getStringExtra("respBpName");
                        String bpAddress = data.getStringExtra("respBpAddress");
                        // shopId goes in as the first argument, so showConfirm stores it again and
                        // shows the name and address.
                        showConfirm(shopId, bpName, bpAddress);

                        // The beautician and times belong to the old shop, so both are cleared.
                        clearBeautician();
                        clearTimes();
                        showLoading();
                    }
                }
            } else if (15 == requestCode) {
                if (data != null) {
                    String btId = beauticianId;
                    beauticianId = data.getStringExtra("respBtId");
                    String btName = data.getStringExtra("respBtName");
                    // The beautician picker may also return a time; a missing extra yields 0.
                    selectedTime = data.getLongExtra("respTime", 0L);
                    unit = data.getStringExtra("respUnit");
                    long[] longs = data.getLongArrayExtra("respTimeList");
                    // A returned list takes priority; otherwise a positive single time is shown,
                    // and 0 clears all times.
                    if (longs != null) {
                        selectedTimes = Arrays.asList(TimeRangeFormatter.toBoxedLongs(longs));
                        setTimes(selectedTimes);
                    } else {
                        if (selectedTime > 0) {
                            setTime(selectedTime);
                        } else {
                            clearTimes();
                        }
                    }
                    // Stores the new beautician id again and shows the name.
                    showDialog(beauticianId, btName);
                    showLoading();
                }
            } else if (16 == requestCode) {
                if (data != null) {
                    selectedTime = data.getLongExtra("respTime", 0L);
                    unit = data.getStringExtra("respUnit");
                    // 多时间区间
                    long[] timeList = (long[]) data.getSerializableExtra("respTimeList");
                    if (timeList != null) {
                        selectedTimes = Arrays.asList(TimeRangeFormatter.toBoxedLongs(timeList));
                        setTimes(selectedTimes);
                    } else {
                        // Clearing the list makes the single time the one that setServiceType
                        // posts.
                        selectedTimes = null;
                        setTime(selectedTime);
                    }
                    showLoading();
                }
            }
        }
    }
}
