// Stand-in for the app's backend (which cannot be had), written from the app's calls: the
// in-memory state and the 35 POST endpoints the app's Retrofit services declare.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

/** All state is guarded by the BackendServer, which calls {@link #handle} under one lock. */
final class Api {

    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZONE);
    static final int[] SIGN_GOLD = {10, 20, 30, 40, 50, 60, 100};
    static final long SMS_INTERVAL_MS = 60_000, SMS_TTL_MS = 300_000;

    /** The reply of one endpoint: code 0 with data, or a business error code with a message. */
    static final class Reply {
        final int code; final String message; final Object data;
        Reply(int code, String message, Object data) { this.code = code; this.message = message; this.data = data; }
    }

    /** One parsed request: JSON body and the user of the `token` header (null when unknown). */
    static final class Req {
        final JsonObject body; final User user;
        Req(JsonObject body, User user) { this.body = body; this.user = user; }

        String str(String... keys) {
            for (String k : keys) {
                JsonElement e = body.get(k);
                if (e != null && e.isJsonPrimitive()) return e.getAsString();
            }
            return "";
        }

        long num(long def, String... keys) {
            String s = str(keys).trim();
            try { return s.isEmpty() ? def : Long.parseLong(s); } catch (NumberFormatException e) { return def; }
        }
    }

    static final class User {
        final int id; String token, phone, device, oaid = ""; boolean login; int gold;
        final LinkedHashMap<String, Long> follows = new LinkedHashMap<>();      // vid -> time, oldest first
        final LinkedHashMap<String, String[]> history = new LinkedHashMap<>();  // vid -> {recordId, dramaNum, time}
        final LinkedHashMap<String, Long> praises = new LinkedHashMap<>();      // episode id -> time
        final Set<String> unlocked = new HashSet<>();                          // "vid#num"
        final List<Map<String, Object>> consumes = new ArrayList<>(), payments = new ArrayList<>();
        LocalDate lastSign, adDay; int streak, adCount, historySeq;
        User(int id, String token) { this.id = id; this.token = token; }
    }

    static final class Order {
        final String id; final int userId; final Catalog.PayTemplate template; final String vid, dramaNum;
        boolean paid;
        Order(String id, int userId, Catalog.PayTemplate t, String vid, String dramaNum) {
            this.id = id; this.userId = userId; this.template = t; this.vid = vid; this.dramaNum = dramaNum;
        }
    }

    static final class Sms { final String code; final long issued; int wrong; Sms(String c, long t) { code = c; issued = t; } }

    final Catalog cat;
    final SecureRandom rnd = new SecureRandom();
    final Map<String, Function<Req, Reply>> routes = new LinkedHashMap<>();
    final Map<String, User> byToken = new HashMap<>();
    final Map<Integer, User> byId = new LinkedHashMap<>();
    final Map<String, Integer> deviceUser = new HashMap<>(), phoneUser = new HashMap<>(), changeTokens = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Integer> praiseCounts = new HashMap<>();
    long clockOffsetMs;
    int nextUserId = 10001, orderSeq;
    // configuration the app reads (settable by tests through BackendServer)
    boolean update, force; String latestVersion = "1.0.5", updateContent = "";
    String adChannel = "", adVid = "";
    int adUnlockLimit = 10, rechargePopupCount = 3;
    String contactNumber = "400-820-8820";

    Api(Catalog cat) {
        this.cat = cat;
        Map<String, Function<Req, Reply>> r = routes;
        r.put("/Config/checkUpdate", q -> ok(m("update", update, "force", force, "latest_version", latestVersion, "update_content", updateContent)));
        r.put("/Config/getConfig", q -> ok(m("ad_unlock_limit", adUnlockLimit, "recharge_popup_count", rechargePopupCount)));
        r.put("/Config/contact", q -> ok(m("number", contactNumber, "desc", "工作日 9:00-18:00", "type", "phone")));
        r.put("/Config/getPayTemplate", q -> ok(m("payConf", cat.templates.stream().map(this::template).collect(Collectors.toList()))));
        r.put("/Config/agreement", q -> ok(m("privacy_url", cat.base + "static/privacy.html", "service_url", cat.base + "static/service.html")));
        r.put("/Config/getOaidCert", q -> ok(m("url", cat.base + "static/oaid_cert.pem", "start_date", "2025-01-01", "end_date", "2026-12-31")));
        r.put("/User/init", this::userInit);
        r.put("/User/saveOaid", this::saveOaid);
        r.put("/User/get_info", q -> needUser(q, u -> ok(m("user_info", m("user_id", String.valueOf(u.id), "gold", u.gold,
                "nickname", nickname(u), "avatar_url", cat.base + "img/avatar/" + u.id + ".png", "isLogin", u.login)))));
        r.put("/Login/sendCode", this::sendCode);
        r.put("/Login/loginPhone", this::loginPhone);
        r.put("/Login/loginConfirm", this::loginConfirm);
        r.put("/Login/logout", q -> needUser(q, this::logout));
        r.put("/SignIn/init", q -> needUser(q, this::signIn));
        r.put("/User/saveUserVideoLogs", q -> needUser(q, u -> saveLog(q, u)));
        r.put("/User/getVideoHistory", q -> needUser(q, u -> history(q, u)));
        r.put("/User/saveUserVideoRack", q -> needUser(q, u -> follow(q, u, true)));
        r.put("/User/cancelUserVideoRack", q -> needUser(q, u -> follow(q, u, false)));
        r.put("/User/getVideosRack", q -> needUser(q, u -> ok(m("list", page(newestFirst(u.follows.keySet()), q).stream()
                .map(vid -> { Catalog.Drama d = cat.byVid.get(vid); return m("vid", vid, "name", d.name, "thumb", cat.thumb(d),
                        "dramaNum", lastWatched(u, d), "publishCount", cat.publishCount(d)); }).collect(Collectors.toList())))));
        r.put("/User/getMyPraise", q -> needUser(q, u -> ok(m("list", page(newestFirst(u.praises.keySet()), q).stream()
                .map(id -> { Catalog.Drama d = dramaOfEpisode(id); return m("vid", d.vid, "name", d.name, "thumb", cat.thumb(d),
                        "dramaNum", String.valueOf(Integer.parseInt(id) % 1000)); }).collect(Collectors.toList())))));
        r.put("/WechatPay/getWxPrepareId", q -> needUser(q, u -> prepare(q, u)));
        r.put("/WechatPay/getOrderResult", q -> needUser(q, u -> orderResult(q, u)));
        r.put("/WechatPay/buyVideosDrama", q -> needUser(q, u -> buy(q, u)));
        r.put("/WechatPay/getPayHistory", q -> needUser(q, u -> ok(m("list", page(reversed(u.payments), q)))));
        r.put("/WechatPay/getGoldHistory", q -> needUser(q, u -> ok(m("list", page(reversed(u.consumes), q)))));
        r.put("/VideoCenter/videoUnlock", q -> needUser(q, u -> adUnlock(q, u)));
        r.put("/VideoCenter/getBlock", q -> ok(m("list", cat.blocks.entrySet().stream()
                .map(e -> m("id", e.getKey(), "name", e.getValue())).collect(Collectors.toList()))));
        r.put("/VideoCenter/getBanner", q -> ok(m("list", cat.bannerVids.stream().map(vid -> {
            Catalog.Drama d = cat.byVid.get(vid);
            return m("id", String.valueOf(cat.bannerVids.indexOf(vid) + 1), "name", d.name,
                    "jump_url", cat.categoryJumpUrl(cat.category(d.categoryId)), "img_url", cat.base + "img/banner/" + vid + ".png", "vid", vid);
        }).collect(Collectors.toList()))));
        r.put("/VideoCenter/getIconBlock", q -> ok(m("list", cat.categories.stream().map(c -> m("id", c.id, "name", c.name,
                "jump_url", cat.categoryJumpUrl(c), "img_url", cat.base + "img/icon/" + c.id + ".png")).collect(Collectors.toList()))));
        r.put("/VideoCenter/getVideoList", this::videoList);
        r.put("/VideoCenter/getIconVideoList", this::categoryList);
        r.put("/VideoCenter/getVideoDrama", this::videoDrama);
        r.put("/VideoCenter/getVideoDramaSite", this::dramaSite);
        r.put("/VideoCenter/getVideosEndRecommend", this::endRecommend);
        r.put("/VideoCenter/userVideoPraise", q -> needUser(q, u -> praise(q, u)));
    }

    Reply handle(String path, Req q) {
        Function<Req, Reply> f = routes.get(path);
        return f == null ? null : f.apply(q);
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static Reply ok(Object data) { return new Reply(0, "ok", data); }
    static Reply err(int code, String message) { return new Reply(code, message, null); }

    long now() { return System.currentTimeMillis() + clockOffsetMs; }
    LocalDate today() { return Instant.ofEpochMilli(now()).atZone(ZONE).toLocalDate(); }
    String time() { return TIME.format(Instant.ofEpochMilli(now())); }

    String newToken() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) sb.append(String.format("%02x", rnd.nextInt(256)));
        return sb.toString();
    }

    User newUser() {
        User u = new User(nextUserId++, newToken());
        byId.put(u.id, u);
        byToken.put(u.token, u);
        return u;
    }

    User user(String token) { return token == null ? null : byToken.get(token); }

    Reply needUser(Req q, Function<User, Reply> f) {
        return q.user == null ? err(401, "用户未初始化或登录已失效") : f.apply(q.user);
    }

    String nickname(User u) {
        return u.phone != null && u.login ? "用户" + u.phone.substring(0, 3) + "****" + u.phone.substring(7) : "游客" + u.id;
    }

    /** Items for 1-based page `page` of `pageSize` (default 18); empty past the end. */
    static <T> List<T> page(List<T> all, Req q) {
        long page = Math.max(1, q.num(1, "page", "pageNum", "page_num"));
        long size = q.num(18, "pageSize", "page_size", "size", "limit");
        if (size < 1 || size > 100) size = 18;
        long from = (page - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    static <T> List<T> newestFirst(Set<T> keys) { List<T> l = new ArrayList<>(keys); Collections.reverse(l); return l; }
    static <T> List<T> reversed(List<T> list) { List<T> l = new ArrayList<>(list); Collections.reverse(l); return l; }

    Catalog.Drama dramaOfEpisode(String episodeId) { return cat.byVid.get(String.valueOf(Integer.parseInt(episodeId) / 1000)); }

    /** The drama a request names by vid; else the one whose episode id drama_id is (ids are unique). */
    Catalog.Drama drama(Req q) {
        Catalog.Drama d = cat.byVid.get(q.str("vid"));
        long id = q.num(0, "drama_id", "dramaId");
        return d != null || id < 1000 ? d : cat.byVid.get(String.valueOf(id / 1000));
    }

    /** The episode a request names by drama_num (or dramaNum), else by drama_id; 0 when none matches. */
    static int episode(Req q, Catalog.Drama d) {
        int num = (int) q.num(0, "drama_num", "dramaNum");
        if (d.hasEpisode(num)) return num;
        String id = q.str("drama_id", "dramaId", "id");
        for (int n = 1; n <= d.episodes; n++) if (d.episodeId(n).equals(id)) return n;
        return 0;
    }

    static boolean playable(User u, Catalog.Drama d, int num) {
        return d.free(num) || (u != null && u.unlocked.contains(d.vid + "#" + num));
    }

    String lastWatched(User u, Catalog.Drama d) {
        String[] h = u == null ? null : u.history.get(d.vid);
        return h == null ? "1" : h[1];
    }

    Map<String, Object> template(Catalog.PayTemplate t) {
        return m("id", t.id, "money", String.valueOf(t.money), "gold", t.gold, "high", t.high, "tag", t.high ? "热门" : "",
                "show_text", m("text1", t.gold + "K币", "text2", t.bonus > 0 ? "加赠" + t.bonus + "K币" : "", "text3", t.money + "元"));
    }

    // ---------------------------------------------------------------- user / login

    Reply userInit(Req q) {
        String dev = q.str("device_id", "android_id", "oaid");
        Integer bound = dev.isEmpty() ? null : deviceUser.get(dev);
        User u = bound != null ? byId.get(bound) : q.user != null ? q.user : newUser();
        if (!dev.isEmpty()) { deviceUser.put(dev, u.id); u.device = dev; }
        if (!q.str("oaid").isEmpty()) u.oaid = q.str("oaid");
        return ok(m("token", u.token, "user_id", u.id, "isLogin", u.login, "vid", adVid, "channel", adChannel,
                "is_ad_user", !adVid.isEmpty()));
    }

    Reply saveOaid(Req q) {
        return needUser(q, u -> {
            u.oaid = q.str("oaid");
            String dev = q.str("android_id");
            if (u.device == null && !dev.isEmpty()) { u.device = dev; deviceUser.put(dev, u.id); }
            return ok(m("channel", adChannel, "is_ad_user", !adVid.isEmpty(), "oaid", u.oaid, "status", true, "vid", adVid));
        });
    }

    Reply sendCode(Req q) {
        String phone = q.str("phone", "mobile");
        if (!phone.matches("1\\d{10}")) return ok(m("status", false, "message", "请输入正确的手机号"));
        Sms old = sms.get(phone);
        if (old != null && now() - old.issued < SMS_INTERVAL_MS) return ok(m("status", false, "message", "发送太频繁，请稍后再试"));
        // The code is only stored in sms and lastCodes, where the test hook lastSmsCode and
        // verbose logging can read it; no text message is sent here, although the reply says the
        // code was sent.
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        sms.put(phone, new Sms(code, now()));
        lastCodes.put(phone, code);
        return ok(m("status", true, "message", "验证码已发送"));
    }

    Reply loginPhone(Req q) {
        User cur = q.user;
        if (cur == null) {
            Integer id = deviceUser.get(q.str("device_id", "android_id"));
            cur = id == null ? null : byId.get(id);
        }
        if (cur == null) return err(401, "用户未初始化");
        String phone = q.str("phone", "mobile");
        Sms s = sms.get(phone);
        if (s == null || now() - s.issued > SMS_TTL_MS || !s.code.equals(q.str("code"))) {
            if (s != null && ++s.wrong >= 5) sms.remove(phone);
            return ok(m("status", false, "message", "验证码过期或者失效"));
        }
        sms.remove(phone);
        Integer owner = phoneUser.get(phone);
        if ((owner == null && cur.phone == null) || (owner != null && owner == cur.id)) {
            cur.phone = phone;
            cur.login = true;
            phoneUser.put(phone, cur.id);
            return ok(m("status", true, "message", "登录成功", "data", m("user_id", String.valueOf(cur.id), "change", false, "changeToken", "")));
        }
        User target = owner != null ? byId.get(owner) : newUser();
        if (owner == null) { target.phone = phone; phoneUser.put(phone, target.id); }
        String ct = newToken();
        changeTokens.put(ct, target.id);
        return ok(m("status", true, "message", "该手机号已绑定其他账号",
                "data", m("user_id", String.valueOf(target.id), "change", true, "changeToken", ct)));
    }

    Reply loginConfirm(Req q) {
        Integer id = changeTokens.remove(q.str("changeToken", "change_token"));
        if (id == null) return ok(m("status", false, "token", ""));
        User target = byId.get(id);
        target.login = true;
        for (String dev : new String[]{q.str("android_id"), q.str("device_id"), q.user == null ? null : q.user.device}) {
            if (dev != null && !dev.isEmpty()) { deviceUser.put(dev, target.id); target.device = dev; }
        }
        return ok(m("status", true, "token", target.token));
    }

    Reply logout(User u) {
        if (!u.login) return ok(m("status", false, "token", "", "message", "当前未登录"));
        u.login = false;
        byToken.remove(u.token);          // the account's session ends; it gets a fresh token at its next login
        u.token = newToken();
        byToken.put(u.token, u);
        User guest = newUser();
        if (u.device != null) { deviceUser.put(u.device, guest.id); guest.device = u.device; u.device = null; }
        for (Map.Entry<String, Integer> e : deviceUser.entrySet()) {   // other devices of the account become guests too
            if (e.getValue() == u.id) { User g = newUser(); g.device = e.getKey(); e.setValue(g.id); }
        }
        return ok(m("status", true, "token", guest.token));
    }

    Reply signIn(User u) {
        LocalDate today = today();
        int give = 0;
        if (!today.equals(u.lastSign)) {
            u.streak = u.lastSign != null && u.lastSign.plusDays(1).equals(today) ? u.streak + 1 : 1;
            give = SIGN_GOLD[(u.streak - 1) % 7];
            u.gold += give;
            u.lastSign = today;
        }
        int done = (u.streak - 1) % 7 + 1;
        List<Map<String, Object>> list = new ArrayList<>();
        int max = 0;
        for (int i = 0; i < 7; i++) { list.add(m("gold", "+" + SIGN_GOLD[i], "status", i < done)); max += SIGN_GOLD[i]; }
        return ok(m("sign_status", true, "sing_day", u.streak, "give_gold", give,
                "remind", m("text", "连续签到7天最高可得" + max + "K币", "maxDay", 7, "maxGold", max), "list", list));
    }

    // ---------------------------------------------------------------- follows / history / likes

    Reply saveLog(Req q, User u) {
        Catalog.Drama d = cat.byVid.get(q.str("vid"));
        if (d == null) return err(404, "剧集不存在");
        int num = (int) q.num(0, "dramaNum", "drama_num");
        if (!d.hasEpisode(num)) return err(400, "集数错误");
        String[] old = u.history.remove(d.vid);
        String recId = old != null ? old[0] : String.valueOf(++u.historySeq);
        long t = q.num(now() / 1000, "publishTime");
        u.history.put(d.vid, new String[]{recId, String.valueOf(num), String.valueOf(t)});
        return ok(m());
    }

    Reply history(Req q, User u) {
        List<Map<String, Object>> list = page(newestFirst(u.history.keySet()), q).stream().map(vid -> {
            Catalog.Drama d = cat.byVid.get(vid);
            String[] h = u.history.get(vid);
            return m("id", h[0], "vid", vid, "name", d.name, "thumb", cat.thumb(d), "dramaNum", h[1],
                    "publishCount", cat.publishCount(d), "is_rack", 0, "vip", "0");
        }).collect(Collectors.toList());
        return ok(m("count", String.valueOf(u.history.size()), "list", list));
    }

    Reply follow(Req q, User u, boolean add) {
        String vid = q.str("vid");
        if (!cat.byVid.containsKey(vid)) return err(404, "剧集不存在");
        if (add) u.follows.putIfAbsent(vid, now()); else u.follows.remove(vid);
        return ok(m("status", true));
    }

    Reply praise(Req q, User u) {
        Catalog.Drama d = drama(q);
        int num = d == null ? 0 : episode(q, d);
        if (num == 0) return err(404, "剧集不存在");
        String id = d.episodeId(num);
        boolean liked = u.praises.remove(id) == null;
        if (liked) u.praises.put(id, now());
        praiseCounts.merge(id, liked ? 1 : -1, Integer::sum);
        return ok(m("praiseCnt", String.valueOf(praiseCount(d, num)), "praiseStatus", liked ? 1 : 0));
    }

    int praiseCount(Catalog.Drama d, int num) {
        return d.hot / 10 + (num * 37) % 100 + praiseCounts.getOrDefault(d.episodeId(num), 0);
    }

    // ---------------------------------------------------------------- payment

    Reply prepare(Req q, User u) {
        Catalog.PayTemplate t = cat.template(q.str("pay_id", "payId", "id"));
        if (t == null) return err(404, "充值档位不存在");
        String id = "ZD" + DateTimeFormatter.ofPattern("yyyyMMddHHmmss").withZone(ZONE).format(Instant.ofEpochMilli(now()))
                + String.format("%04d", ++orderSeq);
        orders.put(id, new Order(id, u.id, t, q.str("vid"), q.str("drama_num", "dramaNum")));
        // The prepayid, noncestr and sign are random hex made here. The prepayid is not obtained
        // from WeChat Pay, and the sign is not computed over the other fields as WeChat Pay
        // requires for an app payment. The order becomes paid only through markPaid.
        return ok(m("orderid", id, "appid", "YOUR_WECHAT_APP_ID", "partnerid", "1900000109", "prepayid", "wx" + newToken(),
                "package", "Sign=WXPay", "noncestr", newToken(), "timestamp", String.valueOf(now() / 1000),
                "sign", newToken().toUpperCase(), "pay_id", t.id, "money", String.valueOf(t.money), "gold", t.gold));
    }

    Reply orderResult(Req q, User u) {
        Order o = orders.get(q.str("order_id", "orderId", "orderid"));
        if (o == null || o.userId != u.id) return err(404, "订单不存在");
        return ok(m("status", o.paid, "gold", u.gold, "success_msg", o.paid ? "充值成功，获得" + o.template.gold + "K币" : ""));
    }

    /** Test hook body: the billing service reports the order paid; its coins are added once. */
    boolean markPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null) return false;
        if (!o.paid) {
            o.paid = true;
            User u = byId.get(o.userId);
            u.gold += o.template.gold;
            u.payments.add(m("title", "充值" + o.template.gold + "K币", "money", String.valueOf(o.template.money), "time", time()));
        }
        return true;
    }

    Reply buy(Req q, User u) {
        Catalog.Drama d = drama(q);
        int num = d == null ? 0 : episode(q, d);
        if (num == 0) return err(404, "剧集不存在");
        if (!playable(u, d, num)) {
            int price = d.price(num);
            if (u.gold < price) {
                return ok(m("status", false, "gold", u.gold, "url", cat.base + "pay/required?vid=" + d.vid + "&drama_num=" + num));
            }
            u.gold -= price;
            u.unlocked.add(d.vid + "#" + num);
            u.consumes.add(m("id", String.valueOf(u.consumes.size() + 1), "decr", String.valueOf(price),
                    "dramaNum", String.valueOf(num), "time", time(), "videoName", d.name));
        }
        return ok(m("status", true, "gold", u.gold, "url", cat.mediaUrl(d, num)));
    }

    Reply adUnlock(Req q, User u) {
        Catalog.Drama d = drama(q);
        int num = d == null ? 0 : episode(q, d);
        if (num == 0) return err(404, "剧集不存在");
        if (playable(u, d, num)) return ok(m("status", true));
        if (!today().equals(u.adDay)) { u.adDay = today(); u.adCount = 0; }
        if (u.adCount >= adUnlockLimit) return ok(m("status", false));
        u.adCount++;
        u.unlocked.add(d.vid + "#" + num);
        return ok(m("status", true));
    }

    // ---------------------------------------------------------------- video centre

    Reply videoList(Req q) {
        long id = q.num(-1, "id", "blockId", "block_id");
        List<Catalog.Drama> all = id == 0 ? cat.dramas.stream().filter(d -> q.user == null || !q.user.follows.containsKey(d.vid))
                .sorted((a, b) -> b.hot - a.hot).collect(Collectors.toList()) : cat.block(id);
        if (all == null) return err(404, "栏目不存在");
        return ok(m("count", all.size(), "list", page(all, q).stream().map(cat::listItem).collect(Collectors.toList())));
    }

    Reply categoryList(Req q) {
        Catalog.Category c = cat.category(q.str("id", "category_id", "vid"));
        if (c == null) return err(404, "分类不存在");
        List<Catalog.Drama> all = cat.inCategory(c.id);
        String[] rank = {"#FF4D4F", "#FF8A00", "#FFC53D"};
        List<Map<String, Object>> list = page(all, q).stream().map(d -> {
            int r = all.indexOf(d);
            return m("vid", d.vid, "name", d.name, "thumb", cat.thumb(d), "label", cat.labels(d), "publishCount", cat.publishCount(d),
                    "rank_color", r < 3 ? rank[r] : "#999999", "is_show_rank_color", r < 3);
        }).collect(Collectors.toList());
        return ok(m("count", all.size(), "list", list));
    }

    Reply videoDrama(Req q) {
        Catalog.Drama d = cat.byVid.get(q.str("vid"));
        if (d == null) return err(404, "剧集不存在");
        User u = q.user;
        List<Map<String, Object>> list = new ArrayList<>();
        boolean anyUnlocked = false;
        for (int n = 1; n <= d.episodes; n++) {
            String id = d.episodeId(n);
            anyUnlocked |= u != null && u.unlocked.contains(d.vid + "#" + n);
            list.add(m("id", id, "vid", d.vid, "dramaNum", String.valueOf(n), "thumb", cat.thumb(d), "price", d.price(n),
                    "play", playable(u, d, n), "praiseCnt", String.valueOf(praiseCount(d, n)),
                    "praiseStatus", u != null && u.praises.containsKey(id)));
        }
        Map<String, Object> info = m("vid", d.vid, "name", d.name, "thumb", cat.thumb(d), "publishCount", cat.publishCount(d),
                "drama_num", lastWatched(u, d), "label", cat.labels(d), "unlock_video_status", anyUnlocked,
                "is_rack", u != null && u.follows.containsKey(d.vid));
        return ok(m("count", d.episodes, "videoInfo", info, "list", list));
    }

    Reply dramaSite(Req q) {
        Catalog.Drama d = drama(q);
        int num = d == null ? 0 : episode(q, d);
        if (num == 0) return err(404, "剧集不存在");
        if (!playable(q.user, d, num)) return err(403, "该集需要解锁");
        return ok(m("url", cat.mediaUrl(d, num)));
    }

    Reply endRecommend(Req q) {
        Catalog.Drama d = cat.byVid.get(q.str("vid"));
        if (d == null) return err(404, "剧集不存在");
        User u = q.user;
        Catalog.Drama pick = cat.dramas.stream().filter(x -> x != d)
                .sorted((a, b) -> {
                    int ka = (a.categoryId.equals(d.categoryId) ? 0 : 2) + (u != null && u.history.containsKey(a.vid) ? 1 : 0);
                    int kb = (b.categoryId.equals(d.categoryId) ? 0 : 2) + (u != null && u.history.containsKey(b.vid) ? 1 : 0);
                    return ka != kb ? ka - kb : b.hot - a.hot;
                }).findFirst().orElse(d);
        return ok(m("name", pick.name, "vid", pick.vid));
    }
}
