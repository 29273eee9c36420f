// Stand-in for TheRouter (com.therouter.TheRouter): builds navigators, injects @Autowired fields, runs flow tasks.
package com.therouter;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.therouter.router.Navigator;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import unnamed.AutowiredField;
import unnamed.AutowiredResolver;

public class TheRouter {
    private static boolean debug;
    private static final List<AutowiredResolver> parserList = new ArrayList<>();

    static {
        // The default parser: the value the route put in the activity's extras or the fragment's arguments.
        parserList.add(new AutowiredResolver() {
            @Override
            public Object resolve(String type, Object target, AutowiredField field) {
                Bundle extras = null;
                if (target instanceof Activity) {
                    extras = ((Activity) target).getIntent().getExtras();
                } else if (target instanceof Fragment) {
                    extras = ((Fragment) target).getArguments();
                }
                Object value = extras == null ? null : extras.get(field.key);
                if (value != null && "java.lang.String".equals(type)) {
                    return value.toString();
                }
                return value;
            }
        });
    }

    public static List<AutowiredResolver> getParserList() {
        return parserList;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static Navigator build(String url) {
        return new Navigator(url);
    }

    /** Fills the @Autowired fields of obj through its generated X__TheRouter__Autowired class. */
    public static void inject(Object obj) {
        try {
            Class<?> injector = Class.forName(obj.getClass().getName() + "__TheRouter__Autowired");
            Method method = injector.getMethod("autowiredInject", Object.class);
            method.invoke(null, obj);
        } catch (ClassNotFoundException e) {
            // nothing to inject
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the flow tasks registered under the name; this app registers none. */
    public static void runTask(String taskName) {
    }
}
