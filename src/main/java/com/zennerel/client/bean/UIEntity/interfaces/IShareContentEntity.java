/*
 * What a share shows: title, subtitle, picture and link, with a separate QQ link.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface IShareContentEntity {

    String getShareTitle();

    String getShareSubtitle();

    String getSharePic();

    String getShareUrl();

    String getShareQQUrl();
}
