package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds the shared main, default and IO dispatchers, assigned once in the static block and fixed
 * for the life of the class.
 */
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
   * The scope comes from a lazily initialised holder, so it is created on first call rather than
   * with this class.
   */
  public static final ApplicationScope getApplicationScope()
  {
    return ApplicationScopeHolder.scope;
  }
  
  static
  {
    mainDispatcher = MainDispatcherHolder.dispatcher;
    ioDispatcher = kotlinx.coroutines.OooOOO0.OooO0o0;
    defaultDispatcher = DefaultDispatcherHolder.dispatcher;
  }
}
