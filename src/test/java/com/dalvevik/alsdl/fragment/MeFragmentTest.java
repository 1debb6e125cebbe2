/*
 * Covers MeFragment, hosted in a bare AppCompatActivity, through one logged-out then logged-in
 * session against the server from AppTestSupport.startServer. The account is created and then
 * logged out first, so the tab starts with its logged-out labels while the server already knows
 * the user. The test then checks the menu entries, logs in through LoginDialog, gains a feature
 * from a paid order, opens the delete dialog and finally logs out. It compares the three labels at
 * each stage.
 */
package com.dalvevik.alsdl.fragment;

import static com.dalvevik.alsdl.AppTestSupport.idleUntil;
import static com.dalvevik.alsdl.AppTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.dalvevik.alsdl.login.LayoutDialog;
import com.dalvevik.alsdl.login.LoginDialog;
import com.dalvevik.alsdl.ui.me.AboutActivity;
import com.dalvevik.alsdl.ui.me.FeedbackActivity;
import com.dalvevik.alsdl.ui.me.ShareActivity;
import com.dalvevik.alsdl.ui.me.UserAgreementActivity;
import com.dalvevik.http.CacheUtils;
import com.dalvevik.http.InterfaceManager.LoginInterface;
import com.dalvevik.http.util.SharePreferenceUtils;
import com.dalvevik.stub.Billing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Me tab's labels, its screens, login through LoginDialog, logout and account deletion.
 */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    @Test
    public void meTabShowsAccountAndOpensItsScreens() {
        AppTestSupport.startServer();
        LoginInterface.registerLogin("carol", "abc123");
        // registerLogin completes asynchronously, so this wait makes sure exitLogin runs after the
        // login has landed.
        idleUntil(CacheUtils::isLogin);
        CacheUtils.exitLogin();
        SharePreferenceUtils.put("NEED_PAY", "false");
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity a = host.get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MeFragment()).commitNow();
        // The preference is set to false, and the wait ends only once isNeedPay reports true with
        // the fragment attached.
        idleUntil(CacheUtils::isNeedPay);
        TextView name = a.findViewById(R.id.tvUserName), id = a.findViewById(R.id.tvID), type = a.findViewById(R.id.tvUserType);
        // Logged out, the name reads "登录/注册", the ID is empty and the type is "普通用户".
        assertEquals("登录/注册||普通用户", name.getText() + "|" + id.getText() + "|" + type.getText());

        int[] items = {R.id.llAbout, R.id.llFeedback, R.id.llShare, R.id.llUserAgreement, R.id.llPrivacy};
        Class<?>[] screens = {AboutActivity.class, FeedbackActivity.class, ShareActivity.class, UserAgreementActivity.class, UserAgreementActivity.class};
        for (int i = 0; i < items.length; i++) {
            a.findViewById(items[i]).performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Only the agreement screens carry a type extra: i = 3 gives 1 and i = 4 gives 2,
            // while the first three screens read 0.
            assertEquals(Math.max(0, i - 2), next.getIntExtra("type", 0));
        }
        for (int item : new int[]{R.id.llExit, R.id.llDeleteAccount}) {
            // Reset so that each item's "请先登录" toast is checked on its own.
            ShadowToast.reset();
            a.findViewById(item).performClick();
            assertEquals("请先登录", toast());
        }

        name.performClick();
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login instanceof LoginDialog);
        ((TextView) login.findViewById(R.id.etPhone)).setText("carol");
        ((TextView) login.findViewById(R.id.etName)).setText("abc123");
        // In this dialog, etPhone takes the username and etName takes the password.
        login.findViewById(R.id.tvLogin).performClick();
        idleUntil(() -> "carol".equals(name.getText().toString()));
        // After login, the ID label reads "ID：" with nothing after it, and the type is still the
        // ordinary user.
        assertEquals("ID：普通用户", id.getText() + "" + type.getText());
        Billing.recordPaidOrder("ME-1", "MAP_VR");
        LoginInterface.mergeFeatureFromOrder("ME-1");
        idleUntil(() -> CacheUtils.getLoginData().getFeatures().size() == 1);
        // A pause and resume cycle runs before the VIP label is read, after the merged feature has
        // reached the cached login data.
        host.pause().resume();
        assertEquals("VIP用户", type.getText().toString());

        a.findViewById(R.id.llDeleteAccount).performClick();
        Dialog delete = ShadowDialog.getLatestDialog();
        assertTrue(delete instanceof LayoutDialog);
        AppTestSupport.idle();
        // The delete dialog is only opened and closed here; the deletion itself is not confirmed.
        delete.dismiss();
        a.findViewById(R.id.llExit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Accepting the exit dialog logs out, clears the saved user name and puts all three labels
        // back to their logged-out text.
        AppTestSupport.idle();
        assertFalse(CacheUtils.isLogin());
        assertEquals("", CacheUtils.getUserPassword().getUserName());
        assertEquals("登录/注册||普通用户", name.getText() + "|" + id.getText() + "|" + type.getText());
    }
}
