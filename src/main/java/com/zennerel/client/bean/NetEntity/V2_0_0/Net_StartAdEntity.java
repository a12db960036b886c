/*
 * Holds the startup ad settings: a display duration kept as a string and a list of photo entries.
 * Each entry has an image, a link, a service flag and a service id. getAdSecond and getAdImageList
 * present these through IStartAdEntity. getAdSecond converts the duration to a long, and
 * getAdImageList retypes the photo list as IAdImageBean. Each PhotoListBean reads its isService
 * flag to tell whether it is a service ad or a URL ad.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.CountUtils;
import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IStartAdEntity;

import java.util.ArrayList;
import java.util.List;

public class Net_StartAdEntity implements IStartAdEntity
{
    /**
     * The duration is held as text. getAdSecond turns it into a long with CountUtils.toLong.
     */
    private String second;
    private List<PhotoListBean> photoList;

    public String getSecond()
    {
        return second;
    }

    public void setSecond(String second)
    {
        this.second = second;
    }

    public List<PhotoListBean> getPhotoList()
    {
        return photoList;
    }

    public void setPhotoList(List<PhotoListBean> photoList)
    {
        this.photoList = photoList;
    }

    @Override
    public long getAdSecond()
    {
        return CountUtils.toLong(second);
    }

    @Override
    public List<IAdImageBean> getAdImageList()
    {
        // A missing photoList yields an empty list.
        if (photoList == null)
        {
            return new ArrayList<IAdImageBean>();
        }
        // The list and a typed array of its size go to ListUtils.toList, which gives the result
        // the interface element type.
        return ListUtils.toList(new IAdImageBean[photoList.size()], photoList);
    }

    public static class PhotoListBean implements IStartAdEntity.IAdImageBean
    {
        private String startPic;
        private String startUrl;
        /**
         * "1" marks a service ad and "0" a URL ad. Any other value, or null, makes both
         * isAdService and isUrl return false.
         */
        private String isService;
        private String serId;

        public String getStartPic()
        {
            return startPic;
        }

        public void setStartPic(String startPic)
        {
            this.startPic = startPic;
        }

        public String getStartUrl()
        {
            return startUrl;
        }

        public void setStartUrl(String startUrl)
        {
            this.startUrl = startUrl;
        }

        public String getIsService()
        {
            return isService;
        }

        public void setIsService(String isService)
        {
            this.isService = isService;
        }

        public String getSerId()
        {
            return serId;
        }

        public void setSerId(String serId)
        {
            this.serId = serId;
        }

        @Override
        public String getAdImageUrl()
        {
            return startPic;
        }

        @Override
        public String getAdUrl()
        {
            return startUrl;
        }

        /**
         * Returns serId, the same field as getSerId.
         */
        @Override
        public String getAdSerId()
        {
            return serId;
        }

        /**
         * The literal is the receiver of equals, so a null isService gives false instead of
         * throwing.
         */
        @Override
        public boolean isAdService()
        {
            return "1".equals(isService);
        }

        @Override
        public boolean isUrl()
        {
            return "0".equals(isService);
        }
    }
}
