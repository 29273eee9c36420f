package unnamed;

import kotlin.Result;

public final class BuildAvailability {
    public static final boolean buildClassPresent;

    static {
        // The field is final and set to false here, so the getter always returns false whatever
        // the probe finds.
        buildClassPresent = false;
        // Probes for android.os.Build; the outcome is not used
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(Class.forName("android.os.Build"));
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(ResultFailures.createFailure(e));
        }
        // The success check's result is discarded; the probe has no lasting effect.
        Result.isSuccess_impl(result);
    }

    public static final boolean getBuildClassPresent() {
        boolean present = buildClassPresent;
        return present;
    }
}
