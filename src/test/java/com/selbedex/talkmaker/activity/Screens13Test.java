package com.selbedex.talkmaker.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selbedex.sdk.http.HttpConfig;
import com.selbedex.talkmaker.R;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;
import unnamed.ApiUrls;
import unnamed.AppConfig;
import unnamed.AppConfig2;
import unnamed.AppHolder;

/** Issue 13's screens, each opened the way its first-commit caller opens it, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class Screens13Test {
    private final HttpClient http = HttpClient.newHttpClient();
    private String ticket;
    private Activity host;

    @Before
    public void signIn() throws Exception {
        // FlavorApp does this at start; the tests run under Robolectric's plain Application.
        AppHolder.setContext(RuntimeEnvironment.getApplication());
        MMKV.initialize(RuntimeEnvironment.getApplication());
        StubServer.start(0);
        AppConfig2.customBaseUrlEnabled = true;
        ApiUrls.setUrlProvider(StubServer::url);
        call("account/sendSms", "{\"phone\":\"13800000013\"}");
        JsonObject login = call("account/register", "{\"phone\":\"13800000013\",\"smsCode\":\"" + StubServer.smsCode("13800000013") + "\"}");
        ticket = login.get("ticket").getAsString();
        HttpConfig.setTicket(ticket);
        AppConfig.getInstance().setUserId(login.get("uid").getAsString());
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void stop() {
        HttpConfig.setTicket("");
        StubServer.stop();
    }

    private JsonObject call(String path, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(StubServer.url() + "/fm/v2/" + path));
        if (ticket != null) b.header("UserTicket", ticket);
        b = json == null ? b.GET() : b.POST(HttpRequest.BodyPublishers.ofString(json)).header("Content-Type", "application/json");
        JsonObject res = JsonParser.parseString(http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
        assertEquals(res.toString(), 0, res.get("code").getAsInt());
        return res.get("data").isJsonObject() ? res.getAsJsonObject("data") : new JsonObject();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from, Class<T> expected) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    private static boolean shows(Activity a, String text) {
        return texts(a.getWindow().getDecorView()).contains(text);
    }

    @Test
    public void webPageOpensFromFeedbackWithTitleAndAddress() throws Exception {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        feedback.binding.normalQuestionLayout.performClick();
        InnerWebViewActivity web = next(feedback, InnerWebViewActivity.class);
        assertTrue(shows(web, web.getString(R.string.normal_question)));
        assertEquals(web.getString(R.string.normal_question_url), shadowOf(web.binding.innerWebView).getLastLoadedUrl());
    }

    @Test
    public void vibratorPageRunsPresetAndRepeatedPatterns() throws Exception {
        VibratorTestActivity.start(host);
        VibratorTestActivity page = next(host, VibratorTestActivity.class);
        Vibrator vibrator = (Vibrator) page.getSystemService(Context.VIBRATOR_SERVICE);
        page.binding.btTypeA.performClick();
        assertEquals(100, shadowOf(vibrator).getMilliseconds());

        // Three 150 ms pulses, 50 ms apart.
        page.binding.chixu.setText("150");
        page.binding.chongfu.setChecked(true);
        page.binding.chongfuCishu.setText("3");
        page.binding.chongfuJiange.setText("50");
        page.binding.commit.performClick();
        assertArrayEquals(new long[]{0, 150, 50, 150, 50, 150}, shadowOf(vibrator).getPattern());
        assertEquals(-1, shadowOf(vibrator).getRepeat());
    }
}
