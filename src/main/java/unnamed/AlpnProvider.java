package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

/**
 * SSL 套接字上的 ALPN 协议协商接口。
 */
public interface AlpnProvider {
    /** 获取指定 SSL 套接字上已协商的协议 */
    String getSelectedProtocol(SSLSocket sslSocket);

    /** 配置 SSL 套接字的协议列表 */
    void configureProtocols(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols);

    /** 判断当前实现是否可用 */
    boolean isSupported();

    /** 判断给定 SSL 套接字是否由当前实现处理 */
    boolean matchesSocket(SSLSocket sslSocket);

}
