package com.zennerel.baselib.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zennerel.baselib.app.LoadingHelper;
import com.zennerel.baselib.utils.ToastUtils;

/**
 * A fragment whose view is a frame that the subclass fills from {@link #initView(Bundle)}, the
 * hook that runs when the view is created, through setContentView or setContentLayout.
 */
public class BaseFragment extends Fragment {
    protected LayoutInflater inflater;
    protected ViewGroup container;
    protected Context context;
    private FrameLayout rootView;
    private View contentView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        rootView = new FrameLayout(inflater.getContext());
        initView(savedInstanceState);
        return rootView;
    }

    /** Builds the content: the subclass sets its layout here. */
    protected void initView(Bundle savedInstanceState) {
    }

    public void setContentView(View view) {
        contentView = view;
        rootView.removeAllViews();
        rootView.addView(view);
    }

    public void setContentView(int layoutResId) {
        setContentView(inflater.inflate(layoutResId, rootView, false));
    }

    /** Sets the layout through the overridable setContentView(int). */
    protected void setContentLayout(int layoutResId) {
        setContentView(layoutResId);
    }

    public View getContentView() {
        return contentView;
    }

    public View findView(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    /** The hosting activity received a new intent. */
    public void onNewIntent(Intent intent) {
    }

    /** Runs after the subclass has shown its content. */
    protected void afterContentShown() {
    }

    public void showToast(String message) {
        ToastUtils.show(message);
    }

    /** The "please wait" dialog over the page while a request runs. */
    public void showLoadingDialog() {
        if (getActivity() != null) LoadingHelper.showLoading(getActivity());
    }

    public void hideLoadingDialog() {
        if (getActivity() != null) LoadingHelper.dismissLoading(getActivity());
    }

    @Override
    public void onDestroy() {
        hideLoadingDialog();
        super.onDestroy();
    }
}
