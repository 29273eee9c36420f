package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * 向一组 DNS 服务器查询的解析器
 */
public abstract class DnsResolver {
    public final String[] servers;
    public final int port;
    /** 超时（秒） */
    public final int timeout;
    public final ExecutorService executor;

    public DnsResolver(String[] servers, int port, int timeout, ExecutorService executor) {
        this.servers = servers;
        this.port = port;
        this.timeout = timeout;
        this.executor = executor;
    }
}
