/*
 * Adds the confirmation time and the list of picked-up products to a pick-up record, exposed
 * through IProductPickUpDetailEntity. The record id, number, status and pick-up time come from
 * Net_ProductPickUpListEntity; this class only adds suretime and list. Each product entry has the
 * same stock fields as the entry in Net_MineProductEntity but is a separate class with its own
 * StockListBean. It reports an amount instead of a remaining count and uses the same "2" assembled
 * and "3" package rules.
 */
package com.zennerel.client.bean.NetEntity.V2_10_0;

import com.zennerel.baselib.utils.DateUtils;
import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IProductPickUpDetailEntity;

import java.util.List;

public class Net_ProductPickUpDetailEntity extends Net_ProductPickUpListEntity implements IProductPickUpDetailEntity {

    private String suretime;
    private List<ListBean> list;

    @Override
    public String getConfirmTime() {
        // Returns an empty string when suretime is empty. Otherwise the value is parsed as a whole
        // number and multiplied by 1000 before DateUtils.format, so "1600000000" becomes
        // 1600000000000. Text that is not a plain integer makes Long.parseLong throw
        // NumberFormatException.
        return StringUtils.isEmpty(suretime) ? "" : DateUtils.format(Long.parseLong(suretime) * 1000);
    }

    @Override
    public List<IProductListEntity> getPackageProductList() {
        // list must be set before this call because its size is read; a two-item list yields a
        // two-slot array that is handed to ListUtils.toList.
        return ListUtils.toList(new IProductListEntity[list.size()], list);
    }

    public String getSuretime() {
        return suretime;
    }

    public void setSuretime(String suretime) {
        this.suretime = suretime;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One product in the pick-up. Unlike Net_ProductListEntity, it has no stock id or remaining
     * count, and its setter takes its sub-items as StockListBean directly, with no cast.
     */
    public static class ListBean implements IProductListEntity {

        private String stockName;
        private String stockSn;
        private String stockModel;
        private String stockNum;
        private String stockType;
        private List<StockListBean> stockList;

        @Override
        public String getCode() {
            return stockSn;
        }

        @Override
        public String getName() {
            return stockName;
        }

        @Override
        public String getStandard() {
            return stockModel;
        }

        @Override
        public String getAmount() {
            return stockNum;
        }

        @Override
        public boolean isPackage() {
            // Same package rule as the stock entry: stockType "3" plus a non-null, non-empty
            // stockList.
            return !StringUtils.isEmpty(stockType) && stockType.equals("3") && stockList != null && !stockList.isEmpty();
        }

        @Override
        public String getStockMealDesc() {
            // Substitutes "" for an empty description, so the interface result is a string that
            // can be shown directly.
            return StringUtils.isEmpty(stockMealDesc) ? "" : stockMealDesc;
        }

        @Override
        public List<IProductItemEntity> getProductItemList() {
            // Reads stockList.size() with no null check, so the call needs a list to have been
            // set; a true isPackage result guarantees one.
            return ListUtils.toList(new IProductItemEntity[stockList.size()], stockList);
        }

        @Override
        public boolean isAssemble() {
            return !StringUtils.isEmpty(stockType) && stockType.equals("2");
        }

        /**
         * An ordinary field declared among the methods; getStockMealDesc is the only place in this
         * class that reads it.
         */
        private String stockMealDesc;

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

        public String getStockType() {
            return stockType;
        }

        public void setStockType(String stockType) {
            this.stockType = stockType;
        }

        public List<StockListBean> getStockList() {
            return stockList;
        }

        public void setStockList(List<StockListBean> stockList) {
            this.stockList = stockList;
        }

        /**
         * Sub-item of a package product. It maps subStockName, subStockModel and subStockNum to
         * name, standard and amount.
         */
        public static class StockListBean implements IProductItemEntity {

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
            public String getStandard() {
                return subStockModel;
            }

            @Override
            public String getAmount() {
                return subStockNum;
            }
        }
    }
}
