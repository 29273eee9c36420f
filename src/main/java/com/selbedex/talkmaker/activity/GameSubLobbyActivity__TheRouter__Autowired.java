/*
 * Fills GameSubLobbyActivity's public title field with the value the router's resolvers find for
 * "title".
 */
package com.selbedex.talkmaker.activity;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import unnamed.AutowiredField;
import unnamed.AutowiredResolver;

@Keep
public class GameSubLobbyActivity__TheRouter__Autowired {
    public static final String TAG = "Created by apt-author, and APT Version is 1.2.4.";
    public static final String THEROUTER_APT_VERSION = "1.2.4";

    /**
     * Does nothing unless target is a GameSubLobbyActivity. Each resolver in the parser list is
     * asked in turn, and every non-null result overwrites title, so the last resolver that returns
     * a value wins. A resolver that throws is skipped, and its stack trace is printed only in
     * debug mode.
     */
    public static void autowiredInject(Object target) {
        if (target instanceof com.selbedex.talkmaker.activity.GameSubLobbyActivity) {
            com.selbedex.talkmaker.activity.GameSubLobbyActivity t =
                    (com.selbedex.talkmaker.activity.GameSubLobbyActivity) target;
            for (AutowiredResolver p : TheRouter.getParserList()) {
                try {
                    java.lang.String v_0 = (java.lang.String) p.resolve("java.lang.String", t,
                            new AutowiredField("java.lang.String", "title", 0, "", "com.selbedex.talkmaker.activity.GameSubLobbyActivity", "title", false, "No desc."));
                    if (v_0 != null) {
                        t.title = v_0;
                    }
                } catch(Exception ignore) {
                    if (TheRouter.isDebug()) {
                        ignore.printStackTrace();
                    }
                }
            }
        }
    }
}
