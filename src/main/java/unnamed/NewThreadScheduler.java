/*
 * Each createWorker call returns a fresh NewThreadWorker. All workers draw threads from one shared
 * factory whose thread names start with RxNewThreadScheduler-, and getInstance returns the single
 * static instance.
 */
package unnamed;

import rx.internal.util.RxThreadFactory;

/** Schedules work on a new thread. */
public final class NewThreadScheduler extends rx.Scheduler {

    public static final RxThreadFactory THREAD_FACTORY = new RxThreadFactory("RxNewThreadScheduler-");

    public static final NewThreadScheduler INSTANCE = new NewThreadScheduler();
    
    public static NewThreadScheduler getInstance() {
        return INSTANCE;
    }

    @Override
    public rx.Scheduler.Worker createWorker() {
        return new rx.internal.schedulers.NewThreadWorker(THREAD_FACTORY);
    }
}
