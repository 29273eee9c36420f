/*
 * RxJava operator that passes the first item through, then drops items until the interval has
 * passed since the last item it let through. The time comes from the given scheduler's now(), and
 * the interval is converted to milliseconds once, in the constructor.
 */
package unnamed;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;

import java.util.concurrent.TimeUnit;

public final class ThrottleFirstOperator<T> implements Observable.Operator<T, T> {
    public final long intervalMillis;
    public final Scheduler scheduler;

    public ThrottleFirstOperator(long timeout, TimeUnit units, Scheduler scheduler) {
        this.intervalMillis = units.toMillis(timeout);
        this.scheduler = scheduler;
    }

    public static Scheduler getScheduler(ThrottleFirstOperator throttleFirstOperator) {
        return throttleFirstOperator.scheduler;
    }

    public static long getIntervalMillis(ThrottleFirstOperator throttleFirstOperator) {
        return throttleFirstOperator.intervalMillis;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> child) {
        // Passing child makes this subscriber share its subscription list with the downstream one.
        return new Subscriber<T>(child) {
            public long lastEmitTime = 0;

            @Override
            public void onStart() {
                // Requests every item from upstream; items are thinned out here, not through
                // backpressure.
                request(Long.MAX_VALUE);
            }

            @Override
            public void onNext(T t) {
                long currentTime = ThrottleFirstOperator.getScheduler(ThrottleFirstOperator.this).now();
                long j = this.lastEmitTime;
                // lastEmitTime 0 means nothing has been sent yet. With a 500 ms interval, items at
                // 1000, 1200, 1500 and 1600 ms are emitted at 1000 and 1500; 1500 passes because
                // the check uses >=.
                if (j == 0 || currentTime - j >= ThrottleFirstOperator.getIntervalMillis(ThrottleFirstOperator.this)) {
                    this.lastEmitTime = currentTime;
                    child.onNext(t);
                }
            }

            @Override
            public void onError(Throwable e) {
                child.onError(e);
            }

            @Override
            public void onCompleted() {
                child.onCompleted();
            }
        };
    }
}
