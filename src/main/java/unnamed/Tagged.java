package unnamed;

import kotlinx.coroutines.Job;

/**
 * Adds nothing to Job; implementers can be told apart with instanceof.
 */
public interface Tagged extends Job {
}
