/*
 * Holds a per-instance maxTasks setting and one static executor shared by all users, with an
 * unbounded task queue and a 60-second idle timeout.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolConfig {
    public int maxTasks = 10;
    public static final ExecutorService executor = new ThreadPoolExecutor(
            0,
            4,
            60L,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>()
    );
}
