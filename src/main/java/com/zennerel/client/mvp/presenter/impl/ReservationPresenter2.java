/*
 * Drives a booking form in which the user picks services, then a beauty parlor, then a beautician,
 * then a time, and finally posts the order. Each pick is made in a chooser activity started with
 * request codes 13 to 16. onActivityResult stores the returned values and clears the later picks
 * that depend on them. The services list feeds a ServiceOrderBuilder, which produces the JSON sent
 * with the order, and a ServiceRuleValidator, which checks each service before posting. The view
 * supplies form input such as order id, code, price and status, and it displays each selection.
 */
package com.zennerel.client.mvp.presenter.impl;

import android.app.Activity;
import android.content.Intent;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.DateUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.ToastUtils;
import com.zennerel.client.bean.AppEntity.AppServiceEntity;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.EnumEntity.ServiceType;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PostOrderEntity;
import com.zennerel.client.mvp.api.ReservationModel;
import com.zennerel.client.mvp.model.impl.PostOrderApi;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.contract.BaseServiceView;
import com.zennerel.client.mvp.ui.adapter.ReservationPackageOnlineAdapter;
import com.zennerel.client.mvp.ui.adapter.ReservationServiceOnlineAdapter;
import com.zennerel.client.mvp.ui.aty.reservation.BeauticianChoseAty;
import com.zennerel.client.mvp.ui.aty.reservation.BeautyParlorChoseAty;
import com.zennerel.client.mvp.ui.aty.reservation.DateChoseAty;
import com.zennerel.client.mvp.ui.aty.reservation.ServiceMultiChoseAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.selection.SelectionValidator;
import com.zennerel.client.mvp.selection.ServiceOrderBuilder;
import com.zennerel.client.mvp.selection.ServiceOrderBuilderImpl;
import com.zennerel.client.mvp.selection.ServiceRuleValidator;
import com.zennerel.client.mvp.ui.view.PostOrderView;

import java.util.ArrayList;
import java.util.List;

public class ReservationPresenter2 implements BaseServiceView {

    private Activity activity;
    private PostOrderView view;
    /**
     * This is the format pattern used by formatDuration. It is read once in the constructor, so
     * view.getActivity() must already return a live activity.
     */
    private final String chooseFormSuffix;
    /**
     * Holds the current service selection. It is not null after the constructor and is replaced
     * whole by the list the service chooser (request 13) returns.
     */
    private ArrayList<AppServiceEntity> services;

    /**
     * An empty string means no parlor is chosen. The chooser guards and isSelected test for that
     * with StringUtils.isEmpty, and onActivityResult compares against it to detect a change.
     */
    private String beautyParlorId = "";
    private String beauticianId = "";

    /**
     * The chosen time in milliseconds, as the division by 1000 before posting shows; 0 or less
     * means no time is set. For example, 5000 is sent as 5.
     */
    private long time;
    /**
     * Filled from the respUnit extra by the beautician or date chooser and passed unchanged to
     * postOrder. It stays null until one of those choosers returns.
     */
    private String unit;

    private ReservationModel reservationModel;
    private ServiceOrderBuilder serviceSelectManager;
    /**
     * The validator is built once in initModels with the list reference current at that moment,
     * and setServiceType asks it about every service before posting.
     */
    private SelectionValidator<AppServiceEntity> serviceListAdapter;

    /**
     * The format suffix is read first because initModels may call showChoseDialog, which formats
     * with it. A null data list is replaced by an empty list before anything reads it. For a paid
     * order, setLoading2(true) is applied after the data has been pushed to the view.
     */
    public ReservationPresenter2(PostOrderView view, ArrayList<AppServiceEntity> data) {
        this.view = view;
        this.activity = view.getActivity();
        this.chooseFormSuffix = activity.getResources().getString(R.string.chose_form_chose_service_suffix);

        this.services = data;
        if (services == null) {
            services = new ArrayList<>();
        }
        // initModels creates the builder that refreshServiceData uses, so it must run before the
        // refresh below.
        initModels();
        refreshServiceData();
        if (this.view.isOrderPaid()) {
            this.view.setLoading2(true);
        }
    }

    /**
     * showChoseDialog runs before the builder exists. This works because the package listener only
     * touches serviceSelectManager when a sub-service is clicked, which happens after this method
     * has finished.
     */
    private void initModels() {
        if (services != null && services.size() > 0) {
            showChoseDialog();
        }
        reservationModel = new PostOrderApi();
        serviceSelectManager = new ServiceOrderBuilderImpl();
        serviceListAdapter = new ServiceRuleValidator(activity, services);
        refreshServiceData();
    }

    /**
     * Only the first service decides package mode. For example, [package, single item] counts as a
     * package, and an empty list never does.
     */
    public boolean isPackage2() {
        return services != null && services.size() > 0 && services.get(0).isPackage();
    }

    public void showChoseDialog() {
        if (isPackage2()) {
            showPackageDialog();
        } else {
            showSingleTermDialog();
        }
    }

    /**
     * Keeps the builder in step with services. An empty list clears it; otherwise the builder gets
     * the list, and for a package it also gets the first service's sub-services. The service ids
     * are then sent to view.filterStrings with "2" when there are any, or with "3" and an empty
     * list when there are none.
     */
    private void refreshServiceData() {
        // 数据处理
        if (services == null || services.isEmpty()) {
            serviceSelectManager.clear();
        } else {
            serviceSelectManager.setServices(services);
            if (getServiceType() == ServiceType.SER_PACKAGE) {
                // 项目包：设置第一个项目的子项目
                serviceSelectManager.setSubServices(services.get(0).getSubServiceBeanList());
            }
        }
        System.out.println("在线预约更新后的数据========"+services.size());
        List<String> serids = new ArrayList<>();
        if (services != null && services.size() > 0) {
            for (int i = 0; i < services.size(); i++) {
                serids.add(services.get(i).getSerId());
            }
            view.filterStrings("2", serids);
            System.out.println("数额的哈哈干哈也让安嫣然=========="+serids.toString());
        } else {
            System.out.println("111233444全部数据的集合======就改行哈哈个 个哈哈哈啊哈 ============="+serids.toString());
            view.filterStrings("3", serids);
        }


    }


    @Override
    public boolean isOpen() {
        return false;
    }

    /**
     * For a non-package selection, the count is the number of services and the minutes are
     * totalServiceTime. For example, services of 30 and 45 minutes give formatDuration(2, 75).
     */
    private void showSingleTermDialog() {
        ReservationServiceOnlineAdapter adapter = new ReservationServiceOnlineAdapter(services);
        view.showOrderAction(services.size(), formatDuration(services.size(), totalServiceTime()), adapter);
    }

    /**
     * For a package, the count covers every sub-service of every service rather than the top-level
     * services. For example, one package with three 20-minute sub-services gives formatDuration(3,
     * 60). When the user toggles sub-services, the listener shows the new count and minutes and
     * replaces the builder's sub-services, so the posted JSON follows the last click.
     */
    private void showPackageDialog() {
        ReservationPackageOnlineAdapter adapter = new ReservationPackageOnlineAdapter(services, view.isOrderPaid());
        adapter.setListener(new ReservationPackageOnlineAdapter.OnSubServiceClickListener() {
            @Override
            public void onSubServiceClick(List<AppServiceEntity.SubServiceBean> chosedServices, int minuteTime) {
                if (view != null) {
                    view.showOrderError(chosedServices.size(), formatDuration(chosedServices.size(), minuteTime));
                }
                serviceSelectManager.setSubServices(chosedServices);
            }
        });

        // 数据处理
        int minutesTime = 0;
        int chosedTime = 0;
        for (AppServiceEntity service : services) {
            List<AppServiceEntity.SubServiceBean> subServices = service.getSubServiceBeanList();
            // Every service must return a non-null sub-service list here, or this loop throws.
            for (AppServiceEntity.SubServiceBean subService : subServices) {
                chosedTime++;
                minutesTime += subService.getServiceTime();
            }
        }
        view.showOrderAction(chosedTime, formatDuration(chosedTime, minutesTime), adapter);
    }




    /**
     * 校验下单信息
     */
    @Override
    public boolean isSelected() {
        // Checks the fields in form order and toasts only the first missing one. For example, with
        // no parlor and no beautician only the parlor message appears. The order id needs only to
        // be non-empty, while the order code must pass StringUtils.isPhoneNumber.
        if (StringUtils.isEmpty(view.getOrderId())) {
            ToastUtils.show("请输入用户名");
        } else if (!StringUtils.isPhoneNumber(view.getOrderCode())) {
            ToastUtils.show("请填写正确手机号码");
        } else if (services == null || services.size() == 0) {
            ToastUtils.show("请选择项目");
        } else if (StringUtils.isEmpty(beautyParlorId)) {
            ToastUtils.show("请选择门店");
        } else if (StringUtils.isEmpty(beauticianId)) {
            ToastUtils.show("请选择技师");
        } else if (time <= 0) {
            ToastUtils.show("请选择时间");
        } else {
            return true;
        }
        return false;
    }

    @Override
    public String getDateText() {
        return null;
    }

    @Override
    public String getTimeText() {
        return null;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    /**
     * The minutes are passed as a String, so the second placeholder of the resource pattern must
     * accept a string. For example, (3, 60) supplies 3 and "60".
     */
    private String formatDuration(int count, int minutes) {
        return String.format(chooseFormSuffix, count, minutes + "");
    }

    @Override
    public boolean isActive() {
        return true;
    }

    /**
     * 显示确认门店
     */
    @Override
    public void showConfirm(String bpId, String bpName, String address) {
        // Stores the parlor and shows its name and address. Beautician and time are not cleared
        // here; onActivityResult clears them itself when the parlor changes.
        this.beautyParlorId = bpId;
        view.showPair(bpName, address);
    }

    /**
     * 清除门店
     */
    @Override
    public void showLoading() {
        // Despite the method name, this clears the parlor choice. onActivityResult calls it after
        // a new service list arrives, so a parlor picked for the old services is dropped.
        beautyParlorId = "";
        view.hideOrder();
    }

    /**
     * 设置技师
     */
    @Override
    public void showDialog(String beauticianId, String beauticianName) {
        // Stores the beautician id as given, with no check. A null id from the chooser later fails
        // the isEmpty test in isSelected.
        this.beauticianId = beauticianId;
        view.showNotice2(beauticianName);
    }

    /**
     * This is an empty body, so the hideLoading calls at the end of each onActivityResult branch
     * have no effect.
     */
    @Override
    public void hideLoading() {

    }

    /**
     * 清除技师
     */
    public void clearBeautician() {
        // Resets beauticianId to the same "unset" value the field starts with, which the time
        // chooser guard and isSelected test for.
        beauticianId = "";
        view.clearOrder();
    }

    /**
     * 设置时间
     */
    public void setTime(long time) {
        // Stores the time and shows it formatted with DateUtils.DATE_FORMAT_DETAIL. For request 16
        // the value is whatever the chooser returned, which is 0 when the extra is missing.
        this.time = time;
        view.showDateTime(DateUtils.format(time, DateUtils.DATE_FORMAT_DETAIL));
    }

    /**
     * 清除时间
     */
    public void clearTime() {
        this.time = 0;
        view.resetOrder();
    }

    /**
     * 计算服务总时长
     */
    public int totalServiceTime() {
        // Only top-level getServiceTime is summed; sub-services are not read. An empty list gives
        // 0, and 30 plus 45 gives 75.
        int totalTime = 0;
        if (services == null || services.size() == 0) {
            return 0;
        }
        for (AppServiceEntity service : services) {
            totalTime += service.getServiceTime();
        }
        return totalTime;
    }

    /**
     * 打开服务选择
     */
    @Override
    public void showEmpty() {
        // 已支付订单不能修改服务
        if (!view.isOrderPaid()) {
            // The service chooser opens only for unpaid orders, and its result arrives in
            // onActivityResult under request code 13.
            ServiceMultiChoseAty.start(activity, services, view.getOrderPrice(), view.getOrderStatus(), 13);
        }
    }

    /**
     * 打开门店选择
     */
    @Override
    public void onBack() {
        // 如果未选择服务，则不允许选择门店
        if (services == null || services.size() == 0) {
            // The parlor chooser (request 14) needs at least one service. Paid orders open it with
            // startWithServicesExpanded and others with startWithServices, and both receive the
            // current parlor id.
            view.showWarning(R.string.chose_form_not_service);
            return;
        }
        if (view.isOrderPaid()) {
            BeautyParlorChoseAty.startWithServicesExpanded(activity, services, beautyParlorId, view.getOrderPrice(), view.getOrderStatus(), 14);
        } else {
            BeautyParlorChoseAty.startWithServices(activity, services, beautyParlorId, view.getOrderPrice(), view.getOrderStatus(), 14);
        }
    }

    /**
     * 打开技师选择
     */
    @Override
    public void finishPage() {
        // 如果未选择服务，则不允许选择技师
        if (services == null || services.size() == 0) {
            // The beautician chooser (request 15) checks services before the parlor, so the
            // warning names the earliest missing step.
            view.showWarning(R.string.chose_form_not_service);
            return;
        }
        // 如果门店未选择，则不允许选择技师
        if (StringUtils.isEmpty(beautyParlorId)) {
            view.showWarning(R.string.chose_form_not_bp);
            return;
        }
        if (view.isOrderPaid()) {
            BeauticianChoseAty.startWithServicesExpanded(activity, services, beautyParlorId, beauticianId, view.getOrderPrice(), view.getOrderStatus(), 15);
        } else {
            BeauticianChoseAty.startSingleSelect(activity, services, beautyParlorId, beauticianId, view.getOrderPrice(), view.getOrderStatus(), 15);
        }
    }

    /**
     * 跳转日期页面
     */
    @Override
    public void clearData() {
        // 如果门店未选择，则不允许选择时间
        if (StringUtils.isEmpty(beautyParlorId)) {
            // The date chooser (request 16) checks only parlor and beautician. Services cannot be
            // empty at this point, because a new service list clears the parlor.
            view.showWarning(R.string.chose_form_not_bp);
            return;
        }
        // 如果技师未选择，则不允许选择时间
        if (StringUtils.isEmpty(beauticianId)) {
            view.showWarning(R.string.chose_form_not_bt);
            return;
        }
        // 跳转日期页面
        DateChoseAty.start(activity, beautyParlorId, beauticianId, time, 16);
    }

    /**
     * 提交订单
     */
    @Override
    public void setServiceType(ServiceType type) {
        // The submit list is the view's getAppServices items followed by the current services. The
        // method returns without posting at the first service the validator rejects. isSelected is
        // not called here.
        List<AppServiceEntity> submitServices = new ArrayList<>();
        if(view.getAppServices()!=null){
            submitServices.addAll(view.getAppServices());
        }
        submitServices.addAll(services);
        for (int i = 0; i < submitServices.size(); i++) {
            String serName = submitServices.get(i).getSerName();
            System.out.println("主动的地方啊哈哈 螯合钙 ============"+serName);
        }
        System.out.println("在线服务添加的总数据 ============"+submitServices.size());
        for (AppServiceEntity submitService : submitServices) {
            if (!serviceListAdapter.isComplete(submitService)) {
                return;
            }
        }
        // 请求网络
        serviceSelectManager.setServices(submitServices);
        reservationModel.postOrder(
                UserPrefs.getUserId(),
                view.getOrderId(),
                view.getOrderCode(),
                type.getVal(),
                UserPrefs.getCityName(),
                beautyParlorId,
                beauticianId,
                unit,
                serviceSelectManager.buildServiceJson(type, beautyParlorId, beauticianId),
                serviceSelectManager.buildUserJson(type, beautyParlorId, beauticianId),
                serviceSelectManager.toIdsJson(new long[]{time / 1000}),
                new ResultCallback<BaseEntity<Net_PostOrderEntity>>() {
                    @Override
                    public void onStart() {
                        // These overrides do not call super; each only updates the view when it is
                        // still set.
                        if (view != null) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onSuccess(BaseEntity<Net_PostOrderEntity> netEntity) {
                        if (view != null) {
                            view.showPostOrder(netEntity.getData());
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg, Object errorData) {
                        if (view != null) {
                            view.showError(errorMsg);
                        }
                    }

                    @Override
                    public void onFinish(int status, String statusMsg, Object netResult) {
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                });
    }

    /**
     * 获取服务类型
     */
    @Override
    public ServiceType getServiceType() {
        return isPackage2() ? ServiceType.SER_PACKAGE : services.size() > 1 ? ServiceType.SER_MULTITERM : ServiceType.SER_MULTITERM;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with non-null data changes state, and the request codes are the four used
        // by the chooser openers above.
        if (Activity.RESULT_OK == resultCode) {
            // 选择服务
            if (13 == requestCode) {
                if (data != null) {

                    // The extra is cast to ArrayList without a check. A new list invalidates
                    // parlor, beautician and time, so all three are cleared before the builder and
                    // view filter are refreshed.
                    services = (ArrayList<AppServiceEntity>) data.getSerializableExtra("respService");
                    showChoseDialog();
                    showLoading();
                    clearBeautician();
                    clearTime();
                    refreshServiceData();
                    hideLoading();
                }
            }
            // 选择门店
            else if (14 == requestCode) {
                if (data != null) {
                    String fbpId = beautyParlorId;
                    // The previous id starts as "", so the first pick always counts as a change.
                    // Choosing the same parlor again keeps the beautician and time.
                    beautyParlorId = data.getStringExtra("respBpId");
                    // 1、改变了门店：清空技师和时间信息
                    if (fbpId == null || !fbpId.equals(beautyParlorId)) {
                        // 显示选中门店信息
                        String bpName = data.getStringExtra("respBpName");
                        String address = data.getStringExtra("respBpAddress");
                        showConfirm(beautyParlorId, bpName, address);
                        // 清空技师信息、清空时间信息
                        clearBeautician();
                        clearTime();
                        hideLoading();
                    }
                    // 2、未改变门店，不需改变任何信息
                }
            }
            // 选择技师
            else if (15 == requestCode) {
                if (data != null) {
                    String fbtId = beauticianId;
                    beauticianId = data.getStringExtra("respBtId");
                    String beauticianName = data.getStringExtra("respBtName");
                    // The beautician chooser may also return a time. A positive time is shown;
                    // otherwise the old time is cleared, so a time picked for another beautician
                    // is never kept.
                    time = data.getLongExtra("respTime", 0);
                    unit = data.getStringExtra("respUnit");
                    // 显示选中技师
                    showDialog(beauticianId, beauticianName);
                    if (time > 0) {
                        setTime(time);
                    } else clearTime();
                    hideLoading();
                }
            }
            // 选择时间
            else if (16 == requestCode) {
                if (data != null) {
                    // 设置信息
                    time = data.getLongExtra("respTime", 0);
                    unit = data.getStringExtra("respUnit");
                    setTime(time);
                    hideLoading();
                }

            }
        }
    }

}
