package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/**
 * A cancellable job.
 */

public interface CancellableJob extends Job
{
    /**
     * Returns the exception that signalled the cancellation of this job.
     */
    public CancellationException getCancellationException();
}
