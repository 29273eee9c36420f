// Server stand-in: the in-memory state of one run, started from the seed catalogue (stubs/server/seed.json).
package server;

import static server.StubServer.o;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class Store {
    final JsonObject seed;
    long nextId = 10000;
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, JsonObject> accounts = new HashMap<>();
    final Map<String, JsonObject> tickets = new HashMap<>();
    /** Characters by chatId; authorUid 0 for the server's own catalogue. */
    final Map<Long, JsonObject> chars = new LinkedHashMap<>();
    /** Messages by conversation key (see {@link #convKey}). */
    final Map<String, List<JsonObject>> messages = new HashMap<>();
    final List<JsonObject> events = new ArrayList<>();
    /** Memories a user wrote for a character (the computed ones come from the character and the chat). */
    final List<JsonObject> memories = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>();
    final Map<Long, JsonObject> archives = new LinkedHashMap<>();
    final Map<String, JsonObject> groups = new HashMap<>();
    final Map<Long, JsonObject> dramas = new LinkedHashMap<>();
    final Map<Long, JsonObject> duels = new LinkedHashMap<>();
    final Map<Long, JsonObject> duelChats = new HashMap<>();
    final List<JsonObject> articles = new ArrayList<>();
    final List<JsonObject> spaceFeeds = new ArrayList<>();
    final List<JsonObject> accompanyRecords = new ArrayList<>();
    final List<JsonObject> backgrounds = new ArrayList<>();
    final Map<String, Long> backgroundChoice = new HashMap<>();
    final List<JsonObject> timeRecords = new ArrayList<>();
    final List<JsonObject> calendarRecords = new ArrayList<>();
    final List<JsonObject> cards = new ArrayList<>();
    /** Orders by trade number; none is ever paid here (payment goes through the pay channels). */
    final Map<String, JsonObject> orders = new HashMap<>();

    Store(String seedPath) throws IOException {
        seed = JsonParser.parseString(Files.readString(Path.of(seedPath), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("characters")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("iconImage", img(c.remove("image").getAsString()));
            c.addProperty("public", true);
            c.addProperty("recommend", true);
            newCharacter(c, 0);
        }
        for (JsonElement e : seed.getAsJsonArray("backgrounds")) {
            String url = img(e.getAsString());
            backgrounds.add(o("backgroundImageUrlId", nextId++, "backgroundImageUrl", url, "coverImageUrl", url, "ownerUid", 0));
        }
        for (JsonElement e : seed.getAsJsonArray("dramas")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            d.addProperty("coverImageUrl", img(d.remove("image").getAsString()));
            saveDrama(d, 0, d.get("username").getAsString());
        }
    }

    static String img(String name) {
        return StubServer.url() + "/img/" + name + ".png";
    }

    static long now() {
        return System.currentTimeMillis();
    }

    JsonObject byTicket(String ticket) {
        return ticket == null ? null : tickets.get(ticket);
    }

    JsonObject account(long uid) {
        return accounts.values().stream().filter(a -> a.get("uid").getAsLong() == uid).findFirst().orElse(null);
    }

    JsonObject userInfo(JsonObject acc) {
        return o("uid", acc.get("uid").getAsString(), "username", acc.get("username"), "iconImage", acc.get("iconImage"), "gender", acc.get("gender"));
    }

    // ---- characters

    JsonObject newCharacter(JsonObject c, long authorUid) {
        long id = nextId++;
        c.addProperty("chatId", id);
        if (!c.has("chatUid")) c.addProperty("chatUid", id);
        c.addProperty("authorUid", authorUid);
        c.addProperty("createTime", now());
        c.addProperty("intimacy", c.has("intimacy") ? c.get("intimacy").getAsInt() : 0);
        c.addProperty("longMemoryState", c.has("longMemoryState") && c.get("longMemoryState").getAsBoolean());
        chars.put(id, c);
        return c;
    }

    JsonObject character(long chatId) {
        JsonObject c = chars.get(chatId);
        if (c == null) {
            c = chars.values().stream().filter(x -> x.get("chatUid").getAsLong() == chatId).findFirst().orElse(null);
        }
        if (c == null) throw new StubServer.Fail(1004, "no such character " + chatId);
        return c;
    }

    boolean visible(JsonObject c, long uid) {
        long author = c.get("authorUid").getAsLong();
        return author == uid || author == 0 || c.has("public") && c.get("public").getAsBoolean();
    }

    List<JsonObject> ownChars(long uid) {
        return chars.values().stream().filter(c -> c.get("authorUid").getAsLong() == uid).collect(Collectors.toList());
    }

    List<JsonObject> tags(JsonArray ids) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement t : seed.getAsJsonArray("tags")) {
            for (JsonElement id : ids) {
                if (t.getAsJsonObject().get("tagId").getAsString().equals(id.getAsString())) out.add(t.getAsJsonObject());
            }
        }
        return out;
    }

    JsonArray tagIds(JsonObject c) {
        JsonElement t = c.get("tagIds");
        if (t == null || t.isJsonNull()) return new JsonArray();
        if (t.isJsonArray()) return t.getAsJsonArray();
        JsonArray a = new JsonArray();
        for (String s : t.getAsString().replaceAll("[\\[\\]\\s]", "").split(",")) if (!s.isEmpty()) a.add(s);
        return a;
    }

    /** A character as the lists show it (HttpPersonListBean). */
    JsonObject listItem(JsonObject c) {
        JsonObject item = c.deepCopy();
        item.add("tagVos", StubServer.arr(tags(tagIds(c))));
        item.addProperty("tagIds", tagIds(c).toString().replaceAll("[\\[\\]\"]", ""));
        item.addProperty("desc", StubServer.str(c, "intro").getAsString());
        return item;
    }

    // ---- messages

    static String convKey(String kind, Object... ids) {
        return kind + ":" + java.util.Arrays.stream(ids).map(String::valueOf).collect(Collectors.joining(":"));
    }

    List<JsonObject> conv(String key) {
        return messages.computeIfAbsent(key, k -> new ArrayList<>());
    }

    JsonObject addMessage(String key, long sendUid, long toUid, String text) {
        JsonObject m = o("messageId", nextId++, "sendUid", sendUid, "toUid", toUid, "text", text, "createTimestamp", now());
        conv(key).add(m);
        return m;
    }

    /** The last text in a conversation that the given sender did not send. */
    String lastFrom(String key, long notSender) {
        List<JsonObject> list = conv(key);
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).get("sendUid").getAsLong() != notSender) return list.get(i).get("text").getAsString();
        }
        return "";
    }

    // ---- dramas

    JsonObject saveDrama(JsonObject d, long uid, String username) {
        long id = d.has("dramaId") && d.get("dramaId").getAsLong() > 0 ? d.get("dramaId").getAsLong() : nextId++;
        JsonObject old = dramas.get(id);
        if (old != null && old.get("authorUid").getAsLong() != uid) throw new StubServer.Fail(1003, "not your story card");
        d.addProperty("dramaId", id);
        d.addProperty("authorUid", uid);
        d.addProperty("uid", String.valueOf(uid));
        d.addProperty("username", username);
        d.add("tagList", StubServer.arr(tags(tagIds(d))));
        if (!d.has("dramaChatList")) d.add("dramaChatList", new JsonArray());
        for (JsonElement e : d.getAsJsonArray("dramaChatList")) {
            JsonObject line = e.getAsJsonObject();
            if (!line.has("messageId") || line.get("messageId").getAsString().isEmpty()) line.addProperty("messageId", String.valueOf(nextId++));
        }
        d.addProperty("hasUnlock", true);
        d.addProperty("needBuy", false);
        dramas.put(id, d);
        return d;
    }

    JsonObject drama(long id) {
        JsonObject d = dramas.get(id);
        if (d == null) throw new StubServer.Fail(1004, "no such story card " + id);
        return d;
    }
}
