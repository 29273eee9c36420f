package com.selbedex.talkmaker.util;

import com.therouter.TheRouter;

import unnamed.AutowiredField;
import unnamed.AutowiredResolver;

/** What TheRouter's annotation processor makes for LobbyActivity, like GameSubLobbyActivity__TheRouter__Autowired. */
public class LobbyActivity__TheRouter__Autowired {
    public static void autowiredInject(Object target) {
        if (target instanceof LobbyActivity) {
            LobbyActivity t = (LobbyActivity) target;
            for (AutowiredResolver p : TheRouter.OooO0oO()) {
                String v = (String) p.resolve("java.lang.String", t,
                        new AutowiredField("java.lang.String", "title", 0, "", LobbyActivity.class.getName(), "title", false, "No desc."));
                if (v != null) {
                    t.title = v;
                }
            }
        }
    }
}
