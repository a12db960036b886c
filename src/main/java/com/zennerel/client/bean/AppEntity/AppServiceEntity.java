/*
 * Gathers a service from any of the app's source shapes into one Serializable object that the
 * order screens can share. Static factories copy fields from a detail, bargain, group-buy,
 * direct-purchase or recommendation source. The detail and group-buy factories wrap their result
 * in a one-element ArrayList; the bargain and direct factories return it bare, and parseProList
 * builds one entity per item. Every factory leaves count at 1 and both selected lists null, and
 * later screens fill those through the setters. The interface getters turn the copied fields into
 * display text, labels and hints, and SubServiceBean keeps each sub-service as a plain
 * Serializable copy of its source.
 */
package com.zennerel.client.bean.AppEntity;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IBargainServiceInfoEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICollageServiceEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IDirectServiceEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IGiftEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceRelationEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A service as the app carries it from a detail, list, bargain, collage or recommendation to the
 * order forms: what was chosen (count, sub-services, products) next to what the service allows.
 * It travels in Intents as an ArrayList, so it is Serializable.
 */
public class AppServiceEntity implements Serializable, IServiceListEntity, IDirectServiceEntity {

    private String serId;
    private String serName;
    private String serImg;
    private String marketPrice;
    private String sellingPrice;
    private String serReserveNum;
    private String expiryTime;
    private int serviceTime;
    /**
     * Starts at 1 because no factory sets it, so a service is ordered once unless setCount changes
     * it.
     */
    private int count = 1;
    private boolean isPackage;
    /**
     * When isMSelectN is true, the buyer picks nNumber of the mNumber sub-services, and
     * getPackageSelectStr and getNNumberHintStr read these values; the OfPro fields play the same
     * role for included products.
     */
    private boolean isMSelectN;
    private boolean isMSelectNOfPro;
    private int mNumber;
    private int nNumber;
    private int mNumberOfPro;
    private int nNumberOfPro;
    private int purchase;
    private String purchasePop;
    private String directConditionInfo;
    private String directConditionType;
    private String directType;
    private List<String> notBuyId;
    private String rContent;
    private String rEffect;
    private String serType;
    private String activeUI;
    private String commentNum;
    private int tagDrawable;
    /**
     * Only the group-buy factory sets the three ids; parseDirect also copies collagePerson and
     * collageTypeStr.
     */
    private String collageActId;
    private String collageId;
    private String cppId;
    private String collageTypeStr;
    private String collagePerson;
    /**
     * subServiceBeanList and subProList hold what the service offers, while the two selected lists
     * hold what the buyer picked and stay null until their setters are called.
     */
    private List<SubServiceBean> subServiceBeanList;
    private List<SubServiceBean> selectedSubServiceBeanList;
    private List<IServiceIncludeProductEntity> subProList;
    private List<IServiceIncludeProductEntity> selectedIncludeProductList;

    /**
     * Returns a detail as a one-element list for screens that take a list of services.
     * Sub-services are built only when hasSubSerList says there are any; otherwise the field stays
     * null.
     */
    public static ArrayList<AppServiceEntity> parse(IServiceDetailEntity item) {
        AppServiceEntity entity = new AppServiceEntity();
        entity.serId = item.getSerId();
        entity.serName = item.getSerName();
        entity.serImg = item.getSerImgUrl();
        entity.marketPrice = item.getOldPrice();
        entity.sellingPrice = item.getPrice();
        entity.serReserveNum = item.getSerNum();
        entity.expiryTime = item.getSerExpiry();
        entity.serviceTime = item.getServiceTime();
        entity.isPackage = item.isPack();
        entity.isMSelectN = item.isMSelectN();
        entity.isMSelectNOfPro = item.isMSelectNOfPro();
        entity.mNumber = item.getMNumber();
        entity.nNumber = item.getNNumber();
        entity.mNumberOfPro = item.getMNumberOfPro();
        entity.nNumberOfPro = item.getNNumberOfPro();
        entity.purchase = item.getPurchase();
        entity.purchasePop = item.getPurchasePop();
        entity.directConditionInfo = item.getDirectConditionInfo();
        entity.directConditionType = item.getDirectConditionType();
        entity.directType = item.getDirectType();
        entity.notBuyId = item.getNotBuyId();
        entity.subServiceBeanList = item.hasSubSerList() ? SubServiceBean.parse(item.getSubSerList()) : null;
        entity.subProList = item.getIncludeProList();
        entity.serType = item.getSerType();
        entity.commentNum = item.getCommentCount();
        entity.tagDrawable = item.getTagDrawable();
        ArrayList<AppServiceEntity> list = new ArrayList<>();
        list.add(entity);
        return list;
    }

    /**
     * A bargain source fills no market price, reserve number, purchase limit, direct-purchase
     * condition, service type or tag, so those stay null or zero. A null sub-service list stays
     * null through SubServiceBean.parse.
     */
    public static AppServiceEntity parse(IBargainServiceInfoEntity item) {
        AppServiceEntity entity = new AppServiceEntity();
        entity.serId = item.getSerId();
        entity.serName = item.getSerName();
        entity.serImg = item.getSerImg();
        entity.sellingPrice = item.getSellingPrice();
        entity.expiryTime = item.getExpiryTime();
        entity.isPackage = item.isPackage();
        entity.isMSelectN = item.IsMselectN();
        entity.isMSelectNOfPro = item.IsMselectNPro();
        entity.mNumber = item.getmMumber();
        entity.nNumber = item.getnNumber();
        entity.mNumberOfPro = item.getmMumberPro();
        entity.nNumberOfPro = item.getnNumberPro();
        entity.subServiceBeanList = SubServiceBean.parse(item.getSusServiceList());
        entity.subProList = item.getSalsProductList();
        return entity;
    }

    /**
     * A group-buy service: the activity, the group and the price step it is bought in, and the
     * group type.
     */
    public static ArrayList<AppServiceEntity> parse(ICollageServiceEntity item, String collageActId, String collageId,
                                                    String cppId, String collageType) {
        AppServiceEntity entity = new AppServiceEntity();
        entity.serId = item.getSerId();
        entity.serName = item.getSerName();
        entity.serImg = item.getSerCover();
        entity.marketPrice = item.getMarketPrice();
        entity.sellingPrice = item.getSellingPrice();
        entity.expiryTime = item.getExpiryTime();
        entity.isMSelectN = item.IsMselectN();
        entity.isMSelectNOfPro = item.IsMselectNPro();
        entity.mNumber = item.getMMumber();
        entity.nNumber = item.getNNumber();
        entity.mNumberOfPro = item.getMMumberPro();
        entity.nNumberOfPro = item.getNNumberPro();
        entity.subServiceBeanList = SubServiceBean.parse(item.getSubsServiceList());
        // Only exactly "Y" marks a package, so null or any other tag gives false.
        entity.isPackage = "Y".equals(item.getSerTypeTag());
        entity.subProList = item.getsalProductList();
        entity.collagePerson = item.getCollagePersion();
        entity.collageActId = collageActId;
        entity.collageId = collageId;
        entity.cppId = cppId;
        // Only "2" gives the lottery-group label 抽奖团; any other value, null included, gives the
        // plain group-buy label 拼团.
        entity.collageTypeStr = "2".equals(collageType) ? "抽奖团" : "拼团";
        ArrayList<AppServiceEntity> list = new ArrayList<>();
        list.add(entity);
        return list;
    }

    /**
     * AppServiceEntity is itself an IDirectServiceEntity and an IServiceListEntity, so passing one
     * here yields a copy with freshly built SubServiceBeans. Count and the selected lists are not
     * copied, so count restarts at 1.
     */
    public static AppServiceEntity parseDirect(IDirectServiceEntity item) {
        AppServiceEntity entity = new AppServiceEntity();
        entity.serId = item.getSerId();
        entity.serName = item.getSerName();
        entity.serImg = item.getSerImg();
        entity.marketPrice = item.getMarketPrice();
        entity.sellingPrice = item.getSellingPrice();
        entity.serReserveNum = item.getSerReserveNum();
        entity.expiryTime = item.getExpiryTime();
        entity.isPackage = item.isPackage();
        entity.isMSelectN = item.isMSelectN();
        entity.isMSelectNOfPro = item.isMSelectNOfPro();
        entity.mNumber = item.getMNumber();
        entity.nNumber = item.getNNumber();
        entity.mNumberOfPro = item.getMNumberOfPro();
        entity.nNumberOfPro = item.getNNumberOfPro();
        entity.purchase = item.getPurchase();
        entity.purchasePop = item.getPurchasePop();
        entity.directConditionInfo = item.getDirectConditionInfo();
        entity.directConditionType = item.getDirectConditionType();
        entity.directType = item.getDirectType();
        entity.notBuyId = item.getNotBuyId();
        entity.collagePerson = item.getCollagePerson();
        entity.collageTypeStr = item.getCollageTypeStr();
        entity.subServiceBeanList = SubServiceBean.parse(item.getSusServiceList());
        entity.subProList = item.getSubProList();
        entity.serType = item.getSerType();
        entity.activeUI = item.getActiveUI();
        entity.tagDrawable = item.getTagDrawable();
        // commentNum is copied only from sources that also implement IServiceListEntity; for any
        // other source it stays null.
        if (item instanceof IServiceListEntity) {
            entity.commentNum = ((IServiceListEntity) item).getCommentNumUI();
        }
        return entity;
    }

    /**
     * The recommended services of a detail, each to be bought once.
     */
    public static List<AppServiceEntity> parseProList(List<IServiceRelationEntity> list) {
        List<AppServiceEntity> result = new ArrayList<>();
        // A null input gives an empty list, never null. Each entity gets only the display fields
        // and the recommendation texts, so its flags stay false and its count stays 1.
        if (list != null) {
            for (IServiceRelationEntity item : list) {
                AppServiceEntity entity = new AppServiceEntity();
                entity.serId = item.getSerId();
                entity.serName = item.getSerName();
                entity.serImg = item.getSerImg();
                entity.marketPrice = item.getMarketPrice();
                entity.sellingPrice = item.getSellingPrice();
                entity.serReserveNum = item.getSerReserveNum();
                entity.rContent = item.getRContent();
                entity.rEffect = item.getREffect();
                result.add(entity);
            }
        }
        return result;
    }

    public String getSerId() {
        return serId;
    }

    @Override
    public String getSerType() {
        return serType;
    }

    @Override
    public String getActiveUI() {
        return activeUI;
    }

    /**
     * parseDirect is the only factory that sets activeUI, and the check goes through
     * StringUtils.isEmpty.
     */
    @Override
    public boolean hasActiveUI() {
        return !StringUtils.isEmpty(activeUI);
    }

    /**
     * Falls back to "0" when StringUtils.isEmpty reports commentNum as empty.
     */
    @Override
    public String getCommentNumUI() {
        return StringUtils.isEmpty(commentNum) ? "0" : commentNum;
    }

    /**
     * Returns expiryTime, the same value as getExpiryTime, under the list interface's name.
     */
    @Override
    public String getValidTime() {
        return expiryTime;
    }

    /** Service types 2 to 5 are bought directly, as on the service's detail. */
    @Override
    public boolean isZhigou() {
        return "2".equals(serType) || "3".equals(serType) || "4".equals(serType) || "5".equals(serType);
    }

    /** The label the service was shown with, or the package or service label. */
    @Override
    public int getTagDrawable() {
        // Zero means no label was copied. The bargain factory, the group-buy factory and
        // parseProList never set tagDrawable, so their entities always fall through to the package
        // or service label.
        if (tagDrawable != 0) return tagDrawable;
        return isPackage ? R.drawable.label_item_package : R.drawable.label_item_service;
    }

    /**
     * Each call returns a new list holding the same beans, or null when there are no sub-services.
     * Adding to or removing from the returned list leaves subServiceBeanList unchanged.
     */
    @Override
    public List<ISubServiceEntity> getSusServiceList() {
        return subServiceBeanList == null ? null : new ArrayList<ISubServiceEntity>(subServiceBeanList);
    }

    /** Gifts are not carried over from the list a service was chosen in. */
    @Override
    public List<IGiftEntity> getGiftList() {
        return null;
    }

    /**
     * With mNumber 5 and nNumber 2, this reads 请在下面 5 个项目中选择 2 个项目, which asks for 2 picks among
     * the 5 items below; getPackageSelectProductStr builds the same sentence for products.
     */
    @Override
    public String getPackageSelectStr() {
        return "请在下面 " + mNumber + " 个项目中选择 " + nNumber + " 个项目";
    }

    @Override
    public String getPackageSelectProductStr() {
        return "请在下面 " + mNumberOfPro + " 个产品中选择 " + nNumberOfPro + " 个产品";
    }

    /**
     * With isMSelectN set, the hint is nNumber, for example "2". Otherwise it is the size of the
     * sub-service list, for example "3" for three, or "" when that list is null.
     * getNNumberOfProHintStr follows the same rule with the product fields.
     */
    @Override
    public String getNNumberHintStr() {
        return isMSelectN ? nNumber + "" : subServiceBeanList != null ? subServiceBeanList.size() + "" : "";
    }

    @Override
    public String getNNumberOfProHintStr() {
        return isMSelectNOfPro ? nNumberOfPro + "" : subProList != null ? subProList.size() + "" : "";
    }

    public String getServiceId() {
        return serId;
    }

    /**
     * Writes serId, which getSerId and getServiceId both return.
     */
    public void setServiceId(String serviceId) {
        this.serId = serviceId;
    }

    public String getSerName() {
        return serName;
    }

    public void setServiceName(String serviceName) {
        this.serName = serviceName;
    }

    public String getSerImg() {
        return serImg;
    }

    /**
     * Writes serImg, which getSerImg reads back.
     */
    public void setImgUrl(String imgUrl) {
        this.serImg = imgUrl;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setServicePrice(String servicePrice) {
        this.sellingPrice = servicePrice;
    }

    public String getSerReserveNum() {
        return serReserveNum;
    }

    public String getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(String expiryTime) {
        this.expiryTime = expiryTime;
    }

    public int getServiceTime() {
        return serviceTime;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isPackage() {
        return isPackage;
    }

    public void setPackage(boolean isPackage) {
        this.isPackage = isPackage;
    }

    public boolean isMSelectN() {
        return isMSelectN;
    }

    /**
     * Gives the same value as isMSelectN, and canPackageSelectOfIncludePro likewise mirrors
     * isMSelectNOfPro.
     */
    public boolean canPackageSelect() {
        return isMSelectN;
    }

    public boolean isMSelectNOfPro() {
        return isMSelectNOfPro;
    }

    public boolean canPackageSelectOfIncludePro() {
        return isMSelectNOfPro;
    }

    public int getMNumber() {
        return mNumber;
    }

    public int getNNumber() {
        return nNumber;
    }

    public int getnNumber() {
        return nNumber;
    }

    public int getMNumberOfPro() {
        return mNumberOfPro;
    }

    public int getNNumberOfPro() {
        return nNumberOfPro;
    }

    public int getPurchase() {
        return purchase;
    }

    public String getPurchasePop() {
        return purchasePop;
    }

    public String getDirectConditionInfo() {
        return directConditionInfo;
    }

    public String getDirectConditionType() {
        return directConditionType;
    }

    public String getDirectType() {
        return directType;
    }

    public List<String> getNotBuyId() {
        return notBuyId;
    }

    public String getRContent() {
        return rContent;
    }

    public String getREffect() {
        return rEffect;
    }

    public String getCollageActId() {
        return collageActId;
    }

    public String getCollageId() {
        return collageId;
    }

    public String getCppId() {
        return cppId;
    }

    public String getCollageTypeStr() {
        return collageTypeStr;
    }

    public String getCollagePerson() {
        return collagePerson;
    }

    public List<SubServiceBean> getSubServiceBeanList() {
        return subServiceBeanList;
    }

    public void setSubServiceBeanList(List<SubServiceBean> subServiceBeanList) {
        this.subServiceBeanList = subServiceBeanList;
    }

    public List<SubServiceBean> getSelectedSubServiceBeanList() {
        return selectedSubServiceBeanList;
    }

    public void setSelectedSubServiceBeanList(List<SubServiceBean> selectedSubServiceBeanList) {
        this.selectedSubServiceBeanList = selectedSubServiceBeanList;
    }

    public List<IServiceIncludeProductEntity> getSubProList() {
        return subProList;
    }

    /**
     * Replaces subProList, the products the service offers, not the buyer's selection held in
     * selectedIncludeProductList.
     */
    public void setIncludeProEntityList(ArrayList<IServiceIncludeProductEntity> includeProEntityList) {
        this.subProList = includeProEntityList;
    }

    public List<IServiceIncludeProductEntity> getSelectedIncludeProductList() {
        return selectedIncludeProductList;
    }

    public void setSelectedIncludeProductListEntity(List<IServiceIncludeProductEntity> selectedIncludeProductList) {
        this.selectedIncludeProductList = selectedIncludeProductList;
    }

    /**
     * A sub-service of a package, with how many times it can be used.
     */
    public static class SubServiceBean implements ISubServiceEntity, Serializable {
        private String serviceId;
        private String serviceName;
        private String servicePrice;
        private String imgUrl;
        private int serviceTime;
        private int useCount;

        /**
         * Returns null for a null list; otherwise it builds one new bean per source item in the
         * same order, so an empty list gives an empty list.
         */
        static List<SubServiceBean> parse(List<ISubServiceEntity> list) {
            if (list == null) {
                return null;
            }
            List<SubServiceBean> result = new ArrayList<>();
            for (ISubServiceEntity item : list) {
                SubServiceBean bean = new SubServiceBean();
                bean.serviceId = item.getServiceId();
                bean.serviceName = item.getServiceName();
                bean.servicePrice = item.getServicePrice();
                bean.imgUrl = item.getImgUrl();
                bean.serviceTime = item.getServiceTime();
                bean.useCount = item.getUseCount();
                result.add(bean);
            }
            return result;
        }

        @Override
        public String getServiceId() {
            return serviceId;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        @Override
        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        @Override
        public String getServicePrice() {
            return servicePrice;
        }

        @Override
        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        @Override
        public int getServiceTime() {
            return serviceTime;
        }

        public void setServiceTime(int serviceTime) {
            this.serviceTime = serviceTime;
        }

        @Override
        public int getUseCount() {
            return useCount;
        }

        public void setUseCount(int useCount) {
            this.useCount = useCount;
        }
    }
}
