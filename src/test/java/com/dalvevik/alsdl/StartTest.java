/*
 * Drives MainActivity under Robolectric with the local AppServer running. start builds the
 * activity through setup and drains the main looper, and binding fetches the main layout's binding
 * from flContent. One test overwrites Build.MANUFACTURER to bring up the startup dialog, so setUp
 * saves the value and tearDown restores it. status sends a plain HTTP request to probe the local
 * page server.
 */
package com.dalvevik.alsdl;

import static com.dalvevik.alsdl.AppTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalvevik.alsdl.activity.MainActivity;
import com.dalvevik.alsdl.base.MyApplication;
import com.dalvevik.alsdl.databinding.ActivityMainBinding;
import com.dalvevik.alsdl.databinding.FragmentGlobalBinding;
import com.dalvevik.alsdl.databinding.FragmentPoiStreetViewBinding;
import com.dalvevik.alsdl.fragment.GlobalFragment;
import com.dalvevik.alsdl.fragment.MainFragment;
import com.dalvevik.alsdl.fragment.MeFragment;
import com.dalvevik.alsdl.fragment.VistaFragment;
import com.dalvevik.alsdl.fragment.VrFragment;
import com.dalvevik.alsdl.util.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Start, the tab bar, GlobalFragment and the data-binding layouts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Kept so tearDown can destroy an activity a test left running; a test that destroys it itself
     * sets this to null.
     */
    private ActivityController<MainActivity> controller;
    private String manufacturer;

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        // Saved so tearDown can put back the static value a test overwrites.
        manufacturer = Build.MANUFACTURER;
    }

    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", manufacturer);
        if (controller != null)
            controller.pause().stop().destroy();
    }

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // After setup, posted work still waits in Robolectric's paused looper; idling runs it
        // before the test inspects the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static ActivityMainBinding binding(MainActivity activity) {
        // Fetches the binding from the first child of flContent.
        return DataBindingUtil.getBinding(((android.view.ViewGroup) activity.findViewById(R.id.flContent)).getChildAt(0));
    }

    private static int status(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(2000);
        // getResponseCode sends the request; with nothing listening it throws an IOException,
        // which the first test relies on.
        return connection.getResponseCode();
    }

    /**
     * Covers a normal start, with the application class, title, tab labels, home fragment and
     * local page server checked, then a two-step back exit that also stops that server.
     */
    @Test
    public void startsOnHomeTabWithServerAndExitsOnSecondBack() throws Exception {
        MainActivity activity = start();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        String appName = activity.getString(R.string.app_name);
        assertEquals(appName, activity.getTitle().toString());
        assertEquals(appName, ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        ActivityMainBinding b = binding(activity);
        // Joining the five labels with spaces checks their texts and their order in one assertion.
        assertEquals("首页 国内街景 全球街景 VR 我的", b.tvMenu1.getText() + " " + b.tvMenu2.getText() + " " + b.tvMenu3.getText() + " " + b.tvMenu4.getText() + " " + b.tvMenu5.getText());
        assertEquals(View.VISIBLE, b.llContentLayout.getVisibility());
        // With Robolectric's own manufacturer value the start tip stays hidden, in contrast to the
        // customised-maker test below.
        assertEquals(View.GONE, b.llInitTip.getVisibility());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("MainFragment").isVisible());
        String page = Constant.getGoogleStreetUrl(48.8584, 2.2945, "pano1");
        // The page is only fetched, not rendered; a 200 shows the local server on WEB_SERVER_PORT
        // answers while the activity lives.
        assertEquals(200, status(page));

        // The first press, through the llReturn button, only toasts and keeps the activity; the
        // following back press finishes it, so both routes count toward the same exit.
        activity.findViewById(R.id.llReturn).performClick();
        assertEquals("再按一次退出应用", toast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // Destroying the activity must also shut the local page server, which the connection
        // attempt below checks by expecting a failure.
        controller.pause().stop().destroy();
        controller = null;
        try {
            status(page);
            // Reaching this line means something still answers on the port.
            throw new AssertionError("server still answers");
        } catch (java.io.IOException expected) {
        }
    }

    /**
     * On a customised maker the start tip stays up and a notice dialog appears. Its negative
     * button leaves the tip showing, while choosing a tab and confirming the next dialog hides the
     * tip and shows that tab.
     */
    @Test
    public void deepCustomizedSystemAsksFirstThenShowsClickedTab() {
        // ReflectionHelpers overwrites the final static field, and tearDown restores the saved
        // value.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Xiaomi");
        MainActivity activity = start();
        ActivityMainBinding b = binding(activity);
        assertEquals(View.VISIBLE, b.llInitTip.getVisibility());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("温馨提示", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        // The negative button alone does not clear the tip.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(View.VISIBLE, b.llInitTip.getVisibility());

        // Tapping the third tab raises a further dialog, and only its positive button lets the tab
        // open and the tip disappear.
        b.menu3.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The fragment transaction is committed asynchronously, so the looper must run before the
        // tags are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, b.llInitTip.getVisibility());
        FragmentManager fm = activity.getSupportFragmentManager();
        assertTrue(fm.findFragmentByTag("VistaFragment2").isVisible());
        assertFalse(fm.findFragmentByTag("MainFragment").isVisible());
    }

    /**
     * Clicks every tab from last to first, twice. Each time only the clicked tab's fragment may be
     * visible and only its label white, and the second round must reuse the first round's
     * instances. The fragment count then rules out duplicates, and a recreated activity must
     * restore the same five without adding more.
     */
    @Test
    public void eachTabShowsItsFragmentOnceAndOnlyItIsHighlighted() {
        MainActivity activity = start();
        ActivityMainBinding b = binding(activity);
        FragmentManager fm = activity.getSupportFragmentManager();
        View[] menus = {b.menu1, b.menu2, b.menu3, b.menu4, b.menu5};
        TextView[] labels = {b.tvMenu1, b.tvMenu2, b.tvMenu3, b.tvMenu4, b.tvMenu5};
        // Tags by tab position; both street view tabs use VistaFragment and differ only in the 1
        // or 2 suffix.
        String[] tags = {"MainFragment", "VistaFragment1", "VistaFragment2", "VrFragment", "MeFragment"};
        Class<?>[] types = {MainFragment.class, VistaFragment.class, VistaFragment.class, VrFragment.class, MeFragment.class};
        Fragment[] first = new Fragment[5];
        // Going from menu5 down to menu1 creates each tab while another is showing and ends by
        // returning to the home tab made at start.
        for (int round = 0; round < 2; round++)
            for (int i = 4; i >= 0; i--) {
                menus[i].performClick();
                shadowOf(Looper.getMainLooper()).idle();
                Fragment shown = fm.findFragmentByTag(tags[i]);
                assertTrue(types[i].isInstance(shown));
                if (round == 0)
                    first[i] = shown;
                // In round 0 this compares the fragment with itself; in round 1 it catches any
                // replaced instance.
                assertSame(first[i], shown);
                for (int j = 0; j < 5; j++) {
                    // A fragment not yet created counts as not visible, so only the clicked tag
                    // may be visible.
                    assertEquals(i == j, fm.findFragmentByTag(tags[j]) != null && fm.findFragmentByTag(tags[j]).isVisible());
                    // The selected label is white and every other label is the grey parsed from
                    // #737373.
                    assertEquals(i == j ? Color.WHITE : Color.parseColor("#737373"), labels[j].getCurrentTextColor());
                }
            }
        // Five fragments in all means one per tab and none created twice.
        assertEquals(5, fm.getFragments().size());

        // recreate destroys and rebuilds the activity while the fragment manager restores the
        // saved fragments, so MainActivity must find them by tag rather than add new ones.
        controller.recreate();
        // The old manager belonged to the destroyed activity, so the new one is fetched.
        fm = controller.get().getSupportFragmentManager();
        binding(controller.get()).menu3.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, fm.getFragments().size());
        // After recreation, clicking the third tab leaves only index 2 visible.
        for (int j = 0; j < 5; j++)
            assertEquals(j == 2, fm.findFragmentByTag(tags[j]).isVisible());
    }

    /**
     * Adds GlobalFragment straight into frameContent, outside the tab bar, to check that its view
     * is inflated through data binding.
     */
    @Test
    public void globalFragmentShowsItsLayout() {
        MainActivity activity = start();
        GlobalFragment fragment = new GlobalFragment();
        // commitNow runs the transaction synchronously, so the fragment's view exists on the next
        // line.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.frameContent, fragment).commitNow();
        assertTrue(DataBindingUtil.getBinding(fragment.getView()) instanceof FragmentGlobalBinding);
    }

    /**
     * Inflates each listed layout through data binding and checks the generated class name and the
     * mapper's layout id. It then counts the view fields of one binding and checks two negative
     * cases: activity_base gets no binding, and an unknown tag maps to 0.
     */
    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        String[] layouts = {"activity_about", "activity_basic_navi", "activity_feedback", "activity_login", "activity_main",
                "activity_panorama", "activity_pay", "activity_poi_streetview", "activity_register", "activity_route",
                "activity_route_bus", "activity_search", "activity_select_poi", "activity_share", "activity_user_agreement",
                "activity_welcome", "bottom_sheet_navigation", "fragment_global", "fragment_main", "fragment_map_route",
                "fragment_me", "fragment_poi_selecte", "fragment_poi_street_view", "fragment_vista", "fragment_vr"};
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        for (String layout : layouts) {
            // Reads R.layout by reflection so the names can stay plain strings; a misspelt name
            // fails with NoSuchFieldException.
            int id = R.layout.class.getField(layout).getInt(null);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            StringBuilder name = new StringBuilder();
            // Turns snake case into the generated prefix, so activity_main becomes ActivityMain
            // and the expected class ActivityMainBindingImpl.
            for (String part : layout.split("_"))
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            assertEquals(name + "BindingImpl", binding.getClass().getSimpleName());
            // The mapper knows each layout by the tag layout/<name>_0 that data binding gives its
            // root view.
            assertEquals(id, mapper.getLayoutId("layout/" + layout + "_0"));
        }
        FragmentPoiStreetViewBinding poi = DataBindingUtil.inflate(inflater, R.layout.fragment_poi_street_view, null, false);
        int fields = 0;
        // Only fields whose type is a View are counted, and each must be bound after inflation.
        for (Field field : FragmentPoiStreetViewBinding.class.getDeclaredFields())
            if (View.class.isAssignableFrom(field.getType())) {
                assertNotNull(field.getName(), field.get(poi));
                fields++;
            }
        // The binding exposes exactly 14 views, so adding or removing an id in
        // fragment_poi_street_view changes this count.
        assertEquals(14, fields);
        // activity_base is not a data binding layout, so DataBindingUtil returns null for it.
        assertNull(DataBindingUtil.inflate(inflater, R.layout.activity_base, null, false));
        // The mapper answers 0 for a tag it does not know.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
    }
}
