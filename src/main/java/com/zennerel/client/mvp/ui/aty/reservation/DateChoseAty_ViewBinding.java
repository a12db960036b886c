/*
 * Fills DateChoseAty's view fields by id from the inflated layout, with each lookup required, so a
 * missing view or a wrong type fails during construction with the field named in the message. The
 * confirm button's clicks go to onViewClick through a debouncing listener. unbind undoes all of
 * this once: it clears the fields and detaches the listener.
 */
package com.zennerel.client.mvp.ui.aty.reservation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.views.imageview.SelectableRoundedImageView;

public class DateChoseAty_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind, which also marks the binding as already cleared.
     */
    private DateChoseAty target;
    /**
     * Kept apart from the field so unbind can still detach the listener after mBtnConfirm has been
     * cleared.
     */
    private View viewConfirm;

    @UiThread
    public DateChoseAty_ViewBinding(final DateChoseAty target, View source)
    {
        this.target = target;
        target.mSrivHead = Utils.findRequiredViewAsType(source, R.id.date_chose_SrivHead, "field 'mSrivHead'", SelectableRoundedImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.date_chose_TvName, "field 'mTvName'", TextView.class);
        target.mRbScore = Utils.findRequiredViewAsType(source, R.id.date_chose_RbScore, "field 'mRbScore'", RatingBar.class);
        target.mRvDay = Utils.findRequiredViewAsType(source, R.id.date_chose_RvDay, "field 'mRvDay'", RecyclerView.class);
        target.mGlTime = Utils.findRequiredViewAsType(source, R.id.date_chose_GlTime, "field 'mGlTime'", RecyclerView.class);
        target.mLoadView = Utils.findRequiredView(source, R.id.date_chose_LoadView, "field 'mLoadView'");
        View view;
        // Looked up untyped first, so the same View can be stored, cast into the field and given
        // the click listener.
        view = Utils.findRequiredView(source, R.id.date_chose_confirm, "field 'mBtnConfirm' and method 'onViewClick'");
        target.mBtnConfirm = Utils.castView(view, R.id.date_chose_confirm, "field 'mBtnConfirm'", Button.class);
        viewConfirm = view;
        // The debouncing listener drops rapid repeat clicks, so one quick double tap cannot run
        // the confirm handling twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClick(v);
            }
        });
        target.mTvHint = Utils.findRequiredViewAsType(source, R.id.date_chose_TvHint, "field 'mTvHint'", TextView.class);
        target.mTvBpName = Utils.findRequiredViewAsType(source, R.id.date_chose_TvBpName, "field 'mTvBpName'", TextView.class);
        target.mClReservationAndGood = Utils.findRequiredView(source, R.id.date_chose_ClReservationAndGood, "field 'mClReservationAndGood'");
        target.mTvReservationCount = Utils.findRequiredViewAsType(source, R.id.date_chose_TvReservationCount, "field 'mTvReservationCount'", TextView.class);
        target.mTvGoodCount = Utils.findRequiredViewAsType(source, R.id.date_chose_TvGoodCount, "field 'mTvGoodCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        DateChoseAty target = this.target;
        // A second call throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mSrivHead = null;
        target.mTvName = null;
        target.mRbScore = null;
        target.mRvDay = null;
        target.mGlTime = null;
        target.mLoadView = null;
        target.mBtnConfirm = null;
        target.mTvHint = null;
        target.mTvBpName = null;
        target.mClReservationAndGood = null;
        target.mTvReservationCount = null;
        target.mTvGoodCount = null;

        // Detaching the listener stops the button from holding a reference to the activity through
        // the anonymous class.
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
