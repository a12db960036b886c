/*
 * Bottom sheet for choosing a recharge payment method. The WeChat and Alipay rows call the
 * matching listener method and then dismiss, while the cancel row only dismisses.
 */
package com.zennerel.client.mvp.ui.popup;

import android.app.Activity;
import android.view.View;

import com.zennerel.android.hz.R;

public class RechargePayTypePopup extends BasePopup  implements View.OnClickListener {
	// listener
	public OnPayTypeListener listener;

	@Override
	public View createView(Activity activity) {
		View contentView = View.inflate(activity, R.layout.popup_recharge_pay_type, null);
		bindClicks(contentView);
		return contentView;
	}

	private void bindClicks(View contentView) {
		contentView.findViewById(R.id.pop_RlWeixin).setOnClickListener(this);
		contentView.findViewById(R.id.pop_RlAli).setOnClickListener(this);
		contentView.findViewById(R.id.pop_RlCancel).setOnClickListener(this);
	}

	@Override
	public int getAnimStyle()
	{
		return R.style.AnimBottom;
	}

	@Override
	public float getDimAmount()
	{
		return 0.6f;
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId()) {

			case R.id.pop_RlAli:
				// The listener is optional; each choice closes the sheet whether or not anyone
				// hears about it.
				if (listener != null)
					listener.onAliPay();
				dismiss();
				break;
			case R.id.pop_RlCancel:
				dismiss();
				break;
			case R.id.pop_RlWeixin:
				if (listener != null)
					listener.onWeixinPay();
				dismiss();
				break;
			default:
				break;
		}
	}

	/**
	 * Set this before the user can tap, because a row tapped without a listener only dismisses.
	 */
	public void setListener(OnPayTypeListener listener) {
		this.listener = listener;
	}

	public interface OnPayTypeListener {
		void onWeixinPay();

		void onAliPay();
	}

}
