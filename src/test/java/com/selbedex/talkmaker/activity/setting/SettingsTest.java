package com.selbedex.talkmaker.activity.setting;

import static com.selbedex.talkmaker.activity.ChatScreenTest.await;
import static com.selbedex.talkmaker.activity.ChatScreenTest.clickText;
import static com.selbedex.talkmaker.activity.ChatScreenTest.next;
import static com.selbedex.talkmaker.activity.ChatScreenTest.openChatWith;
import static com.selbedex.talkmaker.activity.ChatScreenTest.png;
import static com.selbedex.talkmaker.activity.ChatScreenTest.send;
import static com.selbedex.talkmaker.activity.ChatScreenTest.settle;
import static com.selbedex.talkmaker.activity.ChatScreenTest.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.test.runner.lifecycle.ActivityLifecycleCallback;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.AIInputStatusSettingActivity;
import com.selbedex.talkmaker.activity.ChatActivity;
import com.selbedex.talkmaker.activity.FeedBackActivity;
import com.selbedex.talkmaker.activity.InnerWebViewActivity;
import com.selbedex.talkmaker.activity.MainActivityV3;
import com.selbedex.talkmaker.activity.VibratorTestActivity;
import com.selbedex.talkmaker.activity.chat.CharacterSwitchActivity;
import com.selbedex.talkmaker.activity.role.RoleChatTest;
import com.selbedex.talkmaker.fragment.TabSettingV2Fragment;
import com.selbedex.talkmaker.start.StartFlowTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;

/** The settings tab's pages: the user's own persona, feedback with its common questions, and two pages of the older settings list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {

    @Before
    public void setUp() throws Exception {
        StartFlowTest.pointAppAtStandIn();
    }

    @After
    public void tearDown() {
        StartFlowTest.stopAsAProcessEnd();
        // the choice outlives the test in the shared preferences; the next test starts by day
        if (AppConfig.getInstance().isDarkModeByUser()) AppConfig.getInstance().toggleDarkMode();
    }

    private static TabSettingV2Fragment settings(MainActivityV3 main) throws Exception {
        main.binding.mainNavSetting.performClick();
        settle();
        TabSettingV2Fragment tab = (TabSettingV2Fragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TabSettingV2Fragment).findFirst().get();
        await(() -> tab.binding.rvPin.getChildCount() > 0);
        return tab;
    }

    /** The six tabs of the main screen's bar: each as wide and high as the others, its word at the same height. */
    private static void assertTabsAlike(MainActivityV3 main) {
        View[] tabs = {main.binding.navChat, main.binding.navPerson, main.binding.mainNavFriendcircle,
                main.binding.mainNavGame, main.binding.mainNavNote, main.binding.mainNavSetting};
        for (View tab : tabs) {
            assertTrue(tab.isShown());
            assertEquals(main.binding.bottomTabs.getWidth() / 6f, tab.getWidth(), 1f);
            assertEquals(RoleChatTest.rect(tabs[0]).top, RoleChatTest.rect(tab).top);
            assertEquals(tabs[0].getHeight(), tab.getHeight());
        }
        assertEquals(RoleChatTest.rect(main.binding.mainNavSettingText).bottom - main.binding.mainNavSettingText.getPaddingBottom(),
                RoleChatTest.rect(main.binding.navChat).bottom - main.binding.navChat.getPaddingBottom());
    }

    @Test
    public void myPersonalityShowsTheAccountsPersonaAndChoosesIt() throws Exception {
        MainActivityV3 main = StartFlowTest.walkToMain("13800002401", (s, v) -> { });
        assertTabsAlike(main);
        assertFalse(main.binding.ivMeRedDot.isShown());
        TabSettingV2Fragment tab = settings(main);
        // a new user has the welfare notice: the red dot sits on the settings tab, the tabs keep their widths
        await(() -> main.binding.ivMeRedDot.isShown());
        assertTabsAlike(main);
        assertTrue(RoleChatTest.rect(main.binding.mainNavSetting).contains(RoleChatTest.rect(main.binding.ivMeRedDot)));
        png(main, "main-tabs-red-dot");
        clickText(tab.binding.rvPin, main.getString(R.string.my_personality));
        CharacterSwitchActivity personas = next(main, CharacterSwitchActivity.class);
        await(() -> texts(personas.getWindow().getDecorView()).contains("User2401"));
        personas.binding.getRoot().findViewById(R.id.scSwitchCharacterSwitch).performClick();
        await(() -> personas.adapter.getCharacters().get(0).isChoose());
    }

    @Test
    public void feedbackOpensTheCommonQuestionsPage() throws Exception {
        MainActivityV3 main = StartFlowTest.walkToMain("13800002402", (s, v) -> { });
        clickText(settings(main).binding.rvPin, main.getString(R.string.feed_back_txt));
        FeedBackActivity feedback = next(main, FeedBackActivity.class);
        assertFalse(feedback.binding.submit.isEnabled());
        feedback.binding.etFeedback.setText("More stories please");
        assertTrue(feedback.binding.submit.isEnabled());
        assertTrue(feedback.binding.normalQuestionLayout.isShown() && feedback.binding.normalQuestionLayout.getHeight() > 0);
        TeenagerModeTest.png(feedback, "feedback");
        feedback.binding.normalQuestionLayout.performClick();
        InnerWebViewActivity web = next(feedback, InnerWebViewActivity.class);
        assertTrue(texts(web.getWindow().getDecorView()).contains(web.getString(R.string.normal_question)));
        assertEquals(web.getString(R.string.normal_question_url), shadowOf(web.binding.innerWebView).getLastLoadedUrl());
    }

    @Test
    public void inputStatusAndVibratorPagesDoWhatTheyShow() throws Exception {
        MainActivityV3 main = StartFlowTest.walkToMain("13800002403", (s, v) -> { });
        // Only the older settings list (TabSettingFragment) opens these two; no screen started from the main screen hosts it.
        AIInputStatusSettingActivity.start(main);
        AIInputStatusSettingActivity input = next(main, AIInputStatusSettingActivity.class);
        boolean was = AppConfig.getInstance().isShowAiInput();
        input.findViewById(R.id.swShowInputStatus).performClick();
        assertEquals(!was, AppConfig.getInstance().isShowAiInput());

        VibratorTestActivity.start(main);
        VibratorTestActivity page = next(main, VibratorTestActivity.class);
        Vibrator vibrator = (Vibrator) page.getSystemService(Context.VIBRATOR_SERVICE);
        page.binding.btTypeA.performClick();
        assertEquals(100, shadowOf(vibrator).getMilliseconds());
        // Three 150 ms pulses, 50 ms apart.
        page.binding.chixu.setText("150");
        page.binding.chongfu.setChecked(true);
        page.binding.chongfuCishu.setText("3");
        page.binding.chongfuJiange.setText("50");
        page.binding.commit.performClick();
        assertArrayEquals(new long[]{0, 150, 50, 150, 50, 150}, shadowOf(vibrator).getPattern());
        assertEquals(-1, shadowOf(vibrator).getRepeat());
    }

    @Test
    public void darkModeSwitchTurnsTheSettingsTabAndAChatDarkAndBack() throws Exception {
        MainActivityV3 main = StartFlowTest.walkToMain("13800002404", (s, v) -> { });
        main = toggleDarkMode(main);
        TabSettingV2Fragment tab = settings(main);
        assertNight(true, main, tab.binding.uploadRepeat);
        png(main, "settings-dark");
        ChatActivity chat = openChatWith(main, "Luna");
        send(chat, "Hello there");
        assertNight(true, chat, chat.binding.menuTitle);
        png(chat, "chat-dark");

        main = toggleDarkMode(main);
        assertNight(false, main, settings(main).binding.uploadRepeat);
        png(main, "settings-day");
    }

    /** Taps the settings tab's dark mode switch; the main screen comes back recreated in the new mode. */
    private static MainActivityV3 toggleDarkMode(MainActivityV3 main) throws Exception {
        List<MainActivityV3> made = new ArrayList<>();
        ActivityLifecycleCallback resumed = (a, stage) -> {
            if (a instanceof MainActivityV3 && stage == Stage.RESUMED) made.add((MainActivityV3) a);
        };
        ActivityLifecycleMonitorRegistry.getInstance().addLifecycleCallback(resumed);
        TabSettingV2Fragment tab = settings(main);
        assertTrue(tab.binding.ivToggleDarkMode.isShown());
        tab.binding.ivToggleDarkMode.performClick();
        await(() -> !made.isEmpty());
        ActivityLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(resumed);
        return made.get(0);
    }

    /** At night a dark page with light text on it, by day the other way. */
    private static void assertNight(boolean night, Activity screen, TextView text) {
        assertTrue(text.isShown());
        TypedValue page = new TypedValue();
        screen.getTheme().resolveAttribute(android.R.attr.colorBackground, page, true);
        assertEquals(night, Color.luminance(page.data) < 0.2f);
        assertEquals(night, Color.luminance(text.getCurrentTextColor()) > 0.6f);
    }
}
