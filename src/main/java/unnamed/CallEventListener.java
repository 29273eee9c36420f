/*
 * Declares a callback for each reported stage of an HTTP call built on OkHttp types: call start
 * and end, DNS, proxy selection, connect and TLS, request and response headers and bodies, cache
 * outcomes, failures and cancellation. Every body is empty, so a subclass overrides only the
 * stages it needs and inherits no-ops for the rest. NONE is one shared instance with no overrides.
 * Factory lets a caller hand each Call its own listener, so per-call state need not be shared
 * between calls.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/** Listener for call events; every callback does nothing unless overridden. */
public abstract class CallEventListener {
  /**
   * Companion declares no members, so this field only supplies one shared instance of that nested
   * class.
   */
  public static final CallEventListener.Companion Companion = new CallEventListener.Companion();

  /**
   * Anonymous subclass with no overrides, so every callback on it does nothing. It can stand
   * wherever a non-null listener is required.
   */
  public static final CallEventListener NONE = new CallEventListener() {};

  public void callFailed(Call call, IOException ioe) {

  }

  public void canceled(Call call) {

  }

  public void callEnd(Call call) {

  }

  public void cacheConditionalHit(Call call, Response cachedResponse) {

  }

  /**
   * Receives the same address and proxy as connectStart, plus the protocol for the connection.
   */
  public void connectEnd(Call call, InetSocketAddress inetSocketAddress,
      Proxy proxy, Protocol protocol) {

  }

  public void connectStart(Call call, InetSocketAddress inetSocketAddress,
      Proxy proxy) {

  }

  public void secureConnectionStart(Call call) {

  }

  public void secureConnectEnd(Call call, Handshake handshake) {

  }

  public void callStart(Call call) {

  }

    public void responseHeadersStart(Call call) {

    }

    public void responseHeadersEnd(Call call, Response response) {

    }

    public void responseBodyStart(Call call) {

    }

    /**
     * The byte count arrives as a long, so bodies larger than the int range are reported without
     * overflow.
     */
    public void responseBodyEnd(Call call, long byteCount) {

    }

    public void responseFailed(Call call, IOException ioe) {

    }

    public void cacheHit(Call call, Response response) {

    }

    public void requestHeadersStart(Call call) {

    }

    public void requestHeadersEnd(Call call, Request request) {

    }

    public void requestBodyStart(Call call) {

    }

    public void requestBodyEnd(Call call, long byteCount) {

    }

    public void requestFailed(Call call, IOException ioe) {

    }

    public void satisfactionFailure(Call call, Response response) {

    }

    /**
     * Carries the same address, proxy and protocol as connectEnd plus the exception, so a subclass
     * can log which route failed.
     */
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress,
        Proxy proxy, Protocol protocol, IOException ioe) {

    }

    public void connectionAcquired(Call call, Connection connection) {

    }

    public void connectionReleased(Call call, Connection connection) {

    }

    public void dnsStart(Call call, String domainName) {

    }

    /**
     * Receives the queried name together with the list of addresses found for it.
     */
    public void dnsEnd(Call call, String domainName,
        List<InetAddress> inetAddressList) {

    }

    public void proxySelectStart(Call call, HttpUrl url) {

    }

    /**
     * Receives the URL together with the proxies chosen for it.
     */
    public void proxySelectEnd(Call call, HttpUrl url,
        List<Proxy> proxies) {

    }

    /**
     * Called with a Call and returns the listener for that call. An implementation may return NONE
     * when it wants no events.
     */
    public static interface Factory {
      CallEventListener create(Call call);
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
