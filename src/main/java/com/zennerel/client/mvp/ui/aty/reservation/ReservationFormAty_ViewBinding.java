/*
 * Fills ReservationFormAty's view fields by id from the inflated layout, with each lookup
 * required, so a missing view or a wrong type fails during construction and the error names the
 * field. Five views get clicks: the service row, the beauty salon row, the beautician row, the
 * service time row and the submit button. All five forward to the one onViewClicked, which must
 * tell them apart by view id. unbind may run once: it clears every field and detaches the same
 * five listeners through the views kept in the private fields.
 */
package com.zennerel.client.mvp.ui.aty.reservation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.android.hz.R;

public class ReservationFormAty_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind and used as the marker that the binding is already cleared.
     */
    private ReservationFormAty target;
    /**
     * These five fields keep the clickable views so unbind can detach their listeners after the
     * target's fields are cleared.
     */
    private View viewSubmit;
    private View viewBeautySalon;
    private View viewBeautician;
    private View viewService;
    private View viewServiceTime;

    /**
     * Must run on the UI thread with the inflated root as source; the binding lasts until unbind
     * is called.
     */
    @UiThread
    public ReservationFormAty_ViewBinding(final ReservationFormAty target, View source)
    {
        this.target = target;
        target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.reservation_form_EtUserName, "field 'mEtUserName'", EditText.class);
        target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.reservation_form_EdtPhone, "field 'mEdtPhone'", EditText.class);
        target.mTvServiceNumTitle = Utils.findRequiredViewAsType(source, R.id.reservation_form_TvServiceNumTitle, "field 'mTvServiceNumTitle'", TextView.class);
        target.mTvServiceNum = Utils.findRequiredViewAsType(source, R.id.reservation_form_TvServiceNum, "field 'mTvServiceNum'", TextView.class);
        target.mIvServiceRight = Utils.findRequiredViewAsType(source, R.id.reservation_form_IvServiceRight, "field 'mIvServiceRight'", ImageView.class);
        View view;
        // The untyped lookup lets one View object be cast into the field and also receive the
        // click listener.
        view = Utils.findRequiredView(source, R.id.reservation_form_LlService, "field 'mLlService' and method 'onViewClicked'");
        target.mLlService = Utils.castView(view, R.id.reservation_form_LlService, "field 'mLlService'", LinearLayout.class);
        viewService = view;
        // Debounced so that rapid repeat taps on the row do not reach onViewClicked more than
        // once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        // Bound as the stub itself; once the stub is inflated it leaves the hierarchy, but this
        // field still points to it.
        target.mStubService = Utils.findRequiredViewAsType(source, R.id.reservation_form_StubService, "field 'mStubService'", ViewStub.class);
        target.mTvSalonName = Utils.findRequiredViewAsType(source, R.id.reservation_form_TvSalonName, "field 'mTvSalonName'", TextView.class);
        target.mTvDetailsAddress = Utils.findRequiredViewAsType(source, R.id.reservation_form_TvDetailsAddress, "field 'mTvDetailsAddress'", TextView.class);
        target.mLlDetailsAddress = Utils.findRequiredViewAsType(source, R.id.reservation_form_LlDetailsAddress, "field 'mLlDetailsAddress'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.reservation_form_LLBeautySalon, "field 'mLLBeautySalon' and method 'onViewClicked'");
        // Stored as a plain View with no cast, so any view type at this id is accepted.
        target.mLLBeautySalon = view;
        viewBeautySalon = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        target.mLLServiceHint = Utils.findRequiredViewAsType(source, R.id.reservation_form_LlServiceHint, "field 'mLLServiceHint'", LinearLayout.class);
        target.mTvBeautician = Utils.findRequiredViewAsType(source, R.id.reservation_form_TvBeautician, "field 'mTvBeautician'", TextView.class);
        target.mIvSalonNext = Utils.findRequiredViewAsType(source, R.id.reservation_from_ivSalonNext, "field 'mIvSalonNext'", ImageView.class);
        target.mIvBtNext = Utils.findRequiredViewAsType(source, R.id.reservation_form_TvBtNext, "field 'mIvBtNext'", ImageView.class);
        // Same pattern as the service row: an untyped lookup, a cast into the field, the view kept
        // for unbind, and a debounced listener.
        view = Utils.findRequiredView(source, R.id.reservation_form_LlBeautician, "field 'mLlBeautician' and method 'onViewClicked'");
        target.mLlBeautician = Utils.castView(view, R.id.reservation_form_LlBeautician, "field 'mLlBeautician'", LinearLayout.class);
        viewBeautician = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        target.mTvServiceTime = Utils.findRequiredViewAsType(source, R.id.reservation_form_TvServiceTime, "field 'mTvServiceTime'", TextView.class);
        // Tapping the service time row also forwards to onViewClicked, with this row as the view.
        view = Utils.findRequiredView(source, R.id.reservation_form_LlServiceTime, "field 'mLlServiceTime' and method 'onViewClicked'");
        target.mLlServiceTime = Utils.castView(view, R.id.reservation_form_LlServiceTime, "field 'mLlServiceTime'", LinearLayout.class);
        viewServiceTime = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        // Typed only as ViewGroup, so any container at this id passes the type check.
        target.ScMain = Utils.findRequiredViewAsType(source, R.id.Sc_main, "field 'ScMain'", ViewGroup.class);
        // Submit shares onViewClicked with the four rows, so the handler has to branch on the id
        // of the view passed in.
        view = Utils.findRequiredView(source, R.id.reservation_form_BtnSubmit, "field 'mBtnSubmit' and method 'onViewClicked'");
        target.mBtnSubmit = Utils.castView(view, R.id.reservation_form_BtnSubmit, "field 'mBtnSubmit'", Button.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.reservation_form_TvTitle, "field 'mTvTitle'", TextView.class);
        target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.reservation_form_IvLeft, "field 'mIvLeft'", ImageView.class);
        // Plain View lookup, so only its presence is required.
        target.mVLine = Utils.findRequiredView(source, R.id.reservation_form_VLine, "field 'mVLine'");
        // Project list and its container are required like the rest, so a layout without them
        // fails during binding.
        target.rvProjectRecycler = Utils.findRequiredViewAsType(source, R.id.rv_project_recycler, "field 'rvProjectRecycler'", RecyclerView.class);
        target.llLayoutProject = Utils.findRequiredViewAsType(source, R.id.ll_layout_project, "field 'llLayoutProject'", LinearLayout.class);

    }

    @Override
    @CallSuper
    public void unbind()
    {
        ReservationFormAty target = this.target;
        // A second unbind throws rather than clearing a binding that is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Every bound field is cleared so the activity holds no views after unbind.
        target.mEtUserName = null;
        target.mEdtPhone = null;
        target.mTvServiceNumTitle = null;
        target.mTvServiceNum = null;
        target.mIvServiceRight = null;
        target.mLlService = null;
        target.mStubService = null;
        target.mTvSalonName = null;
        target.mTvDetailsAddress = null;
        target.mLlDetailsAddress = null;
        target.mLLBeautySalon = null;
        target.mLLServiceHint = null;
        target.mTvBeautician = null;
        target.mIvSalonNext = null;
        target.mIvBtNext = null;
        target.mLlBeautician = null;
        target.mTvServiceTime = null;
        target.mLlServiceTime = null;
        target.ScMain = null;
        target.mBtnSubmit = null;
        target.mTvTitle = null;
        target.mIvLeft = null;
        target.mVLine = null;
        target.rvProjectRecycler=null;
        target.llLayoutProject=null;

        // Removing the listeners breaks each view's reference to the activity that the anonymous
        // listeners hold.
        viewService.setOnClickListener(null);
        viewService = null;
        viewBeautySalon.setOnClickListener(null);
        viewBeautySalon = null;
        viewBeautician.setOnClickListener(null);
        viewBeautician = null;
        viewServiceTime.setOnClickListener(null);
        viewServiceTime = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
