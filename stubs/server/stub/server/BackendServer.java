// Stand-in for the app's backend (which cannot be had), written from the app's calls: a local
// HTTP server (JDK HttpServer + Gson) that tests start on a free port of 127.0.0.1.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Serves the app's 35 endpoints as POST at the host root ({code, message, servertime, data}
 * envelope, HTTP 200), plus GET /img/*.png (generated images), /media/{vid}/{num}.mp4 (episode video)
 * and /static/*.html (agreement pages). Public methods other than start/baseUrl/stop/main are
 * test hooks.
 */
public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern MEDIA = Pattern.compile("/media/([^/]+)/(\\d{1,6})\\.mp4");

    private final HttpServer http;
    private final ExecutorService executor;
    private final Api api;
    private final String baseUrl;
    private volatile boolean failing;
    private volatile boolean verbose;
    private final Map<String, AtomicInteger> counts = new ConcurrentHashMap<>();
    private final Map<String, String> lastBodies = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> lastHeaders = new ConcurrentHashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private volatile byte[] episodeVideo;

    private BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        api = new Api(new Catalog(baseUrl));
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
    }

    /** Binds 127.0.0.1 on a free port and starts serving. */
    public static BackendServer start() {
        try {
            BackendServer s = new BackendServer();
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() { return baseUrl; }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        BackendServer s = start();
        s.verbose = true;
        System.out.println(s.baseUrl());
        try {
            Thread.currentThread().join();   // serve until killed
        } catch (InterruptedException e) {
            s.stop();
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            counts.computeIfAbsent(path, k -> new AtomicInteger()).incrementAndGet();
            byte[] in = ex.getRequestBody().readAllBytes();
            if (failing) { send(ex, 500, "text/plain", "failing (test hook)".getBytes(StandardCharsets.UTF_8)); return; }
            if ("GET".equals(ex.getRequestMethod())) { serveStatic(ex, path); return; }
            if (!"POST".equals(ex.getRequestMethod())) { send(ex, 405, "text/plain", new byte[0]); return; }
            String body = new String(in, StandardCharsets.UTF_8);
            lastBodies.put(path, body);
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k, v.isEmpty() ? "" : v.get(0)));
            lastHeaders.put(path, headers);
            JsonObject json;
            try {
                JsonElement e = body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
                json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                json = null;
            }
            Api.Reply reply;
            long servertime;
            synchronized (api) {
                servertime = api.now() / 1000;
                reply = json == null ? Api.err(400, "请求格式错误")
                        : api.handle(path, new Api.Req(json, api.user(ex.getRequestHeaders().getFirst("token"))));
            }
            if (reply == null) { send(ex, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8)); return; }
            Map<String, Object> env = Api.m("code", reply.code, "message", reply.message, "servertime", servertime, "data", reply.data);
            String out = GSON.toJson(env);
            if (verbose) System.out.println(path + " " + body + " -> " + out);
            if (verbose && path.equals("/Login/sendCode")) {
                String phone = json.has("phone") ? json.get("phone").getAsString() : "";
                System.out.println("SMS code for " + phone + ": " + lastSmsCode(phone));
            }
            send(ex, 200, "application/json; charset=utf-8", out.getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveStatic(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("/img/") && path.endsWith(".png")) {
            send(ex, 200, "image/png", images.computeIfAbsent(path, BackendServer::png));
        } else if (path.equals("/static/privacy.html") || path.equals("/static/service.html")) {
            String title = path.contains("privacy") ? "隐私政策" : "用户协议";
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                    + title + "</h1><p>" + title + "（本地测试服务器）</p></body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else if (isEpisodeMedia(path)) {
            send(ex, 200, "video/mp4", episodeVideo());
        } else if (path.startsWith("/pay/")) {
            send(ex, 402, "text/plain; charset=utf-8", "该集需要解锁".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** /media/{vid}/{num}.mp4 of an episode in the catalogue (the URLs Catalog.mediaUrl hands out). */
    private boolean isEpisodeMedia(String path) {
        Matcher m = MEDIA.matcher(path);
        if (!m.matches()) return false;
        synchronized (api) {
            Catalog.Drama d = api.cat.byVid.get(m.group(1));
            return d != null && d.hasEpisode(Integer.parseInt(m.group(2)));
        }
    }

    /** Every episode's media: one 2-second solid-colour H.264 MP4 (64x112) beside this class. */
    private byte[] episodeVideo() throws IOException {
        if (episodeVideo == null) {
            try (InputStream in = BackendServer.class.getResourceAsStream("episode.mp4")) {
                episodeVideo = in.readAllBytes();
            }
        }
        return episodeVideo;
    }

    /** A small solid-colour PNG whose colour depends on the path. */
    private static byte[] png(String path) {
        BufferedImage img = new BufferedImage(90, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xffff) / 65535f, 0.5f, 0.85f));
        g.fillRect(0, 0, 90, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    // ---------------------------------------------------------------- test hooks

    /** Makes every request answer HTTP 500 while true. */
    public void setFailing(boolean failing) { this.failing = failing; }

    /** The latest code /Login/sendCode issued for this phone, or null. */
    public String lastSmsCode(String phone) { synchronized (api) { return api.lastCodes.get(phone); } }

    /** The billing service reports the order paid (the only way an order becomes paid); false if unknown. */
    public boolean markOrderPaid(String orderId) { synchronized (api) { return api.markPaid(orderId); } }

    /** What /Config/checkUpdate answers (default: no update). */
    public void setUpdate(boolean update, boolean force, String latestVersion, String content) {
        synchronized (api) { api.update = update; api.force = force; api.latestVersion = latestVersion; api.updateContent = content; }
    }

    /** Ad attribution that /User/init and /User/saveOaid report (default none: vid and channel ""). */
    public void setAdAttribution(String channel, String vid) { synchronized (api) { api.adChannel = channel; api.adVid = vid; } }

    /** Moves the server clock (servertime, sign-in day, SMS expiry) forward by this many seconds. */
    public void advanceClock(long seconds) { synchronized (api) { api.clockOffsetMs += seconds * 1000; } }

    public int gold(String token) { synchronized (api) { return need(token).gold; } }

    public void setGold(String token, int gold) { synchronized (api) { need(token).gold = gold; } }

    public boolean isLoggedIn(String token) { synchronized (api) { return need(token).login; } }

    /** The user id (as the app shows it) behind a token. */
    public String userId(String token) { synchronized (api) { return String.valueOf(need(token).id); } }

    /** The token of the user currently bound to a device id (android id), or null. */
    public String tokenForDevice(String deviceId) {
        synchronized (api) { Integer id = api.deviceUser.get(deviceId); return id == null ? null : api.byId.get(id).token; }
    }

    /** Followed drama vids, newest first. */
    public List<String> follows(String token) { synchronized (api) { return Api.newestFirst(need(token).follows.keySet()); } }

    /** Liked episode ids, newest first. */
    public List<String> praises(String token) { synchronized (api) { return Api.newestFirst(need(token).praises.keySet()); } }

    /** Watched drama vids, most recent first. */
    public List<String> history(String token) { synchronized (api) { return Api.newestFirst(need(token).history.keySet()); } }

    public boolean isUnlocked(String token, String vid, int dramaNum) {
        synchronized (api) { return need(token).unlocked.contains(vid + "#" + dramaNum); }
    }

    /** Order ids created for this token's user, oldest first. */
    public List<String> orderIds(String token) {
        synchronized (api) {
            int uid = need(token).id;
            List<String> ids = new ArrayList<>();
            api.orders.values().forEach(o -> { if (o.userId == uid) ids.add(o.id); });
            return ids;
        }
    }

    public boolean isOrderPaid(String orderId) { synchronized (api) { Api.Order o = api.orders.get(orderId); return o != null && o.paid; } }

    /** Number of requests received on a path (e.g. "/User/init"), whatever their outcome. */
    public int requestCount(String path) { AtomicInteger c = counts.get(path); return c == null ? 0 : c.get(); }

    public Map<String, Integer> requestCounts() {
        Map<String, Integer> m = new TreeMap<>();
        counts.forEach((k, v) -> m.put(k, v.get()));
        return m;
    }

    /** Body of the last POST on a path, or null. */
    public String lastRequestBody(String path) { return lastBodies.get(path); }

    /** A header (case-insensitive) of the last POST on a path, or null. */
    public String lastRequestHeader(String path, String name) {
        Map<String, String> h = lastHeaders.get(path);
        return h == null ? null : h.get(name);
    }

    private Api.User need(String token) {
        Api.User u = api.user(token);
        if (u == null) throw new IllegalArgumentException("unknown token: " + token);
        return u;
    }
}
