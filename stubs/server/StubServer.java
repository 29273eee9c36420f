// Stand-in for the app's API server: answers every path the app calls under fm/v2/ from state it keeps in memory (JDK HttpServer + Gson).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Listens on 127.0.0.1. Replies are HTTP 200 with {"code","msg","data"} (code 0 = success); a call
 * without a valid {@code UserTicket} header gets code 401, sent with HTTP status 401 as well, since
 * ApiClient hands that status to the session manager. Start: {@code StubServer.start(0)} in a test,
 * or {@code main [port] [seed.json]}.
 */
public final class StubServer {
    public static final String BASE = "/fm/v2/";
    public static final String TICKET_HEADER = "UserTicket";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** Paths answered before sign-in. */
    static final Set<String> OPEN = Set.of("account/sendSms", "account/register", "region/serverList");
    static final Map<String, Route> ROUTES = new HashMap<>();

    static HttpServer http;
    static Store store;

    interface Route {
        Object answer(Req r);
    }

    /** A refusal: its code and message go into the envelope. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static void on(String path, Route route) {
        ROUTES.put(path, route);
    }

    static {
        AccountRoutes.register();
        ChatRoutes.register();
        PlayRoutes.register();
        RecordRoutes.register();
    }

    /** Starts on the given port (0 = a free one) with the seed file found from the working directory; returns the port. */
    public static synchronized int start(int port) throws IOException {
        return start(port, System.getProperty("stubserver.seed", "stubs/server/seed.json"));
    }

    public static synchronized int start(int port, String seedPath) throws IOException {
        stop();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", StubServer::serve);
        http.start();
        store = new Store(seedPath);
        // the IM service hands the server the messages for the accounts it plays
        com.tencent.imsdk.v2.V2TIMManager.relay = AccountRoutes::roleReply;
        return port();
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    public static int port() {
        return http.getAddress().getPort();
    }

    /** The address to give the app as its custom server URL (ApiUrls appends /fm/v2/). */
    public static String url() {
        return "http://127.0.0.1:" + port();
    }

    /** The last code that account/sendSms made for this phone, or null: no SMS can be sent here. */
    public static String smsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                args.length > 1 ? args[1] : System.getProperty("stubserver.seed", "stubs/server/seed.json"));
        System.out.println("Server stand-in listening on http://127.0.0.1:" + port + BASE);
    }

    static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", png(path));
                return;
            }
            if (path.startsWith("/page/")) { // a plain page where a web page or game would be
                send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><body><p>" + path + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (!path.startsWith(BASE)) {
                reply(ex, 404, envelope(404, "not found", null));
                return;
            }
            String api = path.substring(BASE.length()).replaceAll("/+", "/").replaceAll("^/|/$", "");
            Route route = ROUTES.get(api);
            if (route == null) {
                reply(ex, 404, envelope(404, "unknown path " + api, null));
                return;
            }
            Req r = new Req(api, params(ex));
            JsonObject out;
            int status = 200;
            synchronized (store) {
                r.acc = store.byTicket(ex.getRequestHeaders().getFirst(TICKET_HEADER));
                try {
                    if (r.acc == null && !OPEN.contains(api)) {
                        throw new Fail(401, "please sign in");
                    }
                    out = envelope(0, "ok", GSON.toJsonTree(route.answer(r)));
                } catch (Fail f) {
                    status = f.code == 401 ? 401 : 200;
                    out = envelope(f.code, f.getMessage(), null);
                }
            }
            reply(ex, status, out);
        } catch (RuntimeException e) {
            reply(ex, 200, envelope(500, String.valueOf(e), null));
        }
    }

    static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static void reply(HttpExchange ex, int status, JsonObject body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Query parameters, then the body: a JSON object, or a form. */
    static JsonObject params(HttpExchange ex) throws IOException {
        JsonObject p = new JsonObject();
        form(ex.getRequestURI().getRawQuery(), p);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
        } else if (!body.isEmpty()) {
            form(body, p);
        }
        return p;
    }

    static void form(String raw, JsonObject p) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            p.addProperty(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** One request: its path, parameters and the signed-in account. */
    static final class Req {
        final String path;
        final JsonObject p;
        JsonObject acc;

        Req(String path, JsonObject p) {
            this.path = path;
            this.p = p;
        }

        long uid() {
            return acc.get("uid").getAsLong();
        }

        boolean has(String k) {
            JsonElement e = p.get(k);
            return e != null && !e.isJsonNull() && !(e.isJsonPrimitive() && e.getAsString().isEmpty());
        }

        String str(String k) {
            return has(k) ? (p.get(k).isJsonPrimitive() ? p.get(k).getAsString() : p.get(k).toString()) : "";
        }

        long num(String k, long def) {
            try {
                return has(k) ? Long.parseLong(str(k).replaceAll("\\.0+$", "")) : def;
            } catch (NumberFormatException e) {
                return def;
            }
        }

        long id(String k) {
            long v = num(k, -1);
            if (v < 0) throw new Fail(400, "missing " + k);
            return v;
        }

        boolean bool(String k) {
            String s = str(k);
            return s.equals("true") || s.equals("1");
        }

        /** A list sent as a JSON array, or as a JSON/comma-separated string. */
        JsonArray arr(String k) {
            if (!has(k)) return new JsonArray();
            JsonElement e = p.get(k);
            if (e.isJsonArray()) return e.getAsJsonArray();
            String s = e.getAsString().trim();
            if (s.startsWith("[")) return JsonParser.parseString(s).getAsJsonArray();
            JsonArray a = new JsonArray();
            for (String part : s.split(",")) if (!part.isBlank()) a.add(part.trim());
            return a;
        }

        JsonObject obj(String k) {
            return has(k) && p.get(k).isJsonObject() ? p.get(k).getAsJsonObject() : new JsonObject();
        }
    }

    /** A JSON object from key/value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** One page of a list with the offset/count the caller sent: {listKey, hasMore, nextOffset, offset, count}. */
    static JsonObject page(List<? extends JsonElement> all, Req r, String listKey) {
        int offset = (int) Math.max(0, r.num("offset", 0));
        int count = (int) r.num("count", 20);
        int end = Math.min(all.size(), offset + Math.max(count, 0));
        List<? extends JsonElement> part = offset < end ? all.subList(offset, end) : List.of();
        return o(listKey, arr(part), "hasMore", end < all.size(), "nextOffset", end, "offset", end, "count", part.size());
    }

    static JsonPrimitive str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? new JsonPrimitive("") : e.getAsJsonPrimitive();
    }

    /** A solid 8x8 PNG whose colour comes from the image's name. */
    static byte[] png(String name) throws IOException {
        int rgb = name.hashCode() & 0x7f7f7f | 0x404040;
        byte[] raw = new byte[8 * (1 + 8 * 3)];
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 8; x++) {
                int i = y * 25 + 1 + x * 3;
                raw[i] = (byte) (rgb >> 16);
                raw[i + 1] = (byte) (rgb >> 8);
                raw[i + 2] = (byte) rgb;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        byte[] buf = new byte[512];
        int n = d.deflate(buf);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(8).putInt(8).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", java.util.Arrays.copyOf(buf, n));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private StubServer() {
    }
}
