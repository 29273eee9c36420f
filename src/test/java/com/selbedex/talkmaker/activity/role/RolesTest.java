package com.selbedex.talkmaker.activity.role;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.talkmaker.activity.MainActivityV3;
import com.selbedex.talkmaker.adapter.PersonAdapter;
import com.selbedex.talkmaker.fragment.PersonListFragment;
import com.selbedex.talkmaker.start.StartFlowTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.Supplier;

/** The roles entry of the main screen: the recommended roles, and my roles where one is chosen and one deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RolesTest {

    @Before
    public void pointAtStandIn() throws Exception {
        StartFlowTest.pointAppAtStandIn();
    }

    @After
    public void stop() {
        StartFlowTest.stopAsAProcessEnd();
    }

    @Test
    public void rolesEntryShowsRecommendedRolesAndMyRolesChoosesAndDeletes() throws Exception {
        MainActivityV3 main = StartFlowTest.walkToMain("13800000201", (s, v) -> { });
        ActRoleActivity roles = openRoles(main);
        assertEquals(2, shown(roles.binding.recyclerView));
        assertTrue(roles.binding.llTopEmpty.isShown());
        save(roles, "act-role");

        roles.binding.commonTitle.menuSearch.performClick();
        assertNull("no search before a role is in use", shadowOf(roles).getNextStartedActivity());

        roles.binding.llTopEmpty.performClick();
        MyRoleActivity mine = follow(roles, MyRoleActivity.class);
        await(() -> shown(mine.binding.recyclerView) == 2 ? true : null);
        save(mine, "my-role");

        row(mine, 0).findViewById(com.selbedex.talkmaker.R.id.checkBox).performClick();
        await(() -> "Wanderer".contentEquals(mine.binding.roleName.getText()) ? true : null);
        await(() -> roles.binding.llTop.isShown() ? true : null);
        assertEquals("Wanderer", roles.binding.tvRoleName.getText().toString());

        row(mine, 1).findViewById(com.selbedex.talkmaker.R.id.delete).performClick();
        await(() -> shown(mine.binding.recyclerView) == 1 ? true : null);
        assertEquals("Wanderer", ((TextView) row(mine, 0).findViewById(com.selbedex.talkmaker.R.id.userName)).getText().toString());
        await(() -> shown(roles.binding.recyclerView) == 1 ? true : null);
    }

    /** The main screen's home buttons: the first one goes to the roles. */
    public static ActRoleActivity openRoles(MainActivityV3 main) throws Exception {
        PersonAdapter.FixedAdHolder home = await(() -> homeButtons(main));
        assertTrue(home.binding.ivLeft.isShown());
        home.binding.ivLeft.performClick();
        ActRoleActivity roles = follow(main, ActRoleActivity.class);
        await(() -> shown(roles.binding.recyclerView) > 0 ? true : null);
        return roles;
    }

    public static PersonAdapter.FixedAdHolder homeButtons(MainActivityV3 main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (!(f instanceof PersonListFragment) || f.getView() == null) continue;
                RecyclerView list = ((PersonListFragment) f).binding.recyclerView;
                for (int i = 0; i < list.getChildCount(); i++) {
                    RecyclerView.ViewHolder h = list.getChildViewHolder(list.getChildAt(i));
                    if (h instanceof PersonAdapter.FixedAdHolder) return (PersonAdapter.FixedAdHolder) h;
                }
            }
        }
        return null;
    }

    public static <T extends Activity> T follow(Activity from, Class<T> type) throws Exception {
        Intent next = await(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    static View row(MyRoleActivity mine, int i) {
        return mine.binding.recyclerView.getChildAt(i);
    }

    /** Rows laid out on screen, each with a height. */
    public static int shown(RecyclerView list) {
        int n = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.isShown() && list.getChildAt(i).getHeight() > 0) n++;
        }
        return n;
    }

    public static <T> T await(Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        T t;
        while ((t = value.get()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertNotNull("not on screen in time", t);
        return t;
    }

    public static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/roles/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }
}
