/*
 * Holds one row of a user's diary list and exposes it as IDiaryListEntity. Photos are nested
 * PhotoBean objects, and the list getter retypes them as the interface type. The static parse
 * retypes a whole reply list the same way for the UI layer.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IDiaryListEntity;

import java.util.List;

/**
 * 日记列表 (BeautifulDiary/getUserDiaryList).
 */
public class Net_DiaryListEntity implements IDiaryListEntity {
    private String diaryId;
    private String createTime;
    private String userId;
    private String diaryContent;
    private List<PhotoBean> photoList;

    @Override
    public String getDiaryId() {
        return diaryId;
    }

    @Override
    public String getCreateTime() {
        return createTime;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String getDiaryContent() {
        return diaryContent;
    }

    @Override
    public List<IPhotoBeanEntity> getPhotoList() {
        // A missing list stays null rather than becoming empty, so callers must check for null;
        // otherwise ListUtils.toList gets an IPhotoBeanEntity array sized to the list, along with
        // the list.
        return photoList == null ? null : ListUtils.toList(new IPhotoBeanEntity[photoList.size()], photoList);
    }

    /**
     * There is no null guard here: list.size() is evaluated first, so a null list throws
     * NullPointerException and callers must pass a non-null list.
     */
    public static List<IDiaryListEntity> parse(List<Net_DiaryListEntity> list) {
        return ListUtils.toList(new IDiaryListEntity[list.size()], list);
    }

    /**
     * One photo as a thumbnail address and a full-size address, both returned as the raw strings.
     */
    public static class PhotoBean implements IPhotoBeanEntity {
        private String photoThumb;
        private String photo;

        @Override
        public String getPhotoThumb() {
            return photoThumb;
        }

        @Override
        public String getPhoto() {
            return photo;
        }
    }
}
