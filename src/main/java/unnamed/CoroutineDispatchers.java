/*
 * Caches the main, default and IO coroutine dispatchers from kotlinx Dispatchers in static fields,
 * filled once when the class initializes, with getters for the main and default ones.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class CoroutineDispatchers {
   
  public static final CoroutineDispatchers instance = new CoroutineDispatchers();
   
  public static final CoroutineDispatcher mainDispatcher;
   
  public static final CoroutineDispatcher defaultDispatcher;
   
  public static final CoroutineDispatcher ioDispatcher;
  
  public static final CoroutineDispatcher getMainDispatcher()
  {
    return mainDispatcher;
  }
  
  public static final CoroutineDispatcher getDefaultDispatcher()
  {
    return defaultDispatcher;
  }
  
  /**
   * Reads Dispatchers.getMain() on every call rather than the cached field, and returns a
   * dispatcher, not a scope.
   */
  public static final MainCoroutineDispatcher getApplicationScope()
  {
    return Dispatchers.getMain();
  }
  
  static
  {
    mainDispatcher = Dispatchers.getMain();
    ioDispatcher = Dispatchers.getIO();
    defaultDispatcher = Dispatchers.getDefault();
  }
}
