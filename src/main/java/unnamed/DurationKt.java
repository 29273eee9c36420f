/*
 * Encodes a duration as one long whose lowest bit marks the unit, nanoseconds or milliseconds, and
 * whose higher bits hold the count. durationOfUnit keeps nanoseconds when the value lies within a
 * fixed limit and otherwise falls back to milliseconds, clamped so the shift cannot overflow.
 */
package unnamed;

import kotlin.time.DurationUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.LongRange;
import kotlin.ranges.RangesKt;
import kotlin.time.DurationUnitKt;

public final class DurationKt {
    public static final long accessPackDuration(long value, int unitFlag) {
        return packDuration(value, unitFlag);
    }

    public static final long accessPackUnitFlag(long millis) {
        return packUnitFlag(millis);
    }

    public static final long accessMillisToNanos(long millis) {
        return millisToNanos(millis);
    }

    public static final long durationOfUnit(long value, DurationUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        DurationUnit nanosUnit = DurationUnit.NANOSECONDS;
        // The limit is converted from nanoseconds into the caller's unit, so the range test
        // compares values in that unit.
        long maxNsRepresentableInUnit = DurationUnitKt.convertDurationUnitOverflow((long) 4611686018426999999L, nanosUnit, unit);
        // Clamping to 2^62 - 1 keeps (millis << 1) + 1 within Long.MAX_VALUE.
        return (new LongRange(-maxNsRepresentableInUnit, maxNsRepresentableInUnit)).contains(value) ? packNanos(DurationUnitKt.convertDurationUnitOverflow(value, unit, nanosUnit)) : packUnitFlag(RangesKt.coerceIn(DurationUnitKt.convertDurationUnit(value, unit, DurationUnit.MILLISECONDS), -4611686018427387903L, 4611686018427387903L));
    }

    // the lowest bit tells the unit: 0 for nanoseconds, 1 for milliseconds
    public static final long packDuration(long value, int unitFlag) {
        // Example: value 5 with flag 1 packs to 11; with flag 0 it packs to 10.
        return (value << 1) + (long) unitFlag;
    }

    public static final long packNanos(long nanos) {
        return nanos << 1;
    }

    public static final long packUnitFlag(long millis) {
        return (millis << 1) + 1L;
    }

    public static final long millisToNanos(long millis) {
        return (long) 1000000 * millis;
    }
}
