package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public interface ResultSource<R> extends Continuation<R>, CoroutineStackFrame {
}
