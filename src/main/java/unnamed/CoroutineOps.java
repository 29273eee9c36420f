package unnamed;

public interface CoroutineOps {
    /**
     * Supplies the functions for registering, handling errors and processing results for a target.
     */
    ip<Object, bu0<?>, Object, o71> getRegisterFunction();

    Object getTarget();

    ip<bu0<?>, Object, Object, dp<Throwable, o71>> getErrorHandlerFactory();

    ip<Object, Object, Object, Object> getResultProcessor();
}
