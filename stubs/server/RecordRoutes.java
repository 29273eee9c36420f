// Server stand-in: time records (laps), calendar records and their templates, the game card bag.
package server;

import static server.StubServer.o;
import static server.StubServer.on;
import static server.StubServer.page;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class RecordRoutes {
    static Store s() {
        return StubServer.store;
    }

    static void register() {
        // time records: the laps the user keeps, newest first (a plain list, read by HttpClient)
        on("fm/createRecord", r -> {
            if (r.str("uuid").isEmpty()) throw new StubServer.Fail(1001, "missing uuid");
            s().timeRecords.removeIf(x -> x.get("uid").getAsLong() == r.uid() && x.get("uuid").getAsString().equals(r.str("uuid")));
            s().timeRecords.add(0, o("uid", r.uid(), "uuid", r.str("uuid"), "content", r.str("content")));
            return o();
        });
        on("fm/recordList", r -> s().timeRecords.stream().filter(x -> x.get("uid").getAsLong() == r.uid())
                .map(x -> o("uuid", x.get("uuid"), "content", x.get("content"))).collect(Collectors.toList()));
        on("fm/deleteRecord", r -> {
            s().timeRecords.removeIf(x -> x.get("uid").getAsLong() == r.uid() && x.get("uuid").getAsString().equals(r.str("uuid")));
            return o();
        });

        // calendar records: one per save, listed by month; the templates come from the seed
        on("fm/calendar/template", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s().seed.getAsJsonArray("calendarTemplates")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                for (JsonElement f : t.getAsJsonArray("fields")) {
                    if (!f.getAsJsonObject().has("tagImageChoice")) continue;
                    for (JsonElement c : f.getAsJsonObject().getAsJsonArray("tagImageChoice")) {
                        JsonObject choice = c.getAsJsonObject();
                        choice.addProperty("iconImage", Store.img(choice.get("iconImage").getAsString()));
                        choice.addProperty("selectedImage", Store.img(choice.get("selectedImage").getAsString()));
                    }
                }
                list.add(t);
            }
            return o("calendarTemplateList", list);
        });
        on("fm/calendar/createOrUpdate", r -> {
            long id = r.num("recordId", 0);
            JsonObject rec = id > 0 ? calendarRecord(r, id) : o("recordId", s().nextId++, "uid", r.uid());
            if (id <= 0) s().calendarRecords.add(rec);
            for (String k : new String[]{"type", "year", "month", "day", "version"}) rec.addProperty(k, r.num(k, 0));
            rec.addProperty("content", r.str("content"));
            return calendarItem(rec);
        });
        on("fm/calendar/list", r -> page(s().calendarRecords.stream()
                .filter(x -> x.get("uid").getAsLong() == r.uid() && x.get("year").getAsLong() == r.num("year", -1) && x.get("month").getAsLong() == r.num("month", -1))
                .sorted(Comparator.comparing((JsonObject x) -> x.get("day").getAsInt()).thenComparing(x -> x.get("recordId").getAsLong()))
                .map(RecordRoutes::calendarItem).collect(Collectors.toList()), r, "calendarList"));
        on("fm/calendar/deleteRecord", r -> {
            s().calendarRecords.remove(calendarRecord(r, r.id("recordId")));
            return o();
        });

        // the card bag: cards the user imported by their share code; a game's own tasks live in the game
        on("cpc/importCard", r -> {
            long code = r.id("cardId");
            if (code > Integer.MAX_VALUE) throw new StubServer.Fail(1001, "invalid card code");
            if (r.str("title").isBlank()) throw new StubServer.Fail(1001, "a title is needed");
            s().cards.removeIf(x -> x.get("uid").getAsLong() == r.uid() && x.get("cardId").getAsLong() == code);
            String gameType = r.has("gameType") ? r.str("gameType") : "6";
            s().cards.add(0, o("uid", r.uid(), "cardId", code, "title", r.str("title"), "gameType", gameType));
            return o("cardId", String.valueOf(code));
        });
        on("cpc/cardBag/list", r -> {
            List<JsonObject> bag = new ArrayList<>();
            for (JsonObject x : s().cards) {
                if (x.get("uid").getAsLong() != r.uid()) continue;
                String id = x.get("cardId").getAsString();
                bag.add(o("cardId", x.get("cardId"), "shopCardId", 0, "title", x.get("title"), "hasRight", true,
                        "emoji", Store.img("card" + id), "backgroundColor", String.format("#%06X", id.hashCode() & 0x7f7f7f | 0x404040),
                        "opt", "talkmaker://home/cocosGame?_info=" + info(o("gameType", x.get("gameType"), "cardId", id, "title", x.get("title"),
                                "gameUrl", StubServer.url() + "/page/game/" + id))));
            }
            return o("bannerList", List.of(), "buttonList", List.of(), "cardBagList", bag);
        });
        on("cpc/card/delete", r -> {
            long code = r.id("cardId");
            s().cards.removeIf(x -> x.get("uid").getAsLong() == r.uid() && x.get("cardId").getAsLong() == code);
            return o();
        });
        on("fm/deleteUserDefineTask", r -> {
            r.id("taskId");
            return o();
        });
    }

    /** A link's parameters as RouterManager.handleUrl reads them: JSON in base64, in the _info parameter. */
    static String info(JsonObject params) {
        String b64 = java.util.Base64.getEncoder().encodeToString(params.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return java.net.URLEncoder.encode(b64, java.nio.charset.StandardCharsets.UTF_8);
    }

    static JsonObject calendarRecord(StubServer.Req r, long id) {
        return s().calendarRecords.stream().filter(x -> x.get("recordId").getAsLong() == id && x.get("uid").getAsLong() == r.uid()).findFirst()
                .orElseThrow(() -> new StubServer.Fail(1004, "no such record"));
    }

    /** A calendar record as CalendarListDtd reads it. */
    static JsonObject calendarItem(JsonObject rec) {
        JsonObject item = rec.deepCopy();
        item.remove("uid");
        return item;
    }

    private RecordRoutes() {
    }
}
