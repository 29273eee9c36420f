package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * 一个 DNS 查询：报文 id、记录类型和域名
 */
public class DnsQuery {
    public final short id;
    public final int type;
    public final String host;

    public DnsQuery(short id, int type, String host) {
        this.id = id;
        this.type = type;
        this.host = host;
    }

    public int getType() {
        return type;
    }

    /** 编码成 DNS 查询报文（请求递归，一个问题，IN 类） */
    public byte[] toBytes() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(512);
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeShort(id);
        out.writeShort(0x0100);
        out.writeShort(1);
        out.writeShort(0);
        out.writeShort(0);
        out.writeShort(0);
        for (String label : host.split("\\.")) {
            byte[] b = label.getBytes(StandardCharsets.US_ASCII);
            out.writeByte(b.length);
            out.write(b);
        }
        out.writeByte(0);
        out.writeShort(type);
        out.writeShort(1);
        out.flush();
        return bytes.toByteArray();
    }
}
