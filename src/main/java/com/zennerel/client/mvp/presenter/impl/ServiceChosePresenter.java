/*
 * Drives an order screen where the user picks several services, then a parlor and a beautician,
 * and finally posts the order. The shared state is the services list, beautyParlorId and
 * beauticianId. Count changes in a ReservationDirectAdapter edit the list and refresh a count and
 * price summary. Chooser screens are started with request codes 13, 14 and 15, and their results
 * return through onActivityResult. A change of services clears the parlor and beautician, and a
 * new parlor clears the beautician. setServiceType posts the order through PostOrderApi with JSON
 * built by ServiceOrderBuilder.
 */
package com.zennerel.client.mvp.presenter.impl;

import android.app.Activity;
import android.content.Intent;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.ArithUtils;
import com.zennerel.baselib.utils.CountUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.ToastUtils;
import com.zennerel.client.bean.AppEntity.AppServiceEntity;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.EnumEntity.ServiceType;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PostOrderEntity;
import com.zennerel.client.mvp.model.impl.PostOrderApi;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.contract.BaseServiceView;
import com.zennerel.client.mvp.ui.adapter.ReservationDirectAdapter;
import com.zennerel.client.mvp.ui.aty.reservation.BeauticianChoseAty;
import com.zennerel.client.mvp.ui.aty.reservation.BeautyParlorChoseAty;
import com.zennerel.client.mvp.ui.aty.reservation.ServiceMultiChoseDirectAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.selection.SelectionValidator;
import com.zennerel.client.mvp.selection.ServiceOrderBuilder;
import com.zennerel.client.mvp.selection.ServiceOrderBuilderImpl;
import com.zennerel.client.mvp.selection.ServiceRuleValidator;
import com.zennerel.client.mvp.ui.view.PostOrderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Multiple service selection presenter (presenter for choosing multiple services).
 * 
 * @describe 多服务项目选择表述器
 */
public class ServiceChosePresenter implements BaseServiceView {
    private PostOrderView                                         view;
    private Activity                                              activity;

    /**
     * Format string read from resources once in the constructor, then filled by formatSummary with
     * the entry count and the price text.
     */
    private final String                                          suffixFormat;

    /**
     * The constructor swaps a null list for an empty one. onActivityResult may later replace the
     * list with the one a chooser returns.
     */
    private ArrayList<AppServiceEntity>                           services;
    /**
     * Empty strings mean no parlor or beautician has been chosen yet; finishPage and isSelected
     * test them with StringUtils.isEmpty.
     */
    private String                                                beautyParlorId        = "";
    private String                                                beauticianId          = "";
    private List<String> selectedIds           = new ArrayList<>();
    private ServiceOrderBuilder                                   paramBuilder;
    private PostOrderApi                                          orderModel;
    /**
     * Decides whether a service's count may be raised and whether a service is complete enough to
     * be ordered.
     */
    private SelectionValidator<AppServiceEntity> selector;

    /**
     * The activity must be read from the view before the resource lookup. initModels must run
     * before syncSelectedData, because the latter uses paramBuilder, which initModels creates. The
     * view's loading2 flag is set only for the bargain and collage order types, matching the
     * branches of getServiceType.
     */
    public ServiceChosePresenter(PostOrderView view, ArrayList<AppServiceEntity> services) {
        this.view = view;
        this.activity = view.getActivity();
        suffixFormat = activity.getResources().getString(R.string.chose_form_chose_direct_suffix);
        this.services = services;
        if (this.services == null) {
            this.services = new ArrayList<>();
        }
        initModels();
        syncSelectedData();
        if (view.isOrderValid() || view.isOrderRefundable()) {
            view.setLoading2(true);
        }
    }

    /**
     * The validator is built on the same list object held in services. The selection adapter is
     * set up only when there is at least one service.
     */
    private void initModels() {
        orderModel = new PostOrderApi();
        paramBuilder = new ServiceOrderBuilderImpl();
        selector = new ServiceRuleValidator(activity, services);

        if (services != null && services.size() > 0) {
            refreshSelection();
        }

    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    public void refreshSelection() {
        showSelectDialog();
    }

    /**
     * Keeps the builder in step with services: a non-empty list is handed over, and an empty one
     * clears it.
     */
    private void syncSelectedData() {
        if (services != null && !services.isEmpty()) {
            paramBuilder.setServices(services);
        } else {
            paramBuilder.clear();
        }
        System.out.println("更新后的数据========" + services.size());
    }

    /**
     * The price is turned into text by plain concatenation. For example, a total of 59.5 over 2
     * entries passes the arguments 2 and "59.5" to the format.
     */
    private String formatSummary(int totalCount, double totalPrice) {
        return String.format(suffixFormat, totalCount, "" + totalPrice);
    }

    /**
     * Creates a fresh adapter over services for the current order type and hands it to the view
     * through updateSummary. The listener below edits services directly.
     */
    private void showSelectDialog() {
        final ReservationDirectAdapter adapter = new ReservationDirectAdapter(services, getServiceType());
        adapter.setListener(new ReservationDirectAdapter.OnNumberChangeListener() {
            @Override
            public void onNumberChanged(int position, int number) {
                // A count of zero removes the entry. Because the service set changed, it then
                // clears the parlor through showLoading and the beautician through
                // clearBeautician.
                if (number == 0) {
                    services.remove(position);
                    showLoading();
                    clearBeautician();
                    hideLoading();
                } else {
                    // Only increases are checked. Going from 1 to 2 needs selector.isAllowed, and
                    // a refusal only refreshes the adapter so it shows the old count. Going from 3
                    // to 1 is applied without a check.
                    if (services.get(position).getCount() < number) {
                        if (selector.isAllowed(services.get(position))) {
                            services.get(position).setCount(number);
                        } else {
                            adapter.notifyDataChanged(false);
                        }
                    } else {
                        services.get(position).setCount(number);
                    }
                }
                adapter.notifyDataChanged(false);
                updateSummary(adapter);
            }
        });

        updateSummary(adapter);
    }

    private void updateSummary(ReservationDirectAdapter adapter) {
        int totalCount = 0;
        double totalPrice = 0;
        for (AppServiceEntity item : services) {
            totalCount++;
            totalPrice = ArithUtils.add(totalPrice, ArithUtils.mul(CountUtils.toDouble(item.getSellingPrice()), item.getCount()));
        }

        if (view != null) {
            System.out.println("mSelectedList.size()=====" + services.size());
            view.showOrderAction(services.size(), formatSummary(totalCount, totalPrice), adapter);
            // When any services are selected, their ids go to the view with the tag "2"; otherwise
            // an empty list goes with "3".
            List<String> ids = new ArrayList<>();
            if (services != null && services.size() > 0) {
                for (int i = 0; i < services.size(); i++) {
                    ids.add(services.get(i).getSerId());
                }
                view.filterStrings("2", ids);
                System.out.println("数额的哈哈干哈也让安嫣然==========" + ids.toString());
            } else {
                System.out.println("111233444全部数据的集合======就改行哈哈个 个哈哈哈啊哈 =============" + ids.toString());
                view.filterStrings("3",ids);
            }

        }
    }

    @Override
    public void showConfirm(String bpId, String bpName, String bpAddress) {
        beautyParlorId = bpId;
        view.showPair(bpName, bpAddress);
    }

    /**
     * Drops the chosen parlor id and hides the parlor display; it is called wherever the service
     * set changes.
     */
    @Override
    public void showLoading() {
        beautyParlorId = "";
        view.hideOrder();
    }

    @Override
    public void showDialog(String btId, String btName) {
        beauticianId = btId;
        view.showNotice2(btName);
    }

    public void clearBeautician() {
        beauticianId = "";
        view.clearOrder();
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Opens the multi-service chooser with request 13 only for the direct order type, when the
     * order is neither valid nor refundable. It passes the current list, price and status.
     */
    @Override
    public void showEmpty() {
        if (!view.isOrderValid() && !view.isOrderRefundable()) ServiceMultiChoseDirectAty.start(activity, services,
                    view.getOrderPrice(), view.getOrderStatus(), 13);

    }

    /**
     * Needs at least one service; otherwise it warns and stops. The parlor chooser opens with
     * request 14 and the current parlor id.
     */
    @Override
    public void onBack() {
        if (services == null || services.size() == 0) {
            view.showWarning(R.string.chose_form_not_service);
            return;
        }
        BeautyParlorChoseAty.startWithServices(activity, services, beautyParlorId,
                view.getOrderPrice(), view.getOrderStatus(), 14);
    }

    /**
     * Checks services first and then the parlor, warning on the first gap. The beautician chooser
     * opens with request 15 only when both are present.
     */
    @Override
    public void finishPage() {
        if (services == null || services.size() == 0) {
            view.showWarning(R.string.chose_form_not_service);
        } else if (StringUtils.isEmpty(beautyParlorId)) {
            view.showWarning(R.string.chose_form_not_bp);
        } else {
            BeauticianChoseAty.startForMultiSelect(activity, services, beautyParlorId, beauticianId,
                    view.getOrderPrice(), view.getOrderStatus(), 15);
        }
    }

    @Override
    public void clearData() {

    }

    /**
     * Posts the order in one of two ways. For a refundable order, every service must pass
     * selector.isComplete; otherwise the method returns with no request and no message. That
     * request carries the flag "0" and collage JSON built with getServiceType(). Otherwise the
     * view's own services, when present, are combined with the selected ones, all must be
     * complete, and the request goes out with flag "1" and an empty final argument.
     */
    @Override
    public void setServiceType(ServiceType serviceType) {
        if (view.isOrderRefundable()) {
            for (final AppServiceEntity item : services) {
                if (!selector.isComplete(item))
                    return;
            }
            System.out.println("111111==========");
            System.out.println("type1111111===========" + view.getOrderTitle());
            // Most JSON pieces use the serviceType argument, and the ids JSON is built from an
            // empty array.
            orderModel.postOrder(UserPrefs.getUserId(), view.getOrderId(), view.getOrderCode(), serviceType
                .getVal(), UserPrefs.getCityName(), beautyParlorId, beauticianId, null, paramBuilder
                .buildServiceJson(serviceType, beautyParlorId, beauticianId), paramBuilder.buildUserJson(serviceType,
                beautyParlorId, beauticianId), paramBuilder.toIdsJson(new long[0]), view.getOrderTitle(), "0",new ResultCallback<BaseEntity<Net_PostOrderEntity>>() {

                @Override
                public void onStart() {
                    if (view != null)
                        view.showLoading();
                }

                @Override
                public void onSuccess(BaseEntity<Net_PostOrderEntity> data) {
                    if (view != null)
                        view.showPostOrder(data.getData());
                }

                @Override
                public void onFailure(int code, String msg, Object data) {
                    if (view != null)
                        view.showError(msg);
                }

                @Override
                public void onError(int code, String msg, Object data) {
                    if (view != null)
                        view.showNetError();
                }
            }, paramBuilder.buildCollageJson(getServiceType(), beautyParlorId, beauticianId));
        } else {
            List<AppServiceEntity> totalList = new ArrayList<>();
            if (view.getAppServices() != null) {
                totalList.addAll(view.getAppServices());
            }
            totalList.addAll(services);

            for (final AppServiceEntity item : totalList) {
                if (!selector.isComplete(item))
                    return;
            }
            // Replaces the list that syncSelectedData gave the builder with the combined one, just
            // before the build calls below.
            paramBuilder.setServices(totalList);
            System.out.println("2222222==========");
            System.out.println("type===========" + view.getOrderTitle());
            orderModel.postOrder(UserPrefs.getUserId(), view.getOrderId(), view.getOrderCode(), serviceType
                .getVal(), UserPrefs.getCityName(), beautyParlorId, beauticianId, null, paramBuilder
                .buildServiceJson(serviceType, beautyParlorId, beauticianId), paramBuilder.buildUserJson(serviceType,
                beautyParlorId, beauticianId), paramBuilder.toIdsJson(new long[0]), view.getOrderTitle(), "1",new ResultCallback<BaseEntity<Net_PostOrderEntity>>() {
                @Override
                public void onStart() {
                    if (view != null)
                        view.showLoading();
                }

                @Override
                public void onSuccess(BaseEntity<Net_PostOrderEntity> data) {
                    if (view != null)
                        view.showPostOrder(data.getData());
                }

                @Override
                public void onFailure(int code, String msg, Object data) {
                    if (view != null)
                        view.showError(msg);
                }

                @Override
                public void onError(int code, String msg, Object data) {
                    if (view != null)
                        view.showNetError();
                }
            }, "");


        }

    }

    /**
     * Valid wins over refundable: valid gives SER_Bargain, refundable alone gives SER_COLLAGE, and
     * neither gives SER_DIRECT.
     */
    @Override
    public ServiceType getServiceType() {
        return view.isOrderValid() ? ServiceType.SER_Bargain : view.isOrderRefundable() ? ServiceType.SER_COLLAGE : ServiceType.SER_DIRECT;
    }

    @Override
    public boolean isOpen() {
        return false;
    }

    /**
     * Checks in a fixed order: order id, phone-number format of the order code, services, parlor
     * and beautician. On the first gap it shows a toast and returns false.
     */
    @Override
    public boolean isSelected() {
        if (StringUtils.isEmpty(view.getOrderId())) {
            ToastUtils.show("请输入用户名");
            return false;
        } else if (!StringUtils.isPhoneNumber(view.getOrderCode())) {
            ToastUtils.show("请填写正确手机号码");
            return false;
        } else if (services == null || services.size() == 0) {
            ToastUtils.show("请选择项目");
            return false;
        } else if (StringUtils.isEmpty(beautyParlorId)) {
            ToastUtils.show("请选择门店");
            return false;
        } else if (StringUtils.isEmpty(beauticianId)) {
            ToastUtils.show("请选择技师");
            return false;
        }

        return true;
    }

    /**
     * Both text getters read from the first selected service and return an empty string when there
     * is none.
     */
    @Override
    public String getDateText() {
        if (services != null && !services.isEmpty())
            return services.get(0).getCollageTypeStr();

        return "";
    }

    @Override
    public String getTimeText() {
        if (services != null && !services.isEmpty())
            return services.get(0).getCollagePerson();

        return "";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode) {
            if (13 == requestCode) {
                if (data != null) {
                    // The returned list replaces services. The adapter and builder are rebuilt
                    // from this new list before the resets below.
                    services = (ArrayList<AppServiceEntity>) data.getSerializableExtra("respService");
                    refreshSelection();
                    syncSelectedData();
                    // current parlor/beautician marked invalid
                    showLoading();
                    clearBeautician();
                    hideLoading();
                }
            } else if (14 == requestCode) {
                if (data != null) {
                    String bpIdOld = beautyParlorId;
                    beautyParlorId = data.getStringExtra("respBpId");

                    // Parlor and beautician are reset only when the id really changed, so picking
                    // the same parlor again keeps the chosen beautician. A null previous id counts
                    // as changed.
                    if (bpIdOld == null || !bpIdOld.equals(beautyParlorId)) {
                        String bpName = data.getStringExtra("respBpName");
                        String bpAddress = data.getStringExtra("respBpAddress");

                        showConfirm(beautyParlorId, bpName, bpAddress);

                        //current beautician marked invalid
                        clearBeautician();
                        hideLoading();
                    }
                }
            } else if (15 == requestCode) {
                if (data != null) {
                    String btIdOld = beauticianId;
                    beauticianId = data.getStringExtra("respBtId");

                    // The beautician follows the same rule: the name is shown only when the
                    // returned id differs from the old one.
                    if (btIdOld == null || !btIdOld.equals(beauticianId)) {
                        String btName = data.getStringExtra("respBtName");
                        showDialog(beauticianId, btName);
                        hideLoading();
                    }
                }
            }
        }
    }
}
