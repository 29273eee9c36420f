package a;

import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

/**
 * The app's route map: each path that RouterManager navigates to and the page it opens.
 */
public class TheRouterServiceProvideInjecter {

    public static void initDefaultRouteMap() {
        RouteMapKt.addRouteItem(new RouteItem("/home/webView", "com.selbedex.talkmaker.activity.FullWebViewActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/home/cocosGame", "com.selbedex.talkmaker.activity.FullGameActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/home/posture", "com.selbedex.talkmaker.fragment.PostureFragment", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/home/vibrator", "com.selbedex.talkmaker.activity.VibratorTestActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/home/actRole", "com.selbedex.talkmaker.activity.role.ActRoleActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/home/opera", "com.selbedex.talkmaker.activity.airole.AIRoleLIstActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/home/plotList", "com.selbedex.talkmaker.activity.DramaListWithPreviewActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/home/myPlot", "com.selbedex.talkmaker.activity.MyStoryCardActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/home/intimateRank", "com.selbedex.talkmaker.activity.IntimateActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/game/gameHall", "com.selbedex.talkmaker.activity.GameSubLobbyActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/accompany/accompany", "com.selbedex.talkmaker.activity.accompany.AccompanyActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/login/sms", "com.selbedex.talkmaker.activity.SMSLoginActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/person/create", "com.selbedex.talkmaker.activity.person.PersonCreateActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/vip/vipPage", "com.selbedex.talkmaker.activity.VIPActivityV2", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/vip/coinPage", "com.selbedex.talkmaker.activity.BuyCoinActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/setting/welfare", "com.selbedex.talkmaker.activity.FuLiActivity", "", ""));
    }
}
