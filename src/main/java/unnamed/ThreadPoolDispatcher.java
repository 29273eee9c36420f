package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Hands every task to DefaultDispatcher.instance with ThreadConfig.TASK_CONTEXT; dispatchYield
 * differs only in passing true as the last argument.
 */
public final class ThreadPoolDispatcher extends CoroutineDispatcher {
    public static final ThreadPoolDispatcher INSTANCE = new ThreadPoolDispatcher();

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        DefaultDispatcher.instance.dispatchTask(runnable, ThreadConfig.TASK_CONTEXT, false);
    }

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        DefaultDispatcher.instance.dispatchTask(runnable, ThreadConfig.TASK_CONTEXT, true);
    }

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        ParallelismChecker.checkParallelism(parallelism);
        // A request of at least CORE_POOL_SIZE returns this same dispatcher; smaller values get a
        // limited view from the superclass.
        return parallelism >= ThreadConfig.CORE_POOL_SIZE ? this : super.limitedParallelism(parallelism);
    }
}
