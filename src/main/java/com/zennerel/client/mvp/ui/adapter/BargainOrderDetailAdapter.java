/*
 * Binds the rows of a bargain order detail list. Each row is either a package or a single service,
 * picked by the item's type. Each row fills its price, image, name, count and gift list. When the
 * item has them, it also builds two nested RecyclerViews in place: one for sub-services and one
 * for included products, each with a new anonymous adapter on every bind. Header views are shown
 * only at adapter position 0, and the two branches differ only in header view, name styling,
 * expiry visibility and list spacing.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.utils.InviteUtil;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.ViewUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IBargainOrderDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.view.recyclerView.ExRecyclerView;
import com.zennerel.client.view.recyclerView.decoration.LinearSpacingDecoration;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Multi-item adapter: the value from each item's getItemType selects the layout registered in the
 * constructor, so items must report 0 or 1.
 */
public class BargainOrderDetailAdapter extends BaseMultiItemQuickAdapter<IBargainOrderDetailEntity.IBargainOrderServiceListBean, BaseViewHolder> {
    /**
     * Type codes compared against getItemType in bindItem; TYPE_PACK maps to the pack layout and
     * TYPE_SERVICE to the service layout.
     */
    public final int TYPE_PACK = 0;
    public final int TYPE_SERVICE = 1;
    private SimpleDateFormat dateFormat= new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Registers one layout per type code; an item reporting any other type has no layout
     * registered here and no branch in bindItem.
     */
    public BargainOrderDetailAdapter(@Nullable List<IBargainOrderDetailEntity.IBargainOrderServiceListBean> data) {
        super(data);
        addItemType(TYPE_PACK, R.layout.item_bargain_order_detail_pack);
        addItemType(TYPE_SERVICE, R.layout.item_bargain_order_detail_service);
    }

    @Override
    protected void convert(BaseViewHolder helper, IBargainOrderDetailEntity.IBargainOrderServiceListBean item) {
        bindItem(helper, item);
    }

    /**
     * Dispatches on the item type; an unmatched type falls through the switch and leaves the
     * recycled row showing whatever it last held.
     */
    protected void bindItem(BaseViewHolder helper, IBargainOrderDetailEntity.IBargainOrderServiceListBean item) {
        switch (item.getItemType()) {
            case TYPE_PACK:
                ImageLoader.loadImage(helper.getView(R.id.diect_pur_order_detail_IvService),
                        item.getService_cover());
                // Shows the selling price, falling back to "¥0.0" under
                // StringUtils.setTextOrDefault's rule for an absent value.
                StringUtils.setTextOrDefault((TextView) helper.getView(R.id.tv_project_price), item.getSellingPrice(), "¥0.0");
                // The name is built as a span whose leading margin is the measured width of the
                // tv_pack label plus 3dp, so the text starts clear of that label. In this chain
                // setGone(id, visible) shows the view when the flag is true and removes it
                // otherwise, so packmain appears only on the first row and ll_group only when
                // there are gifts.
                helper
                        .setText(R.id.tv_project_name, new InviteUtil
                                .SpanBuilder()
                                .append(item.getService_name())
                                .setLeadingMargin(ViewUtils.measureWidth(helper.getView(R.id.tv_pack)) + DensityUtils.dp2px(3f), 0)
                                .setTextSize(DensityUtils.sp2px(mContext, 14.0f))
                                .setForegroundColor(mContext.getResources().getColor(R.color.txt_black))
                                .build())
                        .setText(R.id.tv_validity, item.getExpiryTime())
                        .setGone(R.id.tv_validity, true)
                        .setGone(R.id.packmain, helper.getAdapterPosition() != 0)
                        .setText(R.id.tv_project_count, "×" + item.getOrderNums())
                        .setGone(R.id.ll_current_price, false)
                        .setGone(R.id.ll_group, item.hasGiftList())
                ;
                // Gifts get a fresh GiftAdapter on each bind, so a recycled row does not keep the
                // previous item's gifts.
                if (item.hasGiftList()) {
                    // 绑定赠品
                    helper.setAdapter(R.id.ll_group, new GiftAdapter(item.getGiftList()));
                }
                // The list and its tv_service heading share one visibility flag, so both disappear
                // together when there are no sub-services.
                helper.setGone(R.id.Llservice, item.hasSubService());
                helper.setGone(R.id.tv_service, item.hasSubService());
                if (item.hasSubService()) {
                    RecyclerView serviceList = helper.getView(R.id.Llservice);
                    // 装饰者
                    if (serviceList.getItemDecorationCount() == 0) {
                        // Decorations stay on a recycled RecyclerView, so the 1dp spacing is added
                        // only while none exists; adding it on every bind would stack spacing with
                        // each reuse.
                        serviceList.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dp2px(1), LinearLayout.VERTICAL));
                    }
                    // A new layout manager and adapter are set on every bind, replacing the ones
                    // left by the previous item bound to this row.
                    serviceList.setLayoutManager(new LinearLayoutManager(mContext));
                    serviceList.setHasFixedSize(true);
                    serviceList.setAdapter(new BaseQuickAdapter<ISubServiceEntity, BaseViewHolder>(R.layout.item_bargain_order_detail_sub_service, item.getSubServiceList()) {
                        @Override
                        protected void convert(BaseViewHolder helper, ISubServiceEntity item) {
                            bindSubService(helper, item);
                        }

                        // Each sub-service row shows its name, its duration in minutes and how
                        // many times it can be used, formatted with the default locale; for
                        // example serviceTime 30 and useCount 2 give "30分钟" and "可用2次".
                        protected void bindSubService(BaseViewHolder helper, ISubServiceEntity item) {
                            helper.setText(R.id.choose_pack_service_Tvtitle, item.getServiceName())
                                    .setText(R.id.choose_pack_service_TvPrice, String.format(Locale.getDefault(), "%d分钟", item.getServiceTime()))
                                    .setText(R.id.choose_pack_service_TvTimeNum, String.format(Locale.getDefault(), "可用%d次", item.getUseCount()));
                            ImageLoader.loadImage((ImageView) helper.getView(R.id.imageView), item.getImgUrl());
                        }
                    });
                }
                // Same pattern as the sub-service list: the product list and its tv_service_pro
                // heading share one visibility flag.
                helper.setGone(R.id.Llservicepro, item.hasSubProList());
                helper.setGone(R.id.tv_service_pro, item.hasSubProList());
                if (item.hasSubProList()) {
                    RecyclerView subProList = helper.getView(R.id.Llservicepro);
                    // 装饰者
                    if (subProList.getItemDecorationCount() == 0) {
                        subProList.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dp2px(1), LinearLayout.VERTICAL));
                    }
                    subProList.setLayoutManager(new LinearLayoutManager(mContext));
                    subProList.setHasFixedSize(true);
                    // 不显示价格
                    subProList.setAdapter(new BaseQuickAdapter<IServiceIncludeProductEntity, BaseViewHolder>(R.layout.item_package_include_product, item.getSubProList()) {
                        @Override
                        protected void convert(BaseViewHolder helper, IServiceIncludeProductEntity item) {
                            bindSubProduct(helper, item);
                        }

                        // Fills a product row but forces the price view to GONE. getItemCount here
                        // is the inner adapter's count, so only the last product drops its
                        // divider; with 3 products, positions 0 and 1 show it and position 2 does
                        // not.
                        protected void bindSubProduct(BaseViewHolder helper, IServiceIncludeProductEntity item) {
                            helper.setText(R.id.item_package_include_product_TvName, item.getName())
                                    .setText(R.id.item_package_include_product_TvStandard, item.getStandard())
                                    .setText(R.id.item_package_include_product_TvNumber, item.getNumber())
                                    .setGone(R.id.item_package_include_product_RvSubProductList, item.isPackage()) // 组合
                                    .setGone(R.id.item_package_include_product_TvAssembleContent, item.isAssemble()) // 组装
                                    .setText(R.id.item_package_include_product_TvAssembleContent, item.getMealDesc())
                                    .setGone(R.id.item_package_include_product_VLine, helper.getAdapterPosition() != getItemCount() - 1); // 最后一项不显示分割线
                            ((TextView)helper.getView(R.id.item_package_include_product_TvPrice)).setVisibility(View.GONE);
                            // Only combination products carry a nested list, fed to
                            // PackageIncludeSubItemAdapter from getSubListItemList.
                            if (item.isPackage()) {
                                // 组合产品
                                ExRecyclerView rvSubList = helper.getView(R.id.item_package_include_product_RvSubProductList);
                                rvSubList.setAdapter(new PackageIncludeSubItemAdapter(item.getSubListItemList()));
                            }

                        }
                    });
                }
                break;
            // Single-service rows: the name is plain text, the expiry is shown only when
            // isExpiryTimeValid is true, and the pack label and price-change line are hidden.
            case TYPE_SERVICE:
                // 服务项目
                StringUtils.setTextOrDefault((TextView) helper.getView(R.id.tv_project_price), item.getSellingPrice(), "¥0.0");
                ImageLoader.loadImage(helper.getView(R.id.diect_pur_order_detail_IvService),
                        item.getService_cover());
                // serviceMain does what packmain does in the pack branch and appears only at
                // adapter position 0; Line_gift follows the gift list, so the divider disappears
                // with it.
                helper.setText(R.id.tv_project_name, item.getService_name())
                        .setText(R.id.tv_validity, item.getExpiryTime())
                        .setGone(R.id.tv_validity, item.isExpiryTimeValid())
                        .setText(R.id.tv_project_count, item.getOrderNums())
                        .setGone(R.id.ll_current_price, false)
                        .setGone(R.id.ll_group, item.hasGiftList())
                        .setGone(R.id.Line_gift, item.hasGiftList())
                        .setGone(R.id.serviceMain, helper.getAdapterPosition() != 0)
                        .setGone(R.id.Line_changPrice,false)
                        .setGone(R.id.tv_pack, false);
                if (item.hasGiftList()) {
                    // 绑定赠品
                    helper.setAdapter(R.id.ll_group, new GiftAdapter(item.getGiftList()));
                }
                helper.setGone(R.id.Llservice, item.hasSubService());
                helper.setGone(R.id.tv_service, item.hasSubService());
                if (item.hasSubService()) {
                    RecyclerView serviceList = helper.getView(R.id.Llservice);
                    // 装饰者
                    if (serviceList.getItemDecorationCount() == 0) {
                        // Same once-only decoration rule as the pack branch, but with 10dp between
                        // sub-services.
                        serviceList.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dp2px(10), LinearLayout.VERTICAL));
                    }
                    serviceList.setLayoutManager(new LinearLayoutManager(mContext));
                    serviceList.setHasFixedSize(true);
                    serviceList.setAdapter(new BaseQuickAdapter<ISubServiceEntity, BaseViewHolder>(R.layout.item_bargain_order_detail_sub_service, item.getSubServiceList()) {
                        @Override
                        protected void convert(BaseViewHolder helper, ISubServiceEntity item) {
                            bindSubService(helper, item);
                        }

                        protected void bindSubService(BaseViewHolder helper, ISubServiceEntity item) {
                            helper.setText(R.id.choose_pack_service_Tvtitle, item.getServiceName())
                                    .setText(R.id.choose_pack_service_TvPrice, String.format(Locale.getDefault(), "%d分钟", item.getServiceTime()))
                                    .setText(R.id.choose_pack_service_TvTimeNum, String.format(Locale.getDefault(), "可用%d次", item.getUseCount()));
                            ImageLoader.loadImage((ImageView) helper.getView(R.id.imageView), item.getImgUrl());
                        }
                    });
                }
                helper.setGone(R.id.Llservicepro, item.hasSubProList());
                helper.setGone(R.id.tv_service_pro, item.hasSubProList());
                if (item.hasSubProList()) {
                    RecyclerView subProList = helper.getView(R.id.Llservicepro);
                    // 装饰者
                    if (subProList.getItemDecorationCount() == 0) {
                        // 10dp spacing, added only when the recycled list has no decoration yet.
                        subProList.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dp2px(10), LinearLayout.VERTICAL));
                    }
                    subProList.setLayoutManager(new LinearLayoutManager(mContext));
                    subProList.setHasFixedSize(true);
                    // 不显示价格
                    subProList.setAdapter(new BaseQuickAdapter<IServiceIncludeProductEntity, BaseViewHolder>(R.layout.item_package_include_product, item.getSubProList()) {
                        @Override
                        protected void convert(BaseViewHolder helper, IServiceIncludeProductEntity item) {
                            bindSubProduct(helper, item);
                        }

                        // Same product binding as the pack branch: price hidden, divider left off
                        // the last product, nested list only for combination products.
                        protected void bindSubProduct(BaseViewHolder helper, IServiceIncludeProductEntity item) {
                            helper.setText(R.id.item_package_include_product_TvName, item.getName())
                                    .setText(R.id.item_package_include_product_TvStandard, item.getStandard())
                                    .setText(R.id.item_package_include_product_TvNumber, item.getNumber())
                                    .setGone(R.id.item_package_include_product_RvSubProductList, item.isPackage()) // 组合
                                    .setGone(R.id.item_package_include_product_TvAssembleContent, item.isAssemble()) // 组装
                                    .setText(R.id.item_package_include_product_TvAssembleContent, item.getMealDesc())
                                    .setGone(R.id.item_package_include_product_VLine, helper.getAdapterPosition() != getItemCount() - 1); // 最后一项不显示分割线
                            ((TextView)helper.getView(R.id.item_package_include_product_TvPrice)).setVisibility(View.GONE);
                            if (item.isPackage()) {
                                // 组合产品
                                ExRecyclerView rvSubList = helper.getView(R.id.item_package_include_product_RvSubProductList);
                                rvSubList.setAdapter(new PackageIncludeSubItemAdapter(item.getSubListItemList()));
                            }

                        }
                    });
                }
                break;
        }
    }
}
