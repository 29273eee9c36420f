/*
 * Runnable wrapper that runs the wrapped task and then block. trace is only stored and returned by
 * its getter, and is never used while running.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TracedRunnable implements Runnable {

    public final Runnable runnable;
    public final String trace;
    public final ResultProvider<Unit> block;

    public TracedRunnable(Runnable runnable, String trace, ResultProvider<Unit> block) {
        Intrinsics.checkNotNullParameter(runnable, "r");
        Intrinsics.checkNotNullParameter(trace, "trace");
        Intrinsics.checkNotNullParameter(block, "block");

        this.runnable = runnable;
        this.trace = trace;
        this.block = block;
    }


    public final Runnable getRunnable() {
        return this.runnable;
    }

    public final String getTrace() {
        return this.trace;
    }

    @Override
    public void run() {
        try {
            runnable.run();
        } finally {
            // This sits in finally, so block runs even when the task throws, and the exception
            // still propagates afterward.
            block.invoke();
        }
    }
}
