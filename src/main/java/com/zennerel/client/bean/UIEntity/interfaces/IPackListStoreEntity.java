/*
 * Contract for one package row in which name, counts, validity, duration and pay date are all
 * Strings.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface IPackListStoreEntity {

    String getPackageName();               //服务套餐的名称

    String getServiceRemain();         //剩余服务次数

    String getServiceTotal();          //单项服务总次数

    String getEffect();                //是否有效

    String getPackageTime();           //有效时长

    String getPayDate();               //支付日期

}
