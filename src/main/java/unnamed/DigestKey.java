/*
 * Keys that feed their content into a MessageDigest, with a shared UTF-8 charset for any string
 * bytes.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface DigestKey  {

    Charset CHARSET = Charset.forName("UTF-8");

    /**
     * 装饰一个 MessageDigest
     */
    void updateDigest(@NonNull MessageDigest messageDigest);

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
