/*
 * Turns the stored service selection into JSON strings for an order request. Callers first hand
 * over the services, and for plain packages the sub-services, through the setters. Each build call
 * then maps every stored service to one temp entity, stamps it with the two ids and the city from
 * UserPrefs, and serializes the list with Gson. Most service types share addEntries, while the
 * package branches of buildServiceJson and buildUserJson and the collage branch of
 * buildCollageJson use their own loops. The stored lists persist across calls until clear()
 * empties them or a setter replaces them.
 */
package com.zennerel.client.mvp.selection;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zennerel.client.bean.AppEntity.AppServiceEntity;
import com.zennerel.client.bean.AppEntity.AppTempCollageServiceEntity;
import com.zennerel.client.bean.AppEntity.AppTempServiceEntity;
import com.zennerel.client.bean.AppEntity.AppUServiceEntity;
import com.zennerel.client.bean.EnumEntity.ServiceType;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;
import com.zennerel.client.mvp.ui.user.UserPrefs;

import java.util.ArrayList;
import java.util.List;

public class ServiceOrderBuilderImpl implements ServiceOrderBuilder {

    /**
     * Services to serialize; starts empty, is replaced by setServices, and is read by every build
     * method.
     */
    private List<AppServiceEntity> services = new ArrayList<>();

    /**
     * Sub-services read only by the SER_PACKAGE branches, where every package entry receives the
     * whole list.
     */
    private List<AppServiceEntity.SubServiceBean> subServices = new ArrayList<>();

    /**
     * serializeNulls makes unset fields appear as explicit null in the JSON instead of being
     * dropped.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();

    /**
     * Maps each stored service to an AppTempServiceEntity according to type; a type with no case,
     * or an empty services list, yields the JSON "[]".
     */
    @Override
    public String buildServiceJson(ServiceType type, String bpId, String btId) {
        List<AppTempServiceEntity> appTempServiceEntityList = new ArrayList<>();
        switch (type) {
            case SER_SINGLE:
            case SER_MULTITERM:
                addEntries(bpId,btId, appTempServiceEntityList);
                break;

            case SER_PACKAGE:
                // Each package entry gets packageId from the service's serId, type 0 and nums 1,
                // then one serList item per stored sub-service carrying its use count; e.g. two
                // services and three sub-services give two entries of three items each.
                for (AppServiceEntity service : services) {
                    AppTempServiceEntity appTempServiceEntity = new AppTempServiceEntity();
                    appTempServiceEntity.setBp_id(bpId);
                    appTempServiceEntity.setBt_id(btId);
                    appTempServiceEntity.setCity(UserPrefs.getCityName());
                    appTempServiceEntity.setType(0);
                    appTempServiceEntity.setPackageId(service.getSerId());
                    appTempServiceEntity.setNums(1);
                    // With a null or empty sub-service list no items are added to the entry.
                    if (subServices != null && !subServices.isEmpty()) {
                        for (AppServiceEntity.SubServiceBean subService : subServices) {
                            AppTempServiceEntity.SerListBean serListBean = new AppTempServiceEntity.SerListBean();
                            serListBean.setNums(subService.getUseCount());
                            serListBean.setSerId(subService.getServiceId());
                            appTempServiceEntity.getSerList().add(serListBean);
                        }
                    }
                    appTempServiceEntityList.add(appTempServiceEntity);
                }
                break;

            // Direct and bargain, like collage and project below, take the same addEntries path as
            // single and multi-term items.
            case SER_DIRECT:
            case SER_Bargain:
                addEntries(bpId,btId, appTempServiceEntityList);
                break;

            case SER_COLLAGE:
                addEntries(bpId,btId, appTempServiceEntityList);
                break;

            case SER_PROJECT:
                addEntries(bpId,btId, appTempServiceEntityList);
                break;

            default:
                break;
        }
        return gson.toJson(appTempServiceEntityList);
    }

    /**
     * Same shape as buildServiceJson, but the package branch sends each sub-service with nums 1
     * rather than its use count, and USER_PACKAGE takes the place of the direct, bargain, collage
     * and project cases.
     */
    @Override
    public String buildUserJson(ServiceType type,String bpId,String btId) {
        List<AppTempServiceEntity> appTempServiceEntityList = new ArrayList<>();
        switch (type) {
            case SER_SINGLE:
            case SER_MULTITERM:
                addEntries(bpId,btId, appTempServiceEntityList);
                break;
                /**
                 * 套餐
                 */
            case SER_PACKAGE:
                for (AppServiceEntity service : services) {
                    AppTempServiceEntity appTempServiceEntity = new AppTempServiceEntity();
                    appTempServiceEntity.setBp_id(bpId);
                    appTempServiceEntity.setBt_id(btId);
                    appTempServiceEntity.setCity(UserPrefs.getCityName());
                    appTempServiceEntity.setType(0);
                    appTempServiceEntity.setPackageId(service.getSerId());
                    appTempServiceEntity.setNums(1);
                    // subServices is iterated directly here, so it must be non-null whenever this
                    // branch runs.
                    for (AppServiceEntity.SubServiceBean subService : subServices) {
                        AppTempServiceEntity.SerListBean serListBean = new AppTempServiceEntity.SerListBean();
                        serListBean.setNums(1);
                        serListBean.setSerId(subService.getServiceId());
                        appTempServiceEntity.getSerList().add(serListBean);
                    }

                    appTempServiceEntityList.add(appTempServiceEntity);
                }
                break;
                /**
                 * 用户套卡
                 */
            case USER_PACKAGE:
                System.out.println("bpId ==========" + bpId);
                System.out.println("btId ===========" + btId);
                addEntries(bpId,btId, appTempServiceEntityList);
                break;

            default:
                break;
        }
        return gson.toJson(appTempServiceEntityList);
    }

    /**
     * Emits one collage record per stored service holding its collage activity id, collage id,
     * cppId and serId; bpId and btId only reach the log, and any type other than SER_COLLAGE
     * yields "[]".
     */
    @Override
    public String buildCollageJson(ServiceType type,String bpId,String btId) {
        List<AppTempCollageServiceEntity>appTempCollageServiceEntityList=new ArrayList<>();
        System.out.println("rrrrrr====="+bpId);

        switch (type) {
            /**
             * 拼团
             */
            case SER_COLLAGE:
                for (AppServiceEntity service : services) {
                    AppTempCollageServiceEntity appTempCollageServiceEntity = new AppTempCollageServiceEntity();
                    appTempCollageServiceEntity.setCollageActId(service.getCollageActId());
                    appTempCollageServiceEntity.setCollageId(service.getCollageId());
                    appTempCollageServiceEntity.setCppId(service.getCppId());
                    appTempCollageServiceEntity.setSerId(service.getSerId());
                    appTempCollageServiceEntityList.add(appTempCollageServiceEntity);
                }
                break;


            default:
                break;
        }
        return gson.toJson(appTempCollageServiceEntityList);
    }

    /**
     * Appends one entity per stored service to list, stamped with bpId, btId and the city. A
     * non-package service becomes a single-item entry; a package service becomes a package entry
     * listing its sub-services and included products. The caller's list is filled in place and
     * nothing is returned.
     */
    private void addEntries(String bpId, String btId, List<AppTempServiceEntity> list) {
        for (AppServiceEntity service : services) {
            AppTempServiceEntity appTempServiceEntity = new AppTempServiceEntity();
            appTempServiceEntity.setBp_id(bpId);
            appTempServiceEntity.setBt_id(btId);
            appTempServiceEntity.setCity(UserPrefs.getCityName());

            System.out.println("bpId ===========" + bpId);
            System.out.println("btId ===========" + btId);
            System.out.println("list============" +list.size() );
            System.out.println("city===========" + UserPrefs.getCityName());

            // Non-package: packageId "0", type 1 and entity nums 0, with the real quantity on the
            // one serList item; e.g. serId 12 with count 3 gives one item with serId 12 and nums
            // 3.
            if (!service.isPackage()) {
                appTempServiceEntity.setPackageId("0");
                appTempServiceEntity.setType(1);
                appTempServiceEntity.setNums(0);
                AppTempServiceEntity.SerListBean serListBean = new AppTempServiceEntity.SerListBean();
                serListBean.setNums(service.getCount());
                serListBean.setSerId(service.getSerId());
                appTempServiceEntity.getSerList().add(serListBean);
            } else {
                // User-owned package entries are keyed by their uPackageId; other packages by
                // serId.
                if (service instanceof AppUServiceEntity) {
                    appTempServiceEntity.setPackageId(((AppUServiceEntity) service).getuPackageId());
                } else {
                    appTempServiceEntity.setPackageId(service.getSerId());
                }
                // Package: type 0, and the package count goes on the entity itself rather than on
                // its items.
                appTempServiceEntity.setType(0);
                appTempServiceEntity.setNums(service.getCount());

                List<AppServiceEntity.SubServiceBean> subServiceBeanList;
                // For an M-select-N package only the chosen sub-services are sent; otherwise the
                // full sub-service list is.
                if (service.isMSelectN()) {
                    subServiceBeanList = service.getSelectedSubServiceBeanList();
                } else {
                    subServiceBeanList = service.getSubServiceBeanList();
                }
                if (subServiceBeanList != null) {
                    for (AppServiceEntity.SubServiceBean selectedSubService : subServiceBeanList) {
                        AppTempServiceEntity.SerListBean serListBean = new AppTempServiceEntity.SerListBean();
                        // Each sub-service item is sent with nums 1 and serType "1"; included
                        // products below use serType "2", which is how the two kinds are told
                        // apart within one serList.
                        serListBean.setNums(1);
                        serListBean.setSerId(selectedSubService.getServiceId());
                        serListBean.setSerType("1");
                        appTempServiceEntity.getSerList().add(serListBean);
                        System.out.println("66666666===id ===="+selectedSubService.getServiceId());

                    }
                }
                List<IServiceIncludeProductEntity> includeProductEntityList;
                // The same chosen-versus-full rule applies to included products.
                if (service.isMSelectNOfPro()) {
                    includeProductEntityList = service.getSelectedIncludeProductList();
                } else {
                    includeProductEntityList = service.getSubProList();
                }
                // A null list on either side contributes no items.
                if (includeProductEntityList != null) {
                    for (IServiceIncludeProductEntity includeProductEntity : includeProductEntityList) {
                        AppTempServiceEntity.SerListBean serListBean = new AppTempServiceEntity.SerListBean();
                        serListBean.setSerType("2");
                        serListBean.setSerId(includeProductEntity.getId());
                        serListBean.setNums(1);
                        appTempServiceEntity.getSerList().add(serListBean);
                        System.out.println("5555555===id ===="+ includeProductEntity.getId());

                    }
                }
            }
            // Added only after its serList is filled, so each entity is complete when appended.
            list.add(appTempServiceEntity);

            System.out.println("list.size()======="+list.size());
            // Logging only: prints every item of every entry appended so far and leaves the list
            // unchanged.
            for (int i = 0; i < list.size(); i++) {
                List<AppTempServiceEntity.SerListBean>  serList = list.get(i).getSerList();
                for (AppTempServiceEntity.SerListBean serListBean : serList) {
                    String id = serListBean.getSerId();
                    int num = serListBean.getNums();
                    String type =  serListBean.getSerType();
                    System.out.println("id========="+id);
                    System.out.println("num========="+num);
                    System.out.println("type========="+type);
                }

            }
        }
    }


    /**
     * Keeps a reference to the caller's list rather than a copy, so clear() also empties the
     * caller's list.
     */
    @Override
    public void setSubServices(List<AppServiceEntity.SubServiceBean> subServices) {
        this.subServices = subServices;
    }



    /**
     * Keeps the caller's list itself; clear() empties that same list, and every build method
     * iterates it, so it must be non-null before a build.
     */
    @Override
    public void setServices(List<AppServiceEntity> services) {
        this.services = services;
    }

    /**
     * Serializes the varargs as a JSON array, e.g. toIdsJson(4, 7) gives "[4,7]" and no arguments
     * give "[]".
     */
    @Override
    public String toIdsJson(long... ids) {
        return gson.toJson(ids);
    }

    /**
     * Empties the stored lists in place, skipping either one a setter made null; later builds then
     * yield "[]" until new services are set.
     */
    @Override
    public void clear() {
        if (services != null) {
            services.clear();
        }
        if (subServices != null) {
            subServices.clear();
        }

    }



}
