/*
 * Adds the fragments a plain FragmentFactory returns into a bare AppCompatActivity, then waits for
 * text that TestBackend serves. setUp resets the backend, logs out and stores the city before
 * building the activity, so each fragment loads from that state.
 */
package com.zennerel.client.mvp.ui;

import static org.junit.Assert.assertTrue;
import static com.zennerel.client.Screens.texts;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.zennerel.client.TestBackend;
import com.zennerel.client.mvp.ui.user.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A host that uses FragmentFactory itself gets the default home and mine tabs, with their data. */
@RunWith(RobolectricTestRunner.class)
public class FragmentFactoryTest {

    private AppCompatActivity host;

    @Before
    public void setUp() {
        // Reset before every test, so all tests start from the same backend state.
        TestBackend.start().reset();
        UserPrefs.clearUser();
        UserPrefs.saveCityName("杭州");
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void theDefaultHomeAsksForTheCitysPage() {
        show(new FragmentFactory().getHomeFrag());
        // The second text is asserted only after the first has arrived from the city's page, so
        // both come from the loaded data.
        TestBackend.idleUntil(() -> texts(host).contains("深层补水护理"));
        assertTrue(texts(host).contains("头皮养护"));
    }

    @Test
    public void theDefaultMineShowsTheLoggedInUser() {
        // The user is saved before the fragment is added, so the mine fragment finds it when it
        // loads.
        UserPrefs.saveUser("1001", "13800000001", "", "小美", "123456");
        show(new FragmentFactory().getMineFrag());
        TestBackend.idleUntil(() -> texts(host).contains("小美"));
        assertTrue(texts(host).contains("13800000001"));
    }

    private void show(Fragment fragment) {
        // commitNow adds the fragment into the activity's content view at once, so its views exist
        // before the wait starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }
}
