/*
 * Diary list row: id, time, user id, text and photos.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

public interface IDiaryListEntity {
    String getDiaryId();

    String getCreateTime();

    String getUserId();

    String getDiaryContent();

    List<IPhotoBeanEntity> getPhotoList();

    /**
     * Each photo has a thumbnail value and a separate photo value.
     */
    interface IPhotoBeanEntity {
        String getPhotoThumb();

        String getPhoto();
    }
}
