/*
 * One method, sendReport, which takes a type string and a targetId.
 */
package com.zennerel.client.mvp.contract;

public interface ReportView {

    void sendReport(String type, String targetId);
}
