/*
 * Wraps Kotlin array helpers as static methods callable from Java.
 */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Static entry points that forward every argument unchanged, in the same order, to Kotlin's ArraysKt for
 * copy and fill and to ArrayExtensionsKt for queries. No method here checks ranges or nulls, so
 * those rules are whatever the callee applies.
 */
public final class ArrayUtils2 extends ArrayExtensionsKt {
    /**
     * The sixth argument is a bit mask. Bit 2 replaces the third argument, which is copyInto's
     * destination offset, with 0. Bit 4 replaces the start index with 0, and bit 8 sets the end
     * index to src.length. The last argument is ignored. For example, mask 14 copies all of src
     * into dst starting at index 0.
     */
    public static int[] copyIntRangeDefault(	int[] src, int[] dst, int srcOffset, int startIndex, int endIndex, int dstOffset, Object obj) {
        return ArraysKt.copyInto(src, dst, (dstOffset & 2) != 0 ? 0 : srcOffset, (dstOffset & 4) != 0 ? 0 : startIndex, (dstOffset & 8) != 0 ? src.length : endIndex);
    }	public static List asList(	Object[] array) {
        return ArraysKt.asList(array);
    }	public static byte[] arraycopyBytes(	byte[] t, byte[] r, int start, int stop, int dstStart) {
        // Arguments reach copyInto by position, whatever their names say: destination offset, then
        // start index, then exclusive end index. copyInto returns the destination array.
        return ArraysKt.copyInto(t, r, start, stop, dstStart);
    }	public static long[] arraycopyLongs(	long[] src, long[] dst, int srcOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(src, dst, srcOffset, startIndex, endIndex);
    }	public static int[] arraycopyInts(	int[] src, int[] dst, int dstOffset, int srcOffset, int length) {
        // Here the fifth argument acts as an exclusive end index in src, not as a count.
        return ArraysKt.copyInto(src, dst, dstOffset, srcOffset, length);
    }	public static Object[] arraycopyObjects(	Object[] src, Object[] dst, int srcPos, int dstPos, int length) {
        return ArraysKt.copyInto(src, dst, srcPos, dstPos, length);
    }	public static byte[] arraycopyBytesDefault(	byte[] src, byte[] dst, int srcPos, int dstPos, int length, int mode, Object constant) {
        // Same mask rules as copyIntRangeDefault, with mode as the mask and constant ignored.
        return ArraysKt.copyInto(src, dst, (mode & 2) != 0 ? 0 : srcPos, (mode & 4) != 0 ? 0 : dstPos, (mode & 8) != 0 ? src.length : length);
    }	public static Object[] arraycopyObjectsDefault(	Object[] src, Object[] dst, int srcPos, int dstPos, int length, int mode, Object constant) {
        return ArraysKt.copyInto(src, dst, (mode & 2) != 0 ? 0 : srcPos, (mode & 4) != 0 ? 0 : dstPos, (mode & 8) != 0 ? src.length : length);
    }	public static byte[] copyBytesOfRange(	byte[] original, int from, int to) {
        // to is exclusive, so the result holds to minus from elements.
        return ArraysKt.copyOfRange(original, from, to);
    }	public static Object[] copyObjectsOfRange(	Object[] original, int from, int to) {
        return ArraysKt.copyOfRange(original, from, to);
    }	public static void fillObjects(	Object[] array, Object value, int from, int to) {
        // Fills indices from from (inclusive) up to to (exclusive) with the same value reference.
        ArraysKt.fill(array, value, from, to);
    }		public static void fillInts(	int[] array, int i, int i1, int i2) {
        ArraysKt.fill(array, i, i1, i2);
    }	public static void fillObjectsDefault(	Object[] array, Object objec, int i, int i1, int i2, Object object) {
        // i2 is the mask. Bit 2 starts the fill at 0 and bit 4 ends it at array.length, so mask 6
        // fills the whole array. The last argument is ignored.
        ArraysKt.fill(array, objec, (i2 & 2) != 0 ? 0 : i, (i2 & 4) != 0 ? array.length : i1);
    }


    public static boolean contains(	Object[] array, Object value) {
        return ArrayExtensionsKt.contains(array, value);
    }


    public static boolean contains(	int[] array, int value) {
        return ArrayExtensionsKt.contains(array, value);
    }


    public static List filterNotNull(	Object[] array) {
        return ArrayExtensionsKt.filterNotNull(array);
    }

    public static int getLastIndex(	Object[] array) {
        return ArrayExtensionsKt.getLastIndex(array);
    }

    public static Object getOrNull(	Object[] array, int index) {
        return ArrayExtensionsKt.getOrNull(array, index);
    }

    public static Object singleOrNull(	Object[] array) {
        return ArrayExtensionsKt.singleOrNull(array);
    }

    public static char single(	char[] array) {
        return ArrayExtensionsKt.single(array);
    }

    public static List toList(	Object[] array) {
        return ArrayExtensionsKt.toList(array);
    }

    public static List toMutableList(	Object[] array) {
        return ArrayExtensionsKt.toMutableList(array);
    }

    public static List toIntegerList(	int[] array) {
        return ArrayExtensionsKt.toIntegerList(array);
    }


}
