/*
 * ListView adapter for choosing a payment method, with a single check box selection.
 * selectedPosition marks the checked row, and -1 means none is checked. setPayMethods replaces the
 * list and wallet balance, selects the default method and records its state code in payState.
 * setSelectedPosition moves the check, and both setters redraw. getView shows the method name, an
 * icon chosen by state code, and the balance row only for the wallet method.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderPayMsgEntity.IPayMethodBean;

import java.util.List;

/**
 * @description 支付方式
 */
public class PayMethodAdapter extends BaseAdapter {

    /**
     * Starts at -1, so no row is checked until setPayMethods finds a default or
     * setSelectedPosition is called.
     */
    private int selectedPosition = -1;
    private List<IPayMethodBean> payMethods;
    /**
     * Holds the state code of the default method found by the last setPayMethods call;
     * setSelectedPosition does not update it.
     */
    public int payState;
    private String money;   //钱包余额

    public PayMethodAdapter(List<IPayMethodBean> payMethods) {
        this.payMethods = payMethods;
    }

    @Override
    public int getCount() {
        return null == payMethods ? 0 : payMethods.size();
    }

    @Override
    public Object getItem(int position) {
        return getPayMethod(position);
    }

    public IPayMethodBean getPayMethod(int pos) {
        // Returns null only for a null or empty list; a position outside a non-empty list makes
        // get throw.
        return (null == payMethods || payMethods.size() <= 0) ? null : payMethods.get(pos);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void setPayMethods(List<IPayMethodBean> payMethods, String money) {
        this.payMethods = payMethods;
        this.money = money;
        // If several methods are marked default, the last one wins: with defaults at 0 and 2,
        // selectedPosition ends at 2. If none is marked, the earlier selection and payState are
        // kept.
        for (int i = 0; i < payMethods.size(); i++) {
            if (this.payMethods.get(i).isDefaultPayWay()) {
                selectedPosition = i;
                payState = this.payMethods.get(i).getOrderPayMethodState();
            }
        }
        // Redraws the rows so the check box and balance reflect the new list.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            // Inflating against the parent without attaching keeps the layout params from the row
            // XML.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_pay_type, parent, false);
            holder = new ViewHolder();
            holder.payNameView = (TextView) convertView.findViewById(R.id.order_TvPayType);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.order_CbPayType);
            holder.walletLayout = (RelativeLayout) convertView.findViewById(R.id.order_RlWallet);
            holder.walletView = (TextView) convertView.findViewById(R.id.order_TvWallet);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        IPayMethodBean payMethod = payMethods.get(position);
        String payName = payMethod.getOrderPayMethodName();
        // This local state code is separate from the payState field and only picks this row's icon
        // and wallet visibility.
        int payState = payMethod.getOrderPayMethodState();
        holder.payNameView.setText(payName);
        // 4: 钱包支付，显示余额
        holder.walletLayout.setVisibility(4 == payState ? View.VISIBLE : View.GONE);
        // The balance text is set on every row but is visible only on wallet rows.
        holder.walletView.setText("¥" + money);
        // 1: 微信  2: 支付宝  4: 钱包  6: 线下
        if (1 == payState) {
            holder.payNameView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(parent.getContext(), R.drawable.pay_weixin), null, null, null);
        } else if (2 == payState) {
            holder.payNameView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(parent.getContext(), R.drawable.pay_alipay), null, null, null);
        } else if (4 == payState) {
            holder.payNameView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(parent.getContext(), R.drawable.pay_wallet), null, null, null);
        } else if (6 == payState) {
            holder.payNameView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(parent.getContext(), R.drawable.pay_offline), null, null, null);
        }
        // At most one row is checked, the one whose position equals selectedPosition.
        if (this.selectedPosition == position) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        return convertView;
    }

    /**
     * Passing -1 clears every check; no bounds check is made, and an out-of-range value simply
     * leaves all rows unchecked.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * Caches the row's views so that findViewById runs only when a row is first inflated.
     */
    static class ViewHolder {
        TextView payNameView;
        CheckBox checkBox;
        RelativeLayout walletLayout;
        TextView walletView;
    }
}
