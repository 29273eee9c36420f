/*
 * Holds a region's host configuration: three domain lists, HTTP/3 and IPv6 flags, a ttl and a
 * fetch time, with allHosts merging the lists. fromJson parses an object with an "up" section.
 * fromDomainLists builds such an object from plain lists and runs it through fromJson, so both
 * paths share its checks and return null when no usable domain remains. isFresh compares the time
 * since fetchTime with ttl.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HostConfig
  implements Cloneable
{
  public final String region;
  public final boolean http3Enabled;
  public final boolean ipv6Enabled;
  public final List<String> domains;
  public final List<String> accDomains;
  public final List<String> oldDomains;
  public final int ttl;
  public final Date fetchTime;
  /**
   * Merged in constructor parameter order (domains, accDomains, oldDomains), with duplicates
   * across the lists kept.
   */
  public List<String> allHosts;
  /**
   * Set only by fromJson and clone after construction, so configs built directly with the
   * constructor leave it null.
   */
  public JSONObject rawJson;
  
  public HostConfig(int ttl, boolean http3Enabled, boolean ipv6Enabled, String region, List<String> domains, List<String> accDomains, List<String> oldDomains, Date fetchTime)
  {
    this.ttl = ttl;
    this.http3Enabled = http3Enabled;
    this.ipv6Enabled = ipv6Enabled;
    this.region = region;
    this.accDomains = accDomains;
    this.domains = domains;
    this.oldDomains = oldDomains;
    // A null fetch time becomes the current time, so the final field is never null.
    this.fetchTime = (fetchTime == null ? new Date() : fetchTime);
    ArrayList<String> hosts = new ArrayList<>();
    if (domains != null) {
      hosts.addAll(domains);
    }
    if (accDomains != null) {
      hosts.addAll(accDomains);
    }
    if (oldDomains != null) {
      hosts.addAll(oldDomains);
    }
    allHosts = hosts;
  }
  
  public static HostConfig fromJson(JSONObject json)
    throws JSONException
  {
    if (json == null) {
      return null;
    }
    int ttl = json.optInt("ttl");
    // A timestamp below 100, including a missing one read as 0, is replaced by the current time
    // and written back into the caller's json, which rawJson then keeps.
    long timestamp = json.optInt("timestamp");
    if (timestamp < 100L)
    {
      timestamp = StringEncoder2.currentTimeSeconds();
      json.put("timestamp", timestamp);
    }
    boolean http3Enabled = false;boolean ipv6Enabled = false;
    // A missing "features" object makes getJSONObject throw; the catch leaves both flags false, as
    // it does for any other error in this block.
    try
    {
      JSONObject features = json.getJSONObject("features");
      JSONObject http3 = features.optJSONObject("http3");
      http3Enabled = http3 == null ? false : http3.optBoolean("enabled");
      JSONObject ipv6 = features.optJSONObject("ipv6");
      ipv6Enabled = ipv6 == null ? false : ipv6.optBoolean("enabled");
    }
    catch (Exception ignored) {}
    String region = json.optString("region", "unknown");
    JSONObject up;
    if ((up = json.optJSONObject("up")) == null) {
      return null;
    }
    ArrayList domains = new ArrayList();
    JSONArray jsonArray = up.optJSONArray("domains");
    if ((jsonArray != null) && (jsonArray.length() > 0)) {
      for (int j = 0; j < jsonArray.length(); j++)
      {
        String d = jsonArray.optString(j);
        if (!StringUtils.isEmpty(d)) {
          domains.add(d);
        }
      }
    }
    List accDomains = new ArrayList();
    JSONArray accDomainsArray = up.optJSONArray("acc_domains");
    if ((accDomainsArray != null) && (accDomainsArray.length() > 0)) {
      for (int k = 0; k < accDomainsArray.length(); k++)
      {
        String d = accDomainsArray.optString(k);
        if (!StringUtils.isEmpty(d)) {
          accDomains.add(d);
        }
      }
    }
    List<String> oldDomains = new ArrayList();
    JSONArray oldDomainsArray = up.optJSONArray("old");
    if ((oldDomainsArray != null) && (oldDomainsArray.length() > 0)) {
      for (int k = 0; k < oldDomainsArray.length(); k++)
      {
        String d = oldDomainsArray.optString(k);
        if (!StringUtils.isEmpty(d)) {
          oldDomains.add(d);
        }
      }
    }
    // Old domains alone are not enough: domains or acc_domains must keep at least one entry that
    // StringUtils.isEmpty does not reject.
    if ((CollectionUtils.isEmpty(accDomains)) && (CollectionUtils.isEmpty(domains))) {
      return null;
    }
    // The timestamp is treated as seconds and scaled to milliseconds for Date, so 1500 becomes
    // 1500000.
    Date fetchTime = new Date(1000L * timestamp);
    HostConfig conf = new HostConfig(ttl, http3Enabled, ipv6Enabled, region, accDomains, domains, oldDomains, fetchTime);
    conf.rawJson = json;
    return conf;
  }
  
  public static HostConfig fromDomains(List<String> domains, String region)
  {
    return fromDomainLists(null, domains, null, region);
  }
  
  public static HostConfig fromDomainLists(List<String> accDomains, List<String> domains, List<String> oldDomains, String region)
  {
    // Only both lists being null returns early; non-null lists that are empty still reach
    // fromJson, which rejects them there.
    if ((accDomains == null) && (domains == null)) {
      return null;
    }
    Map map = new HashMap();
    if (accDomains != null) {
      map.put("acc_domains", new JSONArray(accDomains));
    }
    if (domains != null) {
      map.put("domains", new JSONArray(domains));
    }
    if (oldDomains != null) {
      map.put("old", new JSONArray(oldDomains));
    }
    JSONObject jDomains = new JSONObject(map);
    String regionName = region == null ? "unknown" : region;
    Map mapParam = new HashMap();
    // No timestamp is put, so fromJson stamps the current time and the config counts as fresh for
    // 86400 seconds (24 hours).
    mapParam.put("ttl", 86400);
    mapParam.put("region", regionName);
    mapParam.put("up", jDomains);
    JSONObject jRoot = new JSONObject(mapParam);
    try
    {
      return fromJson(jRoot);
    }
    catch (JSONException e)
    {
      return null;
    }
  }
  
  public String getRegion()
  {
    return region;
  }
  
  public boolean isFresh()
  {
    if (fetchTime == null) {
      return false;
    }
    int now = (int)StringEncoder2.currentTimeSeconds();
    int fetch = (int)(fetchTime.getTime() * 0.001D);
    // Both times are whole seconds, the millisecond fetch time being scaled by 0.001 and
    // truncated. The config is fresh only while its age is strictly below ttl: with ttl 86400 and
    // a fetch at 1000, it is fresh at 87399 and stale at 87400. A ttl of 0, which optInt gives
    // when "ttl" is absent, is never fresh for a non-negative age.
    boolean bool = ttl > now - fetch;
    return bool;
  }
  
  @Override
  public Object clone()
  {
    // The copy shares the same list objects and rawJson; only allHosts is rebuilt as a new list.
    HostConfig config = new HostConfig(ttl, http3Enabled, ipv6Enabled, region, domains, accDomains, oldDomains, fetchTime);
    config.rawJson = rawJson;
    return config;
  }
  
  @Override
  public String toString()
  {
    // Shows only ttl and the merged host list, under the key "allHost".
    Map<String, Object> hashMap = new HashMap<>();
    hashMap.put("ttl", ttl);
    hashMap.put("allHost", allHosts);
    String objStr = new JSONObject(hashMap).toString();
    return objStr;
  }
}
