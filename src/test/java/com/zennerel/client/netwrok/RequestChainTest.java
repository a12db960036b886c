/*
 * Sends real requests through the wallet and recharge-record paths to TestBackend and records what
 * arrives at the far end. Two recorders sit at that end: a WalletView that appends each call to
 * shown, and a Recorder that appends each ResultCallback call. Each test picks its outcome by user
 * id (1001 succeeds, 9999 gets a server failure, 1002 gets an empty reply) or by stopping the
 * backend. It then waits until the recorded list shows the end of the request before comparing the
 * list as a string.
 */
package com.zennerel.client.netwrok;

import static org.junit.Assert.assertEquals;

import com.zennerel.client.TestBackend;
import com.zennerel.client.app.MddApp;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_RechRecordListEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_WalletEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IWalletEntity;
import com.zennerel.client.mvp.model.impl.RechRecordListApi;
import com.zennerel.client.mvp.model.impl.WalletModel;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.presenter.impl.WalletPresenter;
import com.zennerel.client.mvp.ui.view.WalletView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A request through the app's own chain (presenter, model, ApiRequests, RetrofitClient, OkHttp,
 * GsonConverter, ApiObserver) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MddApp.class)
public class RequestChainTest {

    /**
     * Both WalletView callbacks write here, so one list shows which callback fired and in what
     * order. JUnit makes a new instance for each test, so the list starts empty every time.
     */
    private final List<String> shown = new ArrayList<>();

    private final WalletView view = new WalletView() {
        @Override
        public void showWallet(IWalletEntity data) {
            // Records the balance and the pay-password flag joined by a space, e.g. "¥268.50 true"
            // for user 1001.
            shown.add(data.getBalance() + " " + data.isSetPayPsw());
        }

        @Override
        public void showWalletError(String msg) {
            shown.add("error " + msg);
        }
    };

    /** Writes down each callback it gets, in order. */
    private static class Recorder<T> extends ResultCallback<T> {
        /**
         * Success and complete record only their name. Empty, failure and error add the code and
         * message, and finish adds the code, so one list comparison checks both the route and the
         * order.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void onSuccess(T t) {
            calls.add("success");
        }

        @Override
        public void onEmpty(int code, String msg, Object data) {
            calls.add("empty " + code + " " + msg);
        }

        @Override
        public void onFailure(int code, String msg, Object data) {
            calls.add("failure " + code + " " + msg);
        }

        @Override
        public void onError(int code, String msg, Object data) {
            calls.add("error " + code + " " + msg);
        }

        @Override
        public void onFinish(int code, String msg, Object data) {
            calls.add("finish " + code);
        }

        @Override
        public void onComplete() {
            calls.add("complete");
        }
    }

    @Before
    public void startBackend() {
        // Every test needs the backend running. The stopped-server test stops it itself and
        // restarts it in its finally block.
        TestBackend.start();
    }

    @Test
    public void walletReachesTheViewWithTheSeededBalance() {
        new WalletPresenter(view).loadWallet("1001");
        // The view is called back asynchronously, so the assertion waits until the first entry has
        // arrived.
        TestBackend.idleUntil(() -> !shown.isEmpty());
        assertEquals("[¥268.50 true]", shown.toString());
    }

    @Test
    public void serverFailureCodeReachesTheViewWithTheServerMessage() {
        new WalletPresenter(view).loadWallet("9999");
        TestBackend.idleUntil(() -> !shown.isEmpty());
        // For user 9999 the backend answers with a failure code, and the server's message reaches
        // showWalletError unchanged.
        assertEquals("[error 登录超时]", shown.toString());
    }

    @Test
    public void emptyReplyGoesToOnEmptyThenFinishes() {
        Recorder<BaseEntity<List<Net_RechRecordListEntity>>> cb = new Recorder<>();
        new RechRecordListApi().loadRechargeRecords("1002", 0, cb);
        // Waiting for "complete", the last callback, ensures the whole sequence is recorded before
        // the comparison.
        TestBackend.idleUntil(() -> cb.calls.contains("complete"));
        // An empty reply goes to onEmpty with code 1003 and no onSuccess, then onFinish with the
        // same code, then onComplete.
        assertEquals("[empty 1003 返回内容为空, finish 1003, complete]", cb.calls.toString());
    }

    @Test
    public void stoppedServerGivesOnErrorWithTheNoNetworkCode() {
        // The expected code -10020 and message "暂无网络" are the ones ErrorHandlerTest expects for a
        // SocketTimeoutException.
        TestBackend.stop();
        try {
            Recorder<BaseEntity<Net_WalletEntity>> cb = new Recorder<>();
            new WalletModel().getWallet("1001", cb);
            TestBackend.idleUntil(() -> cb.calls.contains("complete"));
            assertEquals("[error -10020 暂无网络, finish -10020, complete]", cb.calls.toString());
        } finally {
            // The restart sits in finally so that a failed assertion still leaves the backend up
            // for later tests.
            TestBackend.start();
        }
    }

    @Test
    public void replyFinishesWithItsCode() {
        Recorder<BaseEntity<List<Net_RechRecordListEntity>>> cb = new Recorder<>();
        new RechRecordListApi().loadRechargeRecords("1001", 0, cb);
        TestBackend.idleUntil(() -> cb.calls.contains("complete"));
        // A successful reply also ends with onFinish carrying the reply's code, 1000, followed by
        // onComplete.
        assertEquals("[success, finish 1000, complete]", cb.calls.toString());
    }
}
