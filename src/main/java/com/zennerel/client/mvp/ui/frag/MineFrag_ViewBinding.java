/*
 * Looks up seventeen views in the source hierarchy and assigns each one straight into a MineFrag
 * field, then nulls the same fields on unbind. The constructor keeps the target so unbind can
 * reach it. Unbind clears that reference first, so a second call throws IllegalStateException
 * instead of running again. Because the fields are assigned from this class, they cannot be
 * private in MineFrag.
 */
package com.zennerel.client.mvp.ui.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.views.imageview.SelectableRoundedImageView;
import com.zennerel.baselib.views.scroll.ObservableScrollView;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.view.titlebar.TitleBar;

/**
 * Binds the views of MineFrag's layout to its fields; every lookup is required, so a missing id
 * or a view of another type fails at bind time.
 */
public class MineFrag_ViewBinding implements Unbinder {
  /**
   * This holds the bound fragment; unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private MineFrag target;

  /**
   * The annotation requires this to run on the UI thread. Each lookup either returns a view of the
   * requested class or fails.
   */
  @UiThread
  public MineFrag_ViewBinding(MineFrag target, View source) {
    this.target = target;

    // The quoted third argument only names the field in the failure message when the id is absent
    // or of the wrong type.
    target.mSvMain = Utils.findRequiredViewAsType(source, R.id.mine_SvMain, "field 'mSvMain'", ObservableScrollView.class);
    target.mSrlMain = Utils.findRequiredViewAsType(source, R.id.mine_SrlMain, "field 'mSrlMain'", SmartRefreshLayout.class);
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.mine_IvHeader, "field 'mIvHeader'", SelectableRoundedImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mine_tvName, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.mine_tvPhone, "field 'mTvPhone'", TextView.class);
    target.mTvGrade = Utils.findRequiredViewAsType(source, R.id.mine_tvGrade, "field 'mTvGrade'", TextView.class);
    target.mTvCouponNum = Utils.findRequiredViewAsType(source, R.id.mine_tvCouponNum, "field 'mTvCouponNum'", TextView.class);
    target.mTvPackNum = Utils.findRequiredViewAsType(source, R.id.mine_tvPackNum, "field 'mTvPackNum'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mine_titleBar, "field 'titleBar'", TitleBar.class);
    target.orderPoint = Utils.findRequiredViewAsType(source, R.id.mine_IvOrderPoint, "field 'orderPoint'", ImageView.class);
    target.beautifulDiaryLayout = Utils.findRequiredViewAsType(source, R.id.mine_RlBeautifulDiary, "field 'beautifulDiaryLayout'", RelativeLayout.class);
    target.shareGiftLayout = Utils.findRequiredViewAsType(source, R.id.mine_RlShareGift, "field 'shareGiftLayout'", RelativeLayout.class);
    target.shareIncomeLayout = Utils.findRequiredViewAsType(source, R.id.mine_RlShareIncome, "field 'shareIncomeLayout'", RelativeLayout.class);
    target.shareGiftPoint = Utils.findRequiredViewAsType(source, R.id.mine_IvShareGiftPoint, "field 'shareGiftPoint'", ImageView.class);
    target.shareIncomePoint = Utils.findRequiredViewAsType(source, R.id.mine_IvShareIncomePoint, "field 'shareIncomePoint'", ImageView.class);
    target.bargainLayout = Utils.findRequiredViewAsType(source, R.id.mine_RlBargain, "field 'bargainLayout'", RelativeLayout.class);
    target.mRlHeader = Utils.findRequiredViewAsType(source, R.id.mine_RlHeader, "field 'mRlHeader'", RelativeLayout.class);
  }

  /**
   * Any subclass that overrides unbind must call this version, or the fields stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the shared reference be cleared before the fields are nulled through it.
    MineFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, MineFrag code that reads any of these fields gets null until a new binding is
    // made.
    target.mSvMain = null;
    target.mSrlMain = null;
    target.mIvHeader = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvGrade = null;
    target.mTvCouponNum = null;
    target.mTvPackNum = null;
    target.titleBar = null;
    target.orderPoint = null;
    target.beautifulDiaryLayout = null;
    target.shareGiftLayout = null;
    target.shareIncomeLayout = null;
    target.shareGiftPoint = null;
    target.shareIncomePoint = null;
    target.bargainLayout = null;
    target.mRlHeader = null;
  }
}
