/*
 * Service-screen contract: implementers expose the service type, date and time text, selection and
 * validity state, loading and empty states, confirm and dialog prompts, and forwarded activity
 * results.
 */
package com.zennerel.client.mvp.contract;

import android.content.Intent;

import com.zennerel.client.bean.EnumEntity.ServiceType;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public interface BaseServiceView {
    /**
     * Interface fields are implicitly static and final, so every implementer shares this
     * formatter, which yields year-month-day plus hour:minute text.
     */
    DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    DateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);

    void setServiceType(ServiceType serviceType);

    String getTimeText();

    String getDateText();

    ServiceType getServiceType();

    boolean isSelected();

    boolean isOpen();

    void onBack();

    void finishPage();

    boolean isActive();

    boolean isValid();

    void clearData();

    void showEmpty();

    void showLoading();

    void hideLoading();

    void showConfirm(String bpId, String bpName, String bpAddress);

    void showDialog(String btId, String btName);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
