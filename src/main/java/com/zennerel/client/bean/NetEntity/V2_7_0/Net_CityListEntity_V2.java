/*
 * Wraps the city-list reply. The wrapper itself implements no interface, and getList retypes the
 * nested CityBean rows as ICityListEntity.
 */
package com.zennerel.client.bean.NetEntity.V2_7_0;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.UIEntity.interfaces.ICityListEntity;

import java.util.List;

/**
 * 城市列表 (Common/getCityList).
 */
public class Net_CityListEntity_V2 {
    private List<CityBean> list;

    public List<ICityListEntity> getList() {
        // A missing list is returned as null, not as an empty list.
        return list == null ? null : ListUtils.toList(new ICityListEntity[list.size()], list);
    }

    public static class CityBean implements ICityListEntity {
        private String cityId;
        private String cityName;

        @Override
        public String getCityId() {
            return cityId;
        }

        @Override
        public String getCityName() {
            return cityName;
        }
    }
}
