/*
 * Rounds a size up to a power of two: 5 gives 8, 8 stays 8, and 1 gives 1.
 */
package unnamed;

public final class PowerOfTwo
{
  public static int roundUpToPowerOfTwo(int size)
  {
    return 1 << 32 - Integer.numberOfLeadingZeros(size - 1);
  }
}
