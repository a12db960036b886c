/*
 * Supplies a Bt id and name, a Bp name, an image URL, score and count strings, and a list of tag
 * strings.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

public interface IBeauticianEntity {
    String getBtId();
    String getBpName();
    String getBtName();
    String getImgUrl();
    String getScores();
    String getGoodScore();
    String getReserveNum();
    List<String> getTags();
}
