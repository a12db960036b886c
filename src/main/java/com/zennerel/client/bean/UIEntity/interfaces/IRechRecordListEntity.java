/*
 * Contract for one recharge record row: activity title, recharge and pay amounts, title text and
 * pay time, all as Strings.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface IRechRecordListEntity {

    String getActivityTitle();

    String getRechargeAmount();

    String getPayAmount();

    String getTitle();

    String getTitleMsg();

    String getPayTime();
}
