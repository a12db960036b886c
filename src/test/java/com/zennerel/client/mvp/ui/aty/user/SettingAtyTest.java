/*
 * Each test starts from the tab screen with a saved user, the Mine tab selected and its name
 * loaded. The queue of started activities is then cleared, so later reads see only what the test
 * itself triggers. Screens are built by hand from the intents the app started, and results are fed
 * back with receiveResult. Assertions check both what the screens show and the backend's JSON
 * state.
 */
package com.zennerel.client.mvp.ui.aty.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zennerel.client.album.AlbumRefreshAty;
import com.zennerel.android.hz.R;
import com.zennerel.client.TestBackend;
import com.zennerel.client.mvp.ui.aty.tab.TabAty;
import com.zennerel.client.mvp.ui.aty.tab.UpdateAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.stubs.server.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A logged-in user's settings and user info, reached from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingAtyTest {

    private Application app;
    /**
     * Kept so tests can read and change the backend's state.
     */
    private StandInServer server;
    private TabAty tab;

    @Before
    public void setUp() {
        server = TestBackend.start();
        server.reset();
        app = RuntimeEnvironment.getApplication();
        UserPrefs.saveUser("1001", "13800000001", "", "小美", "123456");
        TabAty.start(app);
        // TabAty.start only records the intent on the application shadow; the tab screen is built
        // from that intent.
        tab = Robolectric.buildActivity(TabAty.class, shadowOf(app).getNextStartedActivity()).setup().get();
        tab.findViewById(R.id.tab_TvMine).performClick();
        // The Mine tab shows the user's name once its data has loaded, so this name is the sign
        // that setup is complete.
        TestBackend.idleUntil(() -> "小美".equals(mineName()));
        // Drops the intents started during setup so they are not taken by a test.
        shadowOf(app).clearNextStartedActivities();
    }

    private String mineName() {
        return ((TextView) tab.findViewById(R.id.mine_tvName)).getText().toString();
    }

    /** Taps the Mine menu entry with this title and builds the screen it starts. */
    private <T extends Activity> T openFromMine(String title, Class<T> type) {
        // Finds the view showing the title, then climbs its parents until one has a click
        // listener, because a menu entry's listener can sit on a container rather than on its
        // text.
        View item = find(tab.getWindow().getDecorView(), title);
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        // The entry was tapped inside the tab screen, so the started intent is read from that
        // screen's shadow.
        return Robolectric.buildActivity(type, shadowOf(tab).getNextStartedActivity()).setup().get();
    }

    /**
     * Depth-first search in child order that returns the first TextView whose text equals the
     * given string, or null if none does.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Unlike Screens.next, this reads the started intent from the given activity's own shadow.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aNewNicknameShowsOnMine() {
        tab.findViewById(R.id.mine_tvName).performClick();
        Intent intent = shadowOf(tab).getNextStartedActivity();
        UserInfoAty info = Robolectric.buildActivity(UserInfoAty.class, intent).setup().get();
        // Waits for the user info screen to load, which is shown by the parlor name appearing.
        TestBackend.idleUntil(() -> "西湖店".equals(((TextView) find(info.getWindow().getDecorView(), "西湖店")).getText().toString()));
        ((EditText) info.findViewById(R.id.user_info_EtName)).setText("小美美");
        // The save button is found by its string resource text rather than by an id.
        find(info.getWindow().getDecorView(), info.getString(R.string.user_info_save)).performClick();
        TestBackend.idleUntil(info::isFinishing);
        // Hands RESULT_OK back to the tab screen so the Mine tab shows the new name.
        shadowOf(tab).receiveResult(intent, Activity.RESULT_OK, null);
        assertEquals("小美美", mineName());
        // The first user record on the server holds the new name.
        assertEquals("小美美", server.state().getAsJsonArray("users").get(0).getAsJsonObject().get("user_name").getAsString());
    }

    @Test
    public void aPickedAvatarIsUploaded() throws Exception {
        // Writes a 40×40 PNG into the cache directory to act as the picked picture.
        File picture = new File(app.getCacheDir(), "me.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tab.findViewById(R.id.mine_IvHeader).performClick();
        Intent album = shadowOf(tab).getNextStartedActivity();
        assertEquals(AlbumRefreshAty.class.getName(), album.getComponent().getClassName());
        // The album's result carries the chosen paths as a string list under KEY_CHECKED_PATH.
        shadowOf(tab).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                AlbumRefreshAty.KEY_CHECKED_PATH, new ArrayList<>(Collections.singletonList(picture.getPath()))));
        TestBackend.idleUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stored image name ends with .jpg even though the picked file was a PNG.
        assertTrue(server.state().getAsJsonArray("users").get(0).getAsJsonObject().get("user_img").getAsString().endsWith(".jpg"));
    }

    @Test
    public void aNewerVersionOpensTheUpdateScreenAndTheSameSaysUpToDate() throws IOException {
        SettingAty settings = openFromMine("设置", SettingAty.class);
        settings.findViewById(R.id.setting_LlUpdate).performClick();
        // With the server's version unchanged, the check reports that the app is up to date.
        TestBackend.idleUntil(() -> "当前app已是最新版本，无需更新".equals(ShadowToast.getTextOfLatestToast()));
        // A versionCode of "2" on the server makes the next check treat the server's version as
        // newer.
        server.state().getAsJsonObject("version").addProperty("versionCode", "2");
        settings.findViewById(R.id.setting_LlUpdate).performClick();
        TestBackend.idleUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent update = shadowOf(settings).getNextStartedActivity();
        assertEquals(UpdateAty.class.getName(), update.getComponent().getClassName());
        // Its install file is there to download.
        assertEquals(200, ((HttpURLConnection) new URL(update.getStringExtra("upUrl")).openConnection()).getResponseCode());
    }

    @Test
    public void feedbackSentIsKeptAndAWrongOldPasswordShowsTheServersMessage() {
        SettingAty settings = openFromMine("设置", SettingAty.class);
        settings.findViewById(R.id.setting_TvFeedback).performClick();
        FeedbackAty feedback = next(settings, FeedbackAty.class);
        ((EditText) feedback.findViewById(R.id.feedback_EtContent)).setText("预约时间再多一些");
        feedback.findViewById(R.id.feedback_TvSubmit).performClick();
        TestBackend.idleUntil(feedback::isFinishing);
        // The first feedback entry on the server is the one just sent.
        JsonObject kept = server.state().getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals("1001", kept.get("user_id").getAsString());
        assertEquals("预约时间再多一些", kept.get("content").getAsString());

        settings.findViewById(R.id.setting_TvModifyPassword).performClick();
        ModifyPasswordAty modify = next(settings, ModifyPasswordAty.class);
        ((EditText) modify.findViewById(R.id.modify_password_EtOld)).setText("000000");
        ((EditText) modify.findViewById(R.id.modify_password_EtNew)).setText("abcdef");
        ((EditText) modify.findViewById(R.id.modify_password_EtNewAgain)).setText("abcdef");
        modify.findViewById(R.id.modify_password_TvSubmit).performClick();
        // The server rejects the old password "000000", and its message is shown while the screen
        // stays open.
        TestBackend.idleUntil(() -> "旧密码不对".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(modify.isFinishing());
    }

    @Test
    public void loggingOutShowsTheLoginEntryOnMine() {
        SettingAty settings = openFromMine("设置", SettingAty.class);
        settings.findViewById(R.id.setting_TvLogout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm_dialog_confirm).performClick();
        // Logging out shows the login entry on Mine and clears the saved user id.
        TestBackend.idleUntil(() -> tab.findViewById(R.id.mine_TvLogin).isShown());
        assertEquals("", UserPrefs.getUserId());
    }
}
