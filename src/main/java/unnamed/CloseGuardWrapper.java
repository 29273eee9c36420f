/*
 * Wraps Android's dalvik.system.CloseGuard through reflection, so callers can track an unclosed
 * resource without compiling against that class. The factory resolves the three methods once. open
 * fetches a guard and marks it open with a closer label, and the returned object is later passed
 * to warnIfOpen. When the class or a method cannot be found, the methods stay null, open returns
 * null, and warnIfOpen then reports false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

/**
 * Calls into dalvik.system.CloseGuard via reflection.
 */
public final class CloseGuardWrapper {

    public final Method getMethod;
    public final Method openMethod;
    public final Method warnIfOpenMethod;

    public CloseGuardWrapper(Method getMethod, Method openMethod, Method warnIfOpenMethod) {
        this.getMethod = getMethod;
        this.openMethod = openMethod;
        this.warnIfOpenMethod = warnIfOpenMethod;
    }

    /**
     * Returns null rather than throwing when lookup failed or any reflective call fails, so
     * callers must accept a null guard.
     */
    public Object open(String closer) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(closer, "closer");
        if (getMethod != null) {
            Object o;
            try {
                o = getMethod.invoke(null);
                kotlin.jvm.internal.Intrinsics.checkNotNull(openMethod);
                openMethod.invoke(o, closer);
            } catch (Exception e) {
                return null;
            }
            return o;
        }
        return null;
    }

    /**
     * Returns true only when the reflective call completed; a null guard or any exception,
     * including one thrown inside CloseGuard, gives false.
     */
    public boolean warnIfOpen(Object o) {
        boolean ret = false;
        if (o != null) {
            try {
                kotlin.jvm.internal.Intrinsics.checkNotNull(warnIfOpenMethod);
                warnIfOpenMethod.invoke(o);
                ret = true;
            } catch (Exception ignored) {
            }
        }
        return ret;
    }

    public static final class CloseGuardFactory {

        public CloseGuardFactory() {
        }

        public final CloseGuardWrapper create() {

            Method getMethod = null;
            Method openMethod = null;
            Method warnIfOpenMethod = null;
            try {
                Class<?> closeGuardClass = Class.forName("dalvik.system.CloseGuard");
                getMethod = closeGuardClass.getMethod("get");
                openMethod = closeGuardClass.getMethod("open", String.class);
                warnIfOpenMethod = closeGuardClass.getMethod("warnIfOpen");
            } catch (Exception ignored) {
                getMethod = null;
                openMethod = null;
            }
            return new CloseGuardWrapper(getMethod, openMethod, warnIfOpenMethod);
        }
    }

    public static final CloseGuardFactory Companion = new CloseGuardFactory();
}
