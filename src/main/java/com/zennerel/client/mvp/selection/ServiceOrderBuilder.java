/*
 * Builds JSON order payloads from services and sub-services set beforehand; each build method
 * takes a service type and two ids, toIdsJson encodes plain ids, and clear empties the stored
 * lists.
 */
package com.zennerel.client.mvp.selection;

import com.zennerel.client.bean.AppEntity.AppServiceEntity;
import com.zennerel.client.bean.EnumEntity.ServiceType;

import java.util.List;

public interface ServiceOrderBuilder {
    void setSubServices(List<AppServiceEntity.SubServiceBean> subServices);
    void setServices(List<AppServiceEntity> services);

    String buildServiceJson(ServiceType type,String bpId,String btId);
    String buildUserJson(ServiceType type,String bpId,String btId);
    String buildCollageJson(ServiceType type,String bpId,String btId);
    String toIdsJson(long... ids);

    void clear();
}
