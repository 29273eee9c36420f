/*
 * Read-only view of a resolved DNS entry: address, TTL, timestamp, host and source.
 */
package unnamed;

public interface DnsRecord {
    String getIpValue();
    Long getTtlValue();
    Long getTimestampValue();
    String getHostValue();
    String getSourceValue();
}
