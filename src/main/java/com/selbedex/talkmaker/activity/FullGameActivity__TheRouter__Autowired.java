/*
 * Copies routed extras into the public fields of a FullGameActivity, asking each resolver from
 * TheRouter.getParserList() for each field in turn. Each lookup passes an AutowiredField naming
 * the value type, the extra key and the target field. A non-null result overwrites the field, so
 * when several resolvers answer, the last in the list wins. An exception in one lookup is
 * swallowed, printed only in debug mode, and stops neither the other fields nor the other
 * resolvers.
 */
package com.selbedex.talkmaker.activity;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import unnamed.AutowiredField;
import unnamed.AutowiredResolver;

@Keep
public class FullGameActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.2.4";
    public static final String TAG = "Created by devuser, and APT Version is 1.2.4.";

    // Fills the routed extras of a FullGameActivity through every registered resolver
    public static void autowiredInject(final Object instance) {
        // Any other object is ignored, so a wrong target does nothing.
        if (!(instance instanceof com.selbedex.talkmaker.activity.FullGameActivity)) {
            return;
        }
        com.selbedex.talkmaker.activity.FullGameActivity targetInfo = (com.selbedex.talkmaker.activity.FullGameActivity) instance;
        // Resolvers form the outer loop and fields the inner one, so with two resolvers every
        // field is looked up twice.
        for (AutowiredResolver interceptor : com.therouter.TheRouter.getParserList()) {
            try {
                // The extra key here is _infoFull, with a leading underscore, while the field is
                // infoFull.
                final Object param_infoFull = interceptor.resolve("java.lang.String", instance, new AutowiredField("java.lang.String", "_infoFull", 0, "", "com.selbedex.talkmaker.activity.FullGameActivity", "infoFull", false, "No desc."));
                if (param_infoFull != null) {
                   targetInfo.infoFull = (java.lang.String) param_infoFull;
                }
            } catch (Exception exception) {
                // Failures here, including a resolved value that is not a String, leave the field
                // unchanged.
                if (com.therouter.TheRouter.isDebug()) {
                    exception.printStackTrace();
                }
            }
            try {
                final Object param_cardId = interceptor.resolve("java.lang.String", instance, new AutowiredField("java.lang.String", "cardId", 0, "", "com.selbedex.talkmaker.activity.FullGameActivity", "cardId", false, "No desc."));
                if (param_cardId != null) {
                   targetInfo.cardId = (java.lang.String) param_cardId;
                }
            } catch (Exception exception) {
                if (com.therouter.TheRouter.isDebug()) {
                    exception.printStackTrace();
                }
            }
            try {
                final Object param_gameArgs = interceptor.resolve("java.lang.String", instance, new AutowiredField("java.lang.String", "gameArgs", 0, "", "com.selbedex.talkmaker.activity.FullGameActivity", "gameArgs", false, "No desc."));
                if (param_gameArgs != null) {
                   targetInfo.gameArgs = (java.lang.String) param_gameArgs;
                }
            } catch (Exception exception) {
                if (com.therouter.TheRouter.isDebug()) {
                    exception.printStackTrace();
                }
            }
            try {
                final Object param_gameType = interceptor.resolve("java.lang.String", instance, new AutowiredField("java.lang.String", "gameType", 0, "", "com.selbedex.talkmaker.activity.FullGameActivity", "gameType", false, "No desc."));
                if (param_gameType != null) {
                   targetInfo.gameType = (java.lang.String) param_gameType;
                }
            } catch (Exception exception) {
                if (com.therouter.TheRouter.isDebug()) {
                    exception.printStackTrace();
                }
            }
            try {
                final Object param_gameUrl = interceptor.resolve("java.lang.String", instance, new AutowiredField("java.lang.String", "gameUrl", 0, "", "com.selbedex.talkmaker.activity.FullGameActivity", "gameUrl", false, "No desc."));
                if (param_gameUrl != null) {
                   targetInfo.gameUrl = (java.lang.String) param_gameUrl;
                }
            } catch (Exception exception) {
                if (com.therouter.TheRouter.isDebug()) {
                    exception.printStackTrace();
                }
            }
            try {
                final Object param_roomId = interceptor.resolve("java.lang.String", instance, new AutowiredField("java.lang.String", "roomId", 0, "", "com.selbedex.talkmaker.activity.FullGameActivity", "roomId", false, "No desc."));
                if (param_roomId != null) {
                   targetInfo.roomId = (java.lang.String) param_roomId;
                }
            } catch (Exception exception) {
                if (com.therouter.TheRouter.isDebug()) {
                    exception.printStackTrace();
                }
            }
            try {
                final Object param_taskId = interceptor.resolve("java.lang.String", instance, new AutowiredField("java.lang.String", "taskId", 0, "", "com.selbedex.talkmaker.activity.FullGameActivity", "taskId", false, "No desc."));
                if (param_taskId != null) {
                   targetInfo.taskId = (java.lang.String) param_taskId;
                }
            } catch (Exception exception) {
                if (com.therouter.TheRouter.isDebug()) {
                    exception.printStackTrace();
                }
            }
            try {
                final Object param_title = interceptor.resolve("java.lang.String", instance, new AutowiredField("java.lang.String", "title", 0, "", "com.selbedex.talkmaker.activity.FullGameActivity", "title", false, "No desc."));
                if (param_title != null) {
                   targetInfo.title = (java.lang.String) param_title;
                }
            } catch (Exception exception) {
                if (com.therouter.TheRouter.isDebug()) {
                    exception.printStackTrace();
                }
            }
            try {
                // The extra key is type, but it lands in typeStr, which onCreate parses into the
                // fragment's type argument.
                final Object param_typeStr = interceptor.resolve("java.lang.String", instance, new AutowiredField("java.lang.String", "type", 0, "", "com.selbedex.talkmaker.activity.FullGameActivity", "typeStr", false, "No desc."));
                if (param_typeStr != null) {
                   targetInfo.typeStr = (java.lang.String) param_typeStr;
                }
            } catch (Exception exception) {
                if (com.therouter.TheRouter.isDebug()) {
                    exception.printStackTrace();
                }
            }
        }
    }
}
