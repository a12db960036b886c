/*
 * Holds share content: a title, a subtitle, a link, a picture and a separate QQ link.
 * IShareContentEntity getters return these values unchanged.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IShareContentEntity;

/**
 * des:分享内容
 */
public class Net_ShareContentEntity implements IShareContentEntity
{
    private String shareTitle;
    private String shareSubtitle;
    private String shareUrl;
    private String sharePic;

    /**
     * Unlike the other four fields, this one has no setter in this class. getShareQQUrl returns it
     * exactly as held.
     */
    private String shareQQUrl;

    @Override
    public String getShareTitle()
    {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle)
    {
        this.shareTitle = shareTitle;
    }

    @Override
    public String getShareSubtitle()
    {
        return shareSubtitle;
    }

    public void setShareSubtitle(String shareSubtitle)
    {
        this.shareSubtitle = shareSubtitle;
    }

    @Override
    public String getShareUrl()
    {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl)
    {
        this.shareUrl = shareUrl;
    }

    @Override
    public String getSharePic()
    {
        return sharePic;
    }

    @Override
    public String getShareQQUrl()
    {
        return shareQQUrl;
    }

    public void setSharePic(String sharePic)
    {
        this.sharePic = sharePic;
    }
}
