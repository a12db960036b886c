/*
 * Holds one service record as string fields and presents it through IBpServiceEntity. A few
 * display values are worked out when read, not when set. getTagDrawable chooses a label resource
 * from the numeric serType and falls back to serTypeTag, the same tag isPackage tests.
 * getActiveTag flattens the serTag list into one string. The static parse re-types a list of these
 * records as a list of the interface, for callers that only know IBpServiceEntity.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IBpServiceEntity;

import java.util.List;

public class Net_BpServiceEntity implements IBpServiceEntity {
    private String serId;
    private String serName;
    private String serTime;
    private String serCoverPic;
    private String serReserveNum;

    private String marketPrice;
    private String sellingPrice;
    /**
     * Stored by reference: getSerTag returns this same list and setSerTag replaces it, with no
     * copy made.
     */
    private List<String> serTag;

    private String serExpiry;
    private String serType;
    private String serTypeTag;
    private String serCommentNum;

    @Override
    public String getCommentNum() {
        // When StringUtils.isEmpty reports serCommentNum empty, the method returns "0" instead;
        // any other value comes back as stored, with no parsing.
        if (StringUtils.isEmpty(serCommentNum))
            return "0";
        return serCommentNum;
    }

    @Override
    public int getTagDrawable() {
        if (!StringUtils.isEmpty(serType)) {
            // Integer.parseInt throws NumberFormatException for a non-numeric serType such as
            // "abc". A numeric value the switch doesn't list, e.g. "2", leaves the switch without
            // returning and falls through to the serTypeTag check below. Note that "0" maps to the
            // service label, not to no label.
            switch (Integer.parseInt(serType)) {
                case 5:
                    return R.drawable.label_item_course;
                case 0:
                    return R.drawable.label_item_service;
                case 4:
                    return R.drawable.label_item_package;
                case 3:
                    return R.drawable.label_item_buy;
            }
        }

        // Reached when serType is empty or unmatched; a null serTypeTag gives no drawable. A return
        // of 0 means no drawable.
        if ("Y".equals(serTypeTag)) {
            return R.drawable.label_item_package;
        } else if ("N".equals(serTypeTag)) {
            return R.drawable.label_item_service;
        }
        return 0;
    }

    @Override
    public String getSerExpiry() {
        return serExpiry;
    }

    public void setSerExpiry(String serExpiry) {
        this.serExpiry = serExpiry;
    }

    @Override
    public String getSerId() {
        return serId;
    }

    public void setSerId(String serId) {
        this.serId = serId;
    }

    @Override
    public String getSerName() {
        return serName;
    }

    public void setSerName(String serName) {
        this.serName = serName;
    }

    @Override
    public String getSerTime() {
        return serTime;
    }

    public void setSerTime(String serTime) {
        this.serTime = serTime;
    }

    @Override
    public String getSerCoverPic() {
        return serCoverPic;
    }

    public void setSerCoverPic(String serCoverPic) {
        this.serCoverPic = serCoverPic;
    }

    @Override
    public String getSerReserveNum() {
        return serReserveNum;
    }

    public void setSerReserveNum(String serReserveNum) {
        this.serReserveNum = serReserveNum;
    }

    @Override
    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    @Override
    public String getSellingPrice() {
        return sellingPrice;
    }

    @Override
    public String getActiveTag() {
        String res = "";
        // Joins the tags with commas and no spaces: ["a", "b", "c"] gives "a,b,c", a single tag
        // gives that tag alone, and a null or empty list leaves res as "". The comma follows every
        // element but the last, so there is no trailing separator; a null element is appended as
        // the text "null".
        if (serTag != null && serTag.size() > 0) {
            StringBuilder resBuilder = new StringBuilder();
            for (int i = 0; i < serTag.size(); i++) {
                resBuilder.append(serTag.get(i));
                if (i != serTag.size() - 1)
                    resBuilder.append(",");
            }
            res = resBuilder.toString();
        }
        return res;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public List<String> getSerTag() {
        return serTag;
    }

    public void setSerTag(List<String> serTag) {
        this.serTag = serTag;
    }

    @Override
    public String getSerTypeTag() {
        return serTypeTag;
    }

    @Override
    public boolean isPackage() {
        // Case-sensitive, so only an exact "Y" counts as a package. That is the value
        // getTagDrawable maps to the package label.
        return "Y".equals(serTypeTag);
    }

    public void setSerTypeTag(String serTypeTag) {
        this.serTypeTag = serTypeTag;
    }

    public static List<IBpServiceEntity> parse(List<Net_BpServiceEntity> netRes) {
        // netRes must be non-null, since its size is read first. The array is sized to match and
        // handed with netRes to ListUtils.toList, whose result is returned as the interface-typed
        // list.
        IBpServiceEntity[] uiEntity = new IBpServiceEntity[netRes.size()];
        return ListUtils.toList(uiEntity, netRes);
    }
}
