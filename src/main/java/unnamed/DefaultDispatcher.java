package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultDispatcher extends DispatcherBase {
    public static final DefaultDispatcher instance = new DefaultDispatcher();

    public DefaultDispatcher() {
        super(SchedulerConfig.corePoolSize, SchedulerConfig.maxPoolSize, SchedulerConfig.idleWorkerKeepAliveNs, SchedulerConfig.schedulerName);
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        DispatchConfigInfo.checkParallelism(parallelism);
        // A limit at or above the core pool size returns this dispatcher itself instead of a
        // limited view.
        return parallelism >= SchedulerConfig.corePoolSize ? this : super.limitedParallelism(parallelism);
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
