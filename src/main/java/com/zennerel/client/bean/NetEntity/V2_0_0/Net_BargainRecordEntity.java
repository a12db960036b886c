/*
 * Carries one record's display strings, each stored through its setter and handed back through
 * IBargainRecordEntity getters whose names differ from the fields (getPrice reads marketPrice,
 * getStateTxt reads stateName). The two color getters do not return what was stored. They map a
 * stored flag to one of two fixed hex color strings.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IBargainRecordEntity;

public class Net_BargainRecordEntity implements IBargainRecordEntity {
    private String buttonTxt;
    private String marketPrice;

    private String stateName;

    /**
     * Both color fields hold a flag, not a color; only the exact text "1" selects the first color
     * in the getters below.
     */
    private String buttonTxtColor;
    private String stateNameColor;
    private String serCoverPic;
    private String serName;
    private String reservePrice;
    private String url;

    @Override
    public String getService_name() {
        return serName;
    }

    public void setService_name(String serName) {
        this.serName = serName;
    }

    @Override
    public String getService_cover() {
        return serCoverPic;
    }

    public void setService_cover(String serCoverPic) {
        this.serCoverPic = serCoverPic;
    }

    @Override
    public String getPrice() {
        return marketPrice;
    }

    public void setPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    @Override
    public String getReserve_price() {
        return reservePrice;
    }

    public void setReserve_price(String reservePrice) {
        this.reservePrice = reservePrice;
    }

    @Override
    public String getButtonTxt() {
        return buttonTxt;
    }

    public void setButtonTxt(String buttonTxt) {
        this.buttonTxt = buttonTxt;
    }

    @Override
    public String getStateTxt() {
        return stateName;
    }

    public void setStateTxt(String stateName) {
        this.stateName = stateName;
    }

    @Override
    public String getButtonTxtColor() {
        // Example: a stored "1" returns "#D1D1D1", while "0", "2" or any other text returns
        // "#F83244"; the comparison is exact and case-sensitive.
        return buttonTxtColor.equals("1")?"#D1D1D1":"#F83244";
    }

    public void setButtonTxtColor(String buttonTxtColor) {
        this.buttonTxtColor = buttonTxtColor;
    }

    @Override
    public String getStateTxtColor() {
        // Same mapping as getButtonTxtColor, applied to the state flag: "1" gives "#D1D1D1",
        // anything else "#F83244".
        return stateNameColor.equals("1")?"#D1D1D1":"#F83244";
    }

    public void setStateTxtColor(String stateNameColor) {
        this.stateNameColor = stateNameColor;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
