/*
 * Holds comment tags grouped into five satisfaction levels, plus a tips string. Each group getter
 * passes its list through toUI.
 */
package com.zennerel.client.bean.NetEntity.V2_9_0;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.UIEntity.interfaces.ICommentTagListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价标签, grouped by satisfaction level (Comment/getCommentTag).
 */
public class Net_CommentTagListEntity implements ICommentTagListEntity {
    private List<TagBean> verySatisfaction;
    private List<TagBean> satisfaction;
    private List<TagBean> general;
    private List<TagBean> perfect;
    private List<TagBean> bad;
    private String tips;

    @Override
    public List<ITagBean> getVerySatisfactionTagList() {
        // toUI runs again on every call, so the result is a new conversion each time.
        return toUI(verySatisfaction);
    }

    @Override
    public List<ITagBean> getSatisfactionTagList() {
        return toUI(satisfaction);
    }

    @Override
    public List<ITagBean> getGeneralTagList() {
        return toUI(general);
    }

    @Override
    public List<ITagBean> getPerfectTagList() {
        return toUI(perfect);
    }

    @Override
    public List<ITagBean> getBadTagList() {
        return toUI(bad);
    }

    @Override
    public String getTips() {
        return tips;
    }

    private static List<ITagBean> toUI(List<TagBean> list) {
        // A missing group becomes a new empty list, so each level getter always returns a list the
        // UI can iterate without a null check.
        return list == null ? new ArrayList<ITagBean>() : ListUtils.toList(new ITagBean[list.size()], list);
    }

    /**
     * One tag, holding an int id and its display text.
     */
    public static class TagBean implements ITagBean {
        private int tagId;
        private String content;

        @Override
        public int getTagId() {
            return tagId;
        }

        @Override
        public String getContent() {
            return content;
        }
    }
}
