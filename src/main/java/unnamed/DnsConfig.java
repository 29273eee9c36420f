/*
 * Holds one DNS answer whose fields subclasses supply, and turns it into an InetAddress that pairs
 * the host name with the IP's bytes.
 */
package unnamed;

import java.net.InetAddress;

public abstract class DnsConfig {
    public static String HTTP_VERSION_2 = "http_version_2";
    public static String HTTP_VERSION_3 = "http_version_3";

    public abstract String getHostAddress();

    public abstract String getHostName();

    public abstract String getHttpVersion();

    public abstract Long getTtl();

    public abstract String getRemark();

    public abstract String getSourceName();

    public boolean isHttpVersion3() {
        String param = getHttpVersion();
        if (param == null) {
            return false;
        }
        // This is an exact, case-sensitive match against the current value of HTTP_VERSION_3,
        // which is static but not final.
        return param.equals(HTTP_VERSION_3);
    }

    public InetAddress resolveAddress() {
        String ip = getHostAddress();
        String host = getHostName();
        if (getHostName() == null || ip == null || ip.length() == 0) {
            return null;
        }
        InetAddress socketAddress = null;
        try {
            InetAddress realAddress = InetAddress.getByName(ip);
            socketAddress = InetAddress.getByAddress(host, realAddress.getAddress());
        } catch (Exception exception) {
            // resolution failed, fall through with null
        }
        return socketAddress;
    }
}
