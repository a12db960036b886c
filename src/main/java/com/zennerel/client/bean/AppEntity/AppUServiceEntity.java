/*
 * Turns the flat package rows from IAppPackEntity into one display entry per package for the "my
 * services" screen. Each entry carries package-level data plus a list of SubServiceBean, one per
 * row. Rows are matched to entries by upackage_id, so rows of the same package end up together.
 * Entries keep the order in which each package first appears.
 */
package com.zennerel.client.bean.AppEntity;

import com.zennerel.baselib.utils.CountUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IAppPackEntity;

import java.util.ArrayList;
import java.util.List;

/**
 *     我的服务显示
 */
public class AppUServiceEntity extends AppServiceEntity {

    private String uPackageId;

    public String getuPackageId() {
        return uPackageId;
    }

    public void setuPackageId(String uPackageId) {
        this.uPackageId = uPackageId;
    }

    /**
     * For example, rows (P1,S1), (P1,S2) and (P2,S3) give two entries: P1 with sub-services S1 and
     * S2, then P2 with S3.
     */
    public static ArrayList<AppUServiceEntity> parseMinePack(List<IAppPackEntity> servicePacks) {
        // A null input gives null, while an empty input gives an empty list.
        if(servicePacks == null) return null;
        ArrayList<AppUServiceEntity> packServiceEntities = new ArrayList<>();
        for (IAppPackEntity pack : servicePacks) {
            // 同一套餐下的服务归到同一个条目
            AppUServiceEntity packServiceEntity = null;
            // Linear scan over the entries built so far, so the cost grows with rows times
            // packages.
            for (AppUServiceEntity packServiceEntity1 : packServiceEntities) {
                if (packServiceEntity1.getuPackageId().equals(pack.getUpackage_id())) {
                    packServiceEntity = packServiceEntity1;
                    break;
                }
            }
            // Only the first row of a package fills these fields. Package name, price, cover and
            // expiry on later rows of the same package are ignored.
            if (packServiceEntity == null) {
                packServiceEntity = new AppUServiceEntity();
                packServiceEntity.setPackage(true);
                packServiceEntity.setuPackageId(pack.getUpackage_id());
                packServiceEntity.setServiceId(pack.getService_id());
                // Count is set to 0 here and not derived from the rows.
                packServiceEntity.setCount(0);
                packServiceEntity.setServiceName(pack.getPackage_name());
                packServiceEntity.setServicePrice(pack.getPackage_price());
                packServiceEntity.setImgUrl(pack.getParentPackageCoverPic());
                packServiceEntity.setExpiryTime(pack.getEffectTime());
            }
            final SubServiceBean subServiceBean = new SubServiceBean();
            subServiceBean.setImgUrl(pack.getPackage_cover_pic());
            subServiceBean.setServiceId(pack.getService_id());
            subServiceBean.setServiceName(pack.getSer_name());
            // Text fields go through CountUtils.toInt, which turns the string into an int.
            subServiceBean.setServiceTime(CountUtils.toInt(pack.getSer_time()));
            subServiceBean.setUseCount(CountUtils.toInt(pack.getService_remain()));

            List<SubServiceBean> subServiceBeanList = packServiceEntity.getSubServiceBeanList();
            // Starts a new list when the entity has none yet, as on a newly created entry.
            if (subServiceBeanList == null) {
                subServiceBeanList = new ArrayList<>();
            }
            subServiceBeanList.add(subServiceBean);
            packServiceEntity.setSubServiceBeanList(subServiceBeanList);
            // Adds the entry only when it was newly created. An entry found in the scan above is
            // already in the list.
            if (!packServiceEntities.contains(packServiceEntity)) {
                packServiceEntities.add(packServiceEntity);
            }
        }
        return packServiceEntities;
    }
}
