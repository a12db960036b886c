/*
 * Holds one diary entry's detail as the server sends it and exposes it to the UI through
 * IDiaryDetailEntity, with each getter returning its field unchanged.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IDiaryDetailEntity;

import java.util.List;

/**
 * 日记详情 (BeautifulDiary/getDiaryDetail).
 */
public class Net_DiaryDetailEntity implements IDiaryDetailEntity {
    /**
     * The photos arrive as plain strings, not as thumbnail/full pairs like the diary list's
     * PhotoBean; the getter returns this same list object, or null if it was never set.
     */
    private List<String> photoList;
    private String headerImg;
    private String nickname;
    private String mobile;
    private String createtime;
    private String diaryContent;

    @Override
    public List<String> getPhotoList() {
        return photoList;
    }

    @Override
    public String getHeaderImg() {
        return headerImg;
    }

    @Override
    public String getNickname() {
        return nickname;
    }

    @Override
    public String getMobile() {
        return mobile;
    }

    @Override
    public String getCreatetime() {
        return createtime;
    }

    @Override
    public String getDiaryContent() {
        return diaryContent;
    }
}
