/*
 * One flat row pairing a user's package with a single service inside it. A package with several
 * services arrives as several rows that share upackage_id. AppUServiceEntity.parseMinePack groups
 * the rows by that id into one entry per package. It takes the package-level fields from the first
 * row of each group and the service-level fields from every row.
 */
package com.zennerel.client.bean.AppEntity;

import com.zennerel.client.bean.UIEntity.interfaces.IAppPackEntity;

public class AppPackEntity implements IAppPackEntity {

    /**
     * Grouping key in parseMinePack. Rows with equal ids end up under the same entry.
     */
    private String upackage_id;
    private String service_id;
    /**
     * parseMinePack uses this as the image of the single service in the row. The package entry's
     * own image comes from parentPackageCoverPic.
     */
    private String package_cover_pic;
    /**
     * Duration as text. parseMinePack converts it with CountUtils.toInt for the sub-service time.
     */
    private String ser_time;
    private String package_price;
    private String package_name;
    private String ser_name;
    /**
     * Remaining uses as text. parseMinePack converts it with CountUtils.toInt into the sub-service
     * use count.
     */
    private String service_remain;
    /**
     * 套餐有效期
     */
    private String effectTime;
    //套餐的封面
    private String parentPackageCoverPic;


    public void setParentPackageCoverPic(String parentPackageCoverPic) {
        this.parentPackageCoverPic = parentPackageCoverPic;
    }

    @Override
    public String getUpackage_id() {
        return upackage_id;
    }

    public void setUpackage_id(String upackage_id) {
        this.upackage_id = upackage_id;
    }

    @Override
    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    @Override
    public String getPackage_cover_pic() {
        return package_cover_pic;
    }

    public void setPackage_cover_pic(String package_cover_pic) {
        this.package_cover_pic = package_cover_pic;
    }

    @Override
    public String getSer_time() {
        return ser_time;
    }

    public void setSer_time(String ser_time) {
        this.ser_time = ser_time;
    }

    @Override
    public String getPackage_price() {
        return package_price;
    }

    public void setPackage_price(String package_price) {
        this.package_price = package_price;
    }

    @Override
    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    @Override
    public String getSer_name() {
        return ser_name;
    }

    public void setSer_name(String ser_name) {
        this.ser_name = ser_name;
    }

    @Override
    public String getService_remain() {
        return service_remain;
    }


    @Override
    public String getEffectTime() {
        return effectTime;
    }

    @Override
    public String getParentPackageCoverPic() {
        return parentPackageCoverPic;
    }

    public void setService_remain(String service_remain) {
        this.service_remain = service_remain;
    }

    public void setEffectTime(String effect_time) {
        this.effectTime = effect_time;
    }
}
