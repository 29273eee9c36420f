/*
 * Declares a session that compares itself with another, processes a DNS config for a domain and
 * source, reports validity, and holds a listener and a tag.
 */
package unnamed;

public interface Session {

    boolean isSameSession(Session session);

    DnsConfig process(FlagHolder domain, Source source, DnsConfig addressRecord);

    boolean isValid();

    void setListener(HostConfig listener);

    HostConfig getListener();

    void setTag(String tag);
}
