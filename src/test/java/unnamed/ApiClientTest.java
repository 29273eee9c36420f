package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.google.gson.JsonElement;
import com.selbedex.sdk.http.HttpConfig;
import com.selbedex.sdk.http.bean.HTTPRegionListBean;
import com.selbedex.sdk.http.bean.HTTPResponse;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** ApiClient against a local server that the app's own base-URL setting points at. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    private HttpServer server;
    private final Map<String, String> seen = new HashMap<>();

    @Before
    public void startServer() throws IOException {
        // The app sets the ticket it stored at start; a test before this one may have stored one.
        HttpConfig.setTicket("");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::answer);
        server.start();
        AppConfig2.customBaseUrlEnabled = true;
        ApiUrls.setUrlProvider(() -> "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
        HttpConfig.setTicket("");
        SessionManager.getInstance().setListener(null);
    }

    private void answer(HttpExchange ex) throws IOException {
        String ticket = ex.getRequestHeaders().getFirst("UserTicket");
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        seen.put("path", ex.getRequestURI().toString());
        seen.put("body", body);
        int status = 200;
        String reply;
        if (ticket == null || ticket.isEmpty()) {
            status = 401;
            reply = "{\"code\":401,\"msg\":\"no ticket\",\"data\":null}";
        } else if (ex.getRequestMethod().equals("GET")) {
            reply = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"serverList\":[{\"serverName\":\"" + ticket
                    + "\",\"serverUrl\":\"http://s\",\"defaultServer\":true}]}}";
        } else {
            reply = "{\"code\":1002,\"msg\":\"bad token\",\"data\":{\"why\":\"empty\"}}";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Collects one callback, noting whether it ran on the main thread. */
    private static class Result<T> implements HttpCallback<T> {
        final AtomicReference<String> outcome = new AtomicReference<>();
        int code;
        String msg;
        T data;
        boolean onMain;

        private void done(String what, int code, String msg, T data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
            onMain = Looper.myLooper() == Looper.getMainLooper();
            outcome.set(what);
        }

        @Override
        public void onSuccess(int code, String msg, T data, String logId) {
            done("success", code, msg, data);
        }

        @Override
        public void onFailure(int code, String msg, T data, String logId) {
            done("failure", code, msg, data);
        }

        @Override
        public void onError(Throwable error) {
            done("error", -1, error.toString(), null);
        }
    }

    private static void await(AtomicReference<?> ref) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (ref.get() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Test
    public void getWithTicketParsesDataOnMainThread() throws Exception {
        HttpConfig.setTicket("T-42");
        Result<HTTPRegionListBean> result = new Result<>();
        ApiClient.getInstance().getWithParams(HTTPRegionListBean.class, "region/serverList",
                ApiClient.toParamMap("lang", "zh cn"), result);
        await(result.outcome);

        assertEquals("success", result.outcome.get());
        assertTrue(result.onMain);
        assertEquals(HTTPResponse.RESULT_OK, result.code);
        assertEquals("/fm/v2/region/serverList?lang=zh+cn", seen.get("path"));
        assertEquals("T-42", result.data.getServerList().get(0).serverName);
    }

    @Test
    public void postErrorCodeReachesOnFailureWithServerMessage() throws Exception {
        HttpConfig.setTicket("T-42");
        Result<JsonElement> result = new Result<>();
        ApiClient.getJsonInstance().postWithParams(JsonElement.class, "push/savePushToken",
                ApiClient.toParamMap("pushToken", "p1"), result);
        await(result.outcome);

        assertEquals("failure", result.outcome.get());
        assertTrue(result.onMain);
        assertEquals(1002, result.code);
        assertEquals("bad token", result.msg);
        assertEquals("empty", result.data.getAsJsonObject().get("why").getAsString());
        assertEquals("{\"pushToken\":\"p1\"}", seen.get("body"));
    }

    @Test
    public void unauthorizedReplyGoesToSessionManagerNotCallback() throws Exception {
        AtomicReference<String> loggedOut = new AtomicReference<>();
        SessionManager.getInstance().setListener(new CallbackListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onMessage(String url) {
                loggedOut.set(url);
            }
        });
        Result<JsonElement> result = new Result<>();
        ApiClient.getJsonInstance().post(JsonElement.class, "talkmaker/ai/list", result);
        await(loggedOut);

        assertTrue(loggedOut.get().endsWith("/fm/v2/talkmaker/ai/list"));
        ShadowLooper.idleMainLooper();
        assertNull(result.outcome.get());
    }
}
