/*
 * Holds only a comment id, stored by setCmntId and returned unchanged through
 * ICommentAppraiseEntity.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.ICommentAppraiseEntity;

public class Net_CommentAppraiseEntity implements ICommentAppraiseEntity {
    private String cmntId;


    @Override
    public String getCmntId() {
        return cmntId;
    }

    public void setCmntId(String cmntId) {
        this.cmntId = cmntId;
    }
}
