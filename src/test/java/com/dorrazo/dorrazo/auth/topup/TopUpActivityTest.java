/*
 * Follows the top-up flow from start to end. A TokenReceived effect pushed into the AuthController
 * makes the main screen start TopUpActivity for a result, and the test builds that activity from
 * the captured intent. It checks that the activity's WebView loaded the operator's top-up URL. It
 * then plays out the page's form submission by posting to that URL itself and loading the address
 * the connection ended at. The activity's result is handed back to the main screen with
 * receiveResult, after which the main screen must show InsufficientFundsDialogFragment.
 */
package com.dorrazo.dorrazo.auth.topup;

import com.dorrazo.dorrazo.AppStart.Run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.webkit.WebView;
import com.brirario.domain.auth.AuthEffect;
import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.AppStart;
import com.dorrazo.dorrazo.DorrazoApp;
import com.dorrazo.dorrazo.MainActivity;
import com.dorrazo.dorrazo.auth.InsufficientFundsDialogFragment;
import com.dorrazo.stubs.server.StandIns;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.function.Predicate;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

/** J4: the top-up page the auth flow opens, answered unpaid, comes back to the main screen as its dialog. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TopUpActivityTest {

    private static StandIns servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = new StandIns().start().handToApp();
    }

    @AfterClass
    public static void stopServers() {
        servers.stop();
    }

    @Test
    public void aTopUpAnsweredUnpaidComesBackAsTheInsufficientFundsDialog() throws Exception {
        Run.storeLicence("licence-1", "session-1", "media-1");
        Application app = Run.startApplication();
        // Only a MainActivity is needed here, not the loaded feed, within 20 000 ms.
        MainActivity main = (MainActivity) Run.follow(app, Run.launch(Run.launcherIntent(app)), 20_000L,
                (Predicate<Activity>) screen -> screen instanceof MainActivity);
        ((DorrazoApp) app).getStateMachineManager().getEffectSubject().onNext(new AuthEffect.TokenReceived("top-up-1"));
        // Idling the main looper lets the effect be handled and the activity for result be started
        // before the shadow is asked for it.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(TopUpActivity.class.getName(), opened.intent.getComponent().getClassName());
        // Building from the captured intent gives TopUpActivity whatever extras the main screen
        // put on it.
        TopUpActivity topUp = Robolectric.buildActivity(TopUpActivity.class, opened.intent).setup().get();
        WebView page = topUp.findViewById(R.id.wv_top_up);
        // The web view's last loaded address must be the operator server's top-up URL.
        assertEquals(servers.operator.topUpUrl(), shadowOf(page).getLastLoadedUrl());
        // The page's form submitted: the operator stand-in refuses the payment for want of balance
        // and redirects; the web view loads where it lands and its client hears the page finish.
        HttpURLConnection submit = (HttpURLConnection) new URL(servers.operator.topUpUrl()).openConnection();
        submit.setRequestMethod("POST");
        // getResponseCode sends the POST and, because HttpURLConnection follows redirects by
        // default, leaves getURL holding the address the request landed on.
        submit.getResponseCode();
        // The shadow runs the client's page-finished callbacks for the first page before the
        // landing address is loaded.
        shadowOf(page).performSuccessfulPageLoadClientCallbacks();
        page.loadUrl(submit.getURL().toString());
        shadowOf(Looper.getMainLooper()).idle();

        // A finishing TopUpActivity shows that it handled the landing page and set its result.
        assertTrue(topUp.isFinishing());
        // The request intent, result code and result data are passed to the main screen by hand,
        // then the looper is idled so the dialog can be shown.
        shadowOf(main).receiveResult(opened.intent, shadowOf(topUp).getResultCode(), shadowOf(topUp).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment list is the failure message, so a failing run shows what was shown instead.
        assertTrue(String.valueOf(main.getSupportFragmentManager().getFragments()), dialogShown(main) instanceof InsufficientFundsDialogFragment);
    }

    /**
     * Returns the first DialogFragment with a dialog on the main screen, or null if none has one.
     */
    private static DialogFragment dialogShown(MainActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) return (DialogFragment) fragment;
        }
        return null;
    }

}
