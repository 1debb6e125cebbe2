/*
 * Hosts an AMap map view, passes the fragment lifecycle on to it, and lets the locate, search and
 * route actions run only after GPS and location-permission checks pass. getLocation checks GPS
 * first, and onActivityResult retries after the settings screen. requestLocationPermission then
 * either asks the system or, on deeply customized systems, relies on the isGetLocation flag.
 * Location fixes arrive in onMyLocationChange, which handles one fix per isRequest arming. It
 * caches the coordinates in CacheConfig and MyApplication.MY_LOCATION and starts a reverse lookup
 * whose city comes back through setSearchResult. Camera callbacks turn the compass image and pull
 * zoom back above 17 for users without the MAP_VR feature.
 */
package com.dalvevik.alsdl.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.SuggestionCity;
import com.baidu.lbsapi.BMapManager;
import com.dalvevik.alsdl.R;
import com.dalvevik.alsdl.base.BaseFragment;
import com.dalvevik.alsdl.base.MyApplication;
import com.dalvevik.alsdl.databinding.FragmentMainBinding;
import com.dalvevik.alsdl.dialog.DialogTextViewBuilder;
import com.dalvevik.alsdl.login.ZoomVipDialog;
import com.dalvevik.alsdl.ui.map.MapViewModel;
import com.dalvevik.alsdl.ui.map.RouteActivity;
import com.dalvevik.alsdl.ui.map.SearchActivity;
import com.dalvevik.alsdl.ui.map.interacter.CacheConfig;
import com.dalvevik.alsdl.ui.map.interacter.SearchAPI;
import com.dalvevik.alsdl.ui.map.listener.OnSearchResultListener;
import com.dalvevik.alsdl.ui.map.model.PoiBean;
import com.dalvevik.alsdl.ui.map.model.SearchType;
import com.dalvevik.alsdl.util.AppPhoneUtil;
import com.dalvevik.alsdl.util.PermissionUtil;
import com.dalvevik.http.CacheUtils;
import com.dalvevik.http.constants.FeatureEnum;
import com.dalvevik.http.util.PublicUtil;
import com.dalvevik.http.util.SharePreferenceUtils;
import com.yingyongduoduo.ad.d.a;
import com.yingyongduoduo.ad.g.e;

import java.util.List;

/**
 * 高德地图
 */
public class MainFragment extends BaseFragment<FragmentMainBinding, MapViewModel> implements
        AMap.OnMyLocationChangeListener, AMap.OnMapLoadedListener,
        View.OnClickListener,
        AMap.OnCameraChangeListener,
        OnSearchResultListener {

    /**
     * Assigned in initViewObservable; every method that touches the map assumes that has already
     * run.
     */
    private AMap map;
    /**
     * Only the first valid fix zooms the camera to 15; later fixes just recenter at the current
     * zoom.
     */
    private boolean isFirstLocation = true;
    /**
     * Request code for SearchActivity.
     */
    public static final int REQUEST_SEARCH = 999;
    /**
     * Created on first need in showZoomDialog and dismissed in onDestroyView.
     */
    private ZoomVipDialog zoomVipDialog;//地图缩放.
    /**
     * Starts as a no-op, so a settings result that reaches a recreated fragment still finds one.
     */
    private PermissionUtil.OnGrantedListener listener = new PermissionUtil.OnGrantedListenerRealize();
    /**
     * Matched in onActivityResult to retry the permission step after the system location settings
     * screen returns; app permission settings use 9001 instead.
     */
    private final int REQUEST_GPS_CODE = 2002;
    /**
     * Null until initLocation runs, so it also marks whether the location listener is registered;
     * requestLocation does nothing while it is null.
     */
    private MyLocationStyle myLocationStyle;
    /**
     * Set only after a valid fix; on deeply customized systems it stands in for a permission check
     * once the first request is over.
     */
    private boolean isGetLocation;
    /**
     * While true, the next location fix is handled; onMyLocationChange clears it. It starts true
     * so the first fix after initLocation is used. A false value together with a deeply customized
     * system also skips the system permission request.
     */
    private boolean isRequest = true;

    /**
     * Needs map to be set, so it must not be called before initViewObservable.
     */
    public boolean isTrafficEnabled() {
        return map.isTrafficEnabled();
    }

    /**
     * Hides the built-in zoom, indoor and compass controls, since the layout has its own zoom
     * buttons and compass image, and starts in night map type.
     */
    private void configMap() {
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setIndoorSwitchEnabled(false);
        map.getUiSettings().setCompassEnabled(false);
        map.getUiSettings().setZoomGesturesEnabled(true);
        // Logo margins are given in dp and turned into pixels; the -20 dp bottom margin pushes the
        // logo partly below the edge.
        map.getUiSettings().setLogoLeftMargin(PublicUtil.dip2Px(getActivity(), 25.0F));//设置logo位置
        map.getUiSettings().setLogoBottomMargin(PublicUtil.dip2Px(getActivity(), -20.0F));//设置logo位置
        setMapType(AMap.MAP_TYPE_NIGHT);
    }

    /**
     * Opens SearchActivity in city mode, tagged with its caller, as a result request under
     * REQUEST_SEARCH.
     */
    private void gotoSearch() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", SearchType.CITY);
        bundle.putString("from", "MainActivity");
        Intent intent = new Intent(rootView.getContext(), SearchActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_SEARCH);
    }

    public void setMapType(int mapType) {
        map.setMapType(mapType);
    }

    /**
     * Re-arms isRequest so the next periodic fix is handled, puts back the same location type as
     * initLocation, and resets bearing and tilt to zero. It has no effect on the camera until
     * initLocation has created the style.
     */
    private void requestLocation() {
        isRequest = true;
        if (myLocationStyle != null) {
            myLocationStyle.myLocationType(5);
            map.setMyLocationStyle(myLocationStyle);
            map.moveCamera(CameraUpdateFactory.changeBearing(0));//设置当前地图方向
            map.moveCamera(CameraUpdateFactory.changeTilt(0));//设置倾斜角度为0°
        }
    }

    /**
     * Stores the caller's listener in the field so onActivityResult can reuse it, then picks
     * between the flag shortcut and a real permission request.
     */
    private void requestLocationPermission(PermissionUtil.OnGrantedListener listener) {
        this.listener = listener;
        // On deeply customized systems, after a fix has already been handled (isRequest false),
        // the system request is skipped: a past successful fix counts as consent, and otherwise
        // the caller is rejected and sent to manual settings.
        if (PermissionUtil.isDeepCustomizationSystem() && !isRequest) {
            if (isGetLocation) {
                listener.onConsent();
            } else {
                listener.onReject();
                // The settings screen is opened under code 9001, which onActivityResult handles by
                // re-arming location.
                new DialogTextViewBuilder.Builder(context, "权限手动设置", "请在权限设置中授予\"定位权限\"，否则该功能无法使用", "去设置")
                        .twoButton("取消")
                        .listener(new DialogTextViewBuilder.ListenerRealize() {
                            @Override
                            public void oneClick() {
                                PermissionUtil.goFragmentIntentSetting(MainFragment.this, 9001);
                            }
                        })
                        .build(false);
            }
        } else {
            // On consent, initLocation runs before the caller's action, so the location layer is
            // set up before, for example, requestLocation touches the style.
            PermissionUtil.requestFragmentPermission(this, PermissionUtil.locationPermissionDescribe, PermissionUtil.locationPermission, new PermissionUtil.OnGrantedListener() {
                @Override
                public void onConsent() {
                    initLocation();
                    listener.onConsent();
                }

                @Override
                public void onReject() {
                    listener.onReject();
                }
            });
        }
    }

    /**
     * Lazily creates the dialog and returns if it is already up, because onCameraChangeFinish can
     * fire again while it is showing.
     */
    private void showZoomDialog() {
        if (zoomVipDialog == null)
            zoomVipDialog = new ZoomVipDialog(viewBinding.map.getContext());
        if (zoomVipDialog.isShowing())
            return;
        zoomVipDialog.show();
    }

    public void getLocation(PermissionUtil.OnGrantedListener listener) {
        // On Android M and above with GPS off, a dialog is shown instead of a permission request.
        // When the settings screen returns, onActivityResult retries with this listener.
        this.listener = listener;
        // Below Android M the GPS check is skipped and the flow goes straight to the permission
        // step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !AppPhoneUtil.isOpenGPS(context)) {  //定位服务未开启
            new DialogTextViewBuilder.Builder(context, "提示", "您的GPS未打开，不能进行定位，请打开GPS", "我知道了")
                    .isCancelable()
                    .listener(new DialogTextViewBuilder.DialogOnClickListener() {
                        @Override
                        public void oneClick() {
                            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_GPS_CODE);
                        }

                        // The second button does nothing, so the stored listener is not called and
                        // the caller's action does not run.
                        @Override
                        public void twoClick() {

                        }
                    })
                    .build(false);
        } else requestLocationPermission(listener);
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        // The MapView must get onCreate with the saved state before its map is used.
        viewBinding.map.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
        // All six clickable views share onClick, which tells them apart by view id.
        viewBinding.ivZoomIn.setOnClickListener(this);
        viewBinding.ivZoomOut.setOnClickListener(this);
        viewBinding.btnLocation.setOnClickListener(this);
        viewBinding.searchCard.setOnClickListener(this);
        viewBinding.ivMapType.setOnClickListener(this);
        viewBinding.btnRoute.setOnClickListener(this);
    }

    /**
     * Idempotent: the null check on myLocationStyle means the listener is registered and the style
     * built only once. Updates come every 5000 ms, with a blue accuracy circle whose fill and
     * stroke have alpha 50 out of 255.
     */
    public void initLocation() {
        if (myLocationStyle == null) {
            map.setOnMyLocationChangeListener(this);
            myLocationStyle = new MyLocationStyle();
            myLocationStyle.interval(5000);//定位间隔5秒
            myLocationStyle.myLocationType(5);
            myLocationStyle.radiusFillColor(Color.argb(50, 0, 0, 180));
            myLocationStyle.strokeColor(Color.argb(50, 0, 0, 255));
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_location_marker));//设置小蓝点的图标
            map.setMyLocationStyle(myLocationStyle);
        }
    }

    @Override
    protected void initViewObservable() {
        // Gets the map and registers the load and camera listeners. It enables the my-location
        // layer with the default button hidden, then applies configMap.
        map = viewBinding.map.getMap();
        map.setOnMapLoadedListener(this);
        map.setOnCameraChangeListener(this);
        map.setMyLocationEnabled(true);
        map.showIndoorMap(true);//室内地图.
        map.getUiSettings().setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示，非必需设置。
        configMap();
        viewBinding.tvMapGaodeNo.setVisibility(!a.e0() ? View.GONE : View.VISIBLE);
        viewBinding.tvMapGaodeNo.setText(e.a(requireActivity()));
        // The first-launch flag is cleared before asking, so the GPS and permission prompt happens
        // on only one launch, and its no-op listener means only initLocation follows. Later
        // launches never prompt and start location only if permission is already granted.
        if ((boolean) SharePreferenceUtils.get("IS_FIRST_IN_MAIN", true)) {
            SharePreferenceUtils.put("IS_FIRST_IN_MAIN", false);
            getLocation(new PermissionUtil.OnGrantedListenerRealize());
        } else if (PermissionUtil.isAllAccredit(
                context,
                PermissionUtil.locationPermission)
        ) {
            initLocation();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_main;
    }

    public void setTrafficEnabled(boolean isTraffic) {
        map.setTrafficEnabled(isTraffic);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the location settings screen, the permission step is retried with the stored
        // listener only if GPS is now on; otherwise the pending action is dropped.
        if (REQUEST_GPS_CODE == requestCode) {
            if (AppPhoneUtil.isOpenGPS(context))
                requestLocationPermission(listener);
        } else if (requestCode == 9001) {
            // Returning from app settings: on deeply customized systems it re-arms isRequest and
            // re-applies the style so the next fix is handled and sets isGetLocation; elsewhere it
            // re-checks the permission before starting location.
            if (PermissionUtil.isDeepCustomizationSystem()) {
                isRequest = true;
                map.setMyLocationStyle(myLocationStyle);
            } else if (
                    PermissionUtil.isAllAccredit(
                            context,
                            PermissionUtil.locationPermission)
            ) {
                initLocation();
            }

        }
    }

    @Override
    public void setSearchResult(List<PoiBean> poiList) {
        // Reverse-lookup callback started from onMyLocationChange. It takes the city of the first
        // returned entry and labels MY_LOCATION, so later fixes skip the lookup because the city
        // is no longer empty.
        String city = poiList.get(0).getCity();
        MyApplication.MY_LOCATION.setName("我的位置");
        MyApplication.MY_LOCATION.setCity(city);
        CacheConfig.setCity(city);
    }

    @Override
    public void setSuggestCityList(List<SuggestionCity> list) {

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Turns the compass image against the map bearing, so it keeps pointing north; for
        // example, a bearing of 90 gives a rotation of 270.
        viewBinding.imageCompass.setRotation(360f - cameraPosition.bearing);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // When a move ends above zoom 17, paying users without the MAP_VR feature are animated
        // back to 14 and shown the zoom dialog; for example, 17.5 becomes 14. A
        // NumberFormatException from the checks leaves the zoom as it is.
        if (cameraPosition.zoom > 17)
            try {
                if (CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                    map.animateCamera(CameraUpdateFactory.zoomTo(14));
                    showZoomDialog();
                }
            } catch (NumberFormatException e) {
            }
    }

    @Override
    public void onClick(View view) {
        // Location, search and route all go through getLocation, so their actions run only after
        // the GPS and permission checks succeed; the zoom buttons act at once.
        switch (view.getId()) {
            case R.id.btn_location:
                getLocation(new PermissionUtil.OnGrantedListener() {
                    @Override
                    public void onConsent() {
                        requestLocation();
                    }

                    @Override
                    public void onReject() {
                    }
                });
                break;
            case R.id.ivZoomIn:
                zoomIn();
                break;
            case R.id.ivZoomOut:
                zoomOut();
                break;
            case R.id.searchCard:
                getLocation(new PermissionUtil.OnGrantedListener() {
                    @Override
                    public void onConsent() {
                        gotoSearch();
                    }

                    @Override
                    public void onReject() {
                    }
                });
                break;
            case R.id.btnRoute:
                getLocation(new PermissionUtil.OnGrantedListener() {
                    @Override
                    public void onConsent() {
                        // The route screen starts from the cached MY_LOCATION with the other
                        // endpoints left null.
                        RouteActivity.startIntent(rootView.getContext(), MyApplication.MY_LOCATION, null, null);
                    }

                    @Override
                    public void onReject() {
                    }
                });
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The Baidu manager is started with the application context before super.onCreate, and its
        // init result is ignored.
        new BMapManager(getContext().getApplicationContext()).init(i -> {
        });
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The MapView is destroyed before the base teardown, and a zoom dialog still showing is
        // dismissed so it does not outlive the view.
        viewBinding.map.onDestroy();
        super.onDestroyView();
        if (zoomVipDialog != null && zoomVipDialog.isShowing())
            zoomVipDialog.dismiss();
    }

    @Override
    public void onMapLoaded() {

    }

    @Override
    public void onMyLocationChange(Location location) {
        // isRequest is cleared first, so further fixes are ignored until requestLocation or the
        // app-settings path arms it again. A latitude or longitude of 0 or Double.MIN_VALUE counts
        // as no fix and shows a toast instead.
        if (isRequest) {
            isRequest = false;
            if (location.getLatitude() != 0 && location.getLongitude() != 0
                    && location.getLatitude() != Double.MIN_VALUE && location.getLongitude() != Double.MIN_VALUE) {
                CacheConfig.setLatitude(location.getLatitude());
                CacheConfig.setLongitude(location.getLongitude());
                MyApplication.MY_LOCATION.setLatitude(location.getLatitude());
                MyApplication.MY_LOCATION.setLongitude(location.getLongitude());
                // The reverse lookup runs only while the cached city is empty; its result arrives
                // in setSearchResult.
                if (TextUtils.isEmpty(MyApplication.MY_LOCATION.getCity())) {
                    new SearchAPI(context).searchLatLng(MyApplication.MY_LOCATION.getLatitude(), MyApplication.MY_LOCATION.getLongitude(), 1, this);
                }
                if (isFirstLocation) {
                    isFirstLocation = false;
                    map.animateCamera(CameraUpdateFactory.zoomTo(15));
                }
                // Records that a real fix was obtained, both in memory for
                // requestLocationPermission and in preferences.
                isGetLocation = true;
                SharePreferenceUtils.put("IS_GET_LOCATION_PERMISSION", true);
                // Every handled fix recenters the camera without an animation.
                map.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
            } else
                Toast.makeText(rootView.getContext(), "无法获取到位置信息，请检查网络和定位是否打开", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPause() {
        // The MapView needs pause, resume and save-state passed on from the fragment to manage its
        // rendering and restore its state.
        viewBinding.map.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        viewBinding.map.onResume();
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        viewBinding.map.onSaveInstanceState(outState);
    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onResult(int type, String data) {

    }

    @Override
    public void onNoData(String data) {

    }

    @Override
    public void onShowData(String data) {

    }

    @Override
    public void close() {

    }

    public void zoomIn() {
        // Zooms in only while below the map's maximum, so a tap at the limit starts no animation.
        if (map.getMaxZoomLevel() > map.getCameraPosition().zoom)
            map.animateCamera(CameraUpdateFactory.zoomIn());
    }

    public void zoomOut() {
        // Zooms out only while above the map's minimum.
        if (map.getMinZoomLevel() < map.getCameraPosition().zoom)
            map.animateCamera(CameraUpdateFactory.zoomOut());
    }
}
