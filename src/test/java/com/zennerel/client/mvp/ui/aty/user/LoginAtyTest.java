/*
 * Drives the login, registration and password-reset screens under Robolectric against a test
 * server whose JSON state the tests read back. Each test reaches the login screen through openMine
 * and login, fills fields with type, clicks, and waits with TestBackend.idleUntil before asserting
 * on stored user prefs, toasts or server state. The SMS codes the server issues are read from its
 * smsCodes object through code, so tests never guess a code.
 */
package com.zennerel.client.mvp.ui.aty.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zennerel.client.Screens.texts;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.zennerel.android.hz.R;
import com.zennerel.client.TestBackend;
import com.zennerel.client.mvp.ui.aty.tab.TabAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.stubs.server.StandInServer;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Logging in from the Mine tab, a wrong password, and registering a new phone. */
@RunWith(RobolectricTestRunner.class)
public class LoginAtyTest {

    private Application app;
    private StandInServer server;

    @Before
    public void setUp() {
        // Starting and then resetting the server, and clearing the stored user, gives every test
        // the same server data and a logged-out app.
        server = TestBackend.start();
        server.reset();
        app = RuntimeEnvironment.getApplication();
        UserPrefs.clearUser();
    }

    /** The Mine tab of the tab screen, its login entry tapped: the login screen it opens. */
    private TabAty openMine() {
        TabAty.start(app);
        // The intent TabAty.start queued on the application is taken back and used to build the
        // activity, and setup runs it through its lifecycle so its views exist.
        TabAty tab = Robolectric.buildActivity(TabAty.class, shadowOf(app).getNextStartedActivity()).setup().get();
        tab.findViewById(R.id.tab_TvMine).performClick();
        // The wait ends once the Mine tab shows its login entry, which login relies on clicking.
        TestBackend.idleUntil(() -> tab.findViewById(R.id.mine_TvLogin) != null && tab.findViewById(R.id.mine_TvLogin).isShown());
        // Drops the start intents queued so far, so the next lookup in login returns only the
        // intent the login click starts.
        shadowOf(app).clearNextStartedActivities();
        return tab;
    }

    private LoginAty login(TabAty tab) {
        tab.findViewById(R.id.mine_TvLogin).performClick();
        // The click does not create the activity; the test builds LoginAty itself from the intent
        // the click queued.
        Intent intent = shadowOf(tab).getNextStartedActivity();
        return Robolectric.buildActivity(LoginAty.class, intent).setup().get();
    }

    private static void type(Activity aty, int id, String text) {
        ((EditText) aty.findViewById(id)).setText(text);
    }

    @Test
    public void loggingInShowsTheUserOnMine() {
        TabAty tab = openMine();
        LoginAty login = login(tab);
        type(login, R.id.login_EtPhone, "13800000001");
        type(login, R.id.login_EtPassword, "123456");
        login.findViewById(R.id.login_TvLogin).performClick();
        // Finishing the login screen is the sign that the login request succeeded.
        TestBackend.idleUntil(login::isFinishing);
        assertEquals("1001", UserPrefs.getUserId());
        // Only the password's MD5 is kept, the form the requests' userMD5Password header carries.
        assertEquals("e14fcd72fc01736928c70c08a0328de5", UserPrefs.getPassword());
        TextView name = tab.findViewById(R.id.mine_tvName);
        // The name arrives after the login screen closes, so it is awaited rather than read at
        // once.
        TestBackend.idleUntil(() -> "小美".equals(name.getText().toString()));
        assertTrue(texts(tab).containsAll(Arrays.asList("钱包余额", "优惠券", "套餐")));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        LoginAty login = login(openMine());
        type(login, R.id.login_EtPhone, "13800000001");
        type(login, R.id.login_EtPassword, "654321");
        login.findViewById(R.id.login_TvLogin).performClick();
        TestBackend.idleUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected password leaves the login screen open.
        assertTrue(!login.isFinishing());
    }

    @Test
    public void aNewPhoneRegistersWithItsCodeAndLogsIn() {
        LoginAty login = login(openMine());
        login.findViewById(R.id.login_TvRegister).performClick();
        RegisterAty register = Robolectric.buildActivity(RegisterAty.class, shadowOf(login).getNextStartedActivity()).setup().get();
        type(register, R.id.register_EtPhone, "13900000009");
        register.findViewById(R.id.register_BtnGetCode).performClick();
        // The key is the phone, a slash and the purpose, and it appears once the server has stored
        // a code for it.
        TestBackend.idleUntil(() -> server.state().getAsJsonObject("smsCodes").has("13900000009/mobileReg"));
        // Picks a code that cannot match the stored one: a stored code of "000000" gets "111111",
        // and any other, such as "483920", gets "000000", so the first submit must fail.
        type(register, R.id.register_EtCode, "000000".equals(code()) ? "111111" : "000000");
        type(register, R.id.register_EtPassword, "abc123");
        type(register, R.id.register_EtPasswordAgain, "abc123");
        register.findViewById(R.id.register_TvSubmit).performClick();
        TestBackend.idleUntil(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The retry uses the stored code, so this submit succeeds and closes the screen.
        type(register, R.id.register_EtCode, code());
        register.findViewById(R.id.register_TvSubmit).performClick();
        TestBackend.idleUntil(register::isFinishing);
        // Clearing the user makes the Mine tab offer the login entry again, so the new account is
        // proven by a full login with its password.
        UserPrefs.clearUser();
        login = login(openMine());
        type(login, R.id.login_EtPhone, "13900000009");
        type(login, R.id.login_EtPassword, "abc123");
        login.findViewById(R.id.login_TvLogin).performClick();
        TestBackend.idleUntil(login::isFinishing);
        assertEquals("13900000009", UserPrefs.getPhone());
    }

    @Test
    public void aRegisteredPhoneGetsNoCodeAndIsToldWhy() {
        LoginAty login = login(openMine());
        login.findViewById(R.id.login_TvRegister).performClick();
        RegisterAty register = Robolectric.buildActivity(RegisterAty.class, shadowOf(login).getNextStartedActivity()).setup().get();
        type(register, R.id.register_EtPhone, "13800000001");
        register.findViewById(R.id.register_BtnGetCode).performClick();
        // Waits for any toast and only then checks its text, so a wrong message fails the
        // assertion instead of timing out.
        TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("手机号已注册过", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aForgottenPasswordIsResetAndTheUserLogsInWithACode() {
        LoginAty login = login(openMine());
        type(login, R.id.login_EtPhone, "13800000001");
        login.findViewById(R.id.login_TvForget).performClick();
        ResetPasswordAty reset = Robolectric.buildActivity(ResetPasswordAty.class, shadowOf(login).getNextStartedActivity()).setup().get();
        reset.findViewById(R.id.reset_BtnGetCode).performClick();
        // code returns null until the server has stored a code, so this waits for the code request
        // to finish.
        TestBackend.idleUntil(() -> code("13800000001/forgetPw") != null);
        type(reset, R.id.reset_EtCode, code("13800000001/forgetPw"));
        type(reset, R.id.reset_EtPassword, "qwe789");
        type(reset, R.id.reset_EtPasswordAgain, "qwe789");
        reset.findViewById(R.id.reset_TvSubmit).performClick();
        TestBackend.idleUntil(reset::isFinishing);
        // The check reads the first entry of the server's users array, the account with this
        // phone, and expects the new password there as typed.
        assertEquals("qwe789", server.state().getAsJsonArray("users").get(0).getAsJsonObject().get("user_psw").getAsString());

        // Switching to code login means this attempt uses an SMS code stored under the login
        // purpose instead of a password.
        login.findViewById(R.id.login_TvSwitch).performClick();
        login.findViewById(R.id.login_BtnGetCode).performClick();
        TestBackend.idleUntil(() -> code("13800000001/login") != null);
        type(login, R.id.login_EtCode, code("13800000001/login"));
        login.findViewById(R.id.login_TvLogin).performClick();
        TestBackend.idleUntil(login::isFinishing);
        assertEquals("1001", UserPrefs.getUserId());
    }

    private String code() {
        return code("13900000009/mobileReg");
    }

    /**
     * Returns the code stored under a phone/purpose key, such as "13800000001/login", or null
     * while none is stored.
     */
    private String code(String key) {
        JsonElement code = server.state().getAsJsonObject("smsCodes").get(key);
        return code == null ? null : code.getAsString();
    }
}
