/*
 * Finds which segment of a segmented byte string holds a given byte position. It binary-searches
 * the first half of the directory, one entry per segment, which holds cumulative end offsets.
 */
package unnamed;

import okio.SegmentedByteString;

public final class SegmentIndex {
    public static final int segmentIndexFor(SegmentedByteString byteString, int pos) {
        // Searching for pos + 1 finds the first segment whose end reaches that value. With ends 4
        // and 9, pos 3 matches 4 exactly and gives segment 0. Pos 4 falls between the ends, giving
        // insertion point 1.
        int i = pos + 1;
        int segmentIndex = binarySearchInts(byteString.getDirectory$okio(), i, 0, byteString.getSegments$okio().length);
        return segmentIndex < 0 ? ~segmentIndex : segmentIndex;
    }

    public static final int binarySearchInts(int[] array, int element, int fromIndex, int toIndex) {
        int low = fromIndex;
        int high = toIndex - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midVal = array[mid];
            if (midVal < element) {
                low = mid + 1;
            } else if (midVal <= element) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        // When the element is not found, the result is -(insertion point) - 1, so the caller's ~
        // recovers the insertion point.
        return (-low) - 1;
    }
}
