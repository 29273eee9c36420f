package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * 数组工具类
 */
public class ArrayUtils {

    /***
     * Returns a fixed-size list backed by the specified array.  (Changes to
     * the returned list "write through" to the array.)
     *
     * @param a the array by which the list will be backed
     * @return a list view of the specified array
     */
    public static <T> List<T> asList(T[] a) {
        // Writes through to the array; add and remove are unsupported.
        return Arrays.asList(a);
    }
}
