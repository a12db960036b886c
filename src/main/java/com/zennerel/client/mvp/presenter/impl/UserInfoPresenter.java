/*
 * Loads and updates the current user's info through UserModel for a MineView. clearSession, a
 * SessionView method, fetches the user and shows it with showMine. saveSession passes its two
 * arguments to updateUserInfo and calls hideMine on success. Failure code 2007 is special: a user
 * object is parsed with Gson from the "data" member of errorData and shown through showMineExtra.
 * If parsing throws, or for any other code, the view gets a notice built as "message(code)".
 */
package com.zennerel.client.mvp.presenter.impl;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_UserEntity;
import com.zennerel.client.mvp.api.UserApi;
import com.zennerel.client.mvp.model.impl.UserModel;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.contract.SessionView;
import com.zennerel.client.mvp.ui.view.MineView;

import java.util.Locale;

public class UserInfoPresenter implements SessionView {

    private final MineView view;
    private final UserApi model;

    public UserInfoPresenter(MineView view) {
        this.view = view;
        this.model = new UserModel();
    }

    @Override
    public void clearSession() {
        model.loadUserInfo(new ResultCallback<BaseEntity<Net_UserEntity>>() {
            @Override
            public void onSuccess(BaseEntity<Net_UserEntity> netEntity) {
                // A null response is guarded as well as a null view. getData() itself may still be
                // null and is passed on as it is.
                if (view != null && netEntity != null) {
                    view.showMine(netEntity.getData());
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg, Object errorData) {
                super.onError(errorCode, errorMsg, errorData);
                if (view != null) {
                    // onError shows only the message, whereas onFailure below appends the code.
                    view.showError(errorMsg);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, Object errorData) {
                super.onFailure(errorCode, errorMsg, errorData);
                if (view != null) {
                    if (errorCode == 2007) {
                        try {
                            // errorData.toString() must be a JSON object text. A null errorData, a
                            // non-object or bad JSON throws and falls to the catch. A missing
                            // "data" member gives a null element, and Gson then returns null,
                            // which is handed to showMineExtra.
                            JsonElement element = new JsonParser().parse(errorData.toString()).getAsJsonObject().get("data");
                            view.showMineExtra(new GsonBuilder().serializeNulls().create().fromJson(element, Net_UserEntity.class));
                        } catch (Exception e) {
                            // This is the same notice the other codes get. For example, message
                            // "x" with code 2007 becomes "x(2007)".
                            view.showNotice(String.format(Locale.CHINA, "%s(%d)", errorMsg, errorCode));
                        }
                    } else {
                        view.showNotice(String.format(Locale.CHINA, "%s(%d)", errorMsg, errorCode));
                    }
                }
            }
        });
    }

    @Override
    public void saveSession(String sessionId, String sessionKey) {
        // Only success and failure reach the view. onError is not overridden, so those errors are
        // left to the base ResultCallback.
        model.updateUserInfo(sessionId, sessionKey, new ResultCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity netEntity) {
                if (view != null) {
                    view.hideMine();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, Object errorData) {
                super.onFailure(errorCode, errorMsg, errorData);
                if (view != null) {
                    view.showMessage(errorMsg);
                }
            }

            @Override
            public void onFinish(int status, String statusMsg, Object netResult) {
                super.onFinish(status, statusMsg, netResult);
            }
        });
    }

}
