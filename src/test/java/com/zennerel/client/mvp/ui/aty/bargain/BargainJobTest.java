package com.zennerel.client.mvp.ui.aty.bargain;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.client.TestBackend;
import com.zennerel.client.mvp.ui.aty.WebAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The bargain job: start one from its activity's page, find it in "my bargains", open it. */
@RunWith(RobolectricTestRunner.class)
public class BargainJobTest {

    private Application app;
    /** The screen the user comes from (home, "mine"): screens are started from an activity. */
    private Activity from;

    @Before
    public void setUp() {
        TestBackend.start().reset();
        app = RuntimeEnvironment.getApplication();
        UserPrefs.saveUser("1001", "13800000001", "", "小美", "123456");
        from = Robolectric.setupActivity(Activity.class);
    }

    private <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void startBargainThenFindItInMyBargains() {
        BargainServiceDetailAty.start(from, "5001");
        BargainServiceDetailAty detail = next(BargainServiceDetailAty.class);
        TextView name = detail.findViewById(R.id.tv_ser_name);
        TestBackend.idleUntil(() -> name.getText().length() > 0);
        assertEquals("128.00", ((TextView) detail.findViewById(R.id.tv_ser_amount)).getText().toString());

        detail.findViewById(R.id.tv_confirm).performClick();
        TestBackend.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        next(WebAty.class);
        // The page still holds the detail read before the bargain began: a second start is refused.
        detail.findViewById(R.id.tv_confirm).performClick();
        TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("每人只能砍价一次", ShadowToast.getTextOfLatestToast());

        BargainOrderListAty.start(from);
        BargainOrderListAty list = next(BargainOrderListAty.class);
        RecyclerView rows = list.findViewById(R.id.list_refresh_RvData);
        TestBackend.idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals("深层补水护理（砍价）",
                ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        rows.getChildAt(0).performClick();
        BargainOrderDetailAty order = next(BargainOrderDetailAty.class);
        TextView status = order.findViewById(R.id.tv_order_status);
        TestBackend.idleUntil(() -> status.getText().length() > 0);
        assertEquals("砍价中", status.getText().toString());
    }
}
