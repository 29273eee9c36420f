/*
 * Creates a ServiceHandle or a ServiceClient for an API URL through their factories, returning
 * null when the context is null; getDeviceToken always returns null.
 */
package unnamed;

import android.content.Context;

public class ServiceFactory
{
  public static ServiceHandle createServiceHandle(Context context, String apiUrl)
  {
    if (context == null) {
      return null;
    }
    ServiceHandle client = ServiceHandleFactory.create(context, apiUrl);
    return client;
  }
  
  public static ServiceClient createServiceClient(Context context, String apiUrl)
  {
    if (context == null) {
      return null;
    }
    ServiceClient client = ServiceClientFactory.create(context, apiUrl);
    return client;
  }
  
  public static String getDeviceToken()
  {
    return null;
  }
}
