/*
 * Drives the screens of the ui.me package through Robolectric. Each test builds an activity, reads
 * or clicks its views, and then checks the shown text, the raised toast or the started intent. The
 * feedback test also uses the AppServer that AppTestSupport.startServer returns, so it can read
 * what the screen sent. The agreement test first starts the screen from a plain host activity,
 * then builds it from the intent that was started.
 */
package com.dalvevik.alsdl.ui.me;

import static com.dalvevik.alsdl.AppTestSupport.idleUntil;
import static com.dalvevik.alsdl.AppTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvevik.alsdl.AppTestSupport;
import com.dalvevik.alsdl.R;
import com.dalvevik.stub.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * About, feedback, share, user agreement and privacy policy.
 */
@RunWith(RobolectricTestRunner.class)
public class MeScreensTest {

    /**
     * Returns the shown text of the activity's TextView with that id; the cast throws if the view
     * is of another type.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aboutShowsNameAndVersion() {
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The three texts are joined with | so that one assertion checks all of them and a failure
        // shows every value.
        assertEquals("关于我们|全景街景地图|版本号：2.0", text(a, R.id.tvTitle) + "|" + text(a, R.id.tvAppName) + "|" + text(a, R.id.tvVersion));
    }

    @Test
    public void feedbackSendsNonEmptyTextAndCloses() {
        AppServer server = AppTestSupport.startServer();
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((TextView) a.findViewById(R.id.etContent)).setText("  ");
        // Text made only of spaces is refused with a toast, so the screen trims the text before
        // its empty check.
        a.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请输入反馈内容", toast());
        ((TextView) a.findViewById(R.id.etContent)).setText(" 希望增加更多城市 ");
        a.findViewById(R.id.btnSubmit).performClick();
        // Waits until the screen starts finishing itself, which it does only after the server has
        // accepted the feedback.
        idleUntil(a::isFinishing);
        assertEquals("提交成功，感谢您的反馈", toast());
        // AppServer stores the content exactly as received, so the missing spaces show that the
        // app trims the text before sending it.
        assertEquals("希望增加更多城市", server.feedback.get(0));
    }

    @Test
    public void shareOpensTheShareSheet() {
        ShareActivity a = Robolectric.buildActivity(ShareActivity.class).setup().get();
        a.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Joining the two actions checks both in one assertion: the started intent is a chooser
        // that wraps an ACTION_SEND intent.
        assertEquals(Intent.ACTION_CHOOSER + Intent.ACTION_SEND, chooser.getAction() + send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("全景街景地图"));
    }

    @Test
    public void agreementAndPrivacyShowTheirOwnText() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The array is indexed by type, so slots 1 and 2 are filled and slot 0 stays null.
        String[] shown = new String[3];
        for (int type = 1; type <= 2; type++) {
            UserAgreementActivity.startIntent(host, type);
            // The intent that startIntent launched from the host is given to a new activity, so
            // the type reaches the screen only through that intent.
            Activity a = Robolectric.buildActivity(UserAgreementActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            shown[type] = text(a, R.id.tvTitle) + "|" + text(a, R.id.tvContent);
        }
        // Type 1 must show the user agreement text and type 2 the privacy policy, each from its
        // own string resource.
        assertEquals("用户协议|" + host.getString(R.string.user_agreement), shown[1]);
        assertEquals("隐私政策|" + host.getString(R.string.privacy_policy), shown[2]);
    }
}
