package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * A popup shown on the home page or after payment; type "1" is the golden egg.
 */
public interface IStartPopupEntity {

    /**
     * A string, so compare it with "1", not with the number 1.
     */
    String getType();

    String getImgShow();

    String getImgIndex();

    String getImgButton();

    String getGourl();
}
