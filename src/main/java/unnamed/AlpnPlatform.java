/*
 * Provides an OkHttp Platform for Android API 29 and higher. It hands TLS extension setup and the
 * reading of the negotiated ALPN protocol to socket adapters. The constructor builds candidates in
 * priority order: the built-in Android 10 adapter, then deferred Play provider, Conscrypt and
 * BouncyCastle adapters. It keeps only those reporting support. configureTlsExtensions and
 * getSelectedProtocol both search that list and use the first adapter matching the socket. Chain
 * cleaning prefers Android's cleaner and falls back to the base Platform, cleartext checks go to
 * NetworkSecurityPolicy, and Companion.createIfSupported returns null off Android or below API 29.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.platform.android.Android10SocketAdapter;
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;
import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import okhttp3.internal.tls.CertificateChainCleaner;

public final class AlpnPlatform extends Platform {

  public static final Companion Companion = new Companion();
  /**
   * Evaluated once at class load; createIfSupported relies on it alone.
   */
  public static final boolean alpnAvailable = Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29;
  public final List<SocketAdapter> providers;

  public AlpnPlatform() {
    // listOfNotNull drops a null from buildIfSupported when the Android 10 adapter is unavailable;
    // list order decides which adapter wins a match.
    Iterable candidates = CollectionsKt.listOfNotNull(new SocketAdapter[]{
        Android10SocketAdapter.Companion.buildIfSupported(),
        new DeferredSocketAdapter(AndroidSocketAdapter.Companion.getPlayProviderFactory()),
        new DeferredSocketAdapter(ConscryptSocketAdapter.Companion.getFactory()),
        new DeferredSocketAdapter(BouncyCastleSocketAdapter.Companion.getFactory())
    });
    List supported = new ArrayList();

    // 只保留当前环境支持的适配器
    for (Object candidate : candidates) {
      // Unsupported adapters are dropped, so providers can be empty, in which case neither lookup
      // ever matches.
      if (((SocketAdapter) candidate).isSupported()) {
        supported.add(candidate);
      }
    }

    this.providers = supported;
  }

  @Override
  public CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
    Intrinsics.checkNotNullParameter(trustManager, "trustManager");
    CertificateChainCleaner extensions = AndroidCertificateChainCleaner.Companion.buildIfSupported(trustManager);
    // Falls back to the base Platform's cleaner when Android's cleaner cannot be built for this
    // trust manager.
    return extensions != null ? extensions : super.buildCertificateChainCleaner(trustManager);
  }

  @Override
  public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<Protocol> protocols) {
    Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
    Intrinsics.checkNotNullParameter(protocols, "protocols");
    Iterator<SocketAdapter> iterator = this.providers.iterator();

    SocketAdapter matched;
    // Linear search for the first adapter whose matchesSocket accepts this socket; with no match,
    // the socket is left without TLS extensions.
    while(true) {
      if (!iterator.hasNext()) {
        matched = null;
        break;
      }

      SocketAdapter candidate = iterator.next();
      if (candidate.matchesSocket(sslSocket)) {
        matched = candidate;
        break;
      }
    }

    SocketAdapter provider = matched;
    if (provider != null) {
      provider.configureTlsExtensions(sslSocket, hostname, protocols);
    }

  }

  @Override
  public String getSelectedProtocol(SSLSocket sslSocket) {
    Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
    Iterator<SocketAdapter> iterator = this.providers.iterator();

    SocketAdapter matched;
    while(true) {
      if (!iterator.hasNext()) {
        matched = null;
        break;
      }

      SocketAdapter candidate = iterator.next();
      if (candidate.matchesSocket(sslSocket)) {
        matched = candidate;
        break;
      }
    }

    SocketAdapter provider = matched;
    // null means no adapter matched, so no protocol is reported.
    return provider != null ? provider.getSelectedProtocol(sslSocket) : null;
  }

  @Override
  @SuppressLint({"NewApi"})
  public boolean isCleartextTrafficPermitted(String hostname) {
    Intrinsics.checkNotNullParameter(hostname, "hostname");
    // The NewApi lint warning is suppressed because instances are only created at API 29 or
    // higher, where this method exists.
    return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
  }

  public static final class Companion {
    public final Platform createIfSupported() {
      return this.isSupportedPlatform() ? new AlpnPlatform() : null;
    }

    public final boolean isSupportedPlatform() {
      return AlpnPlatform.alpnAvailable;
    }

    public Companion() {
    }
  }
}
