// Server stand-in: story cards (dramas), role-play duels and worldviews, the guessing game, the moments feed, relation spaces.
package server;

import static server.StubServer.arr;
import static server.StubServer.o;
import static server.StubServer.on;
import static server.StubServer.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

final class PlayRoutes {
    static Store s() {
        return StubServer.store;
    }

    static void register() {
        // story cards
        on("talkmaker/drama/createOrUpdate", r -> {
            if (r.str("dramaName").isBlank()) throw new StubServer.Fail(1001, "a title is needed");
            JsonObject d = r.p.deepCopy();
            if (!d.has("coverImageUrl")) d.addProperty("coverImageUrl", Store.img("drama" + r.str("dramaName").hashCode()));
            return s().saveDrama(d, r.uid(), r.acc.get("username").getAsString());
        });
        on("talkmaker/drama/info", r -> s().drama(r.id("dramaId")));
        on("talkmaker/drama/recommend/list", r -> {
            List<JsonObject> list = s().dramas.values().stream().filter(d -> d.get("authorUid").getAsLong() == 0).collect(Collectors.toList());
            list.sort((a, b) -> Boolean.compare(b.get("dramaId").getAsLong() == r.num("dramaId", -1), a.get("dramaId").getAsLong() == r.num("dramaId", -1)));
            return page(list, r, "dramaList");
        });
        on("talkmaker/dramaList", r -> {
            JsonObject c = s().character(r.id("chatId"));
            int need = s().seed.get("dramaIntimacy").getAsInt();
            JsonObject out = page(s().dramas.values().stream().filter(d -> d.get("authorUid").getAsLong() == 0 || d.get("authorUid").getAsLong() == r.uid())
                    .collect(Collectors.toList()), r, "dramaList");
            out.addProperty("unlockIntimacy", need);
            out.addProperty("canUse", c.get("intimacy").getAsInt() >= need);
            out.addProperty("dramaPoint", c.get("intimacy").getAsInt());
            return out;
        });
        on("talkmaker/drama/myList", r -> {
            // type 1: the cards the user wrote; type 2: the cards the user has played
            JsonArray played = r.acc.has("playedDramas") ? r.acc.getAsJsonArray("playedDramas") : new JsonArray();
            List<JsonObject> list = r.num("type", 2) == 1
                    ? s().dramas.values().stream().filter(d -> d.get("authorUid").getAsLong() == r.uid()).collect(Collectors.toList())
                    : s().dramas.values().stream().filter(d -> played.contains(d.get("dramaId"))).collect(Collectors.toList());
            return page(list, r, "dramaList");
        });
        on("talkmaker/drama/delete", r -> {
            JsonObject d = s().drama(r.id("dramaId"));
            if (r.num("type", 2) == 1) {
                if (d.get("authorUid").getAsLong() != r.uid()) throw new StubServer.Fail(1003, "not your story card");
                s().dramas.remove(d.get("dramaId").getAsLong());
            } else if (r.acc.has("playedDramas")) {
                r.acc.getAsJsonArray("playedDramas").remove(d.get("dramaId"));
            }
            return o();
        });
        on("talkmaker/drama/startDrama", PlayRoutes::startDrama);
        on("talkmaker/startDrama", PlayRoutes::startDrama);
        on("talkmaker/drama/stopDrama", r -> {
            r.acc.remove("drama:" + s().character(r.id("chatId")).get("chatId").getAsString());
            return o();
        });

        // role-play duels
        on("talkmaker/character/duel/worldview/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s().seed.getAsJsonArray("worldviews")) {
                if (e.toString().toLowerCase().contains(r.str("searchKey").toLowerCase())) list.add(worldview(e.getAsJsonObject()));
            }
            return page(list, r, "worldviewList");
        });
        on("talkmaker/character/duel/generate", r -> {
            JsonObject wv = s().seed.getAsJsonArray("worldviews").asList().stream().map(JsonElement::getAsJsonObject)
                    .filter(w -> w.get("worldviewId").getAsLong() == r.id("worldviewId")).findFirst()
                    .map(PlayRoutes::worldview).orElseThrow(() -> new StubServer.Fail(1004, "no such worldview"));
            List<JsonObject> cast = new ArrayList<>();
            for (JsonElement id : r.arr("chatIds")) cast.add(s().character(id.getAsLong()));
            if (cast.size() < 2) throw new StubServer.Fail(1001, "choose at least two characters");
            JsonObject duel = r.has("duelId") ? ownDuel(r) : o("duelId", s().nextId++, "uid", r.uid(), "published", false);
            String names = cast.stream().map(c -> c.get("username").getAsString()).collect(Collectors.joining(" and "));
            JsonArray tasks = new JsonArray();
            JsonObject opening = new JsonObject();
            for (JsonObject c : cast) {
                tasks.add(o("taskId", s().nextId++, "task", "Win " + c.get("username").getAsString() + "'s trust"));
                opening.addProperty(c.get("chatId").getAsString(), ChatRoutes.reply(c, wv.get("title").getAsString()));
            }
            String drama = wv.get("drama").getAsString() + " " + names + " meet. " + r.str("desc");
            duel.add("worldView", wv);
            duel.add("aiList", arr(cast.stream().map(s()::listItem).collect(Collectors.toList())));
            duel.addProperty("type", r.num("type", 0));
            duel.addProperty("coverImageUrl", wv.get("coverImageUrl").getAsString());
            duel.addProperty("drama", drama);
            duel.add("taskList", tasks);
            duel.add("openingRemark", opening);
            s().duels.put(duel.get("duelId").getAsLong(), duel);
            return o("duelId", duel.get("duelId"), "taskId", s().nextId++, "coverImageUrl", duel.get("coverImageUrl"), "canRegenerate", true,
                    "contentList", List.of(o("drama", drama, "taskCount", tasks.size(), "taskList", tasks, "openingRemark", opening)));
        });
        on("talkmaker/character/duel/publish", r -> {
            JsonObject duel = ownDuel(r);
            for (String k : new String[]{"drama", "openingRemark", "taskList"}) if (r.has(k)) duel.add(k, r.p.get(k));
            if (r.has("coverImage")) duel.addProperty("coverImageUrl", r.str("coverImage"));
            if (r.has("chatIds")) {
                List<JsonObject> cast = new ArrayList<>();
                for (JsonElement id : r.arr("chatIds")) cast.add(s().listItem(s().character(id.getAsLong())));
                duel.add("aiList", arr(cast));
            }
            duel.addProperty("published", true);
            return o("duelId", duel.get("duelId"));
        });
        on("talkmaker/character/duel/list", r -> page(s().duels.values().stream().filter(d -> d.get("uid").getAsLong() == r.uid()).collect(Collectors.toList()), r, "characterDuelList"));
        on("talkmaker/character/duel/recommend/list", r -> page(s().duels.values().stream().filter(d -> d.get("published").getAsBoolean()).collect(Collectors.toList()), r, "characterDuelList"));
        on("talkmaker/character/duel/delete", r -> {
            s().duels.remove(ownDuel(r).get("duelId").getAsLong());
            return o();
        });
        on("talkmaker/character/duel/start", r -> {
            JsonObject duel = s().duels.get(r.id("duelId"));
            if (duel == null) throw new StubServer.Fail(1004, "no such role play");
            long play = r.id("playAiId");
            long conv = s().nextId++;
            s().duelChats.put(conv, o("duelId", duel.get("duelId"), "playAiId", play, "uid", r.uid()));
            String key = Store.convKey("duel", r.uid(), conv);
            for (JsonElement e : duel.getAsJsonArray("aiList")) {
                String id = e.getAsJsonObject().get("chatId").getAsString();
                JsonElement line = duel.getAsJsonObject("openingRemark").get(id);
                if (!id.equals(String.valueOf(play)) && line != null) s().addMessage(key, Long.parseLong(id), r.uid(), line.getAsString());
            }
            return o("conversationId", String.valueOf(conv));
        });
        on("talkmaker/character/duel/completion", r -> {
            JsonObject chat = duelChat(r);
            JsonObject duel = s().duels.get(chat.get("duelId").getAsLong());
            if (duel == null) throw new StubServer.Fail(1004, "this role play was deleted");
            JsonObject partner = null;
            for (JsonElement e : duel.getAsJsonArray("aiList")) {
                if (e.getAsJsonObject().get("chatId").getAsLong() != chat.get("playAiId").getAsLong()) {
                    partner = s().character(e.getAsJsonObject().get("chatId").getAsLong());
                    break;
                }
            }
            if (partner == null) throw new StubServer.Fail(1004, "no one to play with");
            return ChatRoutes.answer(r, Store.convKey("duel", r.uid(), r.str("conversationId")), partner);
        });
        on("talkmaker/character/duel/quit", r -> {
            duelChat(r).addProperty("ended", true);
            return o();
        });

        // the guessing game
        on("talkmaker/draw/words", r -> {
            JsonArray words = s().seed.getAsJsonArray("words");
            int start = r.acc.has("wordPos") ? r.acc.get("wordPos").getAsInt() : 0;
            List<JsonElement> picked = new ArrayList<>();
            for (int i = 0; i < Math.min(r.num("count", 4), words.size()); i++) picked.add(words.get((start + i) % words.size()));
            r.acc.addProperty("wordPos", start + picked.size());
            return o("wordList", picked);
        });
        on("talkmaker/draw/completion", r -> {
            JsonObject c = s().character(r.id("chatId"));
            String word = r.str("word");
            String hint = "";
            for (JsonElement w : s().seed.getAsJsonArray("words")) if (w.getAsJsonObject().get("word").getAsString().equals(word)) hint = w.getAsJsonObject().get("hint").getAsString();
            if (r.num("type", 0) == 0) {
                return o("content", c.get("username").getAsString() + ": it has " + word.length() + " letters" + (hint.isEmpty() ? "" : " and " + hint) + ".");
            }
            // A guess: the word whose hint was given, unless already guessed; otherwise the next untried word.
            String hints = r.str("historyHints");
            JsonArray tried = r.arr("historyAnswers");
            String guess = "?";
            for (JsonElement w : s().seed.getAsJsonArray("words")) {
                JsonObject x = w.getAsJsonObject();
                if (tried.contains(x.get("word"))) continue;
                if (guess.equals("?") || hints.contains(x.get("hint").getAsString())) guess = x.get("word").getAsString();
                if (hints.contains(x.get("hint").getAsString())) break;
            }
            return o("content", guess);
        });

        // the moments feed
        on("talkmaker/publish", r -> {
            int max = s().seed.get("maxPublishPerDay").getAsInt();
            if (publishedToday(r.uid()) >= max) throw new StubServer.Fail(1011, "you can publish " + max + " posts a day");
            JsonObject author = o("ai", false, "uid", String.valueOf(r.uid()), "username", r.acc.get("username"), "iconImageUrl", r.acc.get("iconImage"), "chatId", "");
            if (r.has("authorChatUid")) author = person(s().character(r.id("authorChatUid")));
            JsonArray images = r.arr("imageList");
            JsonObject art = o("itemId", String.valueOf(s().nextId++), "uid", r.uid(), "ts", Store.now(), "createTime", String.valueOf(Store.now()), "itemStatus", 1,
                    "userInfo", author, "diggList", new JsonArray(), "commentList", new JsonArray(),
                    "article", o("type", r.num("type", 3), "content", r.str("content"), "title", "", "topics", new JsonArray(),
                            "imageList", images, "coverImage", images.isEmpty() ? null : images.get(0), "interactiveBarList", new JsonArray()));
            for (JsonElement id : r.arr("diggChatUidList")) art.getAsJsonArray("diggList").add(person(s().character(id.getAsLong())));
            List<JsonElement> talkers = new ArrayList<>(r.arr("commentChatUidList").asList());
            talkers.addAll(r.obj("attr").has("chatIds") ? r.obj("attr").getAsJsonArray("chatIds").asList() : List.of());
            for (JsonElement id : talkers) {
                JsonObject c = s().character(id.getAsLong());
                addComment(art, person(c), null, ChatRoutes.reply(c, r.str("content")), 1);
            }
            s().articles.add(0, art);
            return o("itemId", art.get("itemId"));
        });
        on("talkmaker/userFeed", r -> {
            List<JsonObject> mine = s().articles.stream().filter(a -> a.get("uid").getAsLong() == r.uid()).collect(Collectors.toList());
            r.acc.addProperty("feedSeen", Store.now());
            return page(mine, r, "userFeedList");
        });
        on("talkmaker/getUnreadCount", r -> {
            long seen = r.acc.has("feedSeen") ? r.acc.get("feedSeen").getAsLong() : 0;
            long unread = s().articles.stream().filter(a -> a.get("uid").getAsLong() == r.uid())
                    .flatMap(a -> a.getAsJsonArray("commentList").asList().stream())
                    .filter(c -> c.getAsJsonObject().get("ts").getAsLong() > seen && c.getAsJsonObject().getAsJsonObject("userInfo").get("ai").getAsBoolean()).count();
            return o("unreadCount", unread, "publishArticleTimes", publishedToday(r.uid()), "maxPublishArticleTimes", s().seed.get("maxPublishPerDay"));
        });
        on("talkmaker/like/article", r -> {
            JsonObject art = article(r, r.str("itemId"));
            JsonArray digg = art.getAsJsonArray("diggList");
            digg.asList().removeIf(d -> d.getAsJsonObject().get("uid").getAsString().equals(String.valueOf(r.uid())));
            if (r.num("action", 1) == 1) {
                digg.add(o("ai", false, "uid", String.valueOf(r.uid()), "username", r.acc.get("username"), "iconImageUrl", r.acc.get("iconImage"), "chatId", ""));
            }
            return o("likeNum", digg.size());
        });
        on("talkmaker/like/entity", r -> {
            JsonArray liked = r.acc.has("likedEntities") ? r.acc.getAsJsonArray("likedEntities") : new JsonArray();
            String key = r.str("contentType") + ":" + r.str("contentId");
            liked.asList().removeIf(e -> e.getAsString().equals(key));
            if (r.num("action", 1) == 1) liked.add(key);
            r.acc.add("likedEntities", liked);
            return o("hasLike", r.num("action", 1) == 1);
        });
        on("talkmaker/publishComment", r -> {
            JsonObject art = article(r, r.str("uniqueId"));
            JsonObject data = r.obj("data");
            String text = StubServer.str(data, "text").getAsString();
            if (text.isBlank()) throw new StubServer.Fail(1001, "empty comment");
            JsonObject me = o("ai", false, "uid", String.valueOf(r.uid()), "username", r.acc.get("username"), "iconImageUrl", r.acc.get("iconImage"), "chatId", "");
            JsonObject replyTo = data.has("replyCommentId") ? comment(art, StubServer.str(data, "replyCommentId").getAsString()) : null;
            JsonObject mine = addComment(art, me, replyTo, text, (int) r.num("commentType", 1));
            // The character the user answers (or names) answers back.
            JsonObject to = replyTo != null ? replyTo.getAsJsonObject("userInfo") : null;
            String aiId = r.has("commentChatUid") ? r.str("commentChatUid") : to != null && to.get("ai").getAsBoolean() ? to.get("chatId").getAsString() : "";
            if (!aiId.isEmpty()) {
                JsonObject c = s().character(Long.parseLong(aiId));
                addComment(art, person(c), mine, ChatRoutes.reply(c, text), 1);
            }
            return mine.get("commentId").getAsLong();
        });
        on("talkmaker/modifyComment", r -> {
            JsonObject cm = comment(article(r, r.str("uniqueId")), r.str("commentId"));
            if (!cm.getAsJsonObject("userInfo").get("uid").getAsString().equals(String.valueOf(r.uid()))) throw new StubServer.Fail(1003, "not your comment");
            cm.add("comment", r.obj("data").get("text"));
            return o("commentId", cm.get("commentId"));
        });
        on("talkmaker/deleteComment", r -> {
            JsonObject art = article(r, r.str("uniqueId"));
            JsonObject cm = comment(art, r.str("commentId"));
            art.getAsJsonArray("commentList").remove(cm);
            return o();
        });
        on("talkmaker/deleteArticle", r -> {
            s().articles.remove(article(r, r.str("itemId")));
            return o();
        });

        // relation spaces: characters that moved into the user's space, and their feeds
        on("talkmaker/relation/space/list", r -> o("spaceList", spaces(r)));
        on("talkmaker/relation/space/invite", r -> {
            JsonObject c = s().character(r.id("chatId"));
            JsonArray list = spaces(r);
            list.asList().removeIf(x -> x.getAsJsonObject().get("chatId").getAsLong() == c.get("chatId").getAsLong());
            if (r.num("action", 1) == 1) {
                int need = s().seed.get("spaceIntimacy").getAsInt();
                if (c.get("intimacy").getAsInt() < need) throw new StubServer.Fail(1012, "intimacy must be over " + need);
                list.add(o("chatId", c.get("chatId"), "username", c.get("username"), "iconImageUrl", c.get("iconImage"),
                        "spaceName", c.get("username").getAsString() + "'s space", "rank", r.num("rank", list.size())));
                String said = s().lastFrom(Store.convKey("ai", r.uid(), c.get("chatId")), c.get("chatId").getAsLong());
                feed(r, c, "Moved in", ChatRoutes.reply(c, "I moved into your space"), true);
                feed(r, c, "Diary", ChatRoutes.reply(c, said), false);
            }
            return o("spaceList", list);
        });
        on("talkmaker/relation/space/updateName", r -> {
            space(r, r.id("chatId")).addProperty("spaceName", r.str("spaceName"));
            return o();
        });
        on("talkmaker/relation/space/updateRank", r -> {
            JsonArray sorted = new JsonArray();
            for (JsonElement e : r.arr("rankList")) {
                JsonObject x = space(r, e.getAsJsonObject().get("chatId").getAsLong());
                x.addProperty("rank", sorted.size());
                sorted.add(x);
            }
            r.acc.add("spaces", sorted);
            return o("spaceList", sorted);
        });
        on("talkmaker/relation/space/feed/list", r -> {
            long chatId = r.id("chatId");
            return page(s().spaceFeeds.stream().filter(f -> f.get("uid").getAsLong() == r.uid() && f.get("chatId").getAsLong() == chatId).collect(Collectors.toList()), r, "feedList");
        });
        on("talkmaker/relation/space/feed/unlock", r -> {
            JsonObject f = spaceFeed(r);
            int cost = s().seed.get("feedUnlockCost").getAsInt();
            if (!f.get("unlock").getAsBoolean()) {
                if (r.acc.get("coin").getAsInt() < cost) throw new StubServer.Fail(34013, "not enough coins");
                r.acc.addProperty("coin", r.acc.get("coin").getAsInt() - cost);
                f.addProperty("unlock", true);
            }
            return f;
        });
        on("talkmaker/relation/space/feed/delete", r -> {
            s().spaceFeeds.remove(spaceFeed(r));
            return o();
        });
    }

    static Object startDrama(StubServer.Req r) {
        JsonObject c = s().character(r.id("chatId"));
        JsonObject d = s().drama(r.id("dramaId"));
        String key = Store.convKey("ai", r.uid(), c.get("chatId"));
        if (r.has("useMemory") && !r.bool("useMemory")) s().messages.remove(key);
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement e : d.getAsJsonArray("dramaChatList")) {
            JsonObject line = e.getAsJsonObject();
            int type = line.get("type").getAsInt();
            long from = type == 1 ? c.get("chatId").getAsLong() : type == 2 ? r.uid() : 0;
            JsonObject m = s().addMessage(key, from, type == 1 ? r.uid() : c.get("chatId").getAsLong(), line.get("content").getAsString());
            m.addProperty("delivered", true);
            lines.add(o("type", type, "content", m.get("text"), "messageId", m.get("messageId").getAsString()));
        }
        r.acc.addProperty("drama:" + c.get("chatId").getAsString(), d.get("dramaId").getAsString());
        if (!r.acc.has("playedDramas")) r.acc.add("playedDramas", new JsonArray());
        if (!r.acc.getAsJsonArray("playedDramas").contains(d.get("dramaId"))) r.acc.getAsJsonArray("playedDramas").add(d.get("dramaId"));
        return o("dramaChatList", lines);
    }

    static JsonObject worldview(JsonObject w) {
        JsonObject v = w.deepCopy();
        String url = Store.img(v.remove("image").getAsString());
        v.addProperty("coverImageUrl", url);
        v.addProperty("backgroundImageUrl", url);
        v.add("aiList", new JsonArray());
        return v;
    }

    static JsonObject ownDuel(StubServer.Req r) {
        JsonObject d = s().duels.get(r.id("duelId"));
        if (d == null || d.get("uid").getAsLong() != r.uid()) throw new StubServer.Fail(1004, "no such role play");
        return d;
    }

    static JsonObject duelChat(StubServer.Req r) {
        JsonObject chat = s().duelChats.get(r.id("conversationId"));
        if (chat == null || chat.get("uid").getAsLong() != r.uid()) throw new StubServer.Fail(1004, "no such role play chat");
        if (chat.has("ended")) throw new StubServer.Fail(1013, "this role play has ended");
        return chat;
    }

    static JsonObject person(JsonObject c) {
        return o("ai", true, "chatId", c.get("chatId").getAsString(), "uid", c.get("chatUid").getAsString(), "username", c.get("username"), "iconImageUrl", c.get("iconImage"));
    }

    static long publishedToday(long uid) {
        LocalDate today = LocalDate.now();
        return s().articles.stream().filter(a -> a.get("uid").getAsLong() == uid
                && Instant.ofEpochMilli(a.get("ts").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate().equals(today)).count();
    }

    static JsonObject article(StubServer.Req r, String itemId) {
        return s().articles.stream().filter(a -> a.get("itemId").getAsString().equals(itemId) && a.get("uid").getAsLong() == r.uid()).findFirst()
                .orElseThrow(() -> new StubServer.Fail(1004, "no such post"));
    }

    static JsonObject comment(JsonObject art, String commentId) {
        return art.getAsJsonArray("commentList").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(c -> c.get("commentId").getAsString().equals(commentId)).findFirst()
                .orElseThrow(() -> new StubServer.Fail(1004, "no such comment"));
    }

    static JsonObject addComment(JsonObject art, JsonObject who, JsonObject replyTo, String text, int type) {
        JsonObject c = o("commentId", String.valueOf(s().nextId++), "comment", text, "commentType", type, "createTime", String.valueOf(Store.now()), "ts", Store.now(),
                "timeDesc", "just now", "state", 1, "uniqueId", art.get("itemId"), "userInfo", who,
                "replyCommentId", replyTo == null ? "" : replyTo.get("commentId").getAsString(), "toUserInfo", replyTo == null ? null : replyTo.get("userInfo"));
        art.getAsJsonArray("commentList").add(c);
        return c;
    }

    static JsonArray spaces(StubServer.Req r) {
        if (!r.acc.has("spaces")) r.acc.add("spaces", new JsonArray());
        return r.acc.getAsJsonArray("spaces");
    }

    static JsonObject space(StubServer.Req r, long chatId) {
        return spaces(r).asList().stream().map(JsonElement::getAsJsonObject).filter(x -> x.get("chatId").getAsLong() == chatId).findFirst()
                .orElseThrow(() -> new StubServer.Fail(1004, "not in your space"));
    }

    static void feed(StubServer.Req r, JsonObject c, String title, String content, boolean open) {
        long chatDays = s().conv(Store.convKey("ai", r.uid(), c.get("chatId"))).stream()
                .map(m -> Instant.ofEpochMilli(m.get("createTimestamp").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate()).distinct().count();
        s().spaceFeeds.add(0, o("itemId", s().nextId++, "uid", r.uid(), "chatId", c.get("chatId"), "title", title, "content", content,
                "iconImageUrl", c.get("iconImage"), "backgroundImageUrl", StubServer.str(c, "backgroundImageUrl"), "createTimeTs", Store.now(),
                "feedType", 1, "viewType", 0, "chatDays", chatDays, "unlock", open, "unlockTitle", open ? "" : "Unlock for " + s().seed.get("feedUnlockCost").getAsInt() + " coins",
                "buttonName", open ? "" : "Unlock", "buttonColor", "FF6A5ACD", "contentColor", "FFF2F2F2"));
    }

    static JsonObject spaceFeed(StubServer.Req r) {
        long id = r.id("itemId");
        return s().spaceFeeds.stream().filter(f -> f.get("itemId").getAsLong() == id && f.get("uid").getAsLong() == r.uid()).findFirst()
                .orElseThrow(() -> new StubServer.Fail(1004, "no such feed"));
    }

    private PlayRoutes() {
    }
}
