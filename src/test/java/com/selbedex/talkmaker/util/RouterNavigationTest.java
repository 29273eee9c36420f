package com.selbedex.talkmaker.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.therouter.TheRouter;
import com.therouter.router.NavigatorKt;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.UrlInterceptor;

/**
 * A talkmaker:// url built and fixed the way RouterManager does it (RouterManager itself waits on
 * other missing types) opens the routed page, whose @Autowired field gets the extra.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterNavigationTest {

    @Test
    public void schemeUrlOpensRoutedActivityWithAutowiredExtra() {
        // RouterManager.registerUrlInterceptor
        NavigatorKt.OooO0oo(new UrlInterceptor() {
            @Override
            public String intercept(String raw) {
                return raw.startsWith("talkmaker://") ? raw.replace("talkmaker://", "/") : raw;
            }
        });
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        // RouterManager.buildUrl("home", "webView") then navigate(context, url, params)
        TheRouter.OooO0OO("talkmaker://" + "home" + "/" + "webView").OooOo0O("url", "https://example.org").OooOOOo(from);
        Intent web = shadowOf(from).getNextStartedActivity();
        assertEquals("com.selbedex.talkmaker.activity.FullWebViewActivity", web.getComponent().getClassName());
        assertEquals("https://example.org", web.getStringExtra("url"));

        RouteMapKt.addRouteItem(new RouteItem("/game/lobby", LobbyActivity.class.getName(), "", ""));
        TheRouter.OooO0OO("talkmaker://game/lobby?from=test").OooOo0O("title", "Cards").OooOOOo(from);
        Intent lobby = shadowOf(from).getNextStartedActivity();
        LobbyActivity opened = Robolectric.buildActivity(LobbyActivity.class, lobby).setup().get();
        assertEquals("Cards", opened.title);
        assertEquals("test", lobby.getStringExtra("from"));
    }
}
