package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A context element that can return a normalized ContextualFlow of itself.
 */
public interface ContextualFlow<S> extends ContextElement<S> {

    ContextualFlow<S> normalize();

    CoroutineContext getElement(CoroutineContext.OooO00o key);

}
