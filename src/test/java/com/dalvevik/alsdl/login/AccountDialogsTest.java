/*
 * Tests the login, register, account-deletion, merge-order and VIP dialogs plus PayActivity. Each
 * runs inside a bare AppCompatActivity, with "dave" registered on the AppTestSupport server before
 * every test. Dialog buttons go through press, which clears recorded toasts, clicks and waits for
 * the expected toast; a null toast means only running the looper until it is idle. The shared done
 * flag is set by the dialogs' login listeners, so tests read it to see whether the listener fired.
 * logIn makes dave the cached user wherever a test needs a session.
 */
package com.dalvevik.alsdl.login;

import static com.dalvevik.alsdl.AppTestSupport.idleUntil;
import static com.dalvevik.alsdl.AppTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dalvevik.alsdl.AppTestSupport;
import com.dalvevik.alsdl.R;
import com.dalvevik.alsdl.activity.LoginActivity;
import com.dalvevik.alsdl.ui.me.PayActivity;
import com.dalvevik.alsdl.util.rxjava.RetrofitUtils;
import com.dalvevik.http.CacheUtils;
import com.dalvevik.http.InterfaceManager.LoginInterface;
import com.dalvevik.http.common.dto.RegisterUserDto;
import com.dalvevik.http.constants.FeatureEnum;
import com.dalvevik.stub.Billing;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The account dialogs, the VIP dialogs and the pay screen against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountDialogsTest {
    private AppCompatActivity host;
    /**
     * A one-element array so the listener lambdas can set it. JUnit makes a new instance for each
     * test, so it starts false every time.
     */
    private final boolean[] done = {false};

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        RetrofitUtils.getRetrofit().register(new RegisterUserDto("dave", "abc123")).blockingFirst();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static void type(Dialog d, int id, String text) {
        ((TextView) d.findViewById(id)).setText(text);
    }

    /**
     * Clicks and runs the looper until the toast shows (or, for null, until it settles).
     */
    private static void press(Dialog d, int id, String toast) {
        // Reset first so a toast from an earlier step cannot satisfy the wait.
        ShadowToast.reset();
        d.findViewById(id).performClick();
        if (toast == null)
            AppTestSupport.idle();
        else
            idleUntil(() -> toast.equals(toast()));
    }

    private static void confirm(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    }

    private static void logIn() {
        LoginInterface.login("dave", "abc123");
        // login completes asynchronously; the wait ends when CacheUtils shows the session.
        idleUntil(CacheUtils::isLogin);
    }

    @Test
    public void loginDialogChecksFieldsThenLogsIn() {
        LoginDialog d = new LoginDialog(host).setLoginListener(() -> done[0] = true);
        // Creating the dialog already shows the "请先登录" toast, before show is called.
        assertEquals("请先登录", toast());
        d.show();
        press(d, R.id.tvLogin, "用户名不能为空");
        // Only the username is filled, so the empty-password check comes next. The cached name
        // below is "dave", so the surrounding spaces are dropped.
        type(d, R.id.etPhone, " dave ");
        press(d, R.id.tvLogin, "密码不能为空");
        type(d, R.id.etName, "abc124");
        press(d, R.id.tvLogin, "用户名或密码错误");
        // A wrong password keeps the dialog open, logs nobody in and does not call the listener.
        assertTrue(d.isShowing());
        assertFalse(CacheUtils.isLogin() || done[0]);
        type(d, R.id.etName, "abc123");
        // Success calls the listener and closes the dialog.
        press(d, R.id.tvLogin, "登录成功");
        assertTrue(done[0]);
        assertFalse(d.isShowing());
        assertEquals("dave", CacheUtils.getLoginData().getUserName());
    }

    @Test
    public void registerDialogChecksFieldsThenRegistersAndLogsIn() {
        LoginDialog login = new LoginDialog(host).setLoginListener(() -> done[0] = true);
        login.show();
        // The register button here opens RegisterAndLoginDialog. Its go-login button closes it and
        // leaves the login dialog showing.
        press(login, R.id.tvRegisterAndLogin, null);
        Dialog r = ShadowDialog.getLatestDialog();
        press(r, R.id.tvGoLogin, null);
        assertTrue(login.isShowing() && !r.isShowing());
        press(login, R.id.tvRegisterAndLogin, null);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof RegisterAndLoginDialog);
        // Checks run in this order: username, password, confirmation, match, then the server's
        // duplicate-name answer for dave.
        press(d, R.id.tvRegisterAndLogin, "用户名不能为空");
        type(d, R.id.etPhone, "dave");
        press(d, R.id.tvRegisterAndLogin, "密码不能为空");
        type(d, R.id.etName, "abc123");
        press(d, R.id.tvRegisterAndLogin, "确认密码不能为空");
        type(d, R.id.etName2, "abc124");
        press(d, R.id.tvRegisterAndLogin, "两次输入的密码不一致");
        type(d, R.id.etName2, "abc123");
        press(d, R.id.tvRegisterAndLogin, "该用户名已被注册");
        assertFalse(CacheUtils.isLogin());
        type(d, R.id.etPhone, "erin");
        // A new name registers and logs in at once, which calls the listener and closes both
        // dialogs.
        press(d, R.id.tvRegisterAndLogin, "登录成功");
        assertTrue(done[0]);
        assertFalse(d.isShowing() || login.isShowing());
        assertEquals("erin", CacheUtils.getLoginData().getUserName());
    }

    @Test
    public void layoutDialogConfirmsThenDeletesTheAccount() {
        logIn();
        LayoutDialog d = new LayoutDialog(host).setLoginListener(() -> done[0] = true);
        d.show();
        // An empty password fails before any confirmation dialog is shown.
        press(d, R.id.tvLogin, "密码不能为空");
        type(d, R.id.etName, "abc124");
        press(d, R.id.tvLogin, null);
        // Declining the confirmation sends nothing, so no toast appears.
        confirm(DialogInterface.BUTTON_NEGATIVE);
        AppTestSupport.idle();
        assertNull(toast());
        press(d, R.id.tvLogin, null);
        confirm(DialogInterface.BUTTON_POSITIVE);
        // With a wrong password the server refuses, and both the session and the dialog stay.
        idleUntil(() -> "用户名或密码错误".equals(toast()));
        assertTrue(CacheUtils.isLogin() && d.isShowing());
        type(d, R.id.etName, "abc123");
        press(d, R.id.tvLogin, null);
        confirm(DialogInterface.BUTTON_POSITIVE);
        // The right password deletes the account: the listener is called, the dialog closes, the
        // session and saved name are cleared, and the server refuses a new login.
        idleUntil(() -> "注销成功".equals(toast()));
        assertTrue(done[0]);
        assertFalse(d.isShowing() || CacheUtils.isLogin());
        assertEquals("", CacheUtils.getUserPassword().getUserName());
        assertFalse(RetrofitUtils.getRetrofit().login(new RegisterUserDto("dave", "abc123")).blockingFirst().isSuccess());
    }

    @Test
    public void payStaysUnpaidAndMergeNeedsAPaidOrder() {
        logIn();
        PayActivity pay = Robolectric.buildActivity(PayActivity.class).setup().get();
        TextView status = pay.findViewById(R.id.tvStatus);
        assertEquals("当前：普通用户", status.getText().toString());
        // The pay button leaves the user unpaid, with needPay still true.
        pay.findViewById(R.id.btnPay).performClick();
        assertEquals("未支付，当前：普通用户", status.getText().toString());
        assertTrue(CacheUtils.isNeedPay());
        pay.findViewById(R.id.btnMerge).performClick();
        Dialog m = ShadowDialog.getLatestDialog();
        assertTrue(m instanceof MergeFeatureDialog);
        press(m, R.id.tvLogin, "单号不能为空");
        type(m, R.id.etName, "NO-404");
        // An unknown order number keeps the dialog open and grants no feature.
        press(m, R.id.tvLogin, "未找到该订单，请核对单号");
        assertTrue(m.isShowing());
        assertFalse(CacheUtils.canUse(FeatureEnum.MAP_VR));
        Billing.recordPaidOrder("NO-1", FeatureEnum.MAP_VR.name());
        // Spaces around the order number are accepted. A recorded paid order closes the dialog and
        // unlocks MAP_VR.
        type(m, R.id.etName, " NO-1 ");
        m.findViewById(R.id.tvLogin).performClick();
        idleUntil(() -> !m.isShowing());
        assertEquals("合并成功，当前：VIP用户", status.getText().toString());
        assertTrue(CacheUtils.canUse(FeatureEnum.MAP_VR));
    }

    private Dialog vip(int k) {
        // k selects VipDialog for 0 and ZoomVipDialog otherwise.
        Dialog d = k == 0 ? new VipDialog(host) : new ZoomVipDialog(host);
        d.show();
        AppTestSupport.idle();
        // The close button dismisses the dialog, which is then shown again before going to VIP.
        press(d, R.id.close, null);
        assertFalse(d.isShowing());
        d.show();
        press(d, R.id.cardGoVip, null);
        return d;
    }

    private void assertStarted(Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void vipDialogsOpenPayOrLoginThenPay() {
        for (int k = 0; k < 2; k++) {
            // Each pass starts logged out, so going to VIP opens LoginActivity and leaves the
            // dialog showing.
            CacheUtils.exitLogin();
            Dialog d = vip(k);
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(d.isShowing());
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
            ((TextView) login.findViewById(R.id.etUserName)).setText("dave");
            ((TextView) login.findViewById(R.id.etPassword)).setText("abc123");
            login.findViewById(R.id.btnLogin).performClick();
            idleUntil(login::isFinishing);
            // Logging in there starts PayActivity from the host and closes the VIP dialog.
            assertStarted(PayActivity.class);
            assertFalse(d.isShowing());
            // Once logged in, going to VIP closes the dialog and starts PayActivity straight away.
            assertFalse(vip(k).isShowing());
            assertStarted(PayActivity.class);
        }
    }
}
