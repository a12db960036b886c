/*
 * Starts an update check through UpdatePresenter, which reports to the given UpdateView, and opens
 * the matching update screen for an entity the caller passes back to launch.
 */
package com.zennerel.client.mvp.ui.countdown;

import android.app.Activity;

import com.zennerel.client.bean.UIEntity.interfaces.IUpdataEntity;
import com.zennerel.client.mvp.presenter.impl.UpdatePresenter;
import com.zennerel.client.mvp.ui.aty.WebAty;
import com.zennerel.client.mvp.ui.aty.tab.UpdateAty;
import com.zennerel.client.mvp.ui.view.UpdateView;

//升级启动工具类
public class UpdateLauncher {
    private Activity activity;
    private UpdatePresenter presenter;

    /**
     * With a null argument, presenter and activity stay null and checkUpdate() does nothing.
     */
    public UpdateLauncher(Activity activity, UpdateView view) {
        if (activity == null || view == null) {
            return;
        }
        this.activity = activity;
        presenter = new UpdatePresenter(view);
    }

    public void checkUpdate() {
        if (presenter != null) {
            presenter.loadUpdate();
        }
    }

    public void launch(IUpdataEntity entity) {
        if (entity == null) return;
        // H5 updates open a web page at getH5Url; otherwise the in-app update screen gets the
        // download URL and the update text. activity stays null if the constructor returned early.
        if (entity.isH5()) {
            WebAty.openForUpdate(activity, entity.getH5Url(), entity.isForce(), entity.getUpUrl(), entity.getVersion());
        } else {
            UpdateAty.openForUpdate(activity, entity.getUpUrl(), entity.isForce(), entity.getVersion(), entity.getUpContent());
        }
    }
}
