/*
 * Holds one comment tag with its type id and its number of uses.
 */
package com.zennerel.client.bean.NetEntity.V2_10_0;

import com.zennerel.client.bean.UIEntity.interfaces.ICommentTagEntity;

/**
 * 评论标签及数量 (Comment/getCommentTagList).
 */
public class Net_CommentTagEntity implements ICommentTagEntity {
    private String tagName;
    private String typeId;
    /**
     * The count stays a string, and callers must parse it if they need a number.
     */
    private String count;

    @Override
    public String getTagName() {
        return tagName;
    }

    @Override
    public String getTypeId() {
        return typeId;
    }

    @Override
    public String getCount() {
        return count;
    }
}
