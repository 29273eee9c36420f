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

public final class AlpnPlatform extends PlatformBase {

  public static final Companion Companion = new Companion();
  public static final boolean alpnAvailable = PlatformBase.OooO00o_3.OooO0oo() && Build.VERSION.SDK_INT >= 29;
  public final List<AlpnProvider> providers;

  public AlpnPlatform() {
    Iterable candidates = t5.OooOOO0(new AlpnProvider[]{
        o0OO0o.OooO00o.OooO00o(),
        new pd(o.OooO0o.OooO0Oo()),
        new pd(w8.OooO00o.OooO00o()),
        new pd(i0.OooO00o.OooO00o())
    });
    List supported = new ArrayList();

    // 只保留当前环境支持的适配器
    for (Object candidate : candidates) {
      if (((AlpnProvider) candidate).isSupported()) {
        supported.add(candidate);
      }
    }

    this.providers = supported;
  }

  @Override
  public q2 buildCertificateChainCleaner(X509TrustManager trustManager) {
    az.OooO0o0(trustManager, "trustManager");
    q2 extensions = o0OO.OooO0Oo.OooO00o(trustManager);
    return extensions != null ? extensions : super.buildCertificateChainCleaner(trustManager);
  }

  @Override
  public void configureTls(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {
    az.OooO0o0(sslSocket, "sslSocket");
    az.OooO0o0(protocols, "protocols");
    Iterator<AlpnProvider> iterator = this.providers.iterator();

    AlpnProvider matched;
    while(true) {
      if (!iterator.hasNext()) {
        matched = null;
        break;
      }

      AlpnProvider candidate = iterator.next();
      if (candidate.matchesSocket(sslSocket)) {
        matched = candidate;
        break;
      }
    }

    AlpnProvider provider = matched;
    if (provider != null) {
      provider.configureProtocols(sslSocket, hostname, protocols);
    }

  }

  @Override
  public String selectProtocol(SSLSocket sslSocket) {
    az.OooO0o0(sslSocket, "sslSocket");
    Iterator<AlpnProvider> iterator = this.providers.iterator();

    AlpnProvider matched;
    while(true) {
      if (!iterator.hasNext()) {
        matched = null;
        break;
      }

      AlpnProvider candidate = iterator.next();
      if (candidate.matchesSocket(sslSocket)) {
        matched = candidate;
        break;
      }
    }

    AlpnProvider provider = matched;
    return provider != null ? provider.getSelectedProtocol(sslSocket) : null;
  }

  @Override
  @SuppressLint({"NewApi"})
  public boolean isCleartextAllowed(String hostname) {
    az.OooO0o0(hostname, "hostname");
    return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
  }

  public static final class Companion {
    public final PlatformBase createIfSupported() {
      return this.isSupportedPlatform() ? new AlpnPlatform() : null;
    }

    public final boolean isSupportedPlatform() {
      return AlpnPlatform.alpnAvailable;
    }

    public Companion() {
    }
  }
}
