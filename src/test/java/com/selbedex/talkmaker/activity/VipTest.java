package com.selbedex.talkmaker.activity;

import static com.selbedex.talkmaker.activity.setting.TeenagerModeTest.await;
import static com.selbedex.talkmaker.activity.setting.TeenagerModeTest.idle;
import static com.selbedex.talkmaker.activity.setting.TeenagerModeTest.open;
import static com.selbedex.talkmaker.activity.setting.TeenagerModeTest.png;
import static com.selbedex.talkmaker.activity.setting.TeenagerModeTest.settingsRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selbedex.sdk.http.HttpConfig;
import com.selbedex.sdk.ui.dialog.ListDialogFragment;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.fragment.TabSettingV2Fragment;
import com.selbedex.talkmaker.fragment.VipSuperVipFragment;
import com.selbedex.talkmaker.start.StartFlowTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import server.StubServer;

/** VIP plans and coin packs from the settings tab; buying one makes an order that the payment stand-in leaves unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VipTest {

    @Before
    public void pointAtStandIn() throws Exception {
        StartFlowTest.pointAppAtStandIn();
    }

    @After
    public void stop() {
        StartFlowTest.stopAsAProcessEnd();
    }

    @Test
    public void plansAndPacksShowAndABuyLeavesAnUnpaidOrderAndGrantsNothing() throws Exception {
        MainActivityV3 main = StartFlowTest.walkToMain("13800000224", (s, v) -> { });
        main.binding.mainNavSetting.performClick();
        idle();
        TabSettingV2Fragment tab = (TabSettingV2Fragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TabSettingV2Fragment).findFirst().get();
        tab.binding.vipBg.performClick();
        VIPActivityV2 vip = open(VIPActivityV2.class, shadowOf(main).getNextStartedActivity());
        VipSuperVipFragment plans = await(() -> (VipSuperVipFragment) vip.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VipSuperVipFragment && f.getView() != null).findFirst().orElse(null));
        RecyclerView planRows = plans.binding.vipPowerTypeRv;
        await(() -> planRows.getChildCount() == 2 ? true : null);
        assertTrue(planRows.isShown() && planRows.getHeight() > 0);
        assertTrue(plans.binding.tvVipOpenNowBg.isShown());
        // The agreement box shows only with the auto-renewing plan (the second).
        assertFalse(plans.binding.vipCheckbox.isShown());
        png(vip, "vip");
        planRows.getChildAt(1).performClick();
        idle();
        assertTrue(plans.binding.vipCheckbox.isShown() && plans.binding.vipCheckbox.getHeight() > 0);
        png(vip, "vip-auto-renewing");
        planRows.getChildAt(0).performClick();
        idle();
        assertFalse(plans.binding.vipCheckbox.isShown());

        plans.binding.tvVipOpenNowBg.performClick();
        payWithAlipay(vip);
        await(() -> plans.payTask != null && plans.payTask.getDelegate().orderId != null ? true : null);
        await(() -> vip.getString(R.string.vip_buy_net_error).equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertEquals(1, order(plans.payTask.getDelegate().orderId).get("status").getAsInt());
        assertTrue(!vip.isFinishing());

        FuLiActivity welfare = open(FuLiActivity.class, settingsRow(main, R.string.settings_fuli));
        welfare.binding.menuCoin.performClick();
        BuyCoinActivity coins = open(BuyCoinActivity.class, shadowOf(welfare).getNextStartedActivity());
        RecyclerView packs = coins.binding.vipPowerTypeRv;
        await(() -> packs.getChildCount() == 2 ? true : null);
        assertTrue(packs.isShown() && packs.getHeight() > 0);
        png(coins, "coins");
        await(() -> "0".contentEquals(coins.binding.menuCurrentGold.getText()) ? true : null);

        packs.getChildAt(0).findViewById(R.id.vip_price_des).performClick();
        idle();
        ShadowToast.reset();
        payWithAlipay(coins);
        await(() -> coins.payTask != null && coins.payTask.getDelegate().orderId != null ? true : null);
        await(() -> coins.getString(R.string.vip_buy_net_error).equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertEquals(1, order(coins.payTask.getDelegate().orderId).get("status").getAsInt());
        assertEquals(0, userInfo().get("coinNum").getAsInt());
        assertEquals("0", coins.binding.menuCurrentGold.getText().toString());
    }

    /** Picks Alipay in the pay-type list the screen shows. */
    private static void payWithAlipay(FragmentActivity screen) throws InterruptedException {
        ListDialogFragment<?, ?> dialog = await(() -> (ListDialogFragment<?, ?>) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ListDialogFragment).findFirst().orElse(null));
        RecyclerView types = dialog.getDialog().findViewById(R.id.grid);
        View alipay = await(() -> types.getChildAt(0));
        assertTrue(alipay.isShown());
        alipay.performClick();
        idle();
    }

    private static JsonObject order(String tradeNo) throws Exception {
        assertNotNull(tradeNo);
        return call("order/queryOrder?tradeNo=" + tradeNo);
    }

    private static JsonObject userInfo() throws Exception {
        return call("fm/userInfo");
    }

    private static JsonObject call(String path) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(StubServer.url() + StubServer.BASE + path))
                .header(StubServer.TICKET_HEADER, HttpConfig.ticket).GET().build();
        String body = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
    }
}
