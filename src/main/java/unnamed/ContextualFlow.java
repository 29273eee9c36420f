/*
 * Coroutine thread-context element with a normalize step and a lookup that returns a context for
 * an element.
 */
package unnamed;

import kotlinx.coroutines.ThreadContextElement;

import kotlin.coroutines.CoroutineContext;

public interface ContextualFlow<S> extends ThreadContextElement<S> {

    ContextualFlow<S> normalize();

    CoroutineContext getElement(CoroutineContext.Element key);

}
