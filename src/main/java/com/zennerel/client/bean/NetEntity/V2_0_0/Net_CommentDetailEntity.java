/*
 * Represents one service comment, presented through ICommentDetailEntity. Fields hold the raw
 * strings and lists, and the interface getters derive a display name, thumbnail and tag flags, a
 * label drawable from serType, and a formatted creation time from a seconds timestamp. The nested
 * ReplyBean holds the reply. isHaveReply tests whether that reply exists and must be checked
 * before hasReply, which reads the reply's btId.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.ICommentDetailEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Net_CommentDetailEntity implements ICommentDetailEntity {


    /**
     * Has no accessor of its own; getUserMobile reads it as the preferred display name.
     */
    private String userName;

    private String serName;
    private String serCoverPic;
    private String userMobile;
    private String userAvatar;
    private String btName;
    private String bpName;
    private String avgScore;
    private String professionalScore;
    private String punctualityScore;
    private String communicationScore;
    private String cmntContent;
    private List<String> cmntThumb;
    private String cmntCreatetime;
    /**
     * A single ReplyBean despite the list-like name; isHaveReply treats null as no reply.
     */
    private ReplyBean replyList;

    @Override
    public String getSerName() {
        return serName;
    }

    public void setSerName(String serName) {
        this.serName = serName;
    }

    /**
     * Numeric code read only by getTagDrawable.
     */
    private String serType;

    @Override
    public String getSerCoverPic() {
        return serCoverPic;
    }

    public void setSerCoverPic(String serCoverPic) {
        this.serCoverPic = serCoverPic;
    }

    /**
     * Prefers userName: a non-empty userName such as "u1" is returned in place of any mobile, and
     * an empty userName falls back to userMobile.
     */
    @Override
    public String getUserMobile() {
        return !StringUtils.isEmpty(userName) ? userName : userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    @Override
    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    @Override
    public String getBtName() {
        return btName;
    }

    public void setBtName(String btName) {
        this.btName = btName;
    }

    @Override
    public String getBpName() {
        return bpName;
    }

    /**
     * Returns the same value as getAvgScore, under the name the interface asks for.
     */
    @Override
    public String getScore() {
        return avgScore;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }

    public String getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(String avgScore) {
        this.avgScore = avgScore;
    }

    @Override
    public String getProfessionalScore() {
        return professionalScore;
    }

    public void setProfessionalScore(String professionalScore) {
        this.professionalScore = professionalScore;
    }

    @Override
    public String getPunctualityScore() {
        return punctualityScore;
    }

    public void setPunctualityScore(String punctualityScore) {
        this.punctualityScore = punctualityScore;
    }

    @Override
    public String getCommunicationScore() {
        return communicationScore;
    }

    public void setCommunicationScore(String communicationScore) {
        this.communicationScore = communicationScore;
    }

    @Override
    public String getCmntContent() {
        return cmntContent;
    }

    @Override
    public boolean hasCmntThumb() {
        return cmntThumb != null && cmntThumb.size() > 0;
    }

    /**
     * Reads replyList.btId without a null check on replyList, so call it only after isHaveReply()
     * is true. It then reports a reply only when the reply's btId is non-null and not empty.
     */
    @Override
    public boolean hasReply() {
        return replyList.btId != null && !StringUtils.isEmpty(replyList.btId);
    }

    public void setCmntContent(String cmntContent) {
        this.cmntContent = cmntContent;
    }

    @Override
    public List<String> getCmntThumb() {
        return cmntThumb;
    }

    public void setCmntThumb(List<String> cmntThumb) {
        this.cmntThumb = cmntThumb;
    }

    @Override
    public String getCmntCreatetime() {
        return cmntCreatetime;
    }

    public void setCmntCreatetime(String cmntCreatetime) {
        this.cmntCreatetime = cmntCreatetime;
    }

    @Override
    public ReplyBean getReplyList() {
        return replyList;
    }

    @Override
    public boolean isHaveReply() {
        return replyList != null;
    }

    public void setReplyList(ReplyBean replyList) {
        this.replyList = replyList;
    }

    /**
     * Same mapping as Net_CollectServiceListEntity.getTagDrawable: 0, 5, 3 and 4 pick the service,
     * course, buy and package labels, and other numbers give 0. A non-numeric serType throws
     * NumberFormatException.
     */
    @Override
    public int getTagDrawable() {
        if (!StringUtils.isEmpty(serType)) {

            switch (Integer.parseInt(serType)) {
                case 0:
                    return R.drawable.label_item_service;
                case 5:
                    return R.drawable.label_item_course;
                case 3:
                    return R.drawable.label_item_buy;
                case 4:
                    return R.drawable.label_item_package;
                default:
                    return 0;
            }
        }
        return 0;
    }

    /**
     * True only for a non-null, non-empty tag list; getCommentTagList returns that same list,
     * possibly null.
     */
    @Override
    public boolean hasCommentTag() {
        return tag != null && tag.size() > 0;
    }

    @Override
    public List<String> getCommentTagList() {
        return tag;
    }

    /**
     * Treats cmntCreatetime as Unix seconds and multiplies by 1000 for the milliseconds Date
     * expects, so "1500000000" becomes 1500000000000 ms. It then formats year.month.day, two
     * spaces, hour:minute in the default locale and time zone. Empty input gives "", and
     * non-numeric text throws NumberFormatException; getCmntCreatetime still returns the raw
     * string.
     */
    @Override
    public String getCommentCreateTime() {
        return StringUtils.isEmpty(cmntCreatetime) ? "" : new SimpleDateFormat("yyyy.MM.dd  HH:mm", Locale.getDefault()).format(new Date(Long.parseLong(cmntCreatetime) * 1000));
    }

    private List<String> tag;

    /**
     * Reply data whose getters return the fields unchanged; replyCreatetime is not formatted the
     * way the comment's own time is.
     */
    static class ReplyBean implements ICommentDetailEntity.IReplyListBean {
        private String replyContent;
        private List<String> cmntThumb;
        private String btId;
        private String btName;
        private String btAvatar;
        private String replyCreatetime;

        @Override
        public String getReplyContent() {
            return replyContent;
        }

        /**
         * True only for a non-null, non-empty thumbnail list, the same test the outer class uses
         * for its own thumbnails.
         */
        @Override
        public boolean hasCmntThumb() {
            return cmntThumb != null && cmntThumb.size() > 0;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        @Override
        public List<String> getCmntThumb() {
            return cmntThumb;
        }

        public void setCmntThumb(List<String> cmntThumb) {
            this.cmntThumb = cmntThumb;
        }

        @Override
        public String getBtId() {
            return btId;
        }

        public void setBtId(String btId) {
            this.btId = btId;
        }

        @Override
        public String getBtName() {
            return btName;
        }

        public void setBtName(String btName) {
            this.btName = btName;
        }

        @Override
        public String getBtAvatar() {
            return btAvatar;
        }

        public void setBtAvatar(String btAvatar) {
            this.btAvatar = btAvatar;
        }

        @Override
        public String getReplyCreatetime() {
            return replyCreatetime;
        }

        public void setReplyCreatetime(String replyCreatetime) {
            this.replyCreatetime = replyCreatetime;
        }
    }
}
