/*
 * Loads the help questions through HelpCentrePresenter and inflates one row per question into a
 * LinearLayout. Tapping a row's title shows or hides that row's answer. The loading dialog shown
 * in onCreate is closed by showHelpCentre, showMessage or showError.
 */
package com.zennerel.client.mvp.ui.aty.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.HelpCentreEntity;
import com.zennerel.client.mvp.presenter.impl.HelpCentrePresenter;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.view.HelpCentreView;

/**
 * 帮助中心: the questions (Sysarticle/helpCenter); a tap on one shows or hides its answer.
 */
public class HelpCentreAty extends BaseTitleAty implements HelpCentreView {
    private LinearLayout mLlList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_help_centre, getString(R.string.help_title));
        mLlList = findViewById(R.id.help_LlList);
        showLoadingDialog();
        new HelpCentrePresenter(this).loadHelpCentre();
    }

    @Override
    public void showHelpCentre(HelpCentreEntity data) {
        hideLoadingDialog();
        // Cleared first, so a repeated delivery replaces the list instead of appending duplicate
        // rows.
        mLlList.removeAllViews();
        // A null list leaves the page empty and shows no message.
        if (data.getList() == null) return;
        LayoutInflater inflater = LayoutInflater.from(this);
        for (HelpCentreEntity.QuestionBean question : data.getList()) {
            // attachToRoot is false, so the row gets the parent's layout params but is only added
            // by the addView call below.
            View item = inflater.inflate(R.layout.item_help_question, mLlList, false);
            TextView title = item.findViewById(R.id.help_question_TvTitle);
            // Captured separately in each pass, so each title toggles only the answer in its own
            // row.
            final TextView answer = item.findViewById(R.id.help_question_TvContent);
            title.setText(question.getTitle());
            answer.setText(question.getContent());
            // Flips between VISIBLE and GONE; the starting state comes from the item layout.
            title.setOnClickListener(v -> answer.setVisibility(answer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
            mLlList.addView(item);
        }
    }

    @Override
    public void showMessage(String msg) {
        hideLoadingDialog();
        if (!StringUtils.isEmpty(msg)) showToast(msg);
    }

    @Override
    public void showError(String msg) {
        // An empty error falls back to the generic network-error string.
        showMessage(StringUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
    }
}
