/*
 * Boxes a long whose 64 bits are read as unsigned. Equality and hashing use the raw bits, while
 * ordering and decimal text treat the value as unsigned, so -1L prints as 18446744073709551615 and
 * compares above 1. The static *Impl helpers act on an unboxed long, and the instance methods
 * delegate to them.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UnsignedLong implements Comparable {
    public static final Companion Companion = new Companion(null);
    public final long data;

    public UnsignedLong(long j) {
        this.data = j;
    }

    public static final UnsignedLong box(long j) {
        return new UnsignedLong(j);
    }

    public static long constructorImpl(long j) {
        return j;
    }

    public static boolean equalsImpl(long j, Object obj) {
        // True only for another UnsignedLong holding the same bits.
        return (obj instanceof UnsignedLong) && j == ((UnsignedLong) obj).unbox();
    }

    public static int hashCodeImpl(long j) {
        return Long.hashCode(j);
    }

    public static String toStringImpl(long j) {
        return kotlin.UnsignedKt.ulongToString(j, 10);
    }

    public final long unbox() {
        return this.data;
    }

    @Override
    public int compareTo(Object obj) {
        // The cast throws ClassCastException when obj is not an UnsignedLong.
        long other = ((UnsignedLong) obj).unbox();
        return kotlin.UnsignedKt.ulongCompare(unbox(), other);
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.data, obj);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.data);
    }

    @Override
    public String toString() {
        return toStringImpl(this.data);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public Companion() {
        }
    }
}
