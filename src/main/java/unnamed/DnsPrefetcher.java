package unnamed;

import com.qiniu.android.http.dns.OooO00o;
import com.qiniu.android.storage.OooO0OO;

/**
 * Schedules DNS loading, prefetching and cache checks as transactions.
 */
public class DnsPrefetcher {

  public static boolean isDnsLoading;

  /**
   * Queues one prefetch per host name; returns false when OooOOo0() is false, when the host is
   * null or empty, or when a transaction under that name is already queued.
   */
  public static synchronized boolean prefetchForRequest(final OooO0OO task,
                                                        final UploadRequest request, final HostInfo host) {
    if (!OooO00o.OooOOO().OooOOo0()) {
      return false;
    }
    if (host == null || TextUtil.isEmpty(host.host)) {
      return false;
    }
    TransactionManager w = TransactionManager.getInstance();
    if (w.hasTransaction(host.host)) {
      return false;
    }
    w.addTransaction(new TransactionManager.Transaction(host.host, 0, new Runnable() {
      @Override
      public void run() {
        OooO00o.OooOOO().OooO0O0(task, request, host);
      }
    }));
    return true;
  }

  /**
   * Always queues a new transaction with no name, so repeated calls are not merged.
   */
  public static synchronized boolean prefetchHosts(final String[] hosts) {
    if (!OooO00o.OooOOO().OooOOo0()) {
      return false;
    }
    if (hosts == null || hosts.length == 0) {
      return false;
    }
    TransactionManager w = TransactionManager.getInstance();
    w.addTransaction(new TransactionManager.Transaction(null, 0, new Runnable() {
      @Override
      public void run() {
        OooO00o.OooOOO().OooO00o(hosts);
      }
    }));
    return true;
  }

  /**
   * isDnsLoading is set once and never cleared here, so loadDns queues work at most once per
   * process.
   */
  public static synchronized boolean loadDns() {
    if (isDnsLoading) {
      return false;
    }
    if (!OooO00o.OooOOO().OooOOo0()) {
      return false;
    }
    isDnsLoading = true;
    TransactionManager.Transaction task = new TransactionManager.Transaction("loadDns", 0, new Runnable() {
      @Override
      public void run() {
        // Runs OooOoO() before OooOOoo() inside the same transaction.
        OooO00o.OooOOO().OooOoO();
        OooO00o.OooOOO().OooOOoo();
      }
    });
    TransactionManager w = TransactionManager.getInstance();
    w.addTransaction(task);
    return true;
  }

  public static boolean checkCachedDnsValidity() {
    synchronized (DnsPrefetcher.class) {
      if (!OooO00o.OooOOO().OooOOo0()) {
        return false;
      }
      TransactionManager w = TransactionManager.getInstance();
      if (w.hasTransaction("dnsCheckWhetherCachedValidTransaction")) {
        return false;
      }
      // Starts after 10 and repeats every 120 under a fixed name, so at most one check is queued
      // at a time.
      int delay = 10;
      int interval = 120;
      TransactionManager.Transaction task = new TransactionManager.Transaction("dnsCheckWhetherCachedValidTransaction", delay, interval, new Runnable() {
        @Override
        public void run() {
          OooO00o.OooOOO().OooO0OO();
        }
      });
      w.addTransaction(task);
    }
    return true;
  }
}
