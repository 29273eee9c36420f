package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

public final class BuildAvailability {
    public static final boolean buildClassPresent;

    static {
        // The field is final and is set once from what the probe finds.
        // Probes for android.os.Build; the outcome sets the field
        Object result;
        try {
            result = Class.forName("android.os.Build");
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // The success check's result is stored in the field.
        boolean success = !(result instanceof Result.Failure);
        buildClassPresent = success;
    }

    public static final boolean getBuildClassPresent() {
        boolean present = buildClassPresent;
        return present;
    }
}
