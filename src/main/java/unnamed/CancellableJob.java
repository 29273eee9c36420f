package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A cancellable job.
 */

public interface CancellableJob extends Job2
{
    /**
     * Returns the exception that signalled the cancellation of this job.
     */
    public CancellationException getCancellationException();
}
