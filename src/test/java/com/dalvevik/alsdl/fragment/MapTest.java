/*
 * Exercises the home map fragment inside MainActivity: zoom, compass and night style, centring on
 * GPS locations, the search and route entry points, the VIP zoom limit, and the
 * GPS-then-permission dialogs shown before locating. Each test calls start, which builds
 * MainActivity and grabs the MainFragment view and its AMap. Locations are injected through
 * Robolectric's ShadowLocationManager, and every step idles the main looper so posted callbacks
 * have run before the asserts. setUp grants location permission and enables GPS by default; the
 * last test revokes both to walk through the dialogs.
 */
package com.dalvevik.alsdl.fragment;

import static com.dalvevik.alsdl.AppTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.dalvevik.alsdl.R;
import com.dalvevik.alsdl.activity.MainActivity;
import com.dalvevik.alsdl.base.MyApplication;
import com.dalvevik.alsdl.login.ZoomVipDialog;
import com.dalvevik.alsdl.ui.map.RouteActivity;
import com.dalvevik.alsdl.ui.map.SearchActivity;
import com.dalvevik.alsdl.ui.map.interacter.CacheConfig;
import com.dalvevik.alsdl.ui.map.model.PoiBean;
import com.dalvevik.alsdl.ui.map.model.SearchType;
import com.dalvevik.alsdl.util.PermissionUtil;
import com.dalvevik.http.CacheUtils;
import com.dalvevik.http.util.SharePreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.Collections;

/**
 * Home map, place search and route, then the location and zoom rules.
 */
@RunWith(RobolectricTestRunner.class)
public class MapTest {
    /**
     * Set by start; every test must call start, because tearDown uses this controller.
     */
    private ActivityController<MainActivity> controller;
    private ShadowLocationManager locations;
    private View root;
    private AMap map;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.locationPermission);
        locations = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // MY_LOCATION is static, so it is replaced with an empty PoiBean to keep a location from
        // an earlier test out of this one.
        MyApplication.MY_LOCATION = new PoiBean();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Fragment creation is posted, so the looper runs first; requireView below throws if
        // MainFragment has no view yet.
        idle();
        root = controller.get().getSupportFragmentManager().findFragmentByTag("MainFragment").requireView();
        map = ((MapView) root.findViewById(R.id.map)).getMap();
    }

    private void click(int id) {
        root.findViewById(id).performClick();
        idle();
    }

    private void fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // The shadow hands the location to every registered listener, and idling then runs any
        // work the fragment posts in response.
        locations.simulateLocation(location);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickOk(String message) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Fails unless the latest dialog shows exactly this message, then accepts the dialog with
        // its positive button.
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void homeMapZoomsTurnsAndLocates() {
        start();
        // The map starts in night style with the tvMapGaodeNo notice hidden.
        assertEquals(AMap.MAP_TYPE_NIGHT, map.getMapType());
        assertEquals(View.GONE, root.findViewById(R.id.tvMapGaodeNo).getVisibility());
        float zoom = map.getCameraPosition().zoom;
        click(R.id.ivZoomIn);
        assertEquals(zoom + 1, map.getCameraPosition().zoom, 0);
        map.moveCamera(CameraUpdateFactory.zoomTo(map.getMinZoomLevel()));
        // Zooming out at the minimum level leaves the zoom unchanged rather than going lower.
        click(R.id.ivZoomOut);
        assertEquals(map.getMinZoomLevel(), map.getCameraPosition().zoom, 0);
        map.moveCamera(CameraUpdateFactory.changeBearing(90));
        // The compass turns against the map: a bearing of 90 degrees gives a rotation of 270.
        assertEquals(270, root.findViewById(R.id.imageCompass).getRotation(), 0);

        // The first location centres the camera on it at zoom 15, resolves the city, stores the
        // latitude as the string "39.9", and fills MY_LOCATION with the name "我的位置".
        fix(39.9, 116.4);
        CameraPosition position = map.getCameraPosition();
        assertEquals(39.9, position.target.latitude, 0);
        assertEquals(116.4, position.target.longitude, 0);
        assertEquals(15, position.zoom, 0);
        assertEquals("北京市", CacheConfig.getCity());
        assertEquals("39.9", SharePreferenceUtils.get("LATITUDE", ""));
        assertEquals("我的位置", MyApplication.MY_LOCATION.getName());
        assertEquals(116.4, MyApplication.MY_LOCATION.getLongitude(), 0);
        assertTrue((boolean) SharePreferenceUtils.get("IS_GET_LOCATION_PERMISSION", false));

        FragmentManager fm = controller.get().getSupportFragmentManager();
        // Removing the fragment must unregister its location listener.
        fm.beginTransaction().remove(fm.findFragmentByTag("MainFragment")).commitNow();
        assertTrue(locations.getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void searchCardListsPlacesOfTheCity() {
        start();
        fix(39.9, 116.4);
        // After a location has arrived, the search card opens SearchActivity scoped to the city
        // (SearchType.CITY).
        click(R.id.searchCard);
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SearchType.CITY, intent.getSerializableExtra("type"));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        TextView keyword = search.findViewById(R.id.etKeyword);
        ListView list = search.findViewById(R.id.lvResult);
        keyword.setText("外滩");
        search.findViewById(R.id.btnSearch).performClick();
        // Results are asserted right after each click with no looper idle. An empty result shows a
        // toast and leaves the list empty.
        assertEquals("没有找到相关地点", toast());
        assertEquals(0, list.getCount());
        keyword.setText("站");
        search.findViewById(R.id.btnSearch).performClick();
        assertEquals(1, list.getCount());
        // Picking the single hit finishes the search with RESULT_OK and returns the place in the
        // serializable extra "poi".
        list.performItemClick(null, 0, 0);
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertEquals("北京西站", ((PoiBean) shadowOf(search).getResultIntent().getSerializableExtra("poi")).getName());
    }

    @Test
    public void routeStartsAtMyLocation() {
        start();
        // No location is injected here, yet the route screen still starts at "我的位置" with an empty
        // destination.
        click(R.id.btnRoute);
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        RouteActivity route = Robolectric.buildActivity(RouteActivity.class, intent).setup().get();
        assertEquals("我的位置", ((TextView) route.findViewById(R.id.tvStart)).getText().toString());
        assertEquals("", ((TextView) route.findViewById(R.id.tvEnd)).getText().toString());
    }

    @Test
    public void onlyTheFirstValidFixAfterARequestCounts() {
        start();
        fix(39.9, 116.4);
        map.moveCamera(CameraUpdateFactory.zoomTo(12));
        // A second location without a new request does not move the camera, which stays at 39.9.
        fix(31.24, 121.49);
        assertEquals(39.9, map.getCameraPosition().target.latitude, 0);
        // The location button centres on the most recent location, received before the click. It
        // keeps the current zoom of 12 instead of resetting to 15, and the city stays as resolved
        // from the first location.
        click(R.id.btn_location);
        assertEquals(31.24, map.getCameraPosition().target.latitude, 0);
        assertEquals(12, map.getCameraPosition().zoom, 0);
        assertEquals("北京市", CacheConfig.getCity());
        // With 0,0 as the latest location, the button shows the no-location toast and the camera
        // stays at 31.24.
        fix(0, 0);
        click(R.id.btn_location);
        assertEquals("无法获取到位置信息，请检查网络和定位是否打开", toast());
        assertEquals(31.24, map.getCameraPosition().target.latitude, 0);
    }

    @Test
    public void zoomPast17NeedsVip() {
        start();
        // A request for zoom 18 is pushed back to 14 and opens ZoomVipDialog while payment is
        // still needed.
        map.moveCamera(CameraUpdateFactory.zoomTo(18));
        assertEquals(14, map.getCameraPosition().zoom, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ZoomVipDialog && dialog.isShowing());
        dialog.dismiss();
        // Once the configs set needPay to false, zoom is allowed up to the map maximum, and
        // zooming in there stays at the maximum.
        CacheUtils.setConfigs(Collections.singletonMap("needPay", "false"));
        map.moveCamera(CameraUpdateFactory.zoomTo(map.getMaxZoomLevel()));
        click(R.id.ivZoomIn);
        assertEquals(map.getMaxZoomLevel(), map.getCameraPosition().zoom, 0);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void gpsOffThenPermissionBeforeLocating() {
        // With permission denied and GPS off, the GPS prompt comes first. The permission
        // explanation appears only after returning from location settings with GPS on.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PermissionUtil.locationPermission);
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        start();
        clickOk("您的GPS未打开，不能进行定位，请打开GPS");
        ShadowActivity activity = shadowOf(controller.get());
        Intent settings = activity.getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        activity.receiveResult(settings, Activity.RESULT_OK, null);
        idle();
        clickOk(PermissionUtil.locationPermissionDescribe);
        ShadowActivity.PermissionsRequest request = activity.getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.locationPermission);
        // The grant is delivered by hand; each 0 in the array is
        // PackageManager.PERMISSION_GRANTED.
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0});
        idle();
        // After the grant, locating works as in the default setup: the location centres the map
        // and sets the city.
        fix(23.1, 113.3);
        assertEquals(23.1, map.getCameraPosition().target.latitude, 0);
        assertEquals("广州市", CacheConfig.getCity());

        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // With GPS off again, the location button brings back the same GPS prompt.
        click(R.id.btn_location);
        clickOk("您的GPS未打开，不能进行定位，请打开GPS");
        // After recreation, the result is handed directly to the new MainFragment. There is no
        // assertion, so this step only checks that handling it does not throw.
        controller.recreate();
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        controller.get().getSupportFragmentManager().findFragmentByTag("MainFragment").onActivityResult(2002, Activity.RESULT_OK, null);
    }
}
