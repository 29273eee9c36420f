package com.selbedex.talkmaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selbedex.sdk.http.HttpConfig;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.chat.CharacterSwitchActivity;
import com.selbedex.talkmaker.activity.chat.LanguageStyleSettingActivity;
import com.selbedex.talkmaker.activity.person.AIEventEditActivity;
import com.selbedex.talkmaker.activity.person.MemoryItemEditActivity;
import com.selbedex.talkmaker.fragment.ScreenshotMenuDialogFragment;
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
import unnamed.AppHolder;
import unnamed.AppConfig;
import unnamed.AppConfig2;

/** Issue 12's screens, each opened the way its first-commit caller opens it, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class Screens12Test {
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
        call("account/sendSms", "{\"phone\":\"13800000012\"}");
        JsonObject login = call("account/register", "{\"phone\":\"13800000012\",\"smsCode\":\"" + StubServer.smsCode("13800000012") + "\"}");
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

    // ---- helpers

    private JsonObject call(String path, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(StubServer.url() + "/fm/v2/" + path));
        if (ticket != null) b.header("UserTicket", ticket);
        b = json == null ? b.GET() : b.POST(HttpRequest.BodyPublishers.ofString(json)).header("Content-Type", "application/json");
        JsonObject res = JsonParser.parseString(http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
        assertEquals(res.toString(), 0, res.get("code").getAsInt());
        return res.get("data").isJsonObject() ? res.getAsJsonObject("data") : new JsonObject();
    }

    /** Idles the main looper (where the app's HTTP callbacks land) until the condition holds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The activity that the given one started last, created and shown. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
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
        return texts(a.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text));
    }

    private String firstCharacter() throws Exception {
        return call("talkmaker/ai/list?tab=1&count=1", null).getAsJsonArray("aiList").get(0).getAsJsonObject().get("chatId").getAsString();
    }

    // ---- areas

    @Test
    public void characters() throws Exception {
        String chatId = firstCharacter();
        // AIEventListActivity's add button: a new event is saved and handed back with its request code.
        AIEventEditActivity.startAdd(host, chatId);
        AIEventEditActivity edit = next(host);
        ((EditText) edit.findViewById(R.id.etEventContentEdit)).setText("Found a comet");
        edit.findViewById(R.id.tvSave).performClick();
        await(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        JsonArray events = call("talkmaker/ai/event/list?chatId=" + chatId, null).getAsJsonArray("aiEventList");
        assertEquals("Found a comet", events.get(0).getAsJsonObject().get("content").getAsString());

        // AddFriendCircleActivity's character picker: a recent chat partner is picked and handed back
        call("talkmaker/ai/completion", "{\"chatId\":\"" + chatId + "\",\"content\":\"hi\"}");
        SelectPersonActivity.startWithMode(host, 2);
        SelectPersonActivity pick = next(host);
        await(() -> pick.binding.recyclerView.getChildCount() == 1);
        pick.binding.recyclerView.getChildAt(0).performClick();
        pick.binding.finish.performClick();
        assertEquals(SelectPersonActivity.RESULT_SELECTED, shadowOf(pick).getResultCode());
        assertEquals(List.of(chatId), shadowOf(pick).getResultIntent().getStringArrayListExtra("selectdata"));
    }

    @Test
    public void chatSettings() throws Exception {
        // TabSettingFragment's input-status item
        AIInputStatusSettingActivity.start(host);
        AIInputStatusSettingActivity input = next(host);
        CompoundButton inputSwitch = input.findViewById(R.id.swShowInputStatus);
        boolean was = AppConfig.getInstance().isShowAiInput();
        inputSwitch.performClick();
        assertEquals(!was, AppConfig.getInstance().isShowAiInput());

        // ChatActivity's screenshot menu
        new ScreenshotMenuDialogFragment().show(((AppCompatActivity) host).getSupportFragmentManager(), "ScreenshotMenuDialogFragment");
        shadowOf(Looper.getMainLooper()).idle();
        ScreenshotMenuDialogFragment menu = (ScreenshotMenuDialogFragment) ((AppCompatActivity) host).getSupportFragmentManager().findFragmentByTag("ScreenshotMenuDialogFragment");
        assertFalse(AppConfig.getInstance().isShotCutLong());
        menu.binding.cutLongSwitch.performClick();
        assertTrue(AppConfig.getInstance().isShotCutLong());

        // ChatActivity's language-style item, on the user's own character
        String chatId = call("talkmaker/ai/createOrUpdate", "{\"username\":\"Nova\",\"intro\":\"A pilot.\",\"gender\":1}").get("chatId").getAsString();
        LanguageStyleSettingActivity.start(host, chatId);
        LanguageStyleSettingActivity style = next(host);
        await(() -> style.aiInfo != null);
        style.binding.swUseEmoji.performClick();
        style.binding.swModeOSSetting.performClick();
        style.binding.etCustomLanguageStyleSetting.setText("short and warm");
        assertEquals("14/100", style.binding.tvCustomNumLanguageStyleSetting.getText().toString());
        style.binding.tvSaveLanguageStyleSetting.performClick();
        await(style::isFinishing);
        JsonObject info = call("talkmaker/ai/info?chatId=" + chatId, null);
        assertTrue(info.get("enableEmoji").getAsBoolean());
        assertEquals(LanguageStyleSettingActivity.MODE_OS, info.get("mode").getAsInt());
        assertEquals("short and warm", info.get("lines").getAsString());

        // TabSettingFragment's "my personality": the account's own persona, chosen for all chats
        CharacterSwitchActivity.start(host, null);
        CharacterSwitchActivity personas = next(host);
        await(() -> personas.adapter.getItemCount() == 1);
        assertTrue(shows(personas, "User0012"));
        personas.adapter.listener.onSwitch(0);
        await(() -> personas.adapter.getCharacters().get(0).isChoose());
        assertTrue(call("talkmaker/character/list", null).getAsJsonArray("characterList").get(0).getAsJsonObject().get("choose").getAsBoolean());
    }

    @Test
    public void memory() throws Exception {
        String chatId = firstCharacter();
        // PersonMemoryListFragment / the library's add button
        MemoryItemEditActivity.start(host, 1, chatId, null);
        MemoryItemEditActivity edit = next(host);
        edit.binding.etTagMemorySetting.setText("pet");
        edit.binding.etContentMemorySetting.setText("Has a cat named Tofu");
        edit.binding.tvSave.performClick();
        await(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        boolean found = false;
        for (JsonElement e : call("talkmaker/memory/list?type=1&uniqueId=" + chatId, null).getAsJsonArray("labelList")) {
            found |= e.getAsJsonObject().get("content").getAsString().equals("Has a cat named Tofu");
        }
        assertTrue(found);
    }
}
