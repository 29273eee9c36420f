/*
 * Holds DNS resolution settings: resolver IP lists, DNS URL lists, HTTP URL lists, and retry,
 * timeout, cache and concurrency values. The built-in lists are static and decoded at class load.
 * Each instance carries mutable override fields, and each list getter returns the override when it
 * is non-null and the static default otherwise.
 */
package unnamed;

import android.content.Context;

import org.json.JSONArray;

public class DnsConfig2 {
    // 编码后的默认列表
    public static String[] defaultIps = parseStringArray("WyIyMjMuNS41LjUiLCAiMTE0LjExNC4xMTQuMTE0IiwgIjEuMS4xLjEiLCAiOC44LjguOCJd");
    /**
     * The backup defaults are null, so getBackupIps and getBackupDnsUrls return null unless an
     * override is set.
     */
    public static String[] defaultBackupIps = null;
    public static String[] defaultDnsUrls = parseStringArray("WyJodHRwczovLzIyMy42LjYuNi9kbnMtcXVlcnkiLCAiaHR0cHM6Ly84LjguOC44L2Rucy1xdWVyeSJd");
    public static String[] defaultBackupDnsUrls = null;
    public static String[] defaultHttpUrls = parseStringArray("WyJodHRwczovL3d3dy5xaW5pdS5jb20iLCAiaHR0cHM6Ly93d3cuYmFpZHUuY29tIiwgImh0dHBzOi8vd3d3Lmdvb2dsZS5jb20iXQ==");

    /**
     * Static initializers run in source order, so the default arrays are set before this instance
     * is built. Building it also computes its cacheDir from StringEncoder2.getRootPath() at that
     * moment.
     */
    public static final DnsConfig2 INSTANCE = new DnsConfig2();

    public static DnsConfig2 getInstance() {
        return INSTANCE;
    }

    /**
     * Each default list is Base64 text holding a JSON array of strings. A failure leaves that
     * static field null instead of failing class loading.
     */
    public static String[] parseStringArray(String base64Encoded) {
        try {
            // Base64 解码
            byte[] decodedBytes = Base64Utils.decode(base64Encoded);
            // Decodes the bytes with the platform default charset.
            String decodedJson = new String(decodedBytes);

            // 解析 JSON 数组
            JSONArray jsonArray = new JSONArray(decodedJson);
            int length = jsonArray.length();
            String[] array = new String[length];
            for (int i = 0; i < length; i++) {
                array[i] = jsonArray.getString(i);
            }
            return array;
        } catch (Exception e) {
            // Any exception yields null rather than a partial array; the stack trace is only
            // printed.
            e.printStackTrace();
            return null;
        }
    }

    // 默认配置字段
    public boolean enabled = true;
    public int maxRetries = 2;
    public int requestTimeoutSeconds = 3;
    public int cacheTtlSeconds = 120;
    public int maxCacheTtlSeconds = 600;
    // 本地 DNS 解析器
    public DnsResolver resolver = null;
    // 缓存目录
    public String cacheDir = StringEncoder2.getRootPath() + "/dnsCache/";
    public boolean cacheEnabled = true;
    public String[] ipsOverride = null;
    public String[] backupIpsOverride = null;
    public boolean persistCache = true;
    public String[] dnsUrlsOverride = null;
    public String[] backupDnsUrlsOverride = null;
    public int maxHosts = 10;
    public int refreshIntervalSeconds = 300;
    public String[] httpUrlsOverride = null;
    public int maxConcurrentRequests = 2;
    public boolean preferHttps = true;
    public boolean debugEnabled = false;

    // 获取 HTTP 接口列表
    public String[] getHttpUrls() {
        // Returns the stored array itself, not a copy, so writing into it changes what later calls
        // see.
        return  (httpUrlsOverride != null) ? httpUrlsOverride : defaultHttpUrls;
    }

    // -------------------------- Getter 方法 --------------------------

    // 获取 DoH 接口列表
    public String[] getDnsUrls() {
        return (dnsUrlsOverride != null) ? dnsUrlsOverride : defaultDnsUrls;
    }

    // 获取备用 DoH 接口列表
    public String[] getBackupDnsUrls() {
        return (backupDnsUrlsOverride != null) ? backupDnsUrlsOverride : defaultBackupDnsUrls;
    }

    // 获取备用解析服务器IP列表
    public String[] getBackupIps() {
        return (backupIpsOverride != null) ? backupIpsOverride : defaultBackupIps;
    }

    // 获取解析服务器IP列表
    public String[] getIps() {
        return (ipsOverride != null) ? ipsOverride : defaultIps;
    }

    public static Context appContext;
}
