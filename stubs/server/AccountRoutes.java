// Server stand-in: sign-in, account, region, welfare (sign, lottery, props), gifts, backgrounds, slaves, roles, tags.
package server;

import static server.StubServer.arr;
import static server.StubServer.o;
import static server.StubServer.on;
import static server.StubServer.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class AccountRoutes {
    static Store s() {
        return StubServer.store;
    }

    static void register() {
        // the client configuration: the seed's values, with the space threshold from the seed's spaceIntimacy and the home buttons
        on("mix/client", r -> {
            JsonObject c = s().seed.getAsJsonObject("mixClient").deepCopy();
            c.addProperty("spaceInt", s().seed.get("spaceIntimacy").getAsString());
            JsonArray home = new JsonArray();
            for (JsonElement e : s().seed.getAsJsonArray("homeButtons")) {
                JsonObject b = e.getAsJsonObject();
                home.add(o("title", b.get("title"), "icon", Store.img(b.get("image").getAsString()), "opt", b.get("opt")));
            }
            c.addProperty("homeButton", home.toString());
            c.addProperty("editWebUrl", StubServer.url() + "/page/edit");
            return c;
        });
        on("account/sendSms", r -> {
            String phone = r.str("phone");
            if (!phone.matches("\\d{5,15}")) throw new StubServer.Fail(1001, "invalid phone number");
            // A code from the phone and the time: nothing can be sent, so tests read it from StubServer.smsCode.
            String code = String.format("%04d", Math.floorMod((phone + Store.now()).hashCode(), 10000)); // the app signs in at four digits
            s().smsCodes.put(phone, code);
            return o();
        });
        on("account/register", r -> {
            String phone = r.str("phone");
            if (!r.has("smsCode")) throw new StubServer.Fail(1002, "this sign-in type is not available");
            if (phone.isEmpty() || !r.str("smsCode").equals(s().smsCodes.get(phone))) throw new StubServer.Fail(1002, "wrong verification code");
            s().smsCodes.remove(phone);
            JsonObject acc = s().accounts.computeIfAbsent(phone, k -> o("uid", s().nextId++, "phone", phone, "areaCode", r.str("areaCode"),
                    "username", "User" + phone.substring(Math.max(0, phone.length() - 4)), "iconImage", Store.img("user" + phone),
                    "gender", 0, "coin", 0, "signDays", 0, "lastSign", "", "props", new JsonObject(), "draws", 0));
            String ticket = UUID.randomUUID().toString().replace("-", "");
            s().tickets.put(ticket, acc);
            return o("ticket", ticket, "uid", acc.get("uid").getAsString(), "realNameVerify", 0,
                    "userInfo", s().userInfo(acc));
        });
        on("account/realInfo", r -> {
            // With a name and ID number the call verifies them; without, it reads what is stored.
            if (r.has("idCard") && r.has("name")) {
                r.acc.addProperty("idCard", r.str("idCard"));
                r.acc.addProperty("realName", r.str("name"));
            }
            return o("idCard", StubServer.str(r.acc, "idCard"), "name", StubServer.str(r.acc, "realName"));
        });
        on("account/updateUserInfo", r -> {
            if (r.has("username")) r.acc.addProperty("username", r.str("username"));
            if (r.has("gender")) r.acc.addProperty("gender", r.num("gender", 0));
            if (r.has("iconImage")) r.acc.addProperty("iconImage", r.str("iconImage"));
            return o();
        });
        on("talkmaker/userPage", r -> {
            JsonObject user = s().account(r.id("toUid"));
            if (user == null) throw new StubServer.Fail(1004, "no such user");
            List<JsonObject> ais = new ArrayList<>();
            List<JsonObject> walls = new ArrayList<>();
            for (JsonObject c : s().ownChars(user.get("uid").getAsLong())) {
                ais.add(s().listItem(c));
                walls.addAll(wall(c));
            }
            return o("userInfo", o("userInfo", s().userInfo(user)), "aiList", ais, "giftWallList", walls);
        });
        // products: VIP plans (productType 1) or coin packs (2); buying them goes through the pay channels, never here
        on("order/productList", r -> {
            JsonObject p = s().seed.getAsJsonObject("products");
            if (r.num("productType", 1) == 2) return o("productList", p.get("coin"), "tips", p.get("coinTips"));
            return o("productList", p.get("vip"), "gameProduct", p.get("game"), "vipTips", p.get("vipTips"), "aiTips", p.get("aiTips"),
                    "chooseTab", 0, "rightExpireTimestamp", 0);
        });
        on("order/createOrder", r -> {
            JsonObject p = s().seed.getAsJsonObject("products");
            JsonObject product = null;
            for (String kind : new String[]{"vip", "game", "coin"}) {
                for (JsonElement e : p.getAsJsonArray(kind)) if (e.getAsJsonObject().get("productId").getAsString().equals(r.str("productId"))) product = e.getAsJsonObject();
            }
            if (product == null) throw new StubServer.Fail(1004, "no such product");
            String payType = r.str("payType");
            if (!List.of("alipay", "wechat", "google").contains(payType)) throw new StubServer.Fail(1001, "unknown pay type");
            String tradeNo = "T" + s().nextId++;
            // Recorded as waiting for payment (status 1); nothing here ever marks it paid.
            s().orders.put(tradeNo, o("tradeNo", tradeNo, "uid", r.uid(), "productId", product.get("productId"), "payType", payType, "status", 1));
            return o("tradeNo", tradeNo, "productId", product.get("productId"), "appleProductId", product.get("appleProductId"),
                    "orderStr", payType.equals("alipay") ? "out_trade_no=" + tradeNo + "&subject=" + product.get("title").getAsString() + "&total_amount=" + product.get("priceDesc").getAsString() : null,
                    "prepayId", payType.equals("wechat") ? "wx" + tradeNo : null, "wxPay", payType.equals("wechat") ? o() : null);
        });
        on("order/queryOrder", r -> {
            JsonObject order = s().orders.get(r.str("tradeNo"));
            if (order == null || order.get("uid").getAsLong() != r.uid()) throw new StubServer.Fail(1004, "no such order");
            return o("status", order.get("status"));
        });
        on("account/closeAccount", r -> {
            s().accounts.values().remove(r.acc);
            s().tickets.values().removeIf(a -> a == r.acc);
            return o();
        });
        on("passport/changeTicket", r -> {
            // A fresh ticket for the same account and an IM signature made from the uid. The old ticket keeps
            // working: the app stores the new one for the next start but goes on sending the old one.
            String ticket = UUID.randomUUID().toString().replace("-", "");
            s().tickets.put(ticket, r.acc);
            return o("ticket", ticket, "userSig", "sig" + r.acc.get("uid").getAsString());
        });
        on("fm/userInfo", r -> o("userInfo", s().userInfo(r.acc), "coinNum", r.acc.get("coin").getAsInt()));
        on("region/serverList", r -> o("serverList", List.of(o("defaultServer", true, "serverName", "Local", "serverUrl", StubServer.url())),
                "languageList", s().seed.get("languages")));
        on("v2/teenager/canPlay", r -> o("canPlay", !(r.acc.has("teenager") && r.acc.get("teenager").getAsBoolean())));
        on("talkmaker/redDot", r -> o("welfareRedDot", !today().equals(r.acc.get("lastSign").getAsString()),
                "slaveRedDot", slaves(r.uid()).stream().anyMatch(x -> x.get("workStatus").getAsInt() == 1 && x.get("dueTime").getAsLong() <= Store.now())));

        // welfare
        on("talkmaker/sign", r -> {
            if (today().equals(r.acc.get("lastSign").getAsString())) throw new StubServer.Fail(1005, "already signed in today");
            JsonArray awards = s().seed.getAsJsonArray("signAwards");
            int day = r.acc.get("signDays").getAsInt() % awards.size();
            int coin = awards.get(day).getAsInt();
            r.acc.addProperty("signDays", day + 1);
            r.acc.addProperty("lastSign", today());
            r.acc.addProperty("coin", r.acc.get("coin").getAsInt() + coin);
            return o("coin", coin, "signDays", day + 1);
        });
        on("talkmaker/lottery/list", r -> {
            List<JsonObject> prizes = new ArrayList<>();
            for (JsonElement e : s().seed.getAsJsonArray("prizes")) prizes.add(prize(e.getAsJsonObject(), r.acc));
            return o("coin", r.acc.get("coin").getAsInt(), "lotteryList", prizes,
                    "signVo", o("signDays", r.acc.get("signDays").getAsInt(), "todaySign", today().equals(r.acc.get("lastSign").getAsString()),
                            "awardList", s().seed.get("signAwards")),
                    "taskList", List.of(o("title", "Sign in", "desc", "Sign in every day", "type", 1, "opt", "",
                            "curTimes", today().equals(r.acc.get("lastSign").getAsString()) ? 1 : 0, "maxTimes", 1)));
        });
        on("talkmaker/lottery", r -> {
            int cost = s().seed.get("lotteryCost").getAsInt();
            if (r.acc.get("coin").getAsInt() < cost) throw new StubServer.Fail(1006, "not enough coins");
            r.acc.addProperty("coin", r.acc.get("coin").getAsInt() - cost);
            JsonArray prizes = s().seed.getAsJsonArray("prizes");
            int draws = r.acc.get("draws").getAsInt();
            r.acc.addProperty("draws", draws + 1);
            JsonObject won = prizes.get(Math.floorMod((r.uid() * 31 + draws * 7), prizes.size())).getAsJsonObject();
            JsonObject props = r.acc.getAsJsonObject("props");
            String propId = won.get("propId").getAsString();
            if (won.get("propId").getAsInt() > 0) props.addProperty(propId, props.has(propId) ? props.get(propId).getAsInt() + 1 : 1);
            else r.acc.addProperty("coin", r.acc.get("coin").getAsInt() + won.get("coin").getAsInt());
            return prize(won, r.acc);
        });
        on("talkmaker/lottery/useProp", r -> {
            JsonObject props = r.acc.getAsJsonObject("props");
            String propId = r.str("propId");
            if (!props.has(propId) || props.get(propId).getAsInt() <= 0) throw new StubServer.Fail(1007, "you have no such prop");
            props.addProperty(propId, props.get(propId).getAsInt() - 1);
            JsonObject c = s().character(r.id("chatId"));
            int gain = 0;
            for (JsonElement e : s().seed.getAsJsonArray("prizes")) if (e.getAsJsonObject().get("propId").getAsString().equals(propId)) gain = e.getAsJsonObject().get("intimacy").getAsInt();
            c.addProperty("intimacy", c.get("intimacy").getAsInt() + gain);
            return o("intimacy", c.get("intimacy").getAsInt());
        });

        // gifts
        on("gift/list", r -> o("giftList", gifts()));
        on("talkmaker/wall", r -> o("giftWallList", wall(s().character(r.id("toUid")))));
        on("talkmaker/ai/sendGift", r -> {
            JsonObject c = s().character(r.id("toUid"));
            JsonObject gift = gifts().stream().filter(g -> g.get("giftId").getAsString().equals(r.str("giftId"))).findFirst()
                    .orElseThrow(() -> new StubServer.Fail(1004, "no such gift"));
            int count = (int) Math.max(1, r.num("count", 1));
            int price = gift.get("price").getAsInt() * count;
            if (r.acc.get("coin").getAsInt() < price) throw new StubServer.Fail(1006, "not enough coins");
            r.acc.addProperty("coin", r.acc.get("coin").getAsInt() - price);
            JsonObject wall = c.has("giftWall") ? c.getAsJsonObject("giftWall") : new JsonObject();
            String gid = gift.get("giftId").getAsString();
            wall.addProperty(gid, (wall.has(gid) ? wall.get(gid).getAsInt() : 0) + count);
            c.add("giftWall", wall);
            int intimacy = gift.getAsJsonObject("extra").get("intimacy").getAsInt() * count;
            c.addProperty("intimacy", c.get("intimacy").getAsInt() + intimacy);
            String key = Store.convKey("ai", r.uid(), c.get("chatId"));
            if (r.has("msg")) s().addMessage(key, r.uid(), c.get("chatId").getAsLong(), r.str("msg")).addProperty("delivered", true);
            String given = ("(gives you " + count + " x " + gift.get("title").getAsString() + ") " + r.str("msg")).trim();
            String text = ChatRoutes.reply(c, given);
            JsonObject m = s().addMessage(key, c.get("chatId").getAsLong(), r.uid(), text);
            m.addProperty("delivered", true);
            String mid = m.get("messageId").getAsString();
            return o("text", given, "messageId", mid, "imageUrl", gift.get("imageUrl"), "intimacy", intimacy,
                    "giftMsg", o("text", text, "messageId", mid, "imageUrl", gift.get("imageUrl")));
        });

        // backgrounds
        on("talkmaker/backgroundImageUrlList", r -> {
            String key = r.uid() + ":" + r.str("chatId");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : s().backgrounds) {
                long owner = b.get("ownerUid").getAsLong();
                if (owner != 0 && owner != r.uid()) continue;
                JsonObject item = b.deepCopy();
                item.addProperty("canDelete", owner != 0);
                item.addProperty("hasRight", true);
                item.addProperty("hasChoose", b.get("backgroundImageUrlId").getAsLong() == s().backgroundChoice.getOrDefault(key, -1L));
                list.add(item);
            }
            return o("backgroundImageUrlList", list);
        });
        on("talkmaker/uploadBackgroundImageUrl", r -> {
            for (JsonElement url : r.arr("backgroundImageUrlList")) {
                s().backgrounds.add(o("backgroundImageUrlId", s().nextId++, "backgroundImageUrl", url, "coverImageUrl", url, "ownerUid", r.uid()));
            }
            return o();
        });
        on("talkmaker/deleteBackgroundImageUrl", r -> {
            for (JsonElement id : r.arr("backgroundImageUrlIdList")) {
                s().backgrounds.removeIf(b -> b.get("ownerUid").getAsLong() == r.uid() && b.get("backgroundImageUrlId").getAsString().equals(id.getAsString()));
            }
            return o();
        });
        on("talkmaker/setBackgroundImageUrl", r -> {
            long id = r.id("backgroundImageUrlId");
            JsonObject b = s().backgrounds.stream().filter(x -> x.get("backgroundImageUrlId").getAsLong() == id).findFirst()
                    .orElseThrow(() -> new StubServer.Fail(1004, "no such background"));
            s().backgroundChoice.put(r.uid() + ":" + r.str("chatId"), id);
            if (r.has("chatId")) s().character(r.id("chatId")).add("backgroundImageUrl", b.get("backgroundImageUrl"));
            return o();
        });
        on("talkmaker/setAccompanyBackgroundImageUrl", r -> {
            s().character(r.id("chatId")).addProperty("accompanyBackgroundImageUrl", r.str("backgroundImageUrl"));
            return o();
        });

        // slaves: the user's own characters set to work
        on("talkmaker/slave/candidate", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : s().ownChars(r.uid())) {
                list.add(o("chatId", c.get("chatId").getAsString(), "chatUid", c.get("chatUid"), "iconImage", c.get("iconImage"),
                        "username", c.get("username"), "inSlave", slaveRow(r.uid(), c.get("chatId").getAsLong()) != null));
            }
            JsonObject out = page(list, r, "slaveCandidateList");
            out.addProperty("hasSlave", String.valueOf(slaves(r.uid()).size()));
            out.addProperty("maxSlave", s().seed.get("maxSlave").getAsString());
            return out;
        });
        on("talkmaker/slave/add", r -> {
            JsonArray list = slaveList(r.uid());
            for (JsonElement id : r.arr("removeSlaveChatIdList")) list.remove(slaveRow(r.uid(), id.getAsLong()));
            for (JsonElement id : r.arr("addSlaveChatIdList")) {
                if (list.size() >= s().seed.get("maxSlave").getAsInt()) throw new StubServer.Fail(1008, "no more room");
                JsonObject c = s().character(id.getAsLong());
                if (slaveRow(r.uid(), c.get("chatId").getAsLong()) == null) {
                    list.add(o("chatId", c.get("chatId"), "chatUid", c.get("chatUid"), "iconImage", c.get("iconImage"), "username", c.get("username"),
                            "level", String.valueOf(c.get("intimacy").getAsInt() / 100 + 1), "workStatus", 0, "workDesc", "", "goldSalary", "0", "dueTime", 0));
                }
            }
            return o("ids", slaves(r.uid()).stream().map(x -> x.get("chatId")).toArray());
        });
        on("talkmaker/slave/list", r -> o("slaveList", slaves(r.uid())));
        on("talkmaker/slave/work", r -> {
            JsonArray works = s().seed.getAsJsonArray("works");
            return o("workDesc", works.get(Math.floorMod(r.uid() + Store.now() / 1000, works.size())).getAsString());
        });
        on("talkmaker/slave/assignWork", r -> {
            JsonObject row = slaveRow(r.uid(), r.id("chatId"));
            if (row == null) throw new StubServer.Fail(1004, "not one of your workers");
            if (row.get("workStatus").getAsInt() != 0) throw new StubServer.Fail(1009, "already working");
            int salary = 10 + r.str("workDesc").length();
            row.addProperty("workStatus", 1);
            row.addProperty("workDesc", r.str("workDesc"));
            row.addProperty("goldSalary", String.valueOf(salary));
            row.addProperty("dueTime", Store.now() + s().seed.get("workMillis").getAsLong());
            return row.get("username").getAsString() + " starts: " + r.str("workDesc");
        });
        on("talkmaker/slave/harvest", r -> {
            JsonObject row = slaveRow(r.uid(), r.id("chatId"));
            if (row == null || row.get("workStatus").getAsInt() != 1) throw new StubServer.Fail(1009, "nothing to harvest");
            if (row.get("dueTime").getAsLong() > Store.now()) throw new StubServer.Fail(1009, "work is not finished yet");
            int gold = Integer.parseInt(row.get("goldSalary").getAsString());
            r.acc.addProperty("coin", r.acc.get("coin").getAsInt() + gold);
            row.addProperty("workStatus", 0);
            row.addProperty("workDesc", "");
            return o("gold", gold);
        });

        // misc
        on("game/gameConfig", r -> {
            JsonObject d = r.obj("data");
            int gameType = (int) (d.has("gameType") ? d.get("gameType").getAsLong() : 0);
            return o("gameType", gameType, "subType", d.has("subType") ? d.get("subType").getAsInt() : 0,
                    "shareType", gameType, "shareCode", Math.floorMod(d.toString().hashCode(), 1000000), "showMore", d.size() > 0,
                    "editOpt", d.has("gameId") ? "/game/edit?gameId=" + d.get("gameId").getAsString() : "");
        });
        on("talkmaker/audit/image", r -> {
            String url = java.net.URLDecoder.decode(r.str("url"), java.nio.charset.StandardCharsets.UTF_8);
            if (!url.startsWith("http")) throw new StubServer.Fail(1010, "image not allowed");
            return o("url", url);
        });
        on("talkmaker/tag/list", r -> o("tagList", s().seed.get("tags")));
        on("eif/list", r -> {
            List<JsonObject> faces = new ArrayList<>();
            for (JsonElement e : s().seed.getAsJsonArray("faces")) {
                faces.add(o("title", e.getAsJsonObject().get("title"), "imageUrl", Store.img(e.getAsJsonObject().get("image").getAsString())));
            }
            return o("imageList", faces);
        });
        on("popup/popUps", r -> o("popUpList", s().seed.get("popUps")));
        // this stand-in holds no newer build than the one asking (type 0: no update)
        on("mix/clientUpdate", r -> o("type", 0, "description", "", "opt", ""));
        on("mix/feedback", r -> {
            if (r.str("feedback").isBlank()) throw new StubServer.Fail(1001, "empty feedback");
            return o();
        });
        // analytics and push: accepted, nothing is kept
        on("event/track", r -> o());
        on("push/savePushToken", r -> o());
        // an invite code is the inviting user's uid; it binds once
        on("agent/userBind", r -> {
            JsonObject agent = r.str("code").matches("\\d+") ? s().account(Long.parseLong(r.str("code"))) : null;
            if (agent == null || agent == r.acc) throw new StubServer.Fail(1004, "invalid code");
            if (r.acc.has("agentUid")) throw new StubServer.Fail(1005, "a code is already bound");
            r.acc.add("agentUid", agent.get("uid"));
            return o();
        });

        // act roles: the server's role catalogue, one chosen per user
        on("talkmaker/role/recommend", r -> {
            List<JsonObject> roles = roles(r);
            JsonObject out = page(roles, r, "roleList");
            out.add("usingRole", roles.stream().filter(x -> x.get("use").getAsString().equals("1")).findFirst().orElse(null));
            return out;
        });
        on("talkmaker/role/search", r -> {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject x : roles(r)) {
                if (x.toString().contains(r.str("query"))) {
                    JsonObject d = x.deepCopy();
                    d.addProperty("use", x.get("use").getAsString().equals("1"));
                    d.addProperty("uid", x.get("roleUid").getAsLong());
                    hits.add(d);
                }
            }
            return page(hits, r, "roleList");
        });
        // the user's roles (MyRoleActivity): the catalogue less the ones the user deleted, the one in use checked
        on("talkmaker/role/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject x : roles(r)) {
                x.addProperty("use", x.get("use").getAsString().equals("1"));
                list.add(x);
            }
            return page(list, r, "roleList");
        });
        on("talkmaker/role/info", r -> {
            JsonObject x = role(r, r.str("roleUid"));
            r.acc.addProperty("role", x.get("roleUid").getAsString());
            JsonObject info = x.deepCopy();
            info.add("chatId", x.get("roleUid"));
            // The catalogue's roles are played by the server itself.
            info.add("userInfo", o("uid", x.get("roleUid").getAsString(), "username", x.get("username"), "iconImage", x.get("iconImage")));
            return info;
        });
        on("talkmaker/role/delete", r -> {
            role(r, r.str("roleUid"));
            JsonArray hidden = r.acc.has("hiddenRoles") ? r.acc.getAsJsonArray("hiddenRoles") : new JsonArray();
            hidden.add(r.str("roleUid"));
            r.acc.add("hiddenRoles", hidden);
            if (r.str("roleUid").equals(StubServer.str(r.acc, "role").getAsString())) r.acc.remove("role");
            return o();
        });
    }

    /**
     * A role-chat message (the app's IM custom message) that the IM service hands over for an account
     * the server plays, a catalogue role: kept, and answered by that role with a reply made from it.
     */
    static byte[] roleReply(String from, String to, byte[] data) {
        synchronized (s()) {
            JsonObject msg = JsonParser.parseString(new String(data, StandardCharsets.UTF_8)).getAsJsonObject();
            String roleUid = msg.getAsJsonObject("receiverRole").get("uid").getAsString();
            JsonObject role = s().seed.getAsJsonArray("roles").asList().stream().map(JsonElement::getAsJsonObject)
                    .filter(x -> x.get("roleUid").getAsString().equals(roleUid) && roleUid.equals(to)).findFirst().orElse(null);
            if (role == null || msg.get("msgType").getAsInt() != 1) return null;
            String said = JsonParser.parseString(msg.get("msgBody").getAsString()).getAsJsonObject().get("text").getAsString();
            String key = Store.convKey("role", from, msg.getAsJsonObject("senderRole").get("uid").getAsString(), roleUid);
            s().addMessage(key, Long.parseLong(from), Long.parseLong(to), said);
            JsonObject m = s().addMessage(key, Long.parseLong(to), Long.parseLong(from), ChatRoutes.reply(role, said));
            JsonObject reply = o("msgID", m.get("messageId").getAsString(), "msgType", 1, "msgBody", o("text", m.get("text")).toString(),
                    "createTimestamp", m.get("createTimestamp"), "senderUid", to, "receiverUid", from,
                    "senderRole", msg.get("receiverRole"), "receiverRole", msg.get("senderRole"));
            return reply.toString().getBytes(StandardCharsets.UTF_8);
        }
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static JsonObject prize(JsonObject p, JsonObject acc) {
        JsonObject props = acc.getAsJsonObject("props");
        String propId = p.get("propId").getAsString();
        return o("lotteryId", p.get("lotteryId"), "propId", p.get("propId"), "title", p.get("title"), "desc", p.get("desc"),
                "image", Store.img(p.get("image").getAsString()), "count", props.has(propId) ? props.get(propId).getAsInt() : 0);
    }

    static List<JsonObject> gifts() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s().seed.getAsJsonArray("gifts")) {
            JsonObject g = e.getAsJsonObject();
            String url = Store.img(g.get("image").getAsString());
            out.add(o("giftId", g.get("giftId"), "title", g.get("title"), "price", g.get("price"), "roseCount", g.get("price"),
                    "imageUrl", url, "attrImageUrl", url, "propId", 0, "extra", o("intimacy", g.get("intimacy"), "multiply", 1, "darkImageUrl", url)));
        }
        return out;
    }

    static List<JsonObject> wall(JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject wall = c.has("giftWall") ? c.getAsJsonObject("giftWall") : new JsonObject();
        for (JsonObject g : gifts()) {
            String id = g.get("giftId").getAsString();
            if (wall.has(id)) out.add(o("count", wall.get(id).getAsInt(), "gift", g));
        }
        return out;
    }

    static JsonArray slaveList(long uid) {
        JsonObject acc = s().account(uid);
        if (!acc.has("slaves")) acc.add("slaves", new JsonArray());
        return acc.getAsJsonArray("slaves");
    }

    static List<JsonObject> slaves(long uid) {
        List<JsonObject> out = new ArrayList<>();
        slaveList(uid).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    static JsonObject slaveRow(long uid, long chatId) {
        return slaves(uid).stream().filter(x -> x.get("chatId").getAsLong() == chatId).findFirst().orElse(null);
    }

    static List<JsonObject> roles(StubServer.Req r) {
        JsonArray hidden = r.acc.has("hiddenRoles") ? r.acc.getAsJsonArray("hiddenRoles") : new JsonArray();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s().seed.getAsJsonArray("roles")) {
            JsonObject x = e.getAsJsonObject().deepCopy();
            if (hidden.contains(x.get("roleUid"))) continue;
            x.addProperty("iconImage", Store.img(x.remove("image").getAsString()));
            x.addProperty("use", x.get("roleUid").getAsString().equals(StubServer.str(r.acc, "role").getAsString()) ? "1" : "0");
            x.add("uid", x.get("roleUid"));
            out.add(x);
        }
        return out;
    }

    static JsonObject role(StubServer.Req r, String roleUid) {
        return roles(r).stream().filter(x -> x.get("roleUid").getAsString().equals(roleUid)).findFirst()
                .orElseThrow(() -> new StubServer.Fail(1004, "no such role"));
    }

    private AccountRoutes() {
    }
}
