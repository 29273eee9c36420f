// Stand-in for TheRouter (com.therouter.router.Navigator): resolves a url to its route and opens the page with the given extras.
package com.therouter.router;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import unnamed.UrlInterceptor;

public class Navigator {
    public final String url;
    public final String path;
    public final Bundle extras = new Bundle();

    public Navigator(String url) {
        String fixed = url;
        for (UrlInterceptor handle : NavigatorKt.fixHandles) {
            fixed = handle.intercept(fixed);
        }
        this.url = fixed;
        int query = fixed.indexOf('?');
        this.path = query < 0 ? fixed : fixed.substring(0, query);
        if (query >= 0) {
            Uri uri = Uri.parse(fixed);
            for (String name : uri.getQueryParameterNames()) {
                extras.putString(name, uri.getQueryParameter(name));
            }
        }
    }

    public Navigator withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    /** withObject */
    public Navigator withObject(String key, Object value) {
        extras.putString(key, value == null ? null : value.toString());
        return this;
    }

    /** Starts the route's activity; an unknown path opens nothing. */
    public void navigation(Context context) {
        RouteItem item = RouteMapKt.matchRouteMap(path);
        if (item == null) {
            Log.w("TheRouter", "no route for " + url);
            return;
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context.getPackageName(), item.className));
        intent.putExtras(extras);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The route's fragment with the extras as its arguments; null for an unknown path. */
    @SuppressWarnings("unchecked")
    public <T extends Fragment> T createFragment() {
        RouteItem item = RouteMapKt.matchRouteMap(path);
        if (item == null) {
            return null;
        }
        try {
            T fragment = (T) Class.forName(item.className).getDeclaredConstructor().newInstance();
            fragment.setArguments(extras);
            return fragment;
        } catch (ReflectiveOperationException e) {
            Log.w("TheRouter", "cannot create " + item.className, e);
            return null;
        }
    }
}
