/*
 * Holds up to ten integer settings at indexes 0 to 9, with a bitmask recording which indexes were
 * set so that getters can fall back to defaults.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Settings {
    public static final Companion Companion = new Companion(null);
    /**
     * Bit i is set once values[i] has been assigned through set.
     */
    public int presentFlags;
    public final int[] values = new int[10];

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final int getHeaderTableSize() {
        // Mask 2 is bit 1, so this reads values[1], or -1 when it is unset.
        return (this.presentFlags & 2) != 0 ? this.values[1] : -1;
    }

    public final int getInitialWindowSize() {
        // Mask 128 is bit 7; an unset value defaults to 65535.
        return (this.presentFlags & 128) != 0 ? this.values[7] : 65535;
    }

    public final int getMaxConcurrentStreams() {
        return (this.presentFlags & 16) != 0 ? this.values[4] : Integer.MAX_VALUE;
    }

    public final Settings set(int i, int i2) {
        // Indexes outside 0 to 9 are ignored; set(4, 100) sets bit 16 and stores 100 in values[4].
        if (i >= 0 && i < this.values.length) {
            this.presentFlags |= 1 << i;
            this.values[i] = i2;
        }
        return this;
    }

    public final boolean isSet(int i) {
        return ((1 << i) & this.presentFlags) != 0;
    }

    public final int maxFrameSize(int i) {
        return (this.presentFlags & 32) != 0 ? this.values[5] : i;
    }

    /**
     * Copies only the indexes set in the other instance, overwriting ours; indexes it lacks keep
     * their current values.
     */
    public final void merge(Settings settings) {
        int i = this.values.length;
        for (int i2 = 0; i2 < i; i2++) {
            if (settings.isSet(i2)) {
                set(i2, settings.get(i2));
            }
        }
    }

    public final int get(int i) {
        // Returns the raw slot even when it is unset, which is 0 in a fresh instance.
        return this.values[i];
    }

    public final int size() {
        // Counts how many indexes are set, not their values.
        return Integer.bitCount(this.presentFlags);
    }
}
