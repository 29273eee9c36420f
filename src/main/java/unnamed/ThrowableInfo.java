/*
 * Copies a Throwable into a tree of final fields holding class name, message, stack frames, cause
 * and suppressed exceptions. One identity set is shared across the recursion, so each throwable is
 * converted at most once and reference cycles end.
 */
package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class ThrowableInfo {

	public final ThrowableInfo cause;

	public final ThrowableInfo[] suppressed;

	public final String className;

	public final String message;

	public final StackFrame[] stackTrace;

	public ThrowableInfo(Throwable throwable) {
		// Identity comparison keeps distinct throwables that override equals from counting as
		// already seen.
		this(throwable, Collections.newSetFromMap(new IdentityHashMap<>()));
	}

	public ThrowableInfo getCause() {
		return cause;
	}

	public String getClassName() {
		return className;
	}

	public String getMessage() {
		return message;
	}

	public StackFrame[] getStackTrace() {
		return stackTrace;
	}

	public ThrowableInfo[] getSuppressed() {
		return suppressed;
	}

	public ThrowableInfo(Throwable throwable, Set<Throwable> seenExceptions) {
		// Marking the throwable before recursing stops a cause chain that loops back to it.
		seenExceptions.add(throwable);

		message = throwable.getMessage();

		// Handle cause.
		if (throwable.getCause() == null || seenExceptions.contains(throwable.getCause())) {
			cause = null;
		} else {
			cause = new ThrowableInfo(throwable.getCause(), seenExceptions);
		}

		// Handle suppressed exceptions.
		className = throwable.getClass().getName();
		// Suppressed entries that were already reached, including through the cause chain
		// converted just above, are skipped rather than duplicated.
		Throwable[] suppressedThrowables = throwable.getSuppressed();
		List<ThrowableInfo> suppressedExceptionList = new LinkedList<>();
		for (Throwable value : suppressedThrowables) {
			if (!seenExceptions.contains(value)) {
				suppressedExceptionList.add(new ThrowableInfo(value, seenExceptions));
			}
		}
		suppressed = suppressedExceptionList.toArray(new ThrowableInfo[0]);

		// Now, handle the stacktrace.
		StackTraceElement[] stackTraceElements = throwable.getStackTrace();
		stackTrace = new StackFrame[stackTraceElements.length];
		for (int i = 0; i < stackTraceElements.length; i++) {
			stackTrace[i] = new StackFrame(stackTraceElements[i]);
		}
	}
}
