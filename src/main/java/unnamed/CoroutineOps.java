/*
 * Supplies the parts of a select clause: a target object, a function that registers it with a
 * SelectInstance, a factory that builds Throwable handlers, and a result processor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.selects.SelectInstance;

public interface CoroutineOps {
    Function3<Object, SelectInstance<?>, Object, Unit> getRegisterFunction();

    Object getTarget();

    Function3<SelectInstance<?>, Object, Object, Function1<Throwable, Unit>> getErrorHandlerFactory();

    Function3<Object, Object, Object, Object> getResultProcessor();
}
