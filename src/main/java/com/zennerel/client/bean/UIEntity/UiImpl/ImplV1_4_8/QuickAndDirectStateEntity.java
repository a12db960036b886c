/*
 * Holds three string flags and derives booleans from them, each of which is true only when its
 * string equals "1". hasFastAndDirect and hasOnlyOnline are built from hasFast and hasDirect, so
 * changing either of those also changes both combined checks.
 */
package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;

/**
 * DES:是否支持快捷和直购
 * <p>
 */

public class QuickAndDirectStateEntity extends BaseEntity {
    /**
     * direct_purchase : 1
     * number_setting : 1
     * type : 1
     */

    private String direct_purchase;
    private String number_setting;
    private String type;

    public String getNumber_setting() {
        return number_setting;
    }

    public void setNumber_setting(String number_setting) {
        this.number_setting = number_setting;
    }

    public String getDirect_purchase() {
        return direct_purchase;
    }

    public void setDirect_purchase(String direct_purchase) {
        this.direct_purchase = direct_purchase;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * 是否支持快捷
     */
    public boolean hasFast() {
        return "1".equals(type);
    }

    /**
     * 是否支持直购
     */
    public boolean hasDirect() {
        return "1".equals(direct_purchase);
    }

    public boolean hasFastAndDirect() {
        return hasFast() && hasDirect();
    }

    /**
     * True only when neither type nor direct_purchase is "1", for example type "0" with
     * direct_purchase null. It is not the negation of hasFastAndDirect: with only one of the two
     * set to "1", both methods return false.
     */
    public boolean hasOnlyOnline() {
        return !hasFast() && !hasDirect();
    }

    public boolean canChangePhone() {
        return "1".equals(number_setting);
    }
}
