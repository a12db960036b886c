/*
 * Declares product calls that load source lists, owned products and pick-up data and that confirm
 * a pick-up. Each is void and reports through its own callback, so callers combine results only
 * after the callbacks fire.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_10_0.Net_MineProductEntity;
import com.zennerel.client.bean.NetEntity.V2_10_0.Net_ProductDetailEntity;
import com.zennerel.client.bean.NetEntity.V2_10_0.Net_ProductPickUpDetailEntity;
import com.zennerel.client.bean.NetEntity.V2_10_0.Net_ProductPickUpListEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

import java.util.List;

public interface ProductApi {
    /**
     * List items are the ProductSourceListBean nested inside the product detail entity, so
     * changing that nested class changes this list's element type too.
     */
    void loadProductSources(String host, String link, int page, final ResultCallback<BaseEntity<List<Net_ProductDetailEntity.ProductSourceListBean>>> callback);
    void loadProductPickUpDetail(String host, final ResultCallback<BaseEntity<Net_ProductPickUpDetailEntity>> callback);
    /**
     * The int id comes first, ahead of host and link.
     */
    void loadMineProducts(int id, String host, String link, final ResultCallback<BaseEntity<Net_MineProductEntity>> callback);
    /**
     * Takes only a host and returns an untyped BaseEntity, so no confirmation payload type is
     * declared.
     */
    void confirmProductPickUp(String host, final ResultCallback<BaseEntity> callback);
    /**
     * The int type leads the arguments, followed by host and slug.
     */
    void loadProductPickUpList(int type, String host, String slug, final ResultCallback<BaseEntity<List<Net_ProductPickUpListEntity>>> callback);
}
