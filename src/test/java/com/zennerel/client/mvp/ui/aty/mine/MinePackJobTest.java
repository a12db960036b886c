/*
 * A Robolectric test that books a service from a package and checks the four pages of My Packages
 * against TestBackend. Pickers are opened for a result. tapUntilClosed builds the picker from the
 * caller's pending request and taps rows until the picker finishes or starts its own picker.
 * answer then takes that request off the queue and delivers the picker's result code and intent
 * back. The beautician picker starts the date picker, so the date answer goes to the beautician
 * picker before the beautician answer goes to the form. Mid-test, the backend's state is edited to
 * mark a service used up, and that page is then refreshed.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zennerel.client.Screens.fromMine;
import static com.zennerel.client.Screens.next;
import static com.zennerel.client.Screens.text;
import static com.zennerel.client.Screens.texts;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.TestBackend;
import com.zennerel.client.mvp.ui.aty.OrderPaySuccessAty;
import com.zennerel.client.mvp.ui.aty.reservation.BeauticianChoseAty;
import com.zennerel.client.mvp.ui.aty.reservation.BeautyParlorChoseAty;
import com.zennerel.client.mvp.ui.aty.reservation.DateChoseAty;
import com.zennerel.client.mvp.ui.aty.reservation.ReservationFormAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The packages job: my packages with the services left, booking one from them, the use records. */
@RunWith(RobolectricTestRunner.class)
public class MinePackJobTest {

    /**
     * The test reads the pay-success start from the application's queue.
     */
    private Application app;

    @Before
    public void setUp() {
        // Reset so the package starts with two uses left, as the first checks expect.
        TestBackend.start().reset();
        app = RuntimeEnvironment.getApplication();
        UserPrefs.saveUser("1001", "13800000001", "", "小美", "123456");
    }

    /** The list of the pager's page, laid out once it holds more than `position` rows. */
    private static View row(View page, int position) {
        RecyclerView rows = page.findViewById(R.id.list_refresh_RvData);
        // Waits on the adapter's data rather than on children, since rows exist only after the
        // layout below.
        TestBackend.idleUntil(() -> ((BaseQuickAdapter) rows.getAdapter()).getData().size() > position);
        // measure(0, 0) passes UNSPECIFIED specs, then layout gives a 1080×1920 box so that rows
        // get bound.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows.getChildAt(position);
    }

    /** Opens the picker the caller started and taps its rows in turn until it closes (or opens the next picker). */
    private <T extends Activity> T tapUntilClosed(Activity caller, Class<T> type, int listId) {
        // peek leaves the request queued; answer takes it off later.
        Intent request = shadowOf(caller).peekNextStartedActivityForResult().intent;
        assertEquals(type.getName(), request.getComponent().getClassName());
        T picker = Robolectric.buildActivity(type, request).setup().get();
        RecyclerView rows = picker.findViewById(listId);
        TestBackend.idleUntil(() -> ((BaseQuickAdapter) rows.getAdapter()).getData().size() > 0);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // Taps continue while the next request seen from the picker is still the one it was built
        // from. A new request, such as the date picker, or the picker finishing stops the loop.
        for (int i = 0; i < rows.getChildCount() && !picker.isFinishing()
                && shadowOf(picker).peekNextStartedActivityForResult().intent == request; i++) {
            rows.getChildAt(i).performClick();
        }
        return picker;
    }

    /** Hands the closed picker's result back to the screen that opened it. */
    private static void answer(Activity caller, Activity picker) {
        // Takes the request off the queue, so the next peek sees the request after it.
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void bookingFromAPackageLowersWhatIsLeftAndAddsARecord() {
        // fromMine opens the named Mine entry.
        fromMine("我的套餐");
        MinePackListAty packs = next(MinePackListAty.class);
        ViewPager pages = packs.findViewById(R.id.tab_pager_Vp);
        // Pages are read as 0 online packages, 1 store packages, 2 used packages and 3 use
        // records.
        View online = pages.getChildAt(0);
        View pack = row(online, 0);
        assertEquals("深层补水护理", text(pack, R.id.online_tvSername));
        assertEquals("可用次数: 2", text(pack, R.id.online_seriveUse));
        View store = row(pages.getChildAt(1), 0);
        assertEquals("店内补水护理", text(store, R.id.offline_tvPackName));
        assertEquals("7", text(store, R.id.offline_tvUse));
        assertTrue(texts(packs).contains("可用次数"));

        // The service is checked before reserve, which books the checked services.
        pack.findViewById(R.id.check_box).performClick();
        online.findViewById(R.id.pack_list_TvReserve).performClick();
        Intent booking = shadowOf(packs).getNextStartedActivityForResult().intent;
        ReservationFormAty form = Robolectric.buildActivity(ReservationFormAty.class, booking).setup().get();
        form.findViewById(R.id.reservation_form_LLBeautySalon).performClick();
        // The parlor picker closes on a tap, and its result goes straight to the form.
        answer(form, tapUntilClosed(form, BeautyParlorChoseAty.class, R.id.list_refresh_RvData));
        form.findViewById(R.id.reservation_form_LlBeautician).performClick();
        // A tap here opens the date picker. The date answer goes back to the beautician picker,
        // which then closes, and only after that is its own answer given to the form.
        Activity beauticians = tapUntilClosed(form, BeauticianChoseAty.class, R.id.list_refresh_RvData);
        answer(beauticians, tapUntilClosed(beauticians, DateChoseAty.class, R.id.date_chose_GlTime));
        answer(form, beauticians);
        form.findViewById(R.id.reservation_form_BtnSubmit).performClick();
        // Submitting books from the package: the form finishes and starts the pay-success screen.
        TestBackend.idleUntil(form::isFinishing);

        assertEquals(OrderPaySuccessAty.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Back on my packages: the list is read again, and the records show the booking once pulled down.
        shadowOf(packs).receiveResult(booking, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        // With the form's result handed back, the list is read again and the uses left drop from 2
        // to 1.
        TestBackend.idleUntil(() -> text(row(online, 0), R.id.online_seriveUse).equals("可用次数: 1"));
        // Page 3 holds the use records.
        View records = pages.getChildAt(3);
        ((SmartRefreshLayout) records.findViewById(R.id.list_refresh_SrlMain)).autoRefresh();
        // Waits for exactly two records after the pull-down.
        TestBackend.idleUntil(() -> ((BaseQuickAdapter) ((RecyclerView) records.findViewById(R.id.list_refresh_RvData)).getAdapter()).getData().size() == 2);
        View record = row(records, 0);
        assertEquals("服务技师   李娜", text(record, R.id.item_record_TvBtName));
        assertEquals("深层补水护理", text(record, R.id.record_TvServiceName));

        // Used up, a service is listed under the used packages, its package's name over its own.
        TestBackend.start().state().getAsJsonArray("packages").get(0).getAsJsonObject().addProperty("serviceRemain", "0");
        // Page 2 lists used-up packages; it is refreshed so it picks up the edited state.
        View used = pages.getChildAt(2);
        ((SmartRefreshLayout) used.findViewById(R.id.list_refresh_SrlMain)).autoRefresh();
        // row waits until the refreshed used list holds a row.
        View usedUp = row(used, 0);
        assertEquals("焕颜美白套餐", text(usedUp, R.id.tv_pack_name));
        assertEquals("深层补水护理", text(usedUp, R.id.tv_titile));
    }
}
