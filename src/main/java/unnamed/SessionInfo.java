/*
 * Holds one session's app id, app version, user id, channel, and start and end times as a mutable
 * bean. The strings start empty and the times start at 0, and the setters store any value passed,
 * null included. endTime has a setter but no getter, so it is read through its public field.
 */
package unnamed;

public class SessionInfo
{
  public String appId = "";
  public String appVersion = "";
  public String userId = "";
  public String channel = "";
  public long startTime = 0L;
  public long endTime = 0L;
  
  public String getUserId()
  {
    return userId;
  }
  
  public long getStartTime()
  {
    return startTime;
  }
  
  public void setEndTime(long endTime)
  {
    this.endTime = endTime;
  }
  
  public void setAppId(String appId)
  {
    this.appId = appId;
  }
  
  public String getAppId()
  {
    return appId;
  }
  
  public void setAppVersion(String appVersion)
  {
    this.appVersion = appVersion;
  }
  
  public void setStartTime(long startTime)
  {
    this.startTime = startTime;
  }
  
  public String getChannel()
  {
    return channel;
  }
  
  public void setUserId(String userId)
  {
    this.userId = userId;
  }
  
  public void setChannel(String channel)
  {
    this.channel = channel;
  }
  
  public String getAppVersion()
  {
    return appVersion;
  }
}
