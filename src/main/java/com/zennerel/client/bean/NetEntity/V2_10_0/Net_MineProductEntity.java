/*
 * Describes the products a user holds in stock: a record flag plus a list of product entries, each
 * of which may contain sub-items. Each list is stored with its concrete element type and converted
 * to the interface type on read, using ListUtils.toList and an array sized from the list. Each
 * list field must therefore be non-null before its getter is called. stockType selects the kind of
 * product: "2" marks an assembled item, and "3" with a non-empty sub-item list marks a package.
 * Net_ProductDetailEntity extends the entry class to add source records.
 */
package com.zennerel.client.bean.NetEntity.V2_10_0;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IMineProductEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IProductDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class Net_MineProductEntity implements IMineProductEntity {

    private String stockPoint;
    private List<Net_ProductListEntity> list;

    @Override
    public boolean hasStockRecord() {
        // The record flag is on only for "1"; other non-empty values, such as "0", give false.
        return !StringUtils.isEmpty(stockPoint) && stockPoint.equals("1");
    }

    @Override
    public List<IProductListEntity> getProductList() {
        // list must already be set, because its size fixes the array length passed to
        // ListUtils.toList; for example, three entries give a three-slot IProductListEntity array.
        return ListUtils.toList(new IProductListEntity[list.size()], list);
    }

    /**
     * One stocked product. The interface's general names map onto stock fields: the remaining
     * count comes from stockNum, the name from stockName, the code from stockSn and the standard
     * from stockModel.
     */
    public static class Net_ProductListEntity implements IProductListEntity {

        private String stockId;
        private String stockName;
        private String stockSn;
        private String stockModel;
        private String stockNum;
        private String stockType;
        private String stockMealDesc;
        private List<StockListBean> stockList;

        @Override
        public boolean isAssemble() {
            // Only stockType "2" counts as assembled. This test ignores stockList, unlike
            // isPackage.
            return !StringUtils.isEmpty(stockType) && stockType.equals("2");
        }

        @Override
        public String getStockType() {
            return stockType;
        }

        @Override
        public String getStockMealDesc() {
            return stockMealDesc;
        }

        public void setStockType(String stockType) {
            this.stockType = stockType;
        }

        @Override
        public String getRemainCount() {
            return stockNum;
        }

        @Override
        public String getName() {
            return stockName;
        }

        @Override
        public String getCode() {
            return stockSn;
        }

        /**
         * Copies into a new ArrayList rather than keeping the caller's list. Each element is cast
         * to StockListBean, so the argument must be non-null and every item must be that concrete
         * class, or the cast throws ClassCastException partway through. An empty argument leaves
         * an empty stockList.
         */
        public void setStockList(List<IProductDetailEntity.IProductItemEntity> stockList) {
            this.stockList = new ArrayList<>();
            for (IProductDetailEntity.IProductItemEntity productItemEntity : stockList) {
                this.stockList.add((StockListBean) productItemEntity);
            }
        }

        public void setStockMealDesc(String stockMealDesc) {
            this.stockMealDesc = stockMealDesc;
        }

        @Override
        public String getStandard() {
            return stockModel;
        }

        @Override
        public List<IProductDetailEntity.IProductItemEntity> getStockList() {
            // Reads stockList.size() first, so stockList must have been set before this call.
            return ListUtils.toList(new IProductDetailEntity.IProductItemEntity[stockList.size()], stockList);
        }

        @Override
        public boolean isPackage() {
            // A package needs both stockType "3" and at least one sub-item, so "3" with an empty
            // or null stockList gives false. The null check comes before isEmpty so that a null
            // list gives false instead of throwing.
            return !StringUtils.isEmpty(stockType) && stockType.equals("3") && stockList != null && !stockList.isEmpty();
        }

        public String getStockName() {
            return stockName;
        }

        public void setStockName(String stockName) {
            this.stockName = stockName;
        }

        public String getStockSn() {
            return stockSn;
        }

        public void setStockSn(String stockSn) {
            this.stockSn = stockSn;
        }

        public String getStockModel() {
            return stockModel;
        }

        public void setStockModel(String stockModel) {
            this.stockModel = stockModel;
        }

        public String getStockNum() {
            return stockNum;
        }

        public void setStockNum(String stockNum) {
            this.stockNum = stockNum;
        }

        @Override
        public String getStockId() {
            return stockId;
        }

        public void setStockId(String stockId) {
            this.stockId = stockId;
        }

        /**
         * One sub-item of a package. Its amount is the sub-item count taken from subStockNum.
         */
        public static class StockListBean implements IProductDetailEntity.IProductItemEntity {

            private String subStockName;
            private String subStockModel;
            private String subStockNum;

            public String getSubStockName() {
                return subStockName;
            }

            public void setSubStockName(String subStockName) {
                this.subStockName = subStockName;
            }

            public String getSubStockModel() {
                return subStockModel;
            }

            public void setSubStockModel(String subStockModel) {
                this.subStockModel = subStockModel;
            }

            public String getSubStockNum() {
                return subStockNum;
            }

            public void setSubStockNum(String subStockNum) {
                this.subStockNum = subStockNum;
            }

            @Override
            public String getName() {
                return subStockName;
            }

            @Override
            public String getAmount() {
                return subStockNum;
            }

            @Override
            public String getStandard() {
                return subStockModel;
            }
        }
    }
}
