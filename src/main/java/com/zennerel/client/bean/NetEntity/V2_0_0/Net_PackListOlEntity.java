/*
 * Holds one purchased package for a list screen and exposes it through IPackListOlEntity. The
 * interface getters mostly return stored strings under other names. getPackageTimeEnd supplies a
 * default, isUsed and isExpiry read the state code, and isChecked keeps a selection flag that
 * callers change through setChecked. parList retypes a list of these as the interface type.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IPackListOlEntity;

import java.util.List;

public class Net_PackListOlEntity implements IPackListOlEntity {


    private String serId;
    private String packageId;
    private String packageName;

    private String serName;
    private String serTime;
    private String packagePrice;

    private String total;
    /**
     * getServiceTotal returns total, so no method in this class reads this deprecated field.
     */
    @Deprecated
    private String serviceTotal;

    public String getUpackageId() {
        return upackageId;
    }

    public void setUpackageId(String upackageId) {
        this.upackageId = upackageId;
    }

    /**
     * Distinct from packageId; getPackageUpId returns this one.
     */
    private String upackageId;
    private String serviceRemain;
    private String effectTime;

    private String payDate;
    private String finishDate;
    private String serviceTimeEnd;
    private String state;
    private String serCoverPic;


    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    @Override
    public String getPackageUpId() {
        return upackageId;
    }

    @Override
    public String getPackageSerId() {
        return serId;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getSerName() {
        return serName;
    }

    public void setSerName(String serName) {
        this.serName = serName;
    }

    public String getSerTime() {
        return serTime;
    }

    public void setSerTime(String serTime) {
        this.serTime = serTime;
    }

    @Override
    public String getPackagePrice() {
        return packagePrice;
    }

    public void setPackagePrice(String packagePrice) {
        this.packagePrice = packagePrice;
    }

    @Override
    public String getPayDate() {
        return payDate;
    }

    @Override
    public String getEffect() {
        return effectTime;
    }

    @Override
    public String getImageUrl() {
        return serCoverPic;
    }

    @Override
    public String getServiceName() {
        return serName;
    }

    @Override
    public String getPackageTime() {
        return serTime;
    }

    /**
     * Returns the literal "480" when StringUtils.isEmpty reports serviceTimeEnd empty; otherwise
     * returns serviceTimeEnd unchanged.
     */
    @Override
    public String getPackageTimeEnd() {
        return StringUtils.isEmpty(serviceTimeEnd)?"480":serviceTimeEnd;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    @Override
    public String getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    @Override
    public String getServiceTotal() {
        return total;
    }

    @Override
    public String getServiceRemain() {
        return serviceRemain;
    }

    /**
     * In these two checks, state "2" means used and "3" means expired; any other value makes both
     * false, and state must be non-null.
     */
    @Override
    public boolean isUsed() {
        return state.equals("2");
    }

    @Override
    public boolean isExpiry() {
        return state.equals("3");
    }


    public void setServiceRemain(String serviceRemain) {
        this.serviceRemain = serviceRemain;
    }

    public String getEffectTime() {
        return effectTime;
    }

    public void setEffectTime(String effectTime) {
        this.effectTime = effectTime;
    }

    public String getServiceTimeEnd() {
        return serviceTimeEnd;
    }

    public void setServiceTimeEnd(String serviceTimeEnd) {
        this.serviceTimeEnd = serviceTimeEnd;
    }

    public String getSerId() {
        return serId;
    }

    public void setSerId(String serId) {
        this.serId = serId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Passes ListUtils.toList a new array sized to the list; list must be non-null because its
     * size is read first.
     */
    public static List<IPackListOlEntity> parList(List<Net_PackListOlEntity> list) {
        return ListUtils.toList(new IPackListOlEntity[list.size()], list);
    }

    /**
     * Selection flag kept with the entity; it is false until setChecked changes it.
     */
    private boolean isChecked;

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }


    /**
     * Returns packageCoverPic, which has no setter here, while getImageUrl returns serCoverPic.
     */
    @Override
    public String getSerCoverPic() {
        return packageCoverPic;
    }

    private String packageCoverPic;

}
