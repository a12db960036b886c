/*
 * Holds one comment row as the comment-list request returns it and presents it to the UI through
 * ICommentEntity. Most getters pass fields through unchanged, while the has and is checks and
 * getCommentUser derive display choices from those fields. A reply, if present, is a nested
 * ReplyBean returned as IReplyBean. parse turns a list of these rows into the interface type that
 * the UI lists take.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.ICommentEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表 (Comment/getCommentList); the fields are those of Net_CommentDetailEntity.
 */
public class Net_CommnetEntity implements ICommentEntity {
    private String cmntId;
    private String userName;
    private String userMobile;
    private String userAvatar;
    private String serName;
    private String serCoverPic;
    private String serTime;
    private String sellingPrice;
    private String avgScore;
    private String professionalScore;
    private String punctualityScore;
    private String communicationScore;
    private String cmntContent;
    private ArrayList<String> cmntThumb;
    private String cmntCreatetime;
    private List<String> tag;
    private ReplyBean replyList;

    @Override
    public String getSerName() {
        return serName;
    }

    @Override
    public String getUserAvatar() {
        return userAvatar;
    }

    @Override
    public String getSerCoverPic() {
        return serCoverPic;
    }

    /**
     * Shows userName when StringUtils.isEmpty reports it as non-empty; otherwise it shows
     * userMobile.
     */
    @Override
    public String getCommentUser() {
        return !StringUtils.isEmpty(userName) ? userName : userMobile;
    }

    @Override
    public String getUserMobile() {
        return userMobile;
    }

    /**
     * True only for a non-null thumbnail list with at least one entry.
     */
    @Override
    public boolean isHaveCmntImg() {
        return cmntThumb != null && cmntThumb.size() > 0;
    }

    @Override
    public String getCmntContent() {
        return cmntContent;
    }

    /**
     * A reply object alone is not enough, because its replyContent must also be non-empty. A reply
     * that carries only images therefore counts as no reply.
     */
    @Override
    public boolean isHaveReply() {
        return replyList != null && !StringUtils.isEmpty(replyList.replyContent);
    }

    @Override
    public ArrayList<String> getCmntThumb() {
        return cmntThumb;
    }

    @Override
    public IReplyBean getReplyListUI() {
        return replyList;
    }

    @Override
    public String getSerTime() {
        return serTime;
    }

    @Override
    public String getSellingPrice() {
        return sellingPrice;
    }

    @Override
    public String getCmntCreatetime() {
        return cmntCreatetime;
    }

    @Override
    public String getAvgScore() {
        return avgScore;
    }

    @Override
    public String getCmntId() {
        return cmntId;
    }

    @Override
    public String getPunctualityScore() {
        return punctualityScore;
    }

    @Override
    public String getProfessionalScore() {
        return professionalScore;
    }

    @Override
    public String getCommunicationScore() {
        return communicationScore;
    }

    @Override
    public List<String> getCommentTagList() {
        return tag;
    }

    /**
     * Like isHaveCmntImg, this is true only for a non-null list with at least one tag.
     */
    @Override
    public boolean hasCommentTag() {
        return tag != null && tag.size() > 0;
    }

    /**
     * The list must be non-null, since its size sets the length of the array handed to
     * ListUtils.toList.
     */
    public static List<ICommentEntity> parse(List<Net_CommnetEntity> list) {
        return ListUtils.toList(new ICommentEntity[list.size()], list);
    }

    /**
     * Reply attached to a comment; its cmntThumb holds the reply's own images, separate from the
     * comment's.
     */
    static class ReplyBean implements IReplyBean {
        private String btId;
        private String btName;
        private String btAvatar;
        private String replyContent;
        private ArrayList<String> cmntThumb;
        private String replyCreatetime;

        @Override
        public String getBtName() {
            return btName;
        }

        @Override
        public String getReplyContent() {
            return replyContent;
        }

        @Override
        public String getBtId() {
            return btId;
        }

        @Override
        public boolean isHaveCmntImg() {
            return cmntThumb != null && cmntThumb.size() > 0;
        }

        @Override
        public ArrayList<String> getReplyCmntThumb() {
            return cmntThumb;
        }

        @Override
        public String getBtAvatar() {
            return btAvatar;
        }

        @Override
        public String getReplyTime() {
            return replyCreatetime;
        }
    }
}
