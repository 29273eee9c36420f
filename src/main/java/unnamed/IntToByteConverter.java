/*
 * Splits an int into four bytes, most significant first, so 0x01020304 gives {1, 2, 3, 4}.
 */
package unnamed;

public class IntToByteConverter
{
  public static byte[] toBytes(int value)
  {
    return new byte[] { (byte)((value >> 24) % 256), (byte)((value >> 16) % 256), (byte)((value >> 8) % 256), (byte)(value % 256) };
  }
}
