/*
 * Lists bookable services as expandable rows. Tapping a row flips its expanded flag, and that flip
 * is also what selects or deselects the service. An expanded row shows its sub-service grid and
 * its included-product list. Each is bound through a child adapter, and the choices made there are
 * written back onto the service entity. Unless mode is 0, the row also shows a quantity layout.
 * Expanded flags are kept per adapter position in expandedStates and selected entities in
 * selectedServices; clearSelection empties both. Selecting a service runs checkDirectConditions
 * against every selected service and shows toasts for conflicts, and the listener is told after
 * each row tap.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.TextViewUtils;
import com.zennerel.baselib.utils.ToastUtils;
import com.zennerel.baselib.views.grid.GridLayoutList;
import com.zennerel.client.bean.AppEntity.AppServiceEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;
import com.zennerel.client.view.SelectNumberView;

import java.util.ArrayList;
import java.util.List;

public class ServiceSelectAdapter extends BaseQuickAdapter<AppServiceEntity, BaseViewHolder> {
    private  SubServiceGridAdapter subServiceAdapter;
    private  IncludeProductAdapter includeProductAdapter;
    /**
     * Keyed by adapter position. SparseBooleanArray returns false for a missing key, so every row
     * starts collapsed.
     */
    private SparseBooleanArray expandedStates = new SparseBooleanArray(); // 存储展开状态
    private List<AppServiceEntity> selectedServices = new ArrayList<>(); // 存储选中的服务项
    private List<Integer> selectedPositions = new ArrayList<>();
    /**
     * Reassigned on each bindService call, so this and includeProductList point at the views of
     * the row bound most recently. The visibility helpers depend on that.
     */
    private  GridLayoutList subServiceGrid;
    private  RecyclerView includeProductList;
    /**
     * When 0, the quantity stepper and its layout are hidden. Any other value shows the layout on
     * expanded rows.
     */
    private int mode ;

    public ServiceSelectAdapter(@Nullable ArrayList<AppServiceEntity> serviceEntityList,int  m ) {
        super(R.layout.item_reservation_project_effect_list, serviceEntityList);
        mode = m;
    }

    @Override
    protected void convert(BaseViewHolder helper, AppServiceEntity item) {
        bindService(helper, item);

    }
    private OnServiceClickListener listener;

    public void setOnServiceClickListener(OnServiceClickListener listener) {
        this.listener = listener;
    }
    protected void bindService(BaseViewHolder helper, AppServiceEntity item) {
        helper.setText(R.id.tv_title, item.getSerName())
                .setText(R.id.tv_copy_write, item.getRContent())
                .setText(R.id.tv_sell_number,"已售" + item.getSerReserveNum() + "单")
                .setText(R.id.tv_match_effect,"搭配效果" +item.getREffect() + "%")
                .setText(R.id.tv_price, "￥" + item.getSellingPrice())
                .setText(R.id.tv_price_number, "￥" + item.getMarketPrice())
                .addOnClickListener(R.id.rl_layout_project_list);
        // The market price is struck through to set it apart from the selling price.
        TextViewUtils.addStrikeThrough((TextView) helper.getView(R.id.tv_price_number));
        ImageView iv = helper.getView(R.id.iv_image);
        Glide.with(mContext).load(item.getSerImg()).into(iv);
        ImageView checkBox = helper.getView(R.id.check_box);
        LinearLayout layoutAddNum = helper.getView(R.id.ll_layout_add_num);
        LinearLayout ll_layout_n_select = helper.getView(R.id.ll_layout_n_select);
        subServiceGrid = helper.getView(R.id.recycler_n_select_one);
        includeProductList = helper.getView(R.id.recycler_n_select_two);
        TextView selectMPro = helper.getView(R.id.tv_select_mPro);
        TextView selectMN  = helper.getView(R.id.tv_select_N);
        SelectNumberView activityServiceItemNum = helper.getView(R.id.selected_service_direct_SnvNumber);
        // The stepper shows the count the entity already holds, or 1 when none is set yet.
        activityServiceItemNum.setNumber(item.getCount() > 0 ? item.getCount() : 1);
        activityServiceItemNum.setNumberChangeListener(new SelectNumberView.NumberChangeListener(){

            @Override
            public void beforeChange(int number) {
               getItem(helper.getAdapterPosition()).getCount();
                // Warns before the stepper moves if the entity has already reached a nonzero
                // purchase limit. For example, with purchase 3 and count 3 the purchasePop text is
                // shown.
                if (item.getPurchase() != 0 && item.getPurchase() <= item.getCount()) {
                        ToastUtils.show(item.getPurchasePop());
                    }
            }

            @Override
            public void onNumberChanged(int number) {
               // The new number is stored on the entity at the holder's current position. That
               // lets the count outlive rebinding and seed the stepper on the next bind.
               getItem(helper.getAdapterPosition()).setCount(number);
                if (item.getPurchase() != 0 && item.getPurchase() <= item.getCount()) {
                        ToastUtils.show(item.getPurchasePop());
                    }
                // The 99-per-item cap message depends only on the limit being 99 or more, not on
                // the chosen number.
                if (item.getPurchase() >= 99) {
                    ToastUtils.show("每个项目最高购买次数为99次");
                }
            }
        });
        includeProductList.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL, false));
       RelativeLayout cl = helper.getView(R.id.rl_layout_project_list);
        cl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag is flipped first. Its new value then decides whether the service joins
                // or leaves the selection.
                setExpanded(helper.getAdapterPosition(), !isExpanded(helper.getAdapterPosition()));
                if (!isExpanded(helper.getAdapterPosition())) {
                    // Collapsing also empties the entity's chosen sub-services and included
                    // products, so reopening the row starts with no picks.
                    selectedServices.remove(item);
                    if (item.getSelectedSubServiceBeanList() != null) {
                        item.getSelectedSubServiceBeanList().clear();
                    }
                    if (item.getSelectedIncludeProductList() != null) {
                        item.getSelectedIncludeProductList().clear();
                    }

                } else {
                    // The service is added before the check runs, so the loop in
                    // checkDirectConditions also compares it with itself.
                    selectedServices.add(item);
                    checkDirectConditions(item);
                }
                // Everything is rebound so the tapped row redraws its expanded or collapsed
                // layout.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onClick2(v);
                }
            }
        });

        if(mode == 0){
            activityServiceItemNum.setVisibility(View.GONE);
            layoutAddNum.setVisibility(View.GONE);
        }else {
            layoutAddNum.setVisibility(View.VISIBLE);
        }
        // Collapsed rows hide the quantity layout in every mode, overriding the mode check just
        // above.
        if(!isExpanded(helper.getAdapterPosition())){
            checkBox.setBackground(mContext.getResources().getDrawable(R.drawable.icon_btn_radio_def));
            ll_layout_n_select.setVisibility(View.GONE);
            layoutAddNum.setVisibility(View.GONE);
        }else {
            if(mode== 0){
                activityServiceItemNum.setVisibility(View.GONE);
                layoutAddNum.setVisibility(View.GONE);
            }else {
                layoutAddNum.setVisibility(View.VISIBLE);
            }
            checkBox.setBackground(mContext.getResources().getDrawable(R.drawable.icon_btn_radio_sel));
            ll_layout_n_select.setVisibility(View.VISIBLE);
            if(item.getSubServiceBeanList() != null && item.getSubServiceBeanList().size() > 0){
                selectMN.setVisibility(View.VISIBLE);
                // The hint appears only for M-select-N services. For example, M 5 and N 2 asks the
                // user to pick 2 of the 5 items.
                selectMN.setVisibility(item.isMSelectN() ?  View.VISIBLE : View.GONE);
                selectMN.setText("请在下面" + item.getMNumber() + "个项目中选择" + item.getNNumber() + "项目");
                if(item != null && item.getSubServiceBeanList() != null && !item.getSubServiceBeanList().isEmpty()) {
                    // canPackageSelect becomes the grid's multi-select flag. When it is false, the
                    // grid treats every sub-service as chosen and shows no radio icons.
                    bindSubServices(item.getSubServiceBeanList(), item.canPackageSelect(), item);
                    setSubServiceGridVisible(true);
                } else {
                    setSubServiceGridVisible(false);
                }
            }else {
                selectMN.setVisibility(View.GONE);
            }
            if (item.getSubProList() != null && item.getSubProList().size() > 0) {
                selectMPro.setVisibility(View.VISIBLE);
                selectMPro.setVisibility(item.isMSelectNOfPro() ? View.VISIBLE : View.GONE);
                selectMPro.setText("请在下面" + item.getMNumberOfPro() + "个产品中选择" + item.getNNumberOfPro() + "个产品");
                if(item != null && item.getSubProList() != null && !item.getSubProList().isEmpty()) {
                    // Same pattern as the sub-service grid, using the product counts and
                    // canPackageSelectOfIncludePro.
                    bindIncludeProducts(item.getSubProList(), item.canPackageSelectOfIncludePro(), item);
                    setIncludeProductListVisible(true);
                }else {
                    // 处理列表为空的情况，例如隐藏或显示默认值
                    setIncludeProductListVisible(false);
                }
            }else {
                selectMPro.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds a new grid adapter seeded with the entity's saved picks. Taps change the selection
     * only when isMSelectN is true.
     */
    private void bindSubServices(List<AppServiceEntity.SubServiceBean> subServices, boolean canSelect, AppServiceEntity item) {
        subServiceAdapter = new SubServiceGridAdapter(subServices,canSelect,item.getSelectedSubServiceBeanList());
        subServiceGrid.setAdapter(subServiceAdapter);
        subServiceGrid.setOnItemClickListener(new GridLayoutList.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                    if(item.isMSelectN()){
                        if (item.getSelectedSubServiceBeanList() == null) {
                            item.setSelectedSubServiceBeanList(new ArrayList<>());
                        }
                        // A tap passes if the item is already picked, so it can be deselected, or
                        // if one more pick stays within NNumber. For example, with NNumber 2 and 2
                        // items already picked, tapping a third gives 2 >= 3, which is false. A
                        // toast then appears and nothing changes.
                        if ( item.getSelectedSubServiceBeanList().contains(subServices.get(position)) || item.getNNumber() >= item.getSelectedSubServiceBeanList().size() + 1) {
                            subServiceAdapter.toggleSelection(subServices.get(position));
                            // Stores the adapter's live list, so from here on the entity and the
                            // grid share one list.
                            item.setSelectedSubServiceBeanList(subServiceAdapter.getSelectedSubServices());

                        } else {
                            ToastUtils.show("该套餐最多可选"+item.getnNumber()+"个项目");
                        }
                    }

            }
        });
    }
    private void bindIncludeProducts(List<IServiceIncludeProductEntity> products, boolean canSelect, AppServiceEntity item) {
        includeProductAdapter = new IncludeProductAdapter(products,canSelect,item.getSelectedIncludeProductList());
        includeProductList.setAdapter(includeProductAdapter);
        includeProductAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(item.isMSelectNOfPro()){
                    // A null saved list is replaced first so that contains and size below can run.
                    if ( item.getSelectedIncludeProductList()  == null) {
                        item.setSelectedIncludeProductListEntity(new ArrayList<>());
                    }

                    // Same rule as the sub-services, with NNumberOfPro as the cap. For example, a
                    // cap of 1 with one product already picked blocks any other product.
                    if ( item.getSelectedIncludeProductList().contains(products.get(position))|| item.getNNumberOfPro()>= item.getSelectedIncludeProductList().size() + 1) {
                        includeProductAdapter.toggleProduct(products.get(position));
                        item.setSelectedIncludeProductListEntity(includeProductAdapter.getSelectedProducts());
                    } else {
                        ToastUtils.show("该套餐最多可选"+item.getNNumberOfPro()+"个产品");
                    }
                }

            }
        });
    }

    public interface OnServiceClickListener {
        void onClick2(View view);
    }

    /**
     * Hides the grid's parent container, not just the grid, for the row bound last.
     */
    private void setSubServiceGridVisible(boolean visible) {
        View gridContainer = (View) subServiceGrid.getParent();
        gridContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setIncludeProductListVisible(boolean visible) {
        View listContainer = (View) includeProductList.getParent();
        listContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    private void setExpanded(int position, boolean expanded) {
        expandedStates.put(position, expanded);
    }
    private boolean isExpanded(int position) {
        return expandedStates.get(position);
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<AppServiceEntity> getSelectedServices() {
        return selectedServices;
    }


    /**
     * 校验服务直接使用条件
     */
    public void checkDirectConditions(AppServiceEntity selectedService) {
        // Compares the newly selected service with every selected service, itself included, and
        // only shows toasts; it never changes the selection. Type strings go through
        // Integer.parseInt, so a non-numeric type throws NumberFormatException.
        if (!TextUtils.isEmpty(selectedService.getDirectConditionType())) {
            for (AppServiceEntity curService : selectedServices) {
                boolean curHasType = !TextUtils.isEmpty(curService.getDirectConditionType());
                // If the other service has type 0 and a different serId, these two checks together
                // show two toasts: that service's info and then the new service's info.
                if (curHasType && Integer.parseInt(curService.getDirectConditionType()) == 0 && !selectedService.getSerId().equals(curService.getSerId())) {
                    ToastUtils.show(curService.getDirectConditionInfo());
                }
                if (curHasType && Integer.parseInt(curService.getDirectConditionType()) == 0 && !curService.getSerId().equals(selectedService.getSerId())) {
                    ToastUtils.show(selectedService.getDirectConditionInfo());
                }

                // The effective rule is 3 when the other service has type 3; otherwise it is the
                // new service's own type. No branch below handles 3, so such a pair raises no
                // toast here.
                int conditionType = Integer.parseInt(
                        (curHasType && Integer.parseInt(curService.getDirectConditionType()) == 3) ?
                                curService.getDirectConditionType() :
                                selectedService.getDirectConditionType()
                );

                // Type 0 flags services with a different directType. For example, a new service
                // with directType "A" and another with "B" gives a toast.
                if (conditionType == 0 && !curService.getDirectType().equals(selectedService.getDirectType())) {
                    ToastUtils.show(selectedService.getDirectConditionInfo());
                }

                // Types 1 and 2 both show a toast when the other service's directType is in the
                // new service's notBuyId list. This includes the service itself if its own
                // directType is listed.
                if (conditionType == 1) {
                    for (String notBuyId:selectedService.getNotBuyId()){
                        if (curService.getDirectType().equals(notBuyId)) {
                            ToastUtils.show(selectedService.getDirectConditionInfo());
                        }
                    }
                }

                if(conditionType == 2){
                    for (String notBuyId:selectedService.getNotBuyId()){
                        if (curService.getDirectType().equals(notBuyId)) {
                            ToastUtils.show(selectedService.getDirectConditionInfo());
                        }
                    }
                }
            }
        }
    }
    /**
     * Entity-held picks and counts are kept. The adapter is not notified, so the caller must
     * refresh before the rows appear collapsed.
     */
    public void clearSelection() {
        // 清空展开状态数组
        expandedStates.clear();
        // 清空已选择的服务列表
        selectedServices.clear();
    }
}
