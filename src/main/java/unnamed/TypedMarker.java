package unnamed;

import kotlinx.coroutines.Job;

/**
 * Declares no members of its own; it only adds a type parameter to Job.
 */
public interface TypedMarker<T> extends Job{
}
