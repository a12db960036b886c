/*
 * Limits a selection by total service time and by package-versus-single mixing, toasting the
 * reason for each refusal. isAllowed sums the minutes of the shared selected list on each call,
 * and isComplete reports every entity as incomplete.
 */
package com.zennerel.client.mvp.selection;

import android.content.Context;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.ToastUtils;
import com.zennerel.client.bean.AppEntity.AppServiceEntity;

import java.util.ArrayList;

public class ServiceTimeValidator implements SelectionValidator<AppServiceEntity> {

    private Context context;
    public ArrayList<AppServiceEntity> selectedServices;

    public ServiceTimeValidator(Context context, ArrayList<AppServiceEntity> selectedServices) {
        this.context = context;
        this.selectedServices = selectedServices;
    }

    @Override
    public boolean isAllowed(AppServiceEntity entity) {
        //超过最大服务限制
        if (entity.getServiceTime() + totalServiceTime() > 480) {
            // 480 minutes is the cap including the candidate; e.g. 300 selected plus 200 is
            // refused, while 300 plus 180 is allowed.
            ToastUtils.show(String.format(context.getString(R.string.chose_service_over_max_time),
                    480));
            return false;
        }
        //已选套餐时，不能多选
        if (selectedServices.size() > 0 && selectedServices.get(0).isPackage()) {
            // A package selected first blocks any further addition.
            ToastUtils.show(R.string.chose_service_package_single);
            return false;
        }
        //套餐与单项不能混合选择
        if (selectedServices.size() > 0 && selectedServices.get(0).isPackage() != entity.isPackage()) {
            // Reached only when the first item is not a package, so this refuses adding a package
            // to single items.
            ToastUtils.show(R.string.chose_service_type_error);
            return false;
        }
        return true;
    }

    @Override
    public boolean isComplete(AppServiceEntity appServiceEntity) {
        return false;
    }

    private int totalServiceTime() {
        int totalMins = 0;
        for (AppServiceEntity selectedService : selectedServices) {
            totalMins += selectedService.getServiceTime();
        }
        return totalMins;
    }
}
