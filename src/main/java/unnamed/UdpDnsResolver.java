/*
 * Resolves a name by sending one DNS query datagram to the given server and building a DnsResponse
 * from the single reply datagram. A Runnable registered with the callback disconnects and closes
 * the socket, which lets another thread end a blocked receive.
 */
package unnamed;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.security.SecureRandom;
import java.util.concurrent.ExecutorService;

public class UdpDnsResolver extends DnsResolver {
    private static final SecureRandom TXID_RANDOM = new SecureRandom();

    public UdpDnsResolver(String[] dnsServers, int udpPort, int timeout, ExecutorService threadPool) {
        super(dnsServers, udpPort, timeout, threadPool);
    }

    @Override
    public DnsResponse query(ResultCallback callback, String server, String name, int type) throws IOException {
        // nextInt(0x10000) gives 0 to 65535, and the cast keeps the 16 bits as a signed short, so
        // 40000 becomes -25536.
        final short txid = (short) TXID_RANDOM.nextInt(0x10000);
        final DnsQuery q = new DnsQuery(txid, type, name);
        byte[] query = q.toBytes();
        InetAddress serverIp = InetAddress.getByName(server);
        DatagramSocket udpSocket = null;
        try {
            udpSocket = new DatagramSocket();

            DatagramPacket udpPacket = new DatagramPacket(query, query.length, serverIp, 53);
            // timeout is in seconds: 5 becomes 5000 ms, after which receive throws
            // SocketTimeoutException.
            udpSocket.setSoTimeout(timeout * 1000);
            final DatagramSocket s = udpSocket;
            callback.register(new Runnable() {
                @Override
                public void run() {
                    try {
                        s.disconnect();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        s.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            udpSocket.send(udpPacket);

            // A reply longer than 1500 bytes is truncated to fit this buffer.
            byte[] resp = new byte[1500];
            DatagramPacket response = new DatagramPacket(resp, resp.length);
            udpSocket.receive(response);

            DnsResponse ret = new DnsResponse(server, 4, q, response.getData());
            udpSocket.close();
            return ret;
        } finally {
            // Closing an already closed DatagramSocket has no effect, so this close is harmless
            // after the one above.
            if(udpSocket!=null) {
                udpSocket.close();
            }
        }
    }
}
