/*
 * One method, fillForm, which passes couponNum, licenseImg and noGoTopLng strings.
 */
package com.zennerel.client.mvp.contract;

public interface FormView {

    void fillForm(String couponNum, String licenseImg, String noGoTopLng);
}
