/*
 * Immutable DNS answer holding the resolved value, the record type code, TTL, timestamp, source
 * and server. It offers checks for the standard A (1), AAAA (28) and CNAME (5) type codes.
 */
package unnamed;

import java.util.Locale;

public final class DnsRecord2 {

  public final String value;
  public final int type;
  public final int ttl;
  public final long timestamp;
  public final int source;
  public final String server;

  public DnsRecord2(String value, int type, int ttl, long timestamp, int source, String server) {
    this.value = value;
    this.type = type;
    // TTL has a floor of 600. A record built with ttl 30 stores 600, while one built with 3600
    // keeps 3600.
    this.ttl = ttl < 600 ? 600 : ttl;
    this.timestamp = timestamp;
    this.source = source;
    this.server = server;
  }

  public boolean isTypeA() {
    return type == 1;
  }

  public boolean isTypeAaaa() {
    return type == 28;
  }

  public boolean isTypeCname() {
    return type == 5;
  }

  /**
   * Equality compares value, type, the floored ttl and timestamp only. Two records from different
   * sources or servers compare equal when those four match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || !(o instanceof DnsRecord2)) return false;

    DnsRecord2 dnsRecord = (DnsRecord2) o;

    return value.equals(dnsRecord.value) && type == dnsRecord.type && ttl == dnsRecord.ttl
        && timestamp == dnsRecord.timestamp;
  }

  @Override
  public String toString() {
    // Uses the default locale, so the digits printed for timestamp and ttl follow the device's
    // locale settings.
    return String.format(Locale.getDefault(),"{type:%s, value:%s, source:%s, server:%s, timestamp:%d, ttl:%d}",
        type, value, source, server, timestamp, ttl);
  }
}
