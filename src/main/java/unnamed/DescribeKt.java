package unnamed;

import kotlin.Result;

public final class DescribeKt {
    public static final String simpleClassName(Object obj) {
        return obj.getClass().getSimpleName();
    }

    public static final String identityHashHex(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    /**
     * ErrorMarker handlers use their own toString; others print toString plus the identity hash,
     * falling back to the class name if toString throws.
     */
    public static final String toStringSafe(ResultHandler<?> resultHandler) {
        Object value;
        if (resultHandler instanceof ErrorMarker) {
            value = resultHandler.toString();
        } else {
            try {
                Result.Companion companion = Result.Companion;
                value = Result.constructor_impl(resultHandler + "@" + identityHashHex(resultHandler));
            } catch (Throwable e) {
                Result.Companion companion2 = Result.Companion;
                value = Result.constructor_impl(ThrowableUtil.createFailure(e));
            }
            if (Result.exceptionOrNull_impl(value) != null) {
                value = resultHandler.getClass().getName() + "@" + identityHashHex(resultHandler);
            }
        }
        // Every branch leaves a String here, because a successful Result holds the string itself.
        return (String) value;
    }
}
