package com.selbedex.talkmaker.activity.accompany;

import static com.selbedex.talkmaker.activity.setting.TeenagerModeTest.await;
import static com.selbedex.talkmaker.activity.setting.TeenagerModeTest.idle;
import static com.selbedex.talkmaker.activity.setting.TeenagerModeTest.open;
import static com.selbedex.talkmaker.activity.setting.TeenagerModeTest.png;
import static com.selbedex.talkmaker.activity.setting.TeenagerModeTest.settingsRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.sdk.http.HttpConfig;
import com.selbedex.sdk.ui.dialog.SystemDialogFragment;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.BuyCoinActivity;
import com.selbedex.talkmaker.activity.ChatScreenTest;
import com.selbedex.talkmaker.activity.MainActivityV3;
import com.selbedex.talkmaker.activity.SelectAllPersonActivity;
import com.selbedex.talkmaker.start.StartFlowTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.TimeUnit;

import server.StubServer;

/** Accompany from the settings tab on a fresh install: a character unlocked with the first sign-in's coins, its session, then its record in the history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccompanyTest {

    @Before
    public void pointAtStandIn() throws Exception {
        StartFlowTest.pointAppAtStandIn();
    }

    @After
    public void stop() {
        StartFlowTest.stopAsAProcessEnd();
    }

    @Test
    public void aSessionRunsToItsEndAndShowsInTheHistoryAndTooFewCoinsOpenTheCoinPage() throws Exception {
        MainActivityV3 main = StartFlowTest.walkToMain("13800000225", (s, v) -> { });
        chat("10000");
        chat("10002");

        AccompanyActivity accompany = open(AccompanyActivity.class, settingsRow(main, R.string.ap_title));
        RecyclerView tasks = accompany.binding.taskTypeList;
        await(() -> tasks.getChildCount() == 2 ? true : null);
        assertFalse(accompany.isFinishing());
        png(accompany, "accompany");

        // Mira is not close yet, and a new user has no coins: unlocking sends the user to the coin page.
        accompany.binding.addText.performClick();
        choose(accompany, "Mira");
        startAndUnlock(accompany);
        await(() -> {
            Intent next = shadowOf(accompany).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(BuyCoinActivity.class.getName()) ? next : null;
        });
        assertEquals(accompany.getString(R.string.accompany_10), ShadowToast.getTextOfLatestToast());

        // The welfare page's first sign-in gives the coins that unlock Mira.
        ChatScreenTest.signInOnWelfare(main);
        startAndUnlock(accompany);
        await(() -> accompany.binding.runningRoot.isShown() ? true : null);
        assertEquals(accompany.getString(R.string.ap_xx_with_you, "Mira"), accompany.binding.subTitleText.getText().toString());
        assertTrue(accompany.binding.subTitleText.isShown());
        png(accompany, "accompany-running");

        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
        // The session's summary comes back from the server when it is recorded.
        await(() -> accompany.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SystemDialogFragment && f.isVisible()) ? true : null);
        assertTrue(accompany.binding.unsetRoot.isShown() && accompany.binding.menuHistoryText.isShown());
        accompany.binding.menuHistoryText.performClick();
        AccompanyHistoryActivity history = open(AccompanyHistoryActivity.class, shadowOf(accompany).getNextStartedActivity());
        RecyclerView records = history.binding.recyclerView;
        await(() -> records.getChildCount() == 1 ? true : null);
        assertTrue(records.isShown() && records.getHeight() > 0);
        png(history, "accompany-history");
    }

    /** The picker of recent characters opened by the screen; the row with this name is tapped. */
    private static void choose(AccompanyActivity accompany, String name) throws InterruptedException {
        ShadowActivity.IntentForResult request = shadowOf(accompany).getNextStartedActivityForResult();
        SelectAllPersonActivity picker = open(SelectAllPersonActivity.class, request.intent);
        RecyclerView rows = picker.binding.recyclerView;
        await(() -> rows.getChildCount() == 2 ? true : null);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (name.contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.tv_user_name)).getText())) {
                rows.getChildAt(i).performClick();
            }
        }
        assertTrue(picker.isFinishing());
        shadowOf(accompany).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        await(() -> accompany.personSelected && accompany.aiInfo.username != null ? true : null);
    }

    /** First task, ten minutes, start, and unlock in the dialog the start opens. */
    private static void startAndUnlock(AccompanyActivity accompany) throws InterruptedException {
        accompany.binding.taskTypeList.getChildAt(0).performClick();
        idle();
        assertTrue(accompany.binding.timeLayout.isShown());
        RecyclerView times = accompany.binding.timeList;
        await(() -> times.getChildCount() > 0 ? true : null);
        times.getChildAt(0).performClick();
        idle();
        accompany.binding.timeConfirmText.performClick();
        idle();
        DialogFragment unlock = await(() -> (DialogFragment) accompany.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SystemDialogFragment && f.isAdded() && !f.isRemoving()).findFirst().orElse(null));
        unlock.getDialog().findViewById(R.id.btn_right).performClick();
        idle();
    }

    /** A chat with the character through the stand-in, so it is among the user's recent ones. */
    private static void chat(String chatId) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(StubServer.url() + StubServer.BASE + "talkmaker/ai/completion"))
                .header(StubServer.TICKET_HEADER, HttpConfig.ticket).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("{\"chatId\":\"" + chatId + "\",\"content\":\"Hello\"}")).build();
        HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
    }
}
