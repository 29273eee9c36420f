package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.scheduling.TasksKt;

/**
 * Hands every task to DefaultDispatcher.instance with the blocking task context; dispatchYield
 * differs only in passing true as the last argument.
 */
public final class ThreadPoolDispatcher extends CoroutineDispatcher {
    public static final ThreadPoolDispatcher INSTANCE = new ThreadPoolDispatcher();

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        DefaultDispatcher.instance.dispatchWithContext$kotlinx_coroutines_core(runnable, TasksKt.BlockingContext, false);
    }

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        DefaultDispatcher.instance.dispatchWithContext$kotlinx_coroutines_core(runnable, TasksKt.BlockingContext, true);
    }

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        ParallelismChecker.checkParallelism(parallelism);
        // A request of at least MAX_POOL_SIZE returns this same dispatcher; smaller values get a
        // limited view from the superclass.
        return parallelism >= TasksKt.MAX_POOL_SIZE ? this : super.limitedParallelism(parallelism, name);
    }
}
