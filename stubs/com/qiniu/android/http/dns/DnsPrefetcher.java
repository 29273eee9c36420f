// Stand-in for Qiniu upload (com.qiniu.android.http.dns.DnsPrefetcher): DNS prefetching is off, so nothing is looked up ahead.
package com.qiniu.android.http.dns;

public class DnsPrefetcher {
    private static final DnsPrefetcher INSTANCE = new DnsPrefetcher();

    /** getInstance */
    public static DnsPrefetcher getInstance() {
        return INSTANCE;
    }

    /** isDnsOpen */
    public boolean isDnsOpen() {
        return false;
    }

    /** checkAndPrefetchDnsIfNeed(config, request, host) */
    public boolean checkAndPrefetchDnsIfNeed(Object config, Object request, Object host) {
        return false;
    }

    /** addPreFetchHosts */
    public boolean addPreFetchHosts(String[] hosts) {
        return false;
    }

    /** recoverCache */
    public boolean recoverCache() {
        return false;
    }

    /** localFetch */
    public void localFetch() {
    }

    /** checkWhetherCachedDnsValid */
    public void checkWhetherCachedDnsValid() {
    }
}
