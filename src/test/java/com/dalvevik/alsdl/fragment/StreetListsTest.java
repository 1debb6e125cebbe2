/*
 * Drives the street-view list tabs of MainActivity (domestic, global and VR) against the server
 * from AppTestSupport.startServer. tab switches the bottom menu, waits for the tagged fragment's
 * view, then waits for its RecyclerView to hold a given number of items. until, count and item
 * read that same list. pull triggers a SmartRefreshLayout refresh or load-more with two-second
 * looper advances around it. Tests check list sizes per tab and per search, which item opens which
 * web screen or the VipDialog, and how paging reacts to more data, no data, failed responses and
 * repeated empty searches.
 */
package com.dalvevik.alsdl.fragment;

import static com.dalvevik.alsdl.AppTestSupport.idle;
import static com.dalvevik.alsdl.AppTestSupport.idleUntil;
import static com.dalvevik.alsdl.AppTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvevik.alsdl.AppTestSupport;
import com.dalvevik.alsdl.R;
import com.dalvevik.alsdl.activity.MainActivity;
import com.dalvevik.alsdl.event.StreetMessageEvent;
import com.dalvevik.alsdl.login.VipDialog;
import com.dalvevik.alsdl.ui.street.BaiduStreetActivity;
import com.dalvevik.alsdl.ui.street.GoogleStreetActivity;
import com.dalvevik.alsdl.ui.vr.VRWebActivity;
import com.dalvevik.alsdl.util.Constant;
import com.dalvevik.http.DataResponse;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class StreetListsTest {
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void tearDown() {
        // A dialog left open by a test is closed before the activity is destroyed.
        if (ShadowDialog.getLatestDialog() != null)
            ShadowDialog.getLatestDialog().dismiss();
        controller.pause().stop().destroy();
    }

    /**
     * Waits first for the fragment to exist with a view, since it is added after the click, and
     * then for its list to reach n items.
     */
    private Fragment tab(int menu, String tag, int n) {
        controller.get().findViewById(menu).performClick();
        FragmentManager fm = controller.get().getSupportFragmentManager();
        idleUntil(() -> fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).getView() != null);
        Fragment f = fm.findFragmentByTag(tag);
        until(f, n);
        return f;
    }

    private static void until(Fragment f, int n) {
        idleUntil(() -> count(f) == n);
    }

    private static void untilToast(String text) {
        idleUntil(() -> text.equals(toast()));
    }

    /**
     * Counts adapter items, which include rows not laid out on screen.
     */
    private static int count(Fragment f) {
        return ((RecyclerView) f.getView().findViewById(R.id.recyclerview)).getAdapter().getItemCount();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position with no bound holder, so
     * callers pass only positions already laid out.
     */
    private static View item(Fragment f, int position) {
        return ((RecyclerView) f.getView().findViewById(R.id.recyclerview)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void pull(Fragment f, boolean refresh) {
        SmartRefreshLayout layout = f.getView().findViewById(R.id.refresh_layout);
        // The first advance lets any earlier refresh or load settle so the trigger below is
        // accepted. autoRefresh and autoLoadMore return false when they start nothing, which the
        // assert catches.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(refresh ? layout.autoRefresh() : layout.autoLoadMore());
        // The second advance lets the triggered refresh or load run and its request go out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static void search(Fragment f, String keyword) {
        ((TextView) f.getView().findViewById(R.id.et_search)).setText(keyword);
        f.getView().findViewById(R.id.btn_search).performClick();
    }

    private void assertOpens(Class<? extends Activity> type, String title, String url) {
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        assertEquals(title, ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        WebView web = screen.findViewById(R.id.webView);
        // Each web screen must enable JavaScript and load the expected URL.
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    private static void assertVipDialogOnly(Fragment f, int position) {
        item(f, position).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipDialog && ShadowDialog.getLatestDialog().isShowing());
        // A locked item opens only the dialog; no activity is started.
        assertNull(shadowOf(f.getActivity()).getNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();
    }

    @Test
    public void domesticAndGlobalTabsListOnlyTheirRegion() {
        Fragment global = tab(R.id.menu3, "VistaFragment2", 5);
        assertEquals("全球景色", ((TextView) global.getView().findViewById(R.id.tv_title)).getText().toString());
        Fragment domestic = tab(R.id.menu2, "VistaFragment1", 20);
        assertEquals("国内景色", ((TextView) domestic.getView().findViewById(R.id.tv_title)).getText().toString());
        // Loading the domestic tab leaves the global list at 5, and searching the global tab
        // leaves domestic at 20, so each tab keeps its own data.
        assertEquals(5, count(global));
        search(global, "富士");
        until(global, 1);
        assertEquals(20, count(domestic));
        // The clear icon empties the search box.
        global.getView().findViewById(R.id.iv_clear).performClick();
        assertEquals("", ((TextView) global.getView().findViewById(R.id.et_search)).getText().toString());
    }

    @Test
    public void itemOpensItsStreetViewOrTheVipDialog() {
        Fragment domestic = tab(R.id.menu2, "VistaFragment1", 20);
        // Position 3 carries the VIP badge and position 0 does not; clicking them opens the
        // VipDialog and the street view respectively.
        assertEquals(View.VISIBLE, item(domestic, 3).findViewById(R.id.tv_vip).getVisibility());
        assertEquals(View.GONE, item(domestic, 0).findViewById(R.id.tv_vip).getVisibility());
        item(domestic, 0).performClick();
        assertOpens(BaiduStreetActivity.class, "天安门广场", "https://pano.example.com/baidu?id=1");
        assertVipDialogOnly(domestic, 3);
        Fragment global = tab(R.id.menu3, "VistaFragment2", 5);
        item(global, 0).performClick();
        // Global items open GoogleStreetActivity at the URL that Constant.getGoogleStreetUrl
        // builds from the item's coordinates and pano id.
        assertOpens(GoogleStreetActivity.class, "埃菲尔铁塔", Constant.getGoogleStreetUrl(48.8584, 2.2945, "pano1"));
        assertVipDialogOnly(global, 1);
    }

    @Test
    public void vrTabListsAndOpensPanoramas() {
        Fragment vr = tab(R.id.menu4, "VrFragment", 20);
        assertEquals("VR景色", ((TextView) vr.getView().findViewById(R.id.tv_title)).getText().toString());
        pull(vr, false);
        // Load-more appends one panorama to the first 20.
        until(vr, 21);
        item(vr, 0).performClick();
        assertOpens(VRWebActivity.class, "黄山云海", "https://vr.example.com/p/1");
        assertVipDialogOnly(vr, 3);
    }

    @Test
    public void pagingReplacesAppendsAndAdvancesOnlyOnData() {
        Fragment domestic = tab(R.id.menu2, "VistaFragment1", 20);
        // The TestScheduler holds the load-more and search requests made while it serves as the io
        // scheduler. The handler is reset before triggerActions, so later requests run normally.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        pull(domestic, false);
        search(domestic, "故宫");
        RxJavaPlugins.setIoSchedulerHandler(null);
        io.triggerActions();
        // Once both held requests have run, the list settles at 22 items.
        until(domestic, 22);
        pull(domestic, false);
        // A further load-more finds nothing, so it shows the no-more toast and keeps 22 items.
        untilToast("没有更多街景数据");
        assertEquals(22, count(domestic));
        pull(domestic, true);
        // Refresh replaces the list with the first 20 again.
        until(domestic, 20);

        StreetMessageEvent.StreetViewListMessageEvent failed = new StreetMessageEvent.StreetViewListMessageEvent();
        // A response with an error code shows its own message, and one with no message shows the
        // generic failure toast.
        failed.response = new Gson().fromJson("{\"code\":500,\"message\":\"服务器繁忙\"}", DataResponse.class);
        EventBus.getDefault().post(failed);
        assertEquals("服务器繁忙", toast());
        failed.response = new DataResponse<>();
        EventBus.getDefault().post(failed);
        assertEquals("数据请求失败", toast());
        // The failed responses did not move paging on, so the next load-more still appends the 2
        // items that bring the list to 22.
        pull(domestic, false);
        until(domestic, 22);

        ShadowToast.reset();
        search(domestic, "无此地");
        // Two identical searches in a row produce a single toast and an empty list; idle runs
        // anything still queued before the toasts are counted.
        search(domestic, "无此地");
        untilToast("没有搜索到街景");
        idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(0, count(domestic));
        ShadowToast.reset();
        // Load-more under the empty search repeats the same toast.
        pull(domestic, false);
        untilToast("没有搜索到街景");
    }
}
