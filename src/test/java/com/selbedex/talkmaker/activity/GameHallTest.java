package com.selbedex.talkmaker.activity;

import static com.selbedex.talkmaker.activity.setting.TeenagerModeTest.png;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.sdk.ui.dialog.EditWithTitleDialogFragment;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.start.StartFlowTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.function.BooleanSupplier;

import unnamed.ActivityListener;
import unnamed.ActivityTracker2;
import unnamed.AnalyticsManager;
import unnamed.AppConfig2;
import unnamed.EventManager;

/** The game hall: a card imported by its code on return to the app shows at once and opens its game page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameHallTest {

    @Before
    public void setUp() throws Exception {
        StartFlowTest.pointAppAtStandIn();
        // as at a process start: the activity tracker follows this run's application, no screen has joined it
        ActivityTracker2.instance = null;
        ActivityTracker2.init(RuntimeEnvironment.getApplication(), MainActivityV3.class.getSimpleName(), AppConfig2.flagTwo, AppConfig2.flagThree);
        ActivityTracker2.getInstance().registerListener(ActivityListener.getInstance());
        EventManager.getInstance().attached = false;
        EventManager.getInstance().listeners.clear();
    }

    @After
    public void tearDown() {
        StartFlowTest.stopAsAProcessEnd();
    }

    @Test
    public void importedCardShowsAndOpensItsGame() throws Exception {
        MainActivityV3 main = StartFlowTest.walkToMain("13800002303", (s, v) -> { });
        main.binding.mainNavGame.performClick();
        Intent toHall = shadowOf(main).getNextStartedActivity();
        ActivityController<GameSubLobbyActivity> hallScreen = Robolectric.buildActivity(GameSubLobbyActivity.class, toHall).setup();
        GameSubLobbyActivity hall = hallScreen.get();
        RecyclerView cards = hall.findViewById(R.id.rv_game_list);
        idle();
        // the hall's title is the tab's own word
        assertEquals(main.getString(R.string.label_tab_game), ((TextView) hall.findViewById(R.id.menu_title)).getText().toString());

        // the user leaves the app with the hall on top and comes back: the code dialog asks
        ActivityTracker2.getInstance().startedActivityCount = 1; // on a device the screens under the hall are stopped
        hallScreen.pause().stop();
        hallScreen.restart().resume();
        // an empty code, then an empty title, are each refused in words while their dialog stays
        EditWithTitleDialogFragment code = enter(hall, "", null);
        assertEquals(hall.getString(R.string.lobby_task_hint_need_code), ShadowToast.getTextOfLatestToast());
        assertSame(code, dialog(hall));
        assertTrue(code.getDialog().isShowing());
        enter(hall, "2468", null);
        EditWithTitleDialogFragment title = enter(hall, "", code);
        assertFalse(code.isAdded());
        assertEquals(hall.getString(R.string.lobby_task_hint_need_title), ShadowToast.getTextOfLatestToast());
        assertSame(title, dialog(hall));
        assertTrue(title.getDialog().isShowing());
        enter(hall, "Treasure hunt", code);
        await(() -> cards.getChildCount() == 1);
        View card = cards.getChildAt(0);
        assertTrue(card.isShown() && card.getHeight() > 0);

        card.performClick();
        Intent toGame = shadowOf(hall).getNextStartedActivity();
        assertEquals(FullGameActivity.class.getName(), toGame.getComponent().getClassName());
        int listening = AnalyticsManager.getInstance().listeners.size();
        ActivityController<FullGameActivity> opened = Robolectric.buildActivity(FullGameActivity.class, toGame).setup();
        FullGameActivity game = opened.get();
        assertEquals("Treasure hunt", ((TextView) game.findViewById(R.id.menu_title)).getText().toString());
        assertEquals("2468", game.cardId);
        idle();
        android.webkit.WebView web = findWebView(game.gameWebFragment.getView());
        assertTrue(((ShadowWebView) shadowOf(web)).getLastLoadedUrl().endsWith("/page/game/2468"));
        // the page's game area fills the screen under the header
        View area = game.gameWebFragment.getView();
        assertTrue(area.isShown() && area.getWidth() > 0 && area.getHeight() > 0);
        png(game, "full-game");
        // closed, the game screen no longer listens
        opened.pause().stop().destroy();
        assertEquals(listening, AnalyticsManager.getInstance().listeners.size());
    }

    /** Types into the input dialog that came after the one before and confirms. */
    private static EditWithTitleDialogFragment enter(GameSubLobbyActivity hall, String text, Fragment before) throws Exception {
        await(() -> dialog(hall) != null && dialog(hall) != before && dialog(hall).getView() != null);
        EditWithTitleDialogFragment asking = dialog(hall);
        View form = asking.getView();
        ((EditText) form.findViewById(R.id.edit_input)).setText(text);
        form.findViewById(R.id.enter_btn).performClick();
        idle();
        return asking;
    }

    /** The newest input dialog still up. */
    private static EditWithTitleDialogFragment dialog(GameSubLobbyActivity hall) {
        EditWithTitleDialogFragment last = null;
        for (Fragment f : hall.getSupportFragmentManager().getFragments()) {
            if (f instanceof EditWithTitleDialogFragment && f.isAdded() && !f.isRemoving()) last = (EditWithTitleDialogFragment) f;
        }
        return last;
    }

    private static android.webkit.WebView findWebView(View view) {
        if (view instanceof android.webkit.WebView) return (android.webkit.WebView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.webkit.WebView found = findWebView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(10);
        }
        assertTrue("not on screen in time", done.getAsBoolean());
    }
}
