package com.selbedex.talkmaker.activity.airole;

import static com.selbedex.talkmaker.activity.role.RolesTest.await;
import static com.selbedex.talkmaker.activity.role.RolesTest.follow;
import static com.selbedex.talkmaker.activity.role.RolesTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.MainActivityV3;
import com.selbedex.talkmaker.activity.VIPActivityV2;
import com.selbedex.talkmaker.activity.role.RoleChatTest;
import com.selbedex.talkmaker.activity.role.RolesTest;
import com.selbedex.talkmaker.fragment.AddRoleFragment;
import com.selbedex.talkmaker.start.StartFlowTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Role-play stories from the main screen's role-play entry. Creating one needs role play unlocked
 * (a paid right; the stand-in answers unpaid), so an unpaid user is sent to the VIP page; the
 * creation screen behind that gate makes a story from a worldview and two characters, and the
 * role-play list then opens my stories with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RolePlayStoryTest {

    @Before
    public void pointAtStandIn() throws Exception {
        StartFlowTest.pointAppAtStandIn();
    }

    @After
    public void stop() {
        StartFlowTest.stopAsAProcessEnd();
    }

    @Test
    public void worldviewAndTwoCharactersMakeAStoryShownInMyStories() throws Exception {
        MainActivityV3 main = StartFlowTest.walkToMain("13800000203", (s, v) -> { });
        await(() -> RolesTest.homeButtons(main)).binding.ivCenter.performClick();
        AIRoleLIstActivity list = follow(main, AIRoleLIstActivity.class);
        list.binding.ivAdd.performClick();
        Intent vip = await(() -> shadowOf(list).getNextStartedActivity());
        assertEquals(VIPActivityV2.class.getName(), vip.getComponent().getClassName());

        CreateAIRoleStoryActivity create = Robolectric.buildActivity(CreateAIRoleStoryActivity.class).setup().get();
        create.binding.llChooseWorldview.performClick();
        ChooseWorldviewActivity worldviews = follow(create, ChooseWorldviewActivity.class);
        await(() -> shown(worldviews.binding.recyclerView) == 3 ? true : null);
        RolesTest.save(worldviews, "worldviews");
        worldviews.binding.recyclerView.getChildAt(0).performClick();
        returnResult(worldviews, create);
        assertEquals("Floating Isles", create.binding.tvWorldview.getText().toString());

        String[] cast = new String[2];
        for (int slot = 0; slot < 2; slot++) {
            RecyclerView slots = create.binding.rvRoleList;
            await(() -> shown(slots) == 2 ? true : null);
            slots.getChildAt(slot).findViewById(R.id.tvChoose).performClick();
            ChooseAIRoleActivity choose = follow(create, ChooseAIRoleActivity.class);
            AddRoleFragment characters = (AddRoleFragment) choose.getSupportFragmentManager().findFragmentById(R.id.flAdd);
            await(() -> shown(characters.binding.recyclerView) >= 2 ? true : null);
            cast[slot] = characters.adapter.getItems().get(slot).username;
            characters.binding.recyclerView.getChildAt(slot).performClick();
            returnResult(choose, create);
        }
        await(() -> RoleChatTest.shownText(create.binding.rvRoleList, cast[0]) == null ? null
                : RoleChatTest.shownText(create.binding.rvRoleList, cast[1]));
        RolesTest.save(create, "create");
        create.binding.etIntro.setText("A storm is coming");
        create.binding.tvCreate.performClick();

        AIRoleStoryPrePostActivity preview = follow(create, AIRoleStoryPrePostActivity.class);
        preview.binding.tvPost.performClick();
        await(() -> preview.isFinishing() ? true : null);
        returnResult(preview, create);
        assertTrue(create.isFinishing());

        MyAIRoleStoryActivity mine = follow(list, MyAIRoleStoryActivity.class);
        RecyclerView stories = mine.findViewById(R.id.rvPage);
        await(() -> shown(stories) == 1 ? true : null);
        RolesTest.save(mine, "my-stories");
        assertNotNull(RoleChatTest.shownText(stories, "Floating Isles", "A storm is coming"));
    }

    /** Hands a finished screen's result back to the screen that asked for it. */
    static void returnResult(Activity done, Activity caller) throws Exception {
        await(() -> done.isFinishing() ? true : null);
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }
}
