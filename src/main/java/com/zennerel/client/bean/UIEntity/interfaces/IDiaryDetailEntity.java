/*
 * One diary entry: photo list, author avatar, nickname, mobile, creation time and text.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

public interface IDiaryDetailEntity {

    List<String> getPhotoList();

    String getHeaderImg();

    String getNickname();

    String getMobile();

    String getCreatetime();

    String getDiaryContent();
}
