/*
 * Collects a pending service selection for a request. type says whether it is a package or a set
 * of individual projects, and serList holds one entry per chosen service with its count. Defaults
 * are set in the field declarations: packageId is "0", nums is 0 and serList starts as an empty
 * mutable list. Only the nested SerListBean implements Serializable.
 */
package com.zennerel.client.bean.AppEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppTempServiceEntity {

    /**
     * Values for type. An unset type is 0 and therefore reads as TYPE_SER_PACKAGE.
     */
    public static final int TYPE_SER_PACKAGE = 0;
    public static final int TYPE_SER_PROJECT = 1;

    /**
     * "0" is the default when no package is chosen.
     */
    private String packageId = "0";
    private int nums = 0;
    private int type;
    private String bp_id;
    private String bt_id;
    private String city;
    /**
     * Starts empty, so callers can add to it without a null check until setSerList replaces it,
     * possibly with null.
     */
    private List<SerListBean> serList = new ArrayList<>();

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBp_id() {
        return bp_id;
    }

    public void setBp_id(String bp_id) {
        this.bp_id = bp_id;
    }

    public String getBt_id() {
        return bt_id;
    }

    public void setBt_id(String bt_id) {
        this.bt_id = bt_id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public List<SerListBean> getSerList() {
        return serList;
    }

    public void setSerList(List<SerListBean> serList) {
        this.serList = serList;
    }

    /**
     * One chosen service with its own quantity and type code.
     */
    public static class SerListBean implements Serializable {

        private String serId;
        private int nums;
        private String serType;

        public String getSerId() {
            return serId;
        }

        public void setSerId(String serId) {
            this.serId = serId;
        }

        public int getNums() {
            return nums;
        }

        public void setNums(int nums) {
            this.nums = nums;
        }

        public String getSerType() {
            return serType;
        }

        public void setSerType(String serType) {
            this.serType = serType;
        }
    }
}
