/*
 * Hosts the app's five bottom-menu tabs in one container and starts a local HTTP server on port
 * 30000, which is stopped in onDestroy. On some systems the tab content stays behind an
 * initialization prompt until the user agrees. Agreeing initializes the SDK, hands
 * ad-configuration loading to the network executor and shows the home tab. Every menu click goes
 * through checkInitData, which treats a non-null mainFragment as proof that initialization already
 * happened. setCurrentIndex then highlights the menu item and shows the matching fragment,
 * creating it on first use.
 */
package com.dalvevik.alsdl.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ToastUtils;
import com.dalvevik.alsdl.R;
import com.dalvevik.alsdl.base.BaseActivity;
import com.dalvevik.alsdl.base.MyApplication;
import com.dalvevik.alsdl.databinding.ActivityMainBinding;
import com.dalvevik.alsdl.dialog.DialogTextViewBuilder;
import com.dalvevik.alsdl.fragment.MainFragment;
import com.dalvevik.alsdl.fragment.MeFragment;
import com.dalvevik.alsdl.fragment.VistaFragment;
import com.dalvevik.alsdl.fragment.VrFragment;
import com.dalvevik.alsdl.server.LocalWebServer;
import com.dalvevik.alsdl.ui.home.MainViewModel;
import com.dalvevik.alsdl.util.PermissionUtil;
import com.dalvevik.http.AppExecutors;
import com.dalvevik.http.util.PublicUtil;
import com.dalvevik.http.util.SharePreferenceUtils;
import com.yingyongduoduo.ad.config.AdConfigManager;

import java.io.IOException;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    /**
     * vistaFragment backs tab 1 and globalFragment backs tab 2. Both are VistaFragment instances
     * built with different arguments, so they are told apart by the tags "VistaFragment1" and
     * "VistaFragment2" rather than by class name.
     */
    private VistaFragment vistaFragment;
    /**
     * Besides holding the home tab, a non-null value tells checkInitData that the content is
     * already initialized.
     */
    private MainFragment mainFragment;
    private VrFragment vrFragment;
    private MeFragment meFragment;
    private FragmentManager fragmentManager;
    private LocalWebServer mLocalWebServer;
    private VistaFragment globalFragment;

    @Override
    protected void initView() {
        setTitle(PublicUtil.getAppName(this));
        startWebServer();
        fragmentManager = getSupportFragmentManager();
        viewBinding.menu1.setOnClickListener(this::onMenu1Click);
        viewBinding.menu2.setOnClickListener(this::onMenu2Click);
        viewBinding.menu3.setOnClickListener(this::onMenu3Click);
        viewBinding.menu4.setOnClickListener(this::onMenu4Click);
        viewBinding.menu5.setOnClickListener(this::onMenu5Click);
        viewBinding.tvInit.setOnClickListener(this::onInitClick);
        // On a deep-customization system without the stored location-permission flag, the prompt
        // appears at once and the content stays hidden until it is accepted. Otherwise the content
        // is shown directly, without running initializeData.
        if (PermissionUtil.isDeepCustomizationSystem() && !(boolean) SharePreferenceUtils.get("IS_GET_LOCATION_PERMISSION", false)) {
            //在定制系统上面,请求权限
            checkInitData(null);
        } else {
            showContent();
        }
    }

    private void onInitClick(View view) {
        checkInitData(null);
    }

    private void onMenu1Click(View v) {
        checkInitData(this::showHomeTab);
    }

    private void onMenu2Click(View v) {
        checkInitData(this::showVistaTab1);
    }

    private void onMenu3Click(View v) {
        checkInitData(this::showVistaTab2);
    }

    private void onMenu4Click(View v) {
        checkInitData(this::showVrTab);
    }

    private void onMenu5Click(View v) {
        checkInitData(this::showMeTab);
    }

    /**
     * Runs listener right away when the content is already up. Otherwise it asks the user first
     * and, on acceptance, initializes and then runs listener. listener may be null, as from the
     * init tip, which only initializes.
     */
    private void checkInitData(InitializeListener listener) {
        if (mainFragment != null) {
            if (listener != null)
                listener.onInit();
            return;
        }
        new DialogTextViewBuilder.Builder(context, "温馨提示", "功能需数据初始化，是否初始化数据并请求权限", "是")
                .twoButton("否").listener(new DialogTextViewBuilder.ListenerRealize() {
                    @Override
                    public void oneClick() {
                        super.oneClick();
                        // Order matters here: initializeData opens the home tab first, then
                        // listener switches to the requested tab. So tapping menu 3 before
                        // initialization ends on tab 2, with home already created behind it.
                        initializeData();
                        if (listener != null)
                            listener.onInit();
                    }
                }).build(false);
    }

    /**
     * The ad-configuration load is handed to the network executor, while the SDK init and
     * showContent run directly in this method.
     */
    private void initializeData() {
        MyApplication.initSDK(getApplicationContext());
        AppExecutors.runNetworkIO(this::loadAdConfig);
        showContent();
    }

    //显示主页
    private void showHomeTab() {
        setCurrentIndex(0);
    }

    private void showVistaTab1() {
        setCurrentIndex(1);
    }

    private void showVistaTab2() {
        setCurrentIndex(2);
    }

    private void showVrTab() {
        setCurrentIndex(3);
    }

    private void showMeTab() {
        setCurrentIndex(4);
    }

    /**
     * Resets and highlights the menu, hides every known tab, then shows or adds the tab for index
     * in a single transaction. An index outside 0 to 4 leaves all tabs hidden.
     */
    private void setCurrentIndex(int index) {
        setImageViewAndTextChoice(index);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (mainFragment == null) {
            // After a recreate the fragment manager has restored the tabs added before; reuse them.
            mainFragment = (MainFragment) fragmentManager.findFragmentByTag(MainFragment.class.getSimpleName());
            // These lookup tags must match the tags used in transaction.add below; otherwise
            // restored tabs would be added a second time over the old ones.
            vistaFragment = (VistaFragment) fragmentManager.findFragmentByTag("VistaFragment1");
            globalFragment = (VistaFragment) fragmentManager.findFragmentByTag("VistaFragment2");
            vrFragment = (VrFragment) fragmentManager.findFragmentByTag(VrFragment.class.getSimpleName());
            meFragment = (MeFragment) fragmentManager.findFragmentByTag(MeFragment.class.getSimpleName());
        }
        // Hiding every existing tab first keeps at most one visible. Each tab is added only once
        // and afterwards just shown, so its state survives switching.
        hideFragment(transaction);
        // 根据点击的position显示对应的fragment
        switch (index) {
            case 0:
                if (mainFragment == null) {
                    mainFragment = new MainFragment();
                    transaction.add(R.id.frameContent, mainFragment, MainFragment.class.getSimpleName());
                } else {
                    transaction.show(mainFragment);
                }
                break;
            case 1:
                if (vistaFragment == null) {
                    vistaFragment = VistaFragment.startIntent(1);
                    transaction.add(R.id.frameContent, vistaFragment, "VistaFragment1");
                } else {
                    transaction.show(vistaFragment);
                }
                break;
            case 2:
                if (globalFragment == null) {
                    globalFragment = VistaFragment.startIntent(2);
                    transaction.add(R.id.frameContent, globalFragment, "VistaFragment2");
                } else {
                    transaction.show(globalFragment);
                }
                break;
            case 3:
                if (vrFragment == null) {
                    vrFragment = new VrFragment();
                    transaction.add(R.id.frameContent, vrFragment, VrFragment.class.getSimpleName());
                } else {
                    transaction.show(vrFragment);
                }
                break;
            case 4:
                if (meFragment == null) {
                    meFragment = new MeFragment();
                    transaction.add(R.id.frameContent, meFragment, MeFragment.class.getSimpleName());
                } else {
                    transaction.show(meFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets the switch go through even after the activity's state has
        // been saved. The cost is that such a change may be lost if the activity is later
        // restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Swaps the init tip for the content area, opens the home tab, then shows the ad in
     * adLinearLayout through the inherited adControl.
     */
    private void showContent() {
        viewBinding.llContentLayout.setVisibility(View.VISIBLE);
        viewBinding.llInitTip.setVisibility(View.GONE);
        setCurrentIndex(0);
        adControl.showAd(findViewById(R.id.adLinearLayout), this);
    }

    /**
     * 隐藏fragment
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mainFragment != null) {
            transaction.hide(mainFragment);
        }
        if (vistaFragment != null) {
            transaction.hide(vistaFragment);
        }
        if (vrFragment != null) {
            transaction.hide(vrFragment);
        }
        if (globalFragment != null)
            transaction.hide(globalFragment);
        if (meFragment != null) {
            transaction.hide(meFragment);
        }
    }

    /**
     * All five items are first reset to their grey icon and text. Only the item at index then gets
     * its active icon and white text.
     */
    private void setImageViewAndTextChoice(int index) {
        resetMenuChoice();
        // 切换tab的状态
        switch (index) {
            case 0:
                viewBinding.ivMenu1.setImageResource(R.drawable.ic_menu11);
                viewBinding.tvMenu1.setTextColor(Color.WHITE);
                break;
            case 1:
                viewBinding.ivMenu2.setImageResource(R.drawable.ic_menu21);
                viewBinding.tvMenu2.setTextColor(Color.WHITE);
                break;
            case 2:
                viewBinding.ivMenu3.setImageResource(R.drawable.ic_menu31);
                viewBinding.tvMenu3.setTextColor(Color.WHITE);
                break;
            case 3:
                viewBinding.ivMenu4.setImageResource(R.drawable.ic_menu41);
                viewBinding.tvMenu4.setTextColor(Color.WHITE);
                break;
            case 4:
                viewBinding.ivMenu5.setImageResource(R.drawable.ic_menu51);
                viewBinding.tvMenu5.setTextColor(Color.WHITE);
                break;
        }
    }

    private void resetMenuChoice() {
        viewBinding.ivMenu1.setImageResource(R.drawable.ic_menu1);
        viewBinding.tvMenu1.setTextColor(Color.parseColor("#737373"));
        viewBinding.ivMenu2.setImageResource(R.drawable.ic_menu2);
        viewBinding.tvMenu2.setTextColor(Color.parseColor("#737373"));
        viewBinding.ivMenu3.setImageResource(R.drawable.ic_menu3);
        viewBinding.tvMenu3.setTextColor(Color.parseColor("#737373"));
        viewBinding.ivMenu4.setImageResource(R.drawable.ic_menu4);
        viewBinding.tvMenu4.setTextColor(Color.parseColor("#737373"));
        viewBinding.ivMenu5.setImageResource(R.drawable.ic_menu5);
        viewBinding.tvMenu5.setTextColor(Color.parseColor("#737373"));
    }

    /**
     * The server object is assigned before start, so onDestroy still calls stop on it even when
     * start threw and only the toast was shown.
     */
    private void startWebServer() {
        // Start the HTTP server
        mLocalWebServer = new LocalWebServer();
        try {
            mLocalWebServer.start(30000);
        } catch (IOException e) {
            ToastUtils.showShort("街景服务启动失败，请重启App");
        }
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    private void loadAdConfig() {
        AdConfigManager.loadConfig(context, "daohang");
    }

    /**
     * Time of the last press that showed the exit toast. The press that actually exits does not
     * update it.
     */
    long lastBackPressTime;

    /**
     * lastBackPressTime starts at 0, so the first press always shows the toast. A second press
     * within 1500 ms exits. With a first press at t, a press at t+1000 exits, while one at t+2000
     * toasts again and restarts the window.
     */
    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - lastBackPressTime > 1500) {
            ToastUtils.showShort("再按一次退出应用");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocalWebServer != null)
            mLocalWebServer.stop();
    }

    /**
     * Callback for the tab to open once initialization is confirmed or already done. Menu clicks
     * pass method references such as showHomeTab.
     */
    interface InitializeListener {
        void onInit();
    }
}
