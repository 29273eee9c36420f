package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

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
            result = Class.forName("android.os.Build");
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(e);
        }
        // The success check's result is discarded; the probe has no lasting effect.
        boolean success = !(result instanceof Result.Failure);
    }

    public static final boolean getBuildClassPresent() {
        boolean present = buildClassPresent;
        return present;
    }
}
