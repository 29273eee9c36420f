package com.selbedex.talkmaker.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.selbedex.sdk.http.HttpConfig;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.LoginActivity;
import com.selbedex.talkmaker.activity.MainActivityV3;
import com.selbedex.talkmaker.activity.SMSLoginActivity;
import com.selbedex.talkmaker.activity.StartActivity;
import com.selbedex.talkmaker.fragment.TabPersonFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import server.StubServer;
import unnamed.AnalyticsManager;
import unnamed.DbManager;
import unnamed.SessionManager2;
import unnamed.AppConfig;
import unnamed.AppConfig2;
import unnamed.AppHolder;
import unnamed.UserInfoLoader;

/** From the manifest's launcher to the main screen, as a new user goes. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Before
    public void pointAtStandIn() throws Exception {
        pointAppAtStandIn();
    }

    @After
    public void stop() {
        stopAsAProcessEnd();
    }

    /** Statics outlive a test in Robolectric's sandbox; a real process end drops them. */
    public static void stopAsAProcessEnd() {
        HttpConfig.getClient().dispatcher().cancelAll();
        StubServer.stop();
        new SessionManager2().clearUserData();
        AppConfig.getInstance().setAgreed(false);
        AppConfig2.customBaseUrlEnabled = false;
        DbManager.getInstance().mInitialized.set(false);
        AppHolder.application = null;
        AppHolder.context = null;
        AnalyticsManager.getInstance().listeners.clear();
        UserInfoLoader.getInstance().userInfo = null;
    }

    /** The app's own settings: custom base URL on, the region domain at the stand-in. */
    public static void pointAppAtStandIn() throws Exception {
        StubServer.start(0);
        AppConfig2.customBaseUrlEnabled = true;
        AppConfig.getInstance().setRegionDomain(StubServer.url());
    }

    @Test
    public void firstStartRefusedKeepsUserOutThenAgreedSignsInToMain() throws Exception {
        Intent launch = launcherIntent();
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
        StartActivity refused = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        View refuse = agreementButton(refused, R.id.tv_up_disagree);
        // back leaves the question open
        refuse.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        refuse.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(refuse.isShown());
        refuse.performClick();
        idle();
        assertTrue(refused.isFinishing());
        assertNull(shadowOf(refused).getNextStartedActivity());
        assertFalse(AppConfig.getInstance().isAgreed());

        MainActivityV3 main = walkToMain("13800000011", (step, view) -> { });
        assertTrue(AppConfig.getInstance().isAgreed());
        assertTrue(AppConfig.getInstance().hasUserLogin());
        assertEquals(5, main.binding.fragmentVp.getAdapter().getItemCount());
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof TabPersonFragment);
    }

    @Test
    public void numberEditedMidCountdownKeepsSendOffAndCountsOnePerSecond() throws Exception {
        walkToMain("13800004101", (step, screen) -> {
            if (!step.equals("sms code")) return;
            EditText number = screen.findViewById(R.id.et_card);
            TextView send = screen.findViewById(R.id.tv_submit);
            Editable typed = number.getText();
            typed.delete(typed.length() - 1, typed.length());
            typed.append("1");
            assertFalse("send is off while the countdown runs", send.isEnabled());
            send.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            send.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
            for (int left = 59; left >= 58; left--) {
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                assertFalse(send.isEnabled());
                assertEquals(screen.getContext().getString(R.string.login_code_count, left), send.getText().toString());
            }
        });
    }

    public static Intent launcherIntent() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Agrees, signs in by phone and the code the stand-in made; each screen goes to onScreen. */
    public static MainActivityV3 walkToMain(String phone, BiConsumer<String, View> onScreen) throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launcherIntent()).setup().get();
        idle();
        View agree = agreementButton(start, R.id.tv_up_agree);
        onScreen.accept("agreement", agree.getRootView());
        agree.performClick();
        idle();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next(start)).setup().get();
        onScreen.accept("login", login.getWindow().getDecorView());
        login.binding.tv_user.performClick();
        login.binding.flSMS.performClick();

        SMSLoginActivity sms = Robolectric.buildActivity(SMSLoginActivity.class, next(login)).setup().get();
        if (!sms.binding.tvUser.isChecked()) {
            sms.binding.tvUser.performClick();
        }
        sms.binding.etCard.setText(phone);
        sms.binding.tvSubmit.performClick();
        await(() -> sms.binding.etCode.getVisibility() == View.VISIBLE ? true : null);
        onScreen.accept("sms code", sms.getWindow().getDecorView());
        sms.binding.etCode.setText(StubServer.smsCode(phone));
        Intent toMain = await(() -> shadowOf(sms).getNextStartedActivity());
        assertEquals(MainActivityV3.class.getName(), toMain.getComponent().getClassName());

        MainActivityV3 main = Robolectric.buildActivity(MainActivityV3.class, toMain).setup().get();
        for (int i = 0; i < 50; i++) {
            idle();
            Thread.sleep(20);
        }
        onScreen.accept("main", main.getWindow().getDecorView());
        return main;
    }

    private static View agreementButton(FragmentActivity activity, int id) {
        DialogFragment agreement = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("UserProtocol");
        assertNotNull("the agreement is asked on a first start", agreement);
        return agreement.getDialog().findViewById(id);
    }

    private static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Idles the main looper until the network answer has come back and the value is there. */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        T t;
        while ((t = value.get()) == null && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(10);
        }
        assertNotNull("no answer in time", t);
        return t;
    }
}
