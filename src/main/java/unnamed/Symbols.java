/*
 * Holds shared sentinel objects. wrapValue reuses one Result for null and one for Boolean.TRUE and
 * allocates a new Result for anything else; rehashMarker is a single shared AngleBracketString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Symbols {
    public static final Result nullResult = new Result(null);
    public static final Result trueResult = new Result(Boolean.TRUE);

    public static final AngleBracketString getRehashMarker() {
        return rehashMarker;
    }

    public static final Result wrap(Object obj) {
        return wrapValue(obj);
    }

    public static final Void notImplemented() {
        return throwNotImplemented();
    }

    public static final Result wrapValue(Object obj) {
        if (obj == null) {
            return nullResult;
        }
        // areEqual compares with equals, so any Boolean equal to TRUE gets the shared instance,
        // while FALSE gets a new one.
        if (Intrinsics.areEqual(obj, Boolean.TRUE)) {
            return trueResult;
        }
        return new Result(obj);
    }

    public static final Void throwNotImplemented() {
        throw new UnsupportedOperationException("not implemented");
    }

    public static final AngleBracketString rehashMarker = new AngleBracketString("REHASH");
}
