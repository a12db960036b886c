/*
 * Extends both BaseListView and BaseView, where the paged callbacks take the page number with an
 * IMineProductEntity, a list of the nested IProductSourceListEntity or an IProductPickUpListEntity
 * list, while the result, pick-up detail, content, empty, toast and detail error callbacks are
 * unpaged.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IMineProductEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IProductDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IProductPickUpDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IProductPickUpListEntity;
import com.zennerel.client.mvp.ui.view.base.BaseListView;
import com.zennerel.client.mvp.ui.view.base.BaseView;

import java.util.List;

/**
 * 产品相关界面
 *
 */
public interface ProductView extends BaseListView, BaseView {

    void showResult(BaseEntity data);

    void showPickUpDetail(IProductPickUpDetailEntity data);

    /**
     * Unlike the other paged callbacks, this receives a single entity for the page rather than a
     * list.
     */
    void showMineProduct(int page, IMineProductEntity product);

    void showProductSources(int page, List<IProductDetailEntity.IProductSourceListEntity> productSourceList);

    void showPickUpList(int page, List<IProductPickUpListEntity> productPickUpList);

    /**
     * List errors carry the page number, while showDetailError takes only text.
     */
    void showProductError(int page, String msg);

    void showContent();

    void showEmpty(String msg);

    void showToast(String msg);

    void showDetailError(String msg);
}
