package com.selbedex.talkmaker.activity;

import static com.selbedex.talkmaker.activity.setting.TeenagerModeTest.await;
import static com.selbedex.talkmaker.activity.setting.TeenagerModeTest.idle;
import static com.selbedex.talkmaker.activity.setting.TeenagerModeTest.open;
import static com.selbedex.talkmaker.activity.setting.TeenagerModeTest.png;
import static com.selbedex.talkmaker.activity.setting.TeenagerModeTest.settingsRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.sdk.http.HttpConfig;
import com.selbedex.sdk.ui.dialog.SystemDialogFragment;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.start.StartFlowTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import server.StubServer;
import unnamed.AppConfig;
import unnamed.AppConfig2;
import unnamed.AppHolder;

/** Region and language from the settings tab: the server's lists, and saving restarts the app with the choice. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegionTest {

    @Before
    public void pointAtStandIn() throws Exception {
        StartFlowTest.pointAppAtStandIn();
        // An earlier test's application outlives it in the app holder here; a new process starts without it.
        AppHolder.application = RuntimeEnvironment.getApplication();
        AppHolder.setContext(null);
    }

    @After
    public void stop() {
        StartFlowTest.stopAsAProcessEnd();
    }

    @Test
    public void listsTheServersRegionsAndLanguagesAndSavingRestartsWithThem() throws Exception {
        MainActivityV3 main = StartFlowTest.walkToMain("13800000223", (s, v) -> { });
        // The region row is on the settings tab of the Google Play build.
        AppConfig2.stringTwo = "gp";
        RegionWithLangActivity region = open(RegionWithLangActivity.class, settingsRow(main, R.string.setting_region));

        RecyclerView regions = region.findViewById(R.id.rvRegion);
        RecyclerView languages = region.findViewById(R.id.rvLang);
        await(() -> languages.getChildCount() == 2 ? true : null);
        assertEquals(1, regions.getChildCount());
        assertEquals("Local", row(regions, 0).getText().toString());
        assertTrue(((CheckBox) regions.getChildAt(0).findViewById(R.id.checkBox)).isChecked());
        assertEquals("English", row(languages, 0).getText().toString());
        assertEquals("中文", row(languages, 1).getText().toString());
        assertTrue(row(languages, 1).isShown() && languages.getHeight() > 0);
        png(region, "region");

        languages.getChildAt(0).performClick();
        idle();
        assertTrue(((CheckBox) languages.getChildAt(0).findViewById(R.id.checkBox)).isChecked());
        region.findViewById(R.id.righttext).performClick();
        idle();
        DialogFragment confirm = (DialogFragment) region.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SystemDialogFragment).findFirst().get();
        confirm.getDialog().findViewById(R.id.btn_right).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("Local", AppConfig.getInstance().getRegionName());
        assertEquals(StubServer.url(), AppConfig.getInstance().getRegionDomain());
        assertEquals("en", AppConfig.getInstance().getUserChooseLang());
        assertEquals("en", HttpConfig.getDefaultHeaders().get("Language"));
    }

    private static TextView row(RecyclerView list, int i) {
        View item = list.getChildAt(i);
        return item.findViewById(R.id.name);
    }
}
