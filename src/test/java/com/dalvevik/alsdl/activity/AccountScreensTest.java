/*
 * Drives LoginActivity and RegisterActivity under Robolectric against the server started by
 * AppTestSupport.startServer, with one account registered before every test. Each check fills the
 * text fields through submit, clicks, and waits for a specific toast. The tests pin down which
 * validation message wins when several inputs are bad, and what is cached or finished on success.
 * A successful login is seen through CacheUtils and the activity finishing. A successful
 * registration only finishes the screen and leaves the user logged out.
 */
package com.dalvevik.alsdl.activity;

import static com.dalvevik.alsdl.AppTestSupport.idleUntil;
import static com.dalvevik.alsdl.AppTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalvevik.alsdl.AppTestSupport;
import com.dalvevik.alsdl.R;
import com.dalvevik.alsdl.ui.me.UserAgreementActivity;
import com.dalvevik.alsdl.util.rxjava.RetrofitUtils;
import com.dalvevik.http.CacheUtils;
import com.dalvevik.http.common.dto.RegisterUserDto;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The login and register screens against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        // blockingFirst makes the registration complete before any test runs, so "alice" exists
        // both for logging in and for the duplicate-name check in the register test.
        RetrofitUtils.getRetrofit().register(new RegisterUserDto("alice", "abc123")).blockingFirst();
    }

    /**
     * Fills the fields (in layout order), clicks, and waits for the toast.
     */
    static void submit(Activity a, int button, String toast, String... fields) {
        // Values fill these fields in order, so the login screen passes two values and the
        // register screen three; a fourth value would overrun the array.
        int[] ids = {R.id.etUserName, R.id.etPassword, R.id.etPasswordConfirm};
        for (int i = 0; i < fields.length; i++)
            ((TextView) a.findViewById(ids[i])).setText(fields[i]);
        // Clearing the recorded toasts keeps an identical toast from the previous submit from
        // ending the wait at once.
        ShadowToast.reset();
        a.findViewById(button).performClick();
        idleUntil(() -> toast.equals(toast()));
    }

    @Test
    public void loginScreenLogsInCachesAndCloses() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        submit(a, R.id.btnLogin, "密码只能输入字母和数字", "alice", " abc12! ");
        submit(a, R.id.btnLogin, "用户名或密码错误", "alice", "abc124");
        assertFalse(CacheUtils.isLogin());
        assertFalse(a.isFinishing());
        ((TextView) a.findViewById(R.id.etPassword)).setText(" abc123 ");
        a.findViewById(R.id.btnLogin).performClick();
        // A successful login closes the screen, so the wait is on isFinishing rather than on a
        // toast.
        idleUntil(a::isFinishing);
        assertEquals("alice", CacheUtils.getLoginData().getUserName());
        assertEquals("abc123", CacheUtils.getUserPassword().getPassword());
        a.findViewById(R.id.llRight).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginChecksRunInOrder() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Checks run in this order: username length, password length, then characters. " ab "
        // trims to 2 characters and fails first even though "a!" is also bad. Next, an
        // 11-character name passes and the 2-character password fails on length before its "!" is
        // looked at.
        submit(a, R.id.btnLogin, "请输入3-11位的用户名", " ab ", "a!");
        submit(a, R.id.btnLogin, "请输入6-16位的密码", "abcdefghijk", "a!");
        // 12 characters is one past the username limit, and below, 17 is one past the password
        // limit.
        submit(a, R.id.btnLogin, "请输入3-11位的用户名", "abcdefghijkl", "abc123");
        submit(a, R.id.btnLogin, "请输入6-16位的密码", "alice", "abcdefghij1234567");
        submit(a, R.id.btnLogin, "密码只能输入字母和数字", "alice", "abc12（3");
        assertFalse(CacheUtils.isLogin());
    }

    @Test
    public void registerScreenChecksLinksAndRegisters() {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        submit(a, R.id.btnRegister, "请输入3-11位的用户名", "ab", "abc", "x");
        submit(a, R.id.btnRegister, "请输入6-16位的密码", "bob", "abc", "x");
        submit(a, R.id.btnRegister, "密码只能输入字母和数字", "bob", "abc12#", "x");
        submit(a, R.id.btnRegister, "两次输入的密码不一致", "bob", "abc123", "abc124");
        // The confirmation " abc123" matches after trimming, so the only failure left is the
        // unticked agreement box.
        submit(a, R.id.btnRegister, "请先勾选同意用户协议和隐私政策", "bob", "abc123", " abc123");
        CheckBox box = a.findViewById(R.id.cbProtocol);
        // The checkbox label carries two clickable spans; span n opens UserAgreementActivity with
        // extra type n, that is 1 and then 2.
        ClickableSpan[] links = ((Spanned) box.getText()).getSpans(0, box.length(), ClickableSpan.class);
        for (int type = 1; type <= 2; type++) {
            links[type - 1].onClick(box);
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(UserAgreementActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(type, next.getIntExtra("type", 0));
        }
        box.setChecked(true);
        // alice was registered in setUp, so the server rejects the name and the screen stays open.
        submit(a, R.id.btnRegister, "该用户名已被注册", "alice", "abc123", "abc123");
        assertFalse(a.isFinishing());
        submit(a, R.id.btnRegister, "注册成功！", "bob", "abc123", "abc123");
        assertTrue(a.isFinishing());
        // Registering finishes the screen but does not log the new user in.
        assertFalse(CacheUtils.isLogin());
    }
}
