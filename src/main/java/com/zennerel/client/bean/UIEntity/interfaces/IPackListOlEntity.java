/*
 * Contract for one package row: names, remaining and total counts, times, price and ids as
 * Strings, expiry and used-up flags, and a checked state that callers can change.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface IPackListOlEntity {

    String getPackageName();

    String getServiceName();

    String getServiceRemain();

    String getServiceTotal();

    String getPackageTime();

    String getPackageTimeEnd();

    String getImageUrl();

    String getPackagePrice();

    String getEffect();

    String getPackageUpId();

    String getPackageSerId();

    String getSerCoverPic();

    boolean isExpiry(); //是否过期

    boolean isUsed(); //是否已经用完

    String getPayDate(); //支付日期

    /**
     * This is the only setter in the contract, and it pairs with isChecked() below.
     */
    void setChecked(boolean check);

    String getFinishDate();

    boolean isChecked();  //是否选中

}
