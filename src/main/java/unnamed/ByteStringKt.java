/*
 * UTF-8 helpers that convert a String to bytes and back, plus a factory for a new ReentrantLock;
 * both converters reject a null receiver through Kotlin's null checks before converting.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class ByteStringKt {
	public static final byte[] toBytes(String $this$toBytes) {
		Intrinsics.checkNotNullParameter($this$toBytes, "<this>");
		byte[] bytes = $this$toBytes.getBytes(Charsets.UTF_8);
		Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
		return bytes;
	}

	public static final ReentrantLock newLock() {
		return new ReentrantLock();
	}

	public static final String fromBytes(byte[] $this$fromBytes) {
		Intrinsics.checkNotNullParameter($this$fromBytes, "<this>");
		return new String($this$fromBytes, Charsets.UTF_8);
	}
}
