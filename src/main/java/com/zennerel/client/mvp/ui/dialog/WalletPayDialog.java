/*
 * Shows a bottom, full-width payment sheet with the order amount, the wallet balance and a grid
 * password field. The amounts come from the hosting OrderPayAty. Once the password grid is full,
 * its value goes to PayPasswordListener, and the caller can then clear the grid at once or after
 * half a second.
 */
package com.zennerel.client.mvp.ui.dialog;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderPayMsgEntity;
import com.zennerel.client.mvp.ui.aty.OrderPayAty;
import com.zennerel.client.view.gridpasswordview.GridPasswordView;

//钱包付款对话框
public class WalletPayDialog extends BaseDialog implements GridPasswordView.OnPasswordChangedListener {

    private TextView wallet_TvBalance;
    private TextView wallet_TvAmount;
    private GridPasswordView wallet_GdPass;

    public PayPasswordListener listener;

    @Override
    public View createView(Activity activity) {
        View view = View.inflate(activity, R.layout.dialog_wallet_pay, null);
        bindViews(view);
        fillAmounts();
        return view;
    }

    @Override
    public void attach(Activity activity) {
        super.attach(activity);
    }

    private void bindViews(View view) {
        //关闭
        view.findViewById(R.id.walletpay_RlClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WalletPayDialog.this.dismiss();
            }
        });
        wallet_TvAmount = (TextView) view.findViewById(R.id.wallet_TvAmount);
        wallet_TvBalance = (TextView) view.findViewById(R.id.wallet_TvBalance);
        wallet_GdPass = (GridPasswordView) view.findViewById(R.id.wallet_GdPass);
        wallet_GdPass.setOnPasswordChangedListener(this);
    }
    /**
     * 填充实付及账户金额
     */
    private void fillAmounts() {
        // Casts the inherited activity, so this dialog works only when shown from an OrderPayAty
        // whose orderPayMsg is already set; any other activity throws ClassCastException.
        IOrderPayMsgEntity orderPayMsg = ((OrderPayAty) activity).orderPayMsg;
        wallet_TvAmount.setText("¥" + orderPayMsg.getOrderPayAmount());//实付款
        wallet_TvBalance.setText("¥" + orderPayMsg.getOrderPayBalance());//账户余额
    }

    /**
     * Partial input is ignored; only a full grid reaches the listener.
     */
    @Override
    public void onPasswordChanged(String psw) {

    }

    @Override
    public void onPasswordCompleted(String psw) {
        if (listener != null) {
            listener.onPasswordInput(psw);
        }
    }

    @Override
    public void show() {
        // Nothing is shown when the dialog or its window is missing; otherwise the window is
        // styled after show(), pinned to the bottom and stretched to full width.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().show();
            Window window = getDialog().getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.bg_shape_wallet_dialog));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }
    /**
     * 延迟清空密码
     */
    @Override
    public void clearPasswordDelayed() {
        if (wallet_GdPass != null) {
            // The Handler binds to the calling thread's Looper, so this must be called on a thread
            // that has one; the entered digits stay visible for 500 ms before clearing.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    wallet_GdPass.clearPassword();
                }
            }, 500);
        }
    }

    /**
     * 清空密码
     */
    @Override
    public void clearPassword() {
        if (wallet_GdPass != null) {
            wallet_GdPass.clearPassword();
        }
    }

    public void setListener(PayPasswordListener listener) {
        this.listener = listener;
    }

    //钱包支付密码回调接口
    public interface PayPasswordListener {
        void onPasswordInput(String password);
    }
}
