/*
 * Holds one service record as string fields and presents it through IBpServiceEntity, in the same
 * shape as Net_BpServiceEntity. Display values are worked out on read. getTagDrawable picks a
 * label from serType or serTypeTag, getActiveTag flattens serTag, and getCommentNum substitutes
 * "0" for an empty count. The static parse re-types a list of these records as a list of the
 * interface.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IBpServiceEntity;

import java.util.List;

public class Net_BtcServiceEntity implements IBpServiceEntity {
    private String serId;
    private String serName;
    private String serTime;
    private String serCoverPic;
    private String serReserveNum;

    private String marketPrice;
    private String sellingPrice;
    private List<String> serTag;

    private String serTypeTag;
    private String serType;
    private String serExpiry;
    private String serCommentNum;

    @Override
    public String getCommentNum() {
        // When StringUtils.isEmpty reports serCommentNum empty, "0" is returned instead; any other
        // value comes back as stored, unparsed.
        if (StringUtils.isEmpty(serCommentNum))
            return "0";
        return serCommentNum;
    }

    @Override
    public int getTagDrawable() {
        if (!StringUtils.isEmpty(serType)) {
            // Integer.parseInt throws NumberFormatException for a non-numeric serType such as
            // "abc". A numeric value not listed, e.g. "1", exits the switch and falls through to
            // the serTypeTag check. "0" maps to the service label, not to no label.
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

        // Reached when serType gives no match; a null serTypeTag gives no label. A return of 0
        // means no label.
        if ("Y".equals(serTypeTag)) {
            return R.drawable.label_item_package;
        } else if ("N".equals(serTypeTag)) {
            return R.drawable.label_item_service;
        }
        return 0;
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
        // Joins tags with commas and no spaces: ["a", "b"] gives "a,b", one tag gives that tag
        // alone, and a null or empty list returns "". No comma follows the last element, and a
        // null element is appended as the text "null".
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

    @Override
    public boolean isPackage() {
        // Unlike Net_BpServiceEntity, the comparison ignores case here, so "y" also counts.
        // getTagDrawable still matches only uppercase.
        return "Y".equalsIgnoreCase(serTypeTag);
    }

    public void setSerTag(List<String> serTag) {
        this.serTag = serTag;
    }

    @Override
    public String getSerTypeTag() {
        return serTypeTag;
    }

    @Override
    public String getSerExpiry() {
        return serExpiry;
    }

    public void setSerTypeTag(String serTypeTag) {
        this.serTypeTag = serTypeTag;
    }

    public static List<IBpServiceEntity> parse(List<Net_BtcServiceEntity> netRes) {
        // netRes must be non-null, since its size is read first. The array of matching length goes
        // with netRes to ListUtils.toList, whose result is returned as the interface-typed list.
        IBpServiceEntity[] uiEntity = new IBpServiceEntity[netRes.size()];
        return ListUtils.toList(uiEntity, netRes);
    }
}
