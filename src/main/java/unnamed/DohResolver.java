/*
 * Sends one DNS query as a DNS-over-HTTPS POST: the encoded DnsQuery is written as an
 * application/dns-message body to the URL given as host, and the raw reply bytes are wrapped in a
 * DnsResponse. Failures surface either as an IOException from the connection or as a null return.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;

import javax.net.ssl.HttpsURLConnection;

public class DohResolver extends DnsResolver {
    public DohResolver(String[] hosts, int port, int timeout, ExecutorService executor) {
        super(hosts, port, timeout, executor);
    }

    @Override
    public DnsResponse sendQuery(ResultCallback cb, String host, String domain, int type) throws IOException {
        // Random id in 0 to 65534; values above 32767 wrap to negative shorts but keep the same 16
        // bits.
        short queryId = (short) (Math.random() * 65535);
        DnsQuery query = new DnsQuery(queryId, type, domain);
        byte[] queryData = query.encode();
        URL url = new URL(host);
        HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
        connection.setConnectTimeout(3000);
        // timeout is multiplied into milliseconds, so it is taken as seconds; connecting has its
        // own fixed 3-second limit.
        connection.setReadTimeout(timeout * 1000);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/dns-message");
        connection.setRequestProperty("Accept", "application/dns-message");
        // An empty Accept-Encoding asks for an unencoded body, so the content length can serve as
        // the byte count to read.
        connection.setRequestProperty("Accept-Encoding", "");
        DataOutputStream output = new DataOutputStream(connection.getOutputStream());
        // Registered before writing, so a cancel can abort the request while it is sent or
        // awaited; each close is caught separately so one failure doesn't skip the other.
        cb.setCancelAction(new Runnable() {
            @Override
            public void run() {
                try {
                    connection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        output.write(queryData);
        output.close();
        if (connection.getResponseCode() != 200) {
            return null;
        }
        int length = connection.getContentLength();
        // Drops replies with no declared length (-1), an empty body, or more than 1 MiB.
        if (length <= 0 || length > 1024 * 1024) {
            return null;
        }
        InputStream inputStream = connection.getInputStream();
        byte[] data = new byte[length];
        int count = 0;
        int n;
        // Reads until the buffer is full or the stream ends; a short stream leaves trailing zero
        // bytes yet still counts as success if anything arrived.
        while (count < length && (n = inputStream.read(data, count, length - count)) > 0) {
            count += n;
        }
        inputStream.close();
        if (count <= 0)
            return null;
        return new DnsResponse(host, 5, query, data);
    }
}
