/*
 * Sends the trimmed feedback text with the stored user id through FeedbackPresenter2, and closes
 * when the presenter calls hideProgress. Messages from the presenter are shown as toasts.
 */
package com.zennerel.client.mvp.ui.aty.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.mvp.contract.VoteView;
import com.zennerel.client.mvp.presenter.impl.FeedbackPresenter2;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.ProgressView;

/**
 * 意见反馈: the user's text goes to User/postUserFeedback; sent, the page closes.
 */
public class FeedbackAty extends BaseTitleAty implements ProgressView {
    private EditText mEtContent;
    private VoteView presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_feedback, getString(R.string.feedback_title));
        mEtContent = findViewById(R.id.feedback_EtContent);
        presenter = new FeedbackPresenter2(this);
        findViewById(R.id.feedback_TvSubmit).setOnClickListener(this::submit);
    }

    private void submit(View v) {
        // The text is trimmed first, so whitespace-only input counts as empty and is refused here
        // without a request.
        String content = mEtContent.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            showToast(getString(R.string.feedback_empty));
            return;
        }
        presenter.castVote(UserPrefs.getUserId(), content);
    }

    @Override
    public void showMessage(String msg) {
        // Empty messages are dropped; the page stays open with the typed text, so it can be sent
        // again.
        if (!StringUtils.isEmpty(msg)) showToast(msg);
    }

    /** Sent. */
    @Override
    public void hideProgress() {
        // hideProgress is the success signal, so the page closes and the typed text goes with it.
        finish();
    }
}
