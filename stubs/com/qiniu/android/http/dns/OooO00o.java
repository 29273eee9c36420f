// Stand-in for Qiniu upload (com.qiniu.android.http.dns.DnsPrefetcher, under the name its callers use): DNS prefetching is off, so nothing is looked up ahead.
package com.qiniu.android.http.dns;

public class OooO00o {
    private static final OooO00o INSTANCE = new OooO00o();

    /** getInstance */
    public static OooO00o OooOOO() {
        return INSTANCE;
    }

    /** isDnsOpen */
    public boolean OooOOo0() {
        return false;
    }

    /** checkAndPrefetchDnsIfNeed(config, request, host) */
    public boolean OooO0O0(Object config, Object request, Object host) {
        return false;
    }

    /** prefetchHosts */
    public boolean OooO00o(String[] hosts) {
        return false;
    }

    /** recoverCache */
    public boolean OooOoO() {
        return false;
    }

    /** localFetch */
    public void OooOOoo() {
    }

    /** checkWhetherCachedDnsValid */
    public void OooO0OO() {
    }
}
