/*
 * Copies router-supplied values into a FullWebViewActivity and ignores any other object. For each
 * resolver registered with TheRouter, it asks for the "_infoFull" string to fill gameInfo and the
 * "url" string to fill url. A null answer leaves the field as it was. Exceptions are caught per
 * field and printed only in debug mode, so one failed lookup does not block the other.
 */
package com.selbedex.talkmaker.activity;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import unnamed.AutowiredField;
import unnamed.AutowiredResolver;

@Keep
public class FullWebViewActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.2.4";
    public static final String TAG = "Created by devuser, and APT Version is " + THEROUTER_APT_VERSION + ".";

    public static void autowiredInject(Object obj) {
        if (obj instanceof FullWebViewActivity) {
            FullWebViewActivity activity = (FullWebViewActivity) obj;
            // Resolvers run in list order, so the last one that returns a non-null value sets the
            // field.
            for (AutowiredResolver AutowiredFieldProvider : TheRouter.getParserList()) {
                try {
                    Object tempObj = AutowiredFieldProvider.resolve("java.lang.String", activity, new AutowiredField("java.lang.String", "_infoFull", 0, "", "com.selbedex.talkmaker.activity.FullWebViewActivity", "fullInfo", false, "No desc."));
                    if (tempObj != null) {
                        activity.gameInfo = (String) tempObj;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    Object tempObj = AutowiredFieldProvider.resolve("java.lang.String", activity, new AutowiredField("java.lang.String", "url", 0, "", "com.selbedex.talkmaker.activity.FullWebViewActivity", "url", false, "No desc."));
                    if (tempObj != null) {
                        activity.url = (String) tempObj;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
