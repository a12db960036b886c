/*
 * Renders the directly booked services of a reservation form as grid rows, picking a package
 * layout or a single-service layout for each item. getItemView inflates the row and builds the
 * matching holder, which stores itself as the view tag. It then binds the entity and the quantity
 * callback, and for packages also a sub-service grid and an included-product list. Both holders
 * write selection changes straight back into the AppServiceEntity objects of the shared services
 * list. Quantity changes leave through OnNumberChangeListener together with the row position, and
 * the SER_Bargain and SER_COLLAGE types hide the quantity picker.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.ToastUtils;
import com.zennerel.baselib.views.grid.GridAdapter;
import com.zennerel.baselib.views.grid.GridLayoutList;
import com.zennerel.client.bean.AppEntity.AppServiceEntity;
import com.zennerel.client.bean.EnumEntity.ServiceType;
import com.zennerel.client.bean.UIEntity.interfaces.IDirectServiceEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.view.SelectNumberView;
import com.zennerel.client.view.recyclerView.ExRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 预约表单中直约部分的Adapter
 * ================================================
 */
public class ReservationDirectAdapter extends GridAdapter {


    /**
     * Held by reference: the holders change these entities' selection lists and read size() to
     * find the last row.
     */
    ArrayList<AppServiceEntity> services;
    ServiceType serviceType;
    List<String> serIds = new ArrayList<>();
    /**
     * The list must be non-null here, since the loop calls size() on it.
     */
    public ReservationDirectAdapter(ArrayList<AppServiceEntity> services, ServiceType serviceType) {
        this.services = services;
        this.serviceType = serviceType;
        for (int i = 0; i < services.size(); i++) {
            System.out.println("数据的名字========="+services.get(i).getSerName());
            System.out.println("选择数数据serId ====333333333=====  "+services.get(i).getSerId());
            serIds.add(services.get(i).getSerId());
            System.out.println("选中的全部serId集合==========="+serIds.toString());
        }


    }

    @Override
    protected int getCount() {
        return services == null ? 0 : services.size();
    }

    /**
     * 1 marks a package and 2 any other service. getItemView compares against 1 both to pick the
     * layout and to pick the holder, so the two choices always match.
     */
    @Override
    protected Integer getItemType(int position) {
        return services.get(position).isPackage() ? 1 : 2;
    }

    @Override
    protected View getItemView(final int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call and convertView is overwritten. Each bind
            // therefore starts from the layout's default visibility, and nothing carries over from
            // another row.
            if (getItemType(position) == 1) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reservation_form_package_parent_direct, parent, false);
            } else {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reservation_form_service_direct, parent, false);
            }
        if (getItemType(position) == 1) {
            // The holder constructor calls view.setTag(this), which is why the next line can read
            // it straight back. The bare new expression stays reachable only through that tag.
            new PackageDirectHolder(convertView, serviceType);
            PackageDirectHolder holder1 = (PackageDirectHolder) convertView.getTag();
            //4.绑定
            holder1.bindService(services.get(position), position);
            // The listener's current value is passed in and captured, so a listener set later with
            // setListener only reaches rows bound after that call.
            holder1.setNumberListener(position, listener);
            //5.绑定子项目列表
            if (services.get(position) != null && services.get(position).getSubServiceBeanList() != null && !services.get(position).getSubServiceBeanList().isEmpty()) {
                // The sub-service grid is shown only for a non-null, non-empty list.
                // canPackageSelect decides whether its items can be selected, and the entity is
                // passed in so taps can update its selection.
                holder1.bindSubServices(services.get(position).getSubServiceBeanList(), services.get(position).canPackageSelect(), services.get(position));
                holder1.setSubServiceVisible(true);
            } else {
                holder1.setSubServiceVisible(false);
            }

            //套餐包含产品列表
            if (services.get(position) != null && services.get(position).getSubProList() != null && !services.get(position).getSubProList().isEmpty()) {
                // Included products follow the same pattern, with canPackageSelectOfIncludePro
                // deciding whether they can be selected.
                holder1.bindIncludeProducts(services.get(position).getSubProList(), services.get(position).canPackageSelectOfIncludePro(), services.get(position));
                holder1.setProductVisible(true);
            } else {
                holder1.setProductVisible(false);
            }
            // Only package rows get spacing here. The last argument is 0.5dp converted to pixels
            // for this context's density.
            setItemSpacing(convertView, position, 0, DensityUtils.dp2px(parent.getContext(), 0.5F));
        }else {
            new ServiceDirectHolder(convertView, serviceType);
            ServiceDirectHolder holder1 = (ServiceDirectHolder) convertView.getTag();
            //4.绑定
            holder1.bindService(services.get(position), position);
            holder1.setNumberListener(position, listener);

        }

        return convertView;
    }

    /**
     * May stay null; each holder checks it before forwarding a change.
     */
    private OnNumberChangeListener listener;

    /**
     * ================================================
     * 保存点击回调事件
     * ================================================
     */
    public void setListener(OnNumberChangeListener listener) {
        this.listener = listener;
    }

    /**
     * ================================================
     * 商品数量的点击回调事件
     * ================================================
     */
    public interface OnNumberChangeListener {
        /**
         * position is the index into services that the row had when it was bound; number is the
         * new value reported by SelectNumberView.
         */
        void onNumberChanged(int position, int number);
    }

    /**
     * Holder for a single non-package service row. It registers itself as the row's tag and keeps
     * the service type to decide whether the quantity picker is shown.
     */
    class ServiceDirectHolder extends BaseViewHolder {

        private final ImageView serImage, tagImage;  //服务图片,项目等级标签
        private final TextView serNameView, priceView,expiryView;   //服务名称,服务显示价格,有效期
        private final SelectNumberView numberView;  //购买数量显示
        private final View giftLayout;
        private ServiceType serviceType;
        View divider;
        public ServiceDirectHolder(View view, ServiceType serviceType) {
            super(view);
            this.serImage = view.findViewById(R.id.reservation_form_service_direct_IvImg);
            this.serNameView = view.findViewById(R.id.reservation_form_service_direct_TvSerName);
            this.priceView = view.findViewById(R.id.reservation_form_service_direct_TvServicePrice);
            this.numberView = view.findViewById(R.id.reservation_form_service_direct_SelectNum);
            this.giftLayout = view.findViewById(R.id.reservation_form_service_direct_LlGift);
            this.tagImage = view.findViewById(R.id.reservation_form_service_direct_IvTag);
            this.expiryView = view.findViewById(R.id.reservation_form_service_direct_TvSerExpiryTime);
            this.divider = view.findViewById(R.id.reservation_form_service_direct_VDivider);
            view.setTag(this);
            this.serviceType=serviceType;
        }

        /**
         * A null entity leaves the freshly inflated layout as it is.
         */
        private void bindService(IDirectServiceEntity entity, int position) {

            if (entity != null) {
                // The divider is hidden only on the last row: with 3 services, rows 0 and 1 show
                // it and row 2 does not.
                if (position != services.size() - 1) {
                    this.divider.setVisibility(View.VISIBLE);
                } else {
                    this.divider.setVisibility(View.GONE);
                }

                ImageLoader.loadImage(this.serImage, entity.getSerImg());
                this.serNameView.setText(entity.getSerName());
                // "0.00" is handed to setTextOrDefault as the fallback text for the selling price.
                StringUtils.setTextOrDefault(this.priceView, entity.getSellingPrice(), "0.00");//售价
                this.numberView.setNumber(entity.getCount());
                if(entity.getGiftList() != null && entity.getGiftList().size()>0) {
                    this.giftLayout.setVisibility(View.VISIBLE);
                }
                else{
                    this.giftLayout.setVisibility(View.GONE);
                }
                // INVISIBLE rather than GONE keeps the expiry line's space in the layout. The text
                // is still set in both cases.
                if(StringUtils.isEmpty(entity.getExpiryTime())) this.expiryView.setVisibility(View.INVISIBLE);
                else this.expiryView.setVisibility(View.VISIBLE);
                this.expiryView.setText(entity.getExpiryTime());
                this.tagImage.setImageResource(entity.getTagDrawable());
                /*
             * 砍价服务与拼团服务下不显示数量
             * */
                if (serviceType==ServiceType.SER_Bargain || serviceType==ServiceType.SER_COLLAGE ){
                    // For SER_Bargain and SER_COLLAGE the picker is hidden but keeps its space;
                    // every other type shows it.
                    numberView.setVisibility(View.INVISIBLE);

                }else {
                    numberView.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * ================================================
         * 绑定购买数量
         * ================================================
         */
        void setNumberListener(final int position, final OnNumberChangeListener listener) {
            // Replaces any earlier listener on the picker. beforeChange is ignored, and only the
            // new number is forwarded, paired with the row position captured here.
            this.numberView.setNumberChangeListener(new SelectNumberView.NumberChangeListener() {

                @Override
                public void beforeChange(int number) {

                }

                @Override
                public void onNumberChanged(int number) {
                    if (listener != null) listener.onNumberChanged(position, number);
                }
            });

        }
    }

    /**
     * Holder for a package row. Besides the package's own fields, it owns the sub-service grid,
     * the included-product list and their selection hints.
     */
    class PackageDirectHolder extends BaseViewHolder {

        ImageView coverImage, tagImage;
        TextView nameView, priceView, timeView, selectHintView, selectProductHintView, shouldBuyCountView, shouldBuyProductCountView;
        GridLayoutList subServiceGrid;
        ExRecyclerView  productList;
        SelectNumberView numberView;
        View divider, giftLayout, giftLine;
        private ServiceType serviceType;
        public PackageDirectHolder(View view, ServiceType serviceType) {
            super(view);
            this.subServiceGrid = view.findViewById(R.id.reservation_form_package_parent_direct_GllChild);
            this.nameView = view.findViewById(R.id.reservation_form_package_parent_direct_TvSerName);
            this.priceView = view.findViewById(R.id.reservation_form_package_parent_direct_TvServicePrice);
            this.numberView = view.findViewById(R.id.reservation_form_package_parent_direct_SelectNum);
            this.giftLayout = view.findViewById(R.id.reservation_form_service_direct_LlGift);
        this.giftLine = view.findViewById(R.id.reservation_form_service_direct_LineGift);
            this.timeView = view.findViewById(R.id.reservation_form_package_parent_direct_TvServiceTime);
            this.tagImage = view.findViewById(R.id.reservation_form_package_parent_direct_IvTag);
            this.coverImage = view.findViewById(R.id.reservation_form_package_parent_direct_IvCover);
            this.divider = view.findViewById(R.id.reservation_form_service_direct_VDivider);
            this.selectHintView = view.findViewById(R.id.reservation_form_package_parent_direct_tvSelectHint);
            this.shouldBuyCountView = view.findViewById(R.id.reservation_form_package_parent_direct_TvShouldBuyCount);
            this.productList = view.findViewById(R.id.reservation_form_package_parent_direct_RvProductList);
            this.selectProductHintView = view.findViewById(R.id.reservation_form_package_parent_direct_tvSelectProductHint);
            this.shouldBuyProductCountView = view.findViewById(R.id.reservation_form_package_parent_direct_TvShouldBuyProductCount);
            view.setTag(this);
            this.serviceType=serviceType;

        }

        /**
         * Follows ServiceDirectHolder.bindService, adding a gift separator line and the package
         * selection hints. A null service leaves the layout as inflated.
         */
        void bindService(IDirectServiceEntity service, final int position) {
            if (service != null) {
                // With 3 services, only position 2 hides its divider.
                if (position != services.size() - 1) {
                    this.divider.setVisibility(View.VISIBLE);
                } else {
                    this.divider.setVisibility(View.GONE);
                }
                this.nameView.setText(service.getSerName());
                StringUtils.setTextOrDefault(this.priceView, service.getSellingPrice(), "0.00");
                this.numberView.setNumber(service.getCount());
                if(service.getGiftList() != null && service.getGiftList().size()>0) {
                    this.giftLine.setVisibility(View.VISIBLE);
                    this.giftLayout.setVisibility(View.VISIBLE);
                }
                else{
                    this.giftLine.setVisibility(View.GONE);
                    this.giftLayout.setVisibility(View.GONE);
                }
                this.tagImage.setImageResource(service.getTagDrawable());
                this.timeView.setText(service.getExpiryTime());
                ImageLoader.loadImage(this.coverImage, service.getSerImg());
                this.shouldBuyCountView.setText(service.getNNumberHintStr());
                this.shouldBuyCountView.setVisibility(View.GONE);
                // The sub-service selection hint appears only when the package allows choosing.
                // The product hint below follows the same rule, using
                // canPackageSelectOfIncludePro.
                if (service.canPackageSelect()) {
                    this.selectHintView.setText(service.getPackageSelectStr());
                    this.selectHintView.setVisibility(View.VISIBLE);
                } else {
                    this.selectHintView.setVisibility(View.GONE);
                }
                this.shouldBuyProductCountView.setText(service.getNNumberOfProHintStr());
                this.shouldBuyProductCountView.setVisibility(View.GONE);
                if (service.canPackageSelectOfIncludePro()) {
                    this.selectProductHintView.setText(service.getPackageSelectProductStr());
                    this.selectProductHintView.setVisibility(View.VISIBLE);
                } else {
                    this.selectProductHintView.setVisibility(View.GONE);
                }
                /*
                    砍价服务与拼团服务下不显示数量
                    * */
                if (serviceType==ServiceType.SER_Bargain || serviceType==ServiceType.SER_COLLAGE ){
                    // For SER_Bargain and SER_COLLAGE the picker is hidden but keeps its space.
                    numberView.setVisibility(View.INVISIBLE);

                    if(serviceType==ServiceType.SER_COLLAGE){
                        StringUtils.format(service.getMarketPrice(), "0.0");
                        // For SER_COLLAGE, the price text set above is overwritten with the
                        // StringUtils.format result for the selling price, using "0.0" rather than
                        // the "0.00" fallback used earlier.
                        String sellingPrice = StringUtils.format(service.getSellingPrice(), "0.0");
                        priceView.setText(sellingPrice);
                    }

                }else {
                    numberView.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Builds a new PackageIncludeProductAdapter on every bind and passes it the entity's saved
         * selection. A rebuilt row therefore starts from what was chosen before.
         */
        void bindIncludeProducts(final List<IServiceIncludeProductEntity> sps, boolean isCanSelect, final AppServiceEntity entity) {

            final PackageIncludeProductAdapter adapter = new PackageIncludeProductAdapter(sps, isCanSelect, entity.getSelectedIncludeProductList());
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                    // Taps change the selection only when isMSelectNOfPro is true. The list is
                    // created on first use, so the contains and size calls below never see null.
                    if (entity.isMSelectNOfPro()) {
                        if (entity.getSelectedIncludeProductList() == null)
                            entity.setSelectedIncludeProductListEntity(new ArrayList<IServiceIncludeProductEntity>());
                        // Only adding is limited. With getNNumberOfPro 2 and two products chosen,
                        // tapping a third gives 2 < 3 and shows the toast. Tapping a product that
                        // is already chosen skips the check and toggles it off.
                        if (!entity.getSelectedIncludeProductList().contains(sps.get(position))) {
                            if (entity.getNNumberOfPro() < entity.getSelectedIncludeProductList().size() + 1) {
                                ToastUtils.show("该套餐最多可选" + entity.getNNumberOfPro() + "个产品");
                                return;
                            }
                        }
                        // After the toggle, the adapter's selection is written back to the entity,
                        // which keeps the choice when the row is rebuilt.
                        adapter.toggleSelection(sps.get(position));
                        entity.setSelectedIncludeProductListEntity(adapter.getSelectedItems());
                    }
                }
            });
            productList.setAdapter(adapter);
        }

        /**
         * Same selection flow as for included products, applied to the sub-services grid and
         * limited by getnNumber when isMSelectN is true.
         */
        void bindSubServices(final List<AppServiceEntity.SubServiceBean> subs, boolean isCanSelect, final AppServiceEntity entity) {
            final DirectServiceAdapter2 adapter = new DirectServiceAdapter2(subs, isCanSelect, entity.getSelectedSubServiceBeanList());
            subServiceGrid.setAdapter(adapter);
            subServiceGrid.setOnItemClickListener(new GridLayoutList.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    //子服务点击
                    if (entity.isMSelectN()) {
                        if (entity.getSelectedSubServiceBeanList() == null)
                            entity.setSelectedSubServiceBeanList(new ArrayList<AppServiceEntity.SubServiceBean>());
                        if (!entity.getSelectedSubServiceBeanList().contains(subs.get(position))) {
                            // Example: with getnNumber 3 and three items selected, a new item
                            // gives 3 < 4 and is refused with a toast. A selected item can always
                            // be removed.
                            if (entity.getnNumber() < entity.getSelectedSubServiceBeanList().size() + 1) {
                                ToastUtils.show("该套餐最多可选" + entity.getnNumber()  + "个项目");
                                return;
                            }
                        }
                        // toggleService flips the tapped item inside DirectServiceAdapter2. Its
                        // getSelected result then replaces the entity's list.
                        adapter.toggleService(subs.get(position));
                        entity.setSelectedSubServiceBeanList(adapter.getSelected());
                    }
                }
            });
        }

        /**
         * Toggles the list's parent container, so anything sharing that parent is shown or hidden
         * together with the list.
         */
        public void setProductVisible(boolean isVisible) {
            int visibility = isVisible ? View.VISIBLE : View.GONE;
            ((View) productList.getParent()).setVisibility(visibility);
        }


        /**
         * Like setProductVisible, this acts on the grid's parent rather than on the grid itself.
         */
        void setSubServiceVisible(boolean isVisible) {
            int visibility = isVisible ? View.VISIBLE : View.GONE;
            ((View) subServiceGrid.getParent()).setVisibility(visibility);
        }

        /**
         * Same forwarding as in ServiceDirectHolder: each new number is sent with the row position
         * captured at bind time, and a null listener drops the change.
         */
        void setNumberListener(final int position, final OnNumberChangeListener listener) {
            numberView.setNumberChangeListener(new SelectNumberView.NumberChangeListener() {
                @Override
                public void beforeChange(int n) {
                }

                @Override
                public void onNumberChanged(int n) {
                    if (listener != null)
                        listener.onNumberChanged(position, n);
                }
            });
        }
    }
}
