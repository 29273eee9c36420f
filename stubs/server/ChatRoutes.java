// Server stand-in: AI characters (events, memories), their chats and replies, groups, chat archives, accompany.
package server;

import static server.StubServer.arr;
import static server.StubServer.o;
import static server.StubServer.on;
import static server.StubServer.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class ChatRoutes {
    static Store s() {
        return StubServer.store;
    }

    /** The title that the seed's accompany tasks give a task type (English list). */
    static String accompanyTitle(String type) {
        for (JsonElement t : JsonParser.parseString(s().seed.getAsJsonObject("mixClient").get("competion").getAsString()).getAsJsonObject().getAsJsonArray("en")) {
            if (t.getAsJsonObject().get("type").getAsString().equals(type)) return t.getAsJsonObject().get("title").getAsString().toLowerCase();
        }
        return type;
    }

    /**
     * A character's reply, in place of a language model: made from what it answers and from the
     * character's own name and description.
     */
    static String reply(JsonObject c, String said) {
        String name = c.get("username").getAsString();
        String trait = "";
        for (String k : new String[]{"character", "intro", "introduction", "lines"}) {
            String v = StubServer.str(c, k).getAsString().trim();
            if (!v.isEmpty()) {
                trait = v.split("(?<=[.!?。！？])")[0];
                break;
            }
        }
        said = said == null ? "" : said.trim();
        if (said.isEmpty()) return name + " goes on: " + trait;
        String topic = said.length() > 60 ? said.substring(0, 60) + "…" : said;
        if (said.endsWith("?") || said.endsWith("？")) {
            return "You ask \"" + topic + "\" — as " + name + " (" + trait + "), I'd say it is up to you.";
        }
        return "\"" + topic + "\"… " + name + " thinks about that. " + trait;
    }

    static String aiKey(StubServer.Req r, Object chatId) {
        return Store.convKey("ai", r.uid(), chatId);
    }

    static JsonObject completion(JsonObject m) {
        String id = m.get("messageId").getAsString();
        return o("content", m.get("text"), "text", m.get("text"), "messageId", id, "adLeftTimes", 0);
    }

    /** Answers a chat turn: stores what the user said (unless continuing or repeating) and the character's reply, both delivered with this answer. */
    static JsonObject answer(StubServer.Req r, String key, JsonObject c) {
        List<JsonObject> list = s().conv(key);
        long ai = c.get("chatId").getAsLong();
        String said = r.str("content");
        if (r.bool("continueSpeak")) {
            said = "";
        } else if (r.bool("repeat")) {
            for (int i = list.size() - 1; i >= 0 && list.get(i).get("sendUid").getAsLong() == ai; i--) list.remove(i);
        } else {
            s().addMessage(key, r.uid(), ai, said).addProperty("delivered", true);
        }
        JsonObject m = s().addMessage(key, ai, r.uid(), reply(c, said));
        m.addProperty("delivered", true);
        return completion(m);
    }

    /** A character with what belongs to it, as ai/info returns it (HttpAiInfoBean). */
    static JsonObject aiInfo(JsonObject c, long uid) {
        JsonObject info = s().listItem(c);
        long chatId = c.get("chatId").getAsLong();
        int intimacy = c.get("intimacy").getAsInt();
        info.addProperty("level", intimacy / 100 + 1);
        info.addProperty("hasAdd", c.get("authorUid").getAsLong() == uid || !s().conv(Store.convKey("ai", uid, chatId)).isEmpty());
        info.add("aiEventList", arr(events(chatId)));
        info.add("giftWallList", arr(AccountRoutes.wall(c)));
        info.add("labelList", arr(memories(c, uid)));
        info.add("dramaList", arr(s().dramas.values().stream().filter(d -> d.get("authorUid").getAsLong() == uid).collect(Collectors.toList())));
        JsonObject acc = s().account(uid);
        if (acc != null && acc.has("style:" + chatId)) acc.getAsJsonObject("style:" + chatId).entrySet().forEach(e -> info.add(e.getKey(), e.getValue()));
        String playing = acc != null && acc.has("drama:" + chatId) ? acc.get("drama:" + chatId).getAsString() : "";
        info.addProperty("dramaing", !playing.isEmpty());
        info.addProperty("dramaId", playing.isEmpty() ? 0 : Long.parseLong(playing));
        info.addProperty("openAiAction", true);
        return info;
    }

    static List<JsonObject> events(long chatId) {
        return s().events.stream().filter(e -> e.get("chatId").getAsLong() == chatId).collect(Collectors.toList());
    }

    /** Memories: what the character knows of itself, then what the user told it (with long memory on). */
    static List<JsonObject> memories(JsonObject c, long uid) {
        List<JsonObject> out = new ArrayList<>();
        long chatId = c.get("chatId").getAsLong();
        if (!StubServer.str(c, "intro").getAsString().isEmpty()) {
            out.add(o("labelId", chatId, "label", "profile", "content", c.get("intro"), "system", true, "choose", true, "needRecommend", false));
        }
        if (c.get("longMemoryState").getAsBoolean()) {
            for (JsonObject m : s().conv(Store.convKey("ai", uid, chatId))) {
                if (m.get("sendUid").getAsLong() == uid) {
                    out.add(o("labelId", m.get("messageId"), "label", "chat", "content", m.get("text"), "system", false, "choose", true, "needRecommend", false));
                }
            }
        }
        for (JsonObject m : s().memories) {
            if (m.get("chatId").getAsLong() == chatId && m.get("uid").getAsLong() == uid) out.add(m);
        }
        return out;
    }

    static JsonObject memory(StubServer.Req r, JsonObject c) {
        long id = r.num("labelId", -1);
        return s().memories.stream().filter(m -> m.get("labelId").getAsLong() == id && m.get("uid").getAsLong() == r.uid()
                && m.get("chatId").equals(c.get("chatId"))).findFirst().orElse(null);
    }

    /** The user's characters (personas): the account itself until the user keeps a list. */
    static JsonArray personas(StubServer.Req r) {
        if (!r.acc.has("characters")) {
            JsonArray list = new JsonArray();
            list.add(o("characterId", r.uid(), "username", r.acc.get("username"), "iconImage", r.acc.get("iconImage")));
            r.acc.add("characters", list);
        }
        return r.acc.getAsJsonArray("characters");
    }

    /** Where a chosen persona applies: one chat, one group, or everywhere. */
    static String personaScope(StubServer.Req r) {
        return "character:" + (r.has("chatId") ? (r.bool("isGroup") ? "group:" : "ai:") + r.str("chatId") : "all");
    }

    static JsonObject intimacyItem(JsonObject c, JsonObject user, int rank) {
        JsonObject ai = o("chatId", c.get("chatId").getAsString(), "chatUid", c.get("chatUid").getAsString(), "iconImage", c.get("iconImage"),
                "uid", c.get("authorUid").getAsString(), "username", c.get("username"));
        return o("aiInfo", ai, "userInfo", user, "intimacy", c.get("intimacy").getAsString(), "rank", String.valueOf(rank), "receiveCount", AccountRoutes.wall(c).size());
    }

    static JsonObject personList(List<JsonObject> chars, StubServer.Req r) {
        JsonObject out = page(chars.stream().map(s()::listItem).collect(Collectors.toList()), r, "aiList");
        out.add("dramaList", new JsonArray());
        return out;
    }

    static List<JsonObject> recent(long uid) {
        String prefix = Store.convKey("ai", uid) + ":";
        return s().messages.entrySet().stream().filter(e -> e.getKey().startsWith(prefix) && !e.getValue().isEmpty())
                .sorted(Comparator.comparing((java.util.Map.Entry<String, List<JsonObject>> e) -> e.getValue().get(e.getValue().size() - 1).get("messageId").getAsLong()).reversed())
                .map(e -> s().chars.get(Long.parseLong(e.getKey().substring(prefix.length()))))
                .filter(c -> c != null).collect(Collectors.toList());
    }

    static void register() {
        // characters
        on("talkmaker/ai/createOrUpdate", r -> {
            if (r.str("username").isBlank()) throw new StubServer.Fail(1001, "a name is needed");
            JsonObject c = r.has("chatId") ? s().character(r.id("chatId")) : null;
            if (c != null && c.get("authorUid").getAsLong() != r.uid()) {
                // someone else's character: only this user's language style for it is kept
                JsonObject style = new JsonObject();
                for (String k : new String[]{"mode", "enableEmoji", "showTime", "lines"}) if (r.has(k)) style.add(k, r.p.get(k));
                r.acc.add("style:" + c.get("chatId").getAsString(), style);
                return o("chatId", c.get("chatId"));
            }
            JsonObject fields = r.p.deepCopy();
            fields.remove("chatId");
            if (c == null) {
                fields.addProperty("author", r.acc.get("username").getAsString());
                c = s().newCharacter(fields, r.uid());
            } else {
                JsonObject target = c;
                fields.entrySet().forEach(e -> target.add(e.getKey(), e.getValue()));
            }
            return o("chatId", c.get("chatId"));
        });
        on("talkmaker/ai/delete", r -> {
            long chatId = s().character(r.id("chatId")).get("chatId").getAsLong();
            if (s().chars.get(chatId).get("authorUid").getAsLong() == r.uid()) s().chars.remove(chatId);
            s().messages.remove(aiKey(r, chatId));
            return o();
        });
        on("talkmaker/ai/info", r -> {
            JsonObject c = s().character(r.id("chatId"));
            if (!s().visible(c, r.uid())) throw new StubServer.Fail(1003, "this character is private");
            return aiInfo(c, r.uid());
        });
        on("talkmaker/ai/list", r -> {
            JsonObject out;
            if (r.num("tab", 2) == 1) {
                out = personList(s().chars.values().stream().filter(c -> s().visible(c, r.uid())).collect(Collectors.toList()), r);
                List<JsonObject> banners = new ArrayList<>();
                s().seed.getAsJsonArray("banners").forEach(b -> banners.add(o("imageUrl", Store.img(b.getAsJsonObject().get("image").getAsString()), "opt", b.getAsJsonObject().get("opt"))));
                out.add("bannerList", arr(banners));
            } else {
                out = personList(s().ownChars(r.uid()), r);
            }
            out.add("recentAiList", arr(recent(r.uid()).stream().limit(10).map(s()::listItem).collect(Collectors.toList())));
            return out;
        });
        on("talkmaker/ai/search", r -> {
            String key = r.str("searchKey").toLowerCase();
            return personList(s().chars.values().stream().filter(c -> s().visible(c, r.uid())
                    && (c.get("username").getAsString().toLowerCase().contains(key) || StubServer.str(c, "intro").getAsString().toLowerCase().contains(key)))
                    .collect(Collectors.toList()), r);
        });
        on("talkmaker/ai/clone", r -> {
            JsonObject src = s().character(r.id("chatUid"));
            if (!s().visible(src, r.uid())) throw new StubServer.Fail(1003, "this character is private");
            JsonObject copy = src.deepCopy();
            for (String k : new String[]{"giftWall", "intimacy", "backgroundImageUrl"}) copy.remove(k);
            copy.addProperty("public", false);
            copy.addProperty("recommend", false);
            copy.addProperty("author", r.acc.get("username").getAsString());
            return aiInfo(s().newCharacter(copy, r.uid()), r.uid());
        });
        on("talkmaker/getRecent", r -> {
            JsonObject out = personList(recent(r.uid()), r);
            out.add("recentAiList", out.get("aiList"));
            return out;
        });
        on("talkmaker/ai/action", r -> {
            JsonObject report = o("chatId", s().character(r.id("chatId")).get("chatId"), "uid", r.uid(), "type", r.str("type"), "content", r.str("content"), "time", Store.now());
            s().reports.add(report);
            return report;
        });
        on("talkmaker/ai/chat/ad", r -> o("adLeftTimes", 0, "text", s().character(r.id("chatId")).get("username").getAsString()));
        on("talkmaker/ai/event/createOrUpdate", r -> {
            JsonObject c = s().character(r.id("chatId"));
            if (r.str("content").isBlank()) throw new StubServer.Fail(1001, "an event needs content");
            JsonObject e = r.has("eventId") ? events(c.get("chatId").getAsLong()).stream().filter(x -> x.get("eventId").getAsLong() == r.num("eventId", -1)).findFirst().orElse(null) : null;
            if (e == null) {
                e = o("eventId", s().nextId++, "chatId", c.get("chatId"), "needRecommend", r.bool("needRecommend"), "createTimes", Store.now());
                s().events.add(0, e);
            }
            e.addProperty("content", r.str("content"));
            return e;
        });
        on("talkmaker/ai/event/list", r -> page(events(s().character(r.id("chatId")).get("chatId").getAsLong()), r, "aiEventList"));
        on("talkmaker/memory/list", r -> o("labelList", memories(s().character(r.id("uniqueId")), r.uid())));
        on("talkmaker/memory/createOrUpdate", r -> {
            JsonObject c = s().character(r.id("uniqueId"));
            if (r.str("label").isBlank() || r.str("content").isBlank()) throw new StubServer.Fail(1001, "a memory needs a label and content");
            JsonObject m = memory(r, c);
            if (m == null) {
                m = o("labelId", s().nextId++, "chatId", c.get("chatId"), "uid", r.uid(), "system", false, "choose", true);
                s().memories.add(m);
            }
            m.addProperty("label", r.str("label"));
            m.addProperty("content", r.str("content"));
            m.addProperty("needRecommend", r.bool("needRecommend"));
            return m;
        });
        on("talkmaker/memory/delete", r -> {
            JsonObject m = memory(r, s().character(r.id("uniqueId")));
            if (m == null) throw new StubServer.Fail(1004, "no such memory");
            s().memories.remove(m);
            return o();
        });
        // what others share for reuse (contentType 1 characters, 2 memories, 3 events), with the likes of like/entity
        on("talkmaker/entity/recommend/list", r -> {
            long type = r.num("contentType", 1);
            String self = r.str("chatId");
            List<JsonObject> list = new ArrayList<>();
            if (type == 1) {
                for (JsonObject c : s().chars.values()) {
                    boolean shared = c.get("authorUid").getAsLong() == 0 || c.has("needRecommend") && c.get("needRecommend").getAsBoolean();
                    if (shared && !c.get("chatId").getAsString().equals(self)) {
                        list.add(recommendItem(r, c, 1, c.get("chatId").getAsLong(), "recommendCharacter",
                                o("intro", StubServer.str(c, "intro"), "introduction", StubServer.str(c, "introduction"))));
                    }
                }
            } else {
                List<JsonObject> shared = type == 2 ? s().memories : s().events;
                for (JsonObject x : shared) {
                    if (!x.get("needRecommend").getAsBoolean() || x.get("chatId").getAsString().equals(self) || !s().chars.containsKey(x.get("chatId").getAsLong())) continue;
                    JsonObject c = s().chars.get(x.get("chatId").getAsLong());
                    list.add(type == 2
                            ? recommendItem(r, c, 2, x.get("labelId").getAsLong(), "recommendMemory", o("label", x.get("label"), "content", x.get("content")))
                            : recommendItem(r, c, 3, x.get("eventId").getAsLong(), "recommendEvent", o("content", x.get("content"))));
                }
            }
            return page(list, r, "recommendList");
        });
        on("talkmaker/ai/model/list", r -> {
            long chosen = r.acc.has("model:" + r.str("chatId")) ? r.acc.get("model:" + r.str("chatId")).getAsLong() : 1;
            List<JsonObject> models = new ArrayList<>();
            for (JsonElement e : s().seed.getAsJsonArray("models")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                m.addProperty("use", m.get("aiModelId").getAsLong() == chosen);
                models.add(m);
            }
            // Switching models is a paid right, which no account holds here.
            return o("aiModelList", arr(models), "hasRight", r.acc.has("aiEnhance") && r.acc.get("aiEnhance").getAsBoolean());
        });
        on("talkmaker/ai/model/switch", r -> {
            JsonObject c = s().character(r.id("chatId"));
            if (!(r.acc.has("aiEnhance") && r.acc.get("aiEnhance").getAsBoolean())) throw new StubServer.Fail(1007, "switching models needs the AI enhance pack");
            r.acc.addProperty("model:" + c.get("chatId").getAsString(), r.id("aiModelId"));
            return o();
        });
        on("talkmaker/character/list", r -> {
            String chosen = StubServer.str(r.acc, personaScope(r)).getAsString();
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : personas(r)) {
                JsonObject x = e.getAsJsonObject().deepCopy();
                x.addProperty("choose", x.get("characterId").getAsString().equals(chosen));
                list.add(x);
            }
            JsonObject out = page(list, r, "characterList");
            out.addProperty("hasRight", false);
            return out;
        });
        on("talkmaker/character/choose", r -> {
            String id = String.valueOf(r.id("characterId"));
            boolean known = false;
            for (JsonElement e : personas(r)) known |= e.getAsJsonObject().get("characterId").getAsString().equals(id);
            if (!known) throw new StubServer.Fail(1004, "no such character");
            if (r.bool("choose")) r.acc.addProperty(personaScope(r), id);
            else r.acc.remove(personaScope(r));
            return o();
        });
        on("talkmaker/character/delete", r -> {
            JsonArray list = personas(r);
            String id = String.valueOf(r.id("characterId"));
            for (int i = list.size() - 1; i >= 0; i--) if (list.get(i).getAsJsonObject().get("characterId").getAsString().equals(id)) list.remove(i);
            r.acc.entrySet().removeIf(e -> e.getKey().startsWith("character:") && e.getValue().getAsString().equals(id));
            return o();
        });
        // intimacy ranks: characters by intimacy, and the users who chat with them
        on("talkmaker/ai/intimacy/rank", r -> {
            List<JsonObject> chars = s().chars.values().stream().filter(c -> s().visible(c, r.uid()))
                    .sorted(Comparator.comparing((JsonObject c) -> c.get("intimacy").getAsInt()).reversed()).collect(Collectors.toList());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : chars) {
                JsonObject author = s().account(c.get("authorUid").getAsLong());
                out.add(intimacyItem(c, author == null ? o("uid", "0", "username", c.get("username")) : s().userInfo(author), out.size() + 1));
            }
            return o("rankList", arr(out));
        });
        on("talkmaker/intimacy/rank", r -> {
            List<JsonObject> out = new ArrayList<>();
            s().accounts.values().stream().flatMap(a -> recent(a.get("uid").getAsLong()).stream().map(c -> new JsonObject[]{a, c}))
                    .sorted(Comparator.comparing((JsonObject[] p) -> p[1].get("intimacy").getAsInt()).reversed())
                    .forEach(p -> out.add(intimacyItem(p[1], s().userInfo(p[0]), out.size() + 1)));
            return o("rankList", arr(out));
        });
        on("talkmaker/setLongMemory", r -> {
            JsonObject c = s().character(r.id("chatId"));
            c.addProperty("longMemoryState", r.num("action", 0) == 1);
            return o("longMemoryState", c.get("longMemoryState"));
        });
        on("talkmaker/generateAi", r -> {
            String name = r.str("username");
            if (name.isBlank()) throw new StubServer.Fail(1001, "a name is needed");
            long g = r.num("gender", -1);
            String who = g == 0 ? "a young man" : g == 1 ? "a young woman" : "someone";
            JsonArray traits = s().seed.getAsJsonArray("traits");
            String trait = traits.get(Math.floorMod(name.hashCode(), traits.size())).getAsString();
            if (r.num("type", 1) == 1) return o("content", name + " is " + who + " who is " + trait + ".");
            String intro = r.str("intro").split("(?<=[.!?。！？])")[0];
            return o("content", "Hi, I'm " + name + ". " + intro);
        });

        // one-to-one chat
        on("talkmaker/ai/completion", r -> {
            JsonObject c = s().character(r.id("chatId"));
            return answer(r, aiKey(r, c.get("chatId")), c);
        });
        on("talkmaker/ai/message/list", r -> {
            String left = r.str("chatId").split(":")[0];
            JsonObject duel = left.matches("\\d+") ? s().duelChats.get(Long.parseLong(left)) : null;
            String key = duel != null ? Store.convKey("duel", r.uid(), left) : aiKey(r, s().character(r.id("chatId")).get("chatId"));
            // What the app has not got yet: each message is handed out once (lines that a route answered with are marked then).
            JsonObject out = page(s().conv(key).stream().filter(m -> !m.has("delivered")).collect(Collectors.toList()), r, "messageList");
            out.getAsJsonArray("messageList").forEach(m -> m.getAsJsonObject().addProperty("delivered", true));
            return out;
        });
        on("talkmaker/ai/message/modify", r -> {
            JsonObject m = s().conv(aiKey(r, s().character(r.id("chatId")).get("chatId"))).stream()
                    .filter(x -> x.get("messageId").getAsString().equals(r.str("messageId"))).findFirst()
                    .orElseThrow(() -> new StubServer.Fail(1004, "no such message"));
            m.addProperty("text", r.str("content"));
            return m;
        });
        on("talkmaker/clearMessage", r -> {
            s().messages.remove(r.has("duelId") ? Store.convKey("duel", r.uid(), r.str("duelId")) : aiKey(r, s().character(r.id("chatId")).get("chatId")));
            return o();
        });
        on("talkmaker/reply/completion", r -> {
            JsonObject c = s().character(r.id("chatId"));
            String last = "";
            for (JsonElement e : r.arr("messageList")) last = StubServer.str(e.getAsJsonObject(), "content").getAsString();
            if (last.isEmpty()) last = s().lastFrom(aiKey(r, c.get("chatId")), r.uid());
            String name = c.get("username").getAsString();
            String topic = last.length() > 30 ? last.substring(0, 30) + "…" : last;
            return o("contentList", List.of("Tell me more about \"" + topic + "\", " + name + ".",
                    "Why do you say \"" + topic + "\"?", "I see, " + name + ". What happens next?"));
        });

        // the assistant's inbox
        on("talkmaker/message/list", r -> {
            // newest first: the screen reverses each page
            List<JsonObject> all = new ArrayList<>(s().conv(Store.convKey("assistant", r.uid())));
            java.util.Collections.reverse(all);
            return page(all, r, "messageList");
        });
        on("talkmaker/message/send", r -> {
            if (r.str("text").isBlank()) throw new StubServer.Fail(1001, "empty message");
            String key = Store.convKey("assistant", r.uid());
            long to = r.num("toUid", 1000000);
            JsonObject m = s().addMessage(key, r.uid(), to, r.str("text"));
            s().addMessage(key, to, r.uid(), "We got your message \"" + r.str("text") + "\" and will answer soon.");
            return m;
        });

        // groups of characters
        on("talkmaker/group/createOrUpdate", r -> {
            String id = r.has("groupId") ? r.str("groupId") : String.valueOf(s().nextId++);
            JsonObject g = s().groups.computeIfAbsent(id, k -> o("groupId", k, "uid", r.uid()));
            if (r.has("groupName")) g.addProperty("groupName", r.str("groupName"));
            if (r.has("members")) g.add("members", r.arr("members"));
            return o("groupId", g.get("groupId"));
        });
        on("talkmaker/group/delete", r -> {
            s().groups.remove(r.str("groupId"));
            s().messages.remove(Store.convKey("group", r.uid(), r.str("groupId")));
            return o();
        });
        on("talkmaker/group/completion", r -> {
            String key = Store.convKey("group", r.uid(), r.str("groupId"));
            if (!r.has("chatId")) {
                return o("messageId", s().addMessage(key, r.uid(), 0, r.str("content")).get("messageId").getAsString());
            }
            JsonObject c = s().character(r.id("chatId"));
            String said = s().lastFrom(key, c.get("chatId").getAsLong());
            return completion(s().addMessage(key, c.get("chatId").getAsLong(), 0, reply(c, said)));
        });

        // chat archives
        on("talkmaker/chat/archive/record", r -> {
            JsonObject rec = r.str("recordId").matches("\\d+") ? s().archives.get(Long.parseLong(r.str("recordId"))) : null;
            if (rec == null) {
                JsonObject info = r.obj("info");
                rec = o("recordId", s().nextId++, "uid", r.uid(), "createTime", Store.now(), "title", r.str("title"),
                        "iconImageUrl", StubServer.str(info, "faceURL"), "fromUsername", StubServer.str(info, "nickName"), "info", info, "messageList", new JsonArray());
                s().archives.put(rec.get("recordId").getAsLong(), rec);
            } else if (rec.get("uid").getAsLong() != r.uid()) {
                throw new StubServer.Fail(1003, "not your record");
            }
            JsonArray list = rec.getAsJsonArray("messageList");
            for (JsonElement m : r.arr("messageList")) {
                String id = StubServer.str(m.getAsJsonObject(), "msgID").getAsString();
                for (int i = list.size() - 1; i >= 0; i--) if (!id.isEmpty() && id.equals(StubServer.str(list.get(i).getAsJsonObject(), "msgID").getAsString())) list.remove(i);
                list.add(m);
            }
            return o("recordId", rec.get("recordId"));
        });
        on("talkmaker/chat/archive/record/list", r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject rec : s().archives.values()) {
                if (rec.get("uid").getAsLong() == r.uid()) {
                    mine.add(0, o("recordId", rec.get("recordId"), "createTime", rec.get("createTime"), "title", rec.get("title"),
                            "fromUsername", rec.get("fromUsername"), "iconImageUrl", rec.get("iconImageUrl")));
                }
            }
            return page(mine, r, "chatRecordList");
        });
        on("talkmaker/chat/archive/record/info", r -> archive(r));
        on("talkmaker/chat/archive/record/delete", r -> {
            s().archives.remove(archive(r).get("recordId").getAsLong());
            return o();
        });

        // accompany
        on("talkmaker/startAccompany", r -> {
            JsonObject c = s().character(r.id("chatId"));
            if (!accompanyOpen(r, c)) {
                throw new StubServer.Fail(34046, "Accompany " + c.get("username").getAsString() + " needs intimacy "
                        + s().seed.get("accompanyIntimacy").getAsInt() + " or " + s().seed.get("accompanyCost").getAsInt() + " coins");
            }
            return o("chatId", c.get("chatId"));
        });
        on("talkmaker/unlockAccompany", r -> {
            JsonObject c = s().character(r.id("chatId"));
            int cost = s().seed.get("accompanyCost").getAsInt();
            if (r.acc.get("coin").getAsInt() < cost) throw new StubServer.Fail(34013, "not enough coins");
            r.acc.addProperty("coin", r.acc.get("coin").getAsInt() - cost);
            r.acc.addProperty("accompany:" + c.get("chatId").getAsString(), true);
            return o("chatId", c.get("chatId"));
        });
        on("talkmaker/accompanyChat", r -> {
            JsonObject c = s().character(r.id("chatId"));
            String text = reply(c, "We are doing " + accompanyTitle(r.str("accompanyType")) + " together.");
            s().addMessage(aiKey(r, c.get("chatId")), c.get("chatId").getAsLong(), r.uid(), text);
            return o("content", text);
        });
        on("talkmaker/accompanyComplete", r -> {
            JsonObject c = s().character(r.id("chatId"));
            long duration = Math.max(0, r.num("duration", 0));
            int gain = (int) Math.min(50, duration);
            c.addProperty("intimacy", c.get("intimacy").getAsInt() + gain);
            s().accompanyRecords.add(0, o("uid", r.uid(), "chatId", c.get("chatId"), "username", c.get("username"), "iconImage", c.get("iconImage"),
                    "createTime", Store.now(), "duration", duration, "intimacy", gain));
            String text = reply(c, "We finished " + accompanyTitle(r.str("accompanyType")) + " together.");
            s().addMessage(aiKey(r, c.get("chatId")), c.get("chatId").getAsLong(), r.uid(), text);
            return o("content", text, "intimacy", gain);
        });
        on("talkmaker/accompanyRecord", r -> page(s().accompanyRecords.stream().filter(x -> x.get("uid").getAsLong() == r.uid()).collect(Collectors.toList()), r, "recordList"));
    }

    static boolean accompanyOpen(StubServer.Req r, JsonObject c) {
        return r.acc.has("accompany:" + c.get("chatId").getAsString()) || c.get("intimacy").getAsInt() >= s().seed.get("accompanyIntimacy").getAsInt();
    }

    /** One shared piece (HttpPersonRecommendContentBean.RecommendListBean): its character, the part itself and its likes. */
    static JsonObject recommendItem(StubServer.Req r, JsonObject c, long type, long contentId, String partKey, JsonObject part) {
        String key = type + ":" + contentId;
        long likes = s().accounts.values().stream().filter(a -> a.has("likedEntities") && a.getAsJsonArray("likedEntities").contains(new JsonPrimitive(key))).count();
        boolean mine = r.acc.has("likedEntities") && r.acc.getAsJsonArray("likedEntities").contains(new JsonPrimitive(key));
        return o("contentId", contentId, "chatId", c.get("chatId"), "chatUid", c.get("chatUid"), "authorUid", c.get("authorUid"),
                "iconImage", c.get("iconImage"), "username", c.get("username"), "likeNum", likes, "hasLike", mine, partKey, part);
    }

    static JsonObject archive(StubServer.Req r) {
        JsonObject rec = s().archives.get(r.id("recordId"));
        if (rec == null || rec.get("uid").getAsLong() != r.uid()) throw new StubServer.Fail(1004, "no such record");
        return rec;
    }

    private ChatRoutes() {
    }
}
