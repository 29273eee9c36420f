/*
 * Treats a window of an Object array, given by a start index and a length, like a list: it
 * compares the window with a List, hashes it and renders it as a bracketed string. It also clears
 * ranges to null, copies arrays to a new size and creates null-filled arrays.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectArrayUtilsKt {
    public static final boolean subarrayContentEquals(Object[] objArr, int i, int i2, List list) {
        return contentEquals(objArr, i, i2, list);
    }

    public static final int subarrayContentHashCode(Object[] objArr, int i, int i2) {
        return contentHashCode(objArr, i, i2);
    }

    public static final String subarrayContentToString(Object[] objArr, int i, int i2) {
        return contentToString(objArr, i, i2);
    }

    public static final <E> E[] arrayOfNulls(int i) {
        if (i < 0) {
            throw new IllegalArgumentException("capacity must be non-negative.".toString());
        }
        // The array is an Object[] at runtime, with every slot null.
        return (E[]) new Object[i];
    }

    public static final <T> boolean contentEquals(T[] tArr, int i, int i2, List<?> list) {
        // i is the start index and i2 the length; a length that differs from the list size makes
        // the result false at once.
        if (i2 != list.size()) {
            return false;
        }
        for (int i3 = 0; i3 < i2; i3++) {
            if (!Intrinsics.areEqual(tArr[i + i3], list.get(i3))) {
                return false;
            }
        }
        return true;
    }

    public static final <T> int contentHashCode(T[] tArr, int i, int i2) {
        int i3 = 1;
        for (int i4 = 0; i4 < i2; i4++) {
            T t = tArr[i + i4];
            // Same formula as List.hashCode: for ["a", null] it gives 31*(31*1+97)+0 = 3968.
            i3 = (i3 * 31) + (t != null ? t.hashCode() : 0);
        }
        return i3;
    }

    public static final <T> String contentToString(T[] tArr, int i, int i2) {
        // Capacity guesses three characters per element plus the two brackets; null elements print
        // as "null".
        StringBuilder sb = new StringBuilder((i2 * 3) + 2);
        sb.append("[");
        for (int i3 = 0; i3 < i2; i3++) {
            if (i3 > 0) {
                sb.append(", ");
            }
            sb.append(tArr[i + i3]);
        }
        sb.append("]");
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }

    public static final <E> void fillNulls(E[] eArr, int i, int i2) {
        Intrinsics.checkNotNullParameter(eArr, "<this>");
        // Unlike the content* methods, i2 here is an exclusive end index, so the range [i, i2) is
        // cleared.
        while (i < i2) {
            setNull(eArr, i);
            i++;
        }
    }

    public static final <E> void setNull(E[] eArr, int i) {
        Intrinsics.checkNotNullParameter(eArr, "<this>");
        eArr[i] = null;
    }

    public static final <T> T[] copyOf2(T[] tArr, int i) {
        Intrinsics.checkNotNullParameter(tArr, "<this>");
        // Arrays.copyOf truncates the array, or pads the tail with null when i exceeds the length.
        T[] tArr2 = (T[]) Arrays.copyOf(tArr, i);
        Intrinsics.checkNotNullExpressionValue(tArr2, "copyOf(this, newSize)");
        return tArr2;
    }
}
