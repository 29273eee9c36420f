/*
 * Wraps calls into the upload library's DNS prefetcher as TransactionManager transactions, so the
 * work runs when the manager executes it instead of inline. Every entry point first returns false
 * when isDnsOpen() is false. Transaction names let hasTransaction refuse duplicates for a host,
 * for loading, or for the periodic validity check. All entry points lock on this class, so a
 * duplicate check and its add cannot interleave with another call.
 */
package unnamed;

import com.qiniu.android.storage.Configuration;

/**
 * Schedules DNS loading, prefetching and cache checks as transactions.
 */
public class DnsPrefetcher {

  /**
   * Guards loadDns so its transaction is queued at most once while this stays true; nothing in
   * this class sets it back to false.
   */
  public static boolean isDnsLoading;

  /**
   * Queues one prefetch per host name; returns false when isDnsOpen() is false, when the host is
   * null or empty, or when a transaction under that name is already queued.
   */
  public static synchronized boolean prefetchForRequest(final Configuration task,
                                                        final UploadRequest request, final HostInfo host) {
    if (!com.qiniu.android.http.dns.DnsPrefetcher.getInstance().isDnsOpen()) {
      return false;
    }
    if (host == null || TextUtil.isEmpty(host.host)) {
      return false;
    }
    TransactionManager w = TransactionManager.getInstance();
    // The host name doubles as the transaction name, so a second request for the same host is
    // refused while the first is still queued.
    if (w.hasTransaction(host.host)) {
      return false;
    }
    w.addTransaction(new TransactionManager.Transaction(host.host, 0, new Runnable() {
      @Override
      public void run() {
        com.qiniu.android.http.dns.DnsPrefetcher.getInstance().checkAndPrefetchDnsIfNeed(task, request, host);
      }
    }));
    return true;
  }

  public static synchronized boolean prefetchHosts(final String[] hosts) {
    if (!com.qiniu.android.http.dns.DnsPrefetcher.getInstance().isDnsOpen()) {
      return false;
    }
    if (hosts == null || hosts.length == 0) {
      return false;
    }
    TransactionManager w = TransactionManager.getInstance();
    // The transaction is queued with a null name, so there is no duplicate check here and each
    // call queues another transaction.
    w.addTransaction(new TransactionManager.Transaction(null, 0, new Runnable() {
      @Override
      public void run() {
        com.qiniu.android.http.dns.DnsPrefetcher.getInstance().addPreFetchHosts(hosts);
      }
    }));
    return true;
  }

  public static synchronized boolean loadDns() {
    if (isDnsLoading) {
      return false;
    }
    if (!com.qiniu.android.http.dns.DnsPrefetcher.getInstance().isDnsOpen()) {
      return false;
    }
    // Set inside the lock before queuing, so a concurrent call sees true and returns false.
    isDnsLoading = true;
    TransactionManager.Transaction task = new TransactionManager.Transaction("loadDns", 0, new Runnable() {
      @Override
      public void run() {
        // Runs recoverCache() before localFetch() inside the same transaction.
        com.qiniu.android.http.dns.DnsPrefetcher.getInstance().recoverCache();
        com.qiniu.android.http.dns.DnsPrefetcher.getInstance().localFetch();
      }
    });
    TransactionManager w = TransactionManager.getInstance();
    w.addTransaction(task);
    return true;
  }

  public static boolean checkCachedDnsValidity() {
    // Locks on the same class monitor as the synchronized static methods, so it excludes them too.
    synchronized (DnsPrefetcher.class) {
      if (!com.qiniu.android.http.dns.DnsPrefetcher.getInstance().isDnsOpen()) {
        return false;
      }
      TransactionManager w = TransactionManager.getInstance();
      if (w.hasTransaction("dnsCheckWhetherCachedValidTransaction")) {
        return false;
      }
      // Unlike the one-shot transactions, which pass 0, this one starts after 10 and repeats every
      // 120, in whatever units TransactionManager uses.
      int delay = 10;
      int interval = 120;
      TransactionManager.Transaction task = new TransactionManager.Transaction("dnsCheckWhetherCachedValidTransaction", delay, interval, new Runnable() {
        @Override
        public void run() {
          com.qiniu.android.http.dns.DnsPrefetcher.getInstance().checkWhetherCachedDnsValid();
        }
      });
      w.addTransaction(task);
    }
    return true;
  }
}
