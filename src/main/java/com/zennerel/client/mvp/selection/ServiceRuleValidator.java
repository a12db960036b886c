/*
 * Decides whether a service may join the current selection, and whether a package has all its
 * choices made, showing a toast for each refusal. isAllowed first enforces the purchase limit for
 * a service already in the selection. It then compares the candidate with every selected service
 * under the direct-condition rules, where the condition type picks the comparison: 0 same service
 * and category, 1 excluded categories, 2 excluded services, and 3 taking the selected service's
 * type. isComplete checks that M-select-N packages have exactly the required number of
 * sub-services and products chosen.
 */
package com.zennerel.client.mvp.selection;

import android.content.Context;

import com.zennerel.baselib.utils.ToastUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.AppEntity.AppServiceEntity;

import java.util.ArrayList;

public class ServiceRuleValidator implements SelectionValidator<AppServiceEntity> {

    private Context context;
    /**
     * Shared with the caller and only read here, so additions the caller makes are seen on the
     * next check.
     */
    public ArrayList<AppServiceEntity> selectedServices;

    public ServiceRuleValidator(Context context, ArrayList<AppServiceEntity> selectedServices) {
        this.context = context;
        this.selectedServices = selectedServices;
    }

    /**
     * Returns false at the first rule the candidate breaks, after toasting that rule's message; an
     * empty selection allows anything.
     */
    @Override
    public boolean isAllowed(AppServiceEntity entity) {
        if (selectedServices.size() == 0) {
            return true;
        }
        //是否超过购买次数上限
        int index = selectedServices.indexOf(entity);
        // indexOf relies on AppServiceEntity equality, so this limit applies only when the
        // candidate counts as already selected.
        if (index != -1) {
            //超出最大限购次数
            if (entity.getPurchase() == 0 || entity.getPurchase() > entity.getCount()) {
                // Purchase 0 means no per-service limit, leaving only the cap of 99; e.g. purchase
                // 3 with count 3 is refused with the purchase pop-up, and purchase 0 with count 99
                // with the cap message.
                if (entity.getCount() < 99) {
                } else {
                    ToastUtils.show("每个项目最高购买次数为99次");
                    return false;
                }
            } else {
                ToastUtils.show(entity.getPurchasePop());
                return false;
            }
        }
        //当前是否有选择同期服务
        if (selectedServices.size() == 0) {
            return true;
        }
        //选中项目与当前项目是否存在关联关系
        if (!StringUtils.isEmpty(entity.getDirectConditionType())) {
            // Each selected service is compared pairwise with the candidate, and the first
            // conflict stops the loop. A selected entity with an empty condition type declares no
            // rule of its own; Integer.parseInt throws if a condition type is not numeric.
            for (AppServiceEntity entity1 : selectedServices) {
                //判断用户选择的是【项目】
                if (!StringUtils.isEmpty(entity1.getDirectConditionType())
                        && Integer.parseInt(entity1.getDirectConditionType()) == 0) {
                    if (!entity.getSerId().equals(entity1.getSerId())) {
                        ToastUtils.show(entity.getDirectConditionInfo());
                        return false;
                    }
                }
                //判断当前展示的是【项目】
                if (Integer.parseInt(entity.getDirectConditionType()) == 0) {
                    if (!entity1.getSerId().equals(entity.getSerId())) {
                        ToastUtils.show(entity.getDirectConditionInfo());
                        return false;
                    }
                }
                int type;
                // Condition type 3 takes the selected service's type when it has one; e.g.
                // candidate "3" against a selected "1" applies the excluded-category check.
                if (Integer.parseInt(entity.getDirectConditionType()) == 3
                        && !StringUtils.isEmpty(entity1.getDirectConditionType())) {
                    type = Integer.parseInt(entity1.getDirectConditionType());
                } else {
                    type = Integer.parseInt(entity.getDirectConditionType());
                }
                //判断当前项目与选择项目的所属分类
                if (type == 0) {
                    if (!entity1.getDirectType().equals(entity.getDirectType())) {
                        ToastUtils.show(entity.getDirectConditionInfo());
                        return false;
                    }
                }
                //判断选择项目的【分类】与当前【限购分类】
                if (type == 1) {
                    // A selected service whose category appears in the candidate's notBuyId list
                    // refuses the candidate.
                    for (String s : entity.getNotBuyId()) {
                        if (entity1.getDirectType().equals(s)) {
                            ToastUtils.show(entity.getDirectConditionInfo());
                            return false;
                        }
                    }
                }
                //判断选择项目的【项目】与当前【限购项目】
                if (type == 2) {
                    for (String s : entity.getNotBuyId()) {
                        if (entity1.getSerId().equals(s)) {
                            ToastUtils.show(entity.getDirectConditionInfo());
                            return false;
                        }
                    }
                }
            }
        } else {
            // A candidate without a direct condition type has no condition rule to check.
            return true;
        }
        return true;
    }

    /**
     * Only M-select-N packages can be incomplete: the chosen count must equal the required number
     * exactly, first for sub-services, then for products.
     */
    @Override
    public boolean isComplete(AppServiceEntity entity) {
        if (entity.isMSelectN()) {
            if (entity.getnNumber() != entity.getSelectedSubServiceBeanList().size()) {
                ToastUtils.show("“" + entity.getSerName() + "”套餐还未完成选定项目，请先选择完成再提交。");
                return false;
            }
        }
        if (entity.isMSelectNOfPro()) {
            if (entity.getNNumberOfPro() != entity.getSelectedIncludeProductList().size()) {
                ToastUtils.show("“" + entity.getSerName() + "”套餐还未完成选定产品，请先选择完成再提交。");
                return false;
            }
        }
        return true;
    }
}
