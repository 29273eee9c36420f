/*
 * File record that exposes its fields through the DnsConfig getters: title is returned as the host
 * name, status as the HTTP version, url as the host address, key as the source name, fileSize as
 * the TTL and path as the remark. Status is the only field that can change, and it is null until
 * setStatus is called.
 */
package unnamed;

public class FileEntry extends DnsConfig {
    public final String key;
    public final String path;
    public String status;
    public final String title;
    public final String url;
    public final Long fileSize;

    public FileEntry(String key, String title, String url, String path, Long fileSize) {
        this.key = key;
        this.title = title;
        this.url = url;
        this.path = path;
        this.fileSize = fileSize;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String getHostName() {
        return this.title;
    }

    @Override
    public String getHttpVersion() {
        return this.status;
    }

    @Override
    public String getHostAddress() {
        return this.url;
    }

    @Override
    public String getSourceName() {
        return this.key;
    }

    @Override
    public Long getTtl() {
        return this.fileSize;
    }

    @Override
    public String getRemark() {
        return this.path;
    }
}
