/*
 * Lets an implementer hand back a Kotlin Function of any arity through getFunctionDelegate.
 */
package unnamed;

import kotlin.Function;

public interface FunctionDelegateProvider {
    Function<?> getFunctionDelegate();
}
