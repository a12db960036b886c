/*
 * Extends a stocked-product entry with the orders it came from, exposed through
 * IProductDetailEntity. getAmount reuses the inherited remaining count. The source list is
 * converted to the interface type on read, in the same way as the inherited lists.
 */
package com.zennerel.client.bean.NetEntity.V2_10_0;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IProductDetailEntity;

import java.util.List;

public class Net_ProductDetailEntity extends Net_MineProductEntity.Net_ProductListEntity implements IProductDetailEntity {

    private List<ProductSourceListBean> sourceList;

    @Override
    public List<IProductSourceListEntity> getSourceList() {
        return ListUtils.toList(new IProductSourceListEntity[sourceList.size()], sourceList);
    }

    @Override
    public String getAmount() {
        // Forwards to the inherited getRemainCount, so the amount always equals stockNum of the
        // entry.
        return getRemainCount();
    }

    public void setSourceList(List<IProductSourceListEntity> sourceList) {
        // Stores the given list object itself through a raw cast, with no copy and no element
        // conversion. getSourceList later sizes its array from this list, so it must be non-null
        // by then.
        this.sourceList = (List) sourceList;
    }

    /**
     * One source order. getOrderTime returns createtime unformatted, unlike the pick-up classes,
     * which format their times.
     */
    public static class ProductSourceListBean implements IProductSourceListEntity {

        private String bpName;
        private String orderNumber;
        private String createtime;
        private String stockNum;

        @Override
        public String getOrderTime() {
            return createtime;
        }

        @Override
        public String getOrderNumber() {
            return orderNumber;
        }

        @Override
        public String getBpName() {
            return bpName;
        }

        @Override
        public String getAmount() {
            return stockNum;
        }
    }
}
