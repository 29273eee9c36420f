package com.selbedex.talkmaker.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.MainActivityV3;
import com.selbedex.talkmaker.fragment.TabSettingV2Fragment;
import com.selbedex.talkmaker.start.StartFlowTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Supplier;

import unnamed.UserSettings;

/** Teenager mode from the settings tab: on with a password typed twice alike, off only with that password. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TeenagerModeTest {

    @Before
    public void pointAtStandIn() throws Exception {
        StartFlowTest.pointAppAtStandIn();
    }

    @After
    public void stop() {
        StartFlowTest.stopAsAProcessEnd();
    }

    @Test
    public void turnedOnWithAPasswordAndOffOnlyWithIt() throws Exception {
        MainActivityV3 main = StartFlowTest.walkToMain("13800000221", (s, v) -> { });

        TeenagerActivity off = open(TeenagerActivity.class, settingsRow(main, R.string.settings_teenager));
        assertEquals(main.getString(R.string.str_teenager_mode_open), off.binding.openTv.getText().toString());
        off.binding.openTv.performClick();
        TeenagerPasswordActivity mismatch = open(TeenagerPasswordActivity.class, shadowOf(off).getNextStartedActivity());
        assertShows(mismatch, R.string.str_teenager_pwd_title);
        type(mismatch, "1234");
        assertShows(mismatch, R.string.str_teenager_re_pwd_title);
        png(mismatch, "teenager-password");
        type(mismatch, "1235");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertTrue(mismatch.isFinishing());
        assertFalse(UserSettings.getInstance().isTeenagerModeEnabled());

        TeenagerPasswordActivity set = open(TeenagerPasswordActivity.class, shadowOf(mismatch).getNextStartedActivity());
        assertShows(set, R.string.str_teenager_pwd_title);
        type(set, "1234");
        type(set, "1234");
        assertTrue(set.isFinishing());
        assertTrue(off.isFinishing());
        assertTrue(UserSettings.getInstance().isTeenagerModeEnabled());

        TeenagerActivity on = open(TeenagerActivity.class, settingsRow(main, R.string.settings_teenager));
        assertEquals(main.getString(R.string.str_teenager_mode_close), on.binding.openTv.getText().toString());
        on.binding.openTv.performClick();
        Intent unlock = shadowOf(on).getNextStartedActivity();
        TeenagerPasswordActivity wrong = open(TeenagerPasswordActivity.class, unlock);
        assertShows(wrong, R.string.str_teenager_un_pwd_title);
        type(wrong, "4321");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(wrong.isFinishing());
        assertTrue(UserSettings.getInstance().isTeenagerModeEnabled());

        TeenagerPasswordActivity right = open(TeenagerPasswordActivity.class, unlock);
        type(right, "1234");
        assertTrue(right.isFinishing());
        assertFalse(UserSettings.getInstance().isTeenagerModeEnabled());
    }

    /** Opens the settings tab and taps the row with this title; returns the screen the row starts. */
    public static Intent settingsRow(MainActivityV3 main, int title) throws InterruptedException {
        main.binding.mainNavSetting.performClick();
        TabSettingV2Fragment tab = await(() -> (TabSettingV2Fragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TabSettingV2Fragment && f.getView() != null).findFirst().orElse(null));
        RecyclerView rows = tab.binding.rvPin;
        String text = main.getString(title);
        View row = await(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView label = rows.getChildAt(i).findViewById(R.id.tvTitle);
                if (text.contentEquals(label.getText()) && label.isShown()) return rows.getChildAt(i);
            }
            return null;
        });
        row.performClick();
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(text, next);
        return next;
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static void type(TeenagerPasswordActivity screen, String digits) {
        android.widget.LinearLayout boxes = screen.findViewById(R.id.verification_layout);
        for (int i = 0; i < digits.length(); i++) {
            EditText box = (EditText) boxes.getChildAt(i);
            assertTrue(box.isShown() && box.getWidth() > 0);
            box.setText(digits.substring(i, i + 1));
        }
        idle();
    }

    private static void assertShows(Activity screen, int text) {
        TextView title = screen.findViewById(R.id.title_tv);
        assertEquals(screen.getString(text), title.getText().toString());
        assertTrue(title.isShown());
    }

    /** The screen as a phone shows it, drawn into target/screens/NAME.png. */
    public static void png(Activity screen, String name) throws java.io.IOException {
        View root = screen.getWindow().getDecorView();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        java.io.File dir = new java.io.File("target/screens");
        dir.mkdirs();
        try (java.io.OutputStream out = new java.io.FileOutputStream(new java.io.File(dir, name + ".png"))) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Idles the main looper until the value is there (network answers come back on it). */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        T t;
        while ((t = value.get()) == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertNotNull("no answer in time", t);
        return t;
    }
}
