/*
 * Plain holder for what a page shares, filled and read through paired setters and getters with no
 * checks or defaults. Unset fields stay null, and each getter returns what its setter last stored.
 */
package com.zennerel.client.bean.AppEntity;

/**
 * What a page shares: title, subtitle, link and picture.
 */
public class AppShareEntity {
    private String title;
    private String subTitle;
    private String url;
    private String pic;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
