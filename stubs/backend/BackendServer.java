/*
 * Answers HTTP on the loopback address from a JSON store that the constructor reads from the class
 * path, and the constructor registers every handler under a "METHOD path" key; baseUrl shows port
 * 0 until start has bound a port. Each request is parsed outside the lock into a Req (query, JSON
 * or multipart body, bearer token, device headers). Then, holding the server's monitor, it is
 * matched exactly or with its last segment as a wildcard argument, tied to a user through the
 * token map and handled, so handlers edit the shared tables in place. A thrown Fail becomes a
 * status envelope; image, upload and page paths skip routing.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in for the REST backend behind app/api/ApiService.java (the app names it only by the
 * placeholder hosts https://api.shop.example/, https://api.mall.example/, ... which are all this
 * one backend). It answers every ApiService path on 127.0.0.1 with the ApiResponse envelope
 * (response_status_code, message, plus the payload keys of app/api/model), from an in-memory store
 * seeded by seed.json beside this file. Every endpoint works on that store; nothing is canned.
 *
 * Token contract (shared with AppUtils.createApiService): after a login or sign-up the app stores
 * authorization_data.user_token and sends it on every request as the header
 * "Authorization: Bearer <token>", with "X-Device-Id: <mobileDeviceId>" when known,
 * "X-Device-Type: android" and "X-Device-Token: <push token>" when one is stored. A login, a
 * sign-up and PATCH v1/me/mobile/device keep these device headers with the user. Every v1/me/...
 * path needs a valid token; without one it answers LOGIN_REQUIRED. Other paths read the token when present (is_following,
 * is_good_post, my_blog_data, ...) and treat its absence as a guest.
 *
 * Status codes: 0 success; -300 login needs more member details; -1011 already in the cart;
 * -2002 a sale-grade reservation already exists; -100 login required or token invalid; -101 wrong
 * partner ID or password; -1 invalid request; -2 not found; -3 not allowed; -3001 order not paid.
 * Lists hold 10 rows a page; empty lists are left out of the answer (the app reads null as no data).
 *
 * Payment belongs to a billing service that is not here: v1/me/order/atomy-request creates an
 * unpaid order and points order_url at this server's /pay/ page, which takes no payment. Only a
 * test may settle it, by calling markOrderPaid(orderId). SMS certification numbers are only
 * readable through smsKey(certificationId), as a real SMS would only reach the phone.
 */
public class BackendServer {

    public static final int LOGIN_REQUIRED = -100;
    static final int WRONG_LOGIN = -101, INVALID = -1, NOT_FOUND = -2, NOT_ALLOWED = -3, NOT_PAID = -3001;
    static final int MORE_DETAILS = -300, ALREADY_IN_CART = -1011, RESERVATION_EXISTS = -2002;
    static final int PAGE_SIZE = 10, MAX_POST_IMAGES = 10;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Gson gson = new Gson();
    private final JsonObject db;
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Function<Req, JsonObject>> routes = new HashMap<>();
    private final Random random = new Random();
    private HttpServer server;
    private int port;
    private int uploadCount;

    /** An answer with a non-zero status code; thrown by handlers, turned into the envelope. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One parsed request: path segments, query, body (JSON or multipart text parts), files. */
    static final class Req {
        String method, path, arg = "";
        final Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        final List<String[]> files = new ArrayList<>();
        final Map<String, byte[]> fileData = new HashMap<>();
        JsonObject user;
        String token, deviceId, deviceType, deviceToken;

        String q(String key) {
            String v = query.get(key);
            return v == null ? "" : v;
        }

        int qi(String key) {
            return toInt(q(key));
        }
    }

    public BackendServer() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IllegalStateException("backend/seed.json is not on the class path");
            db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (String t : new String[]{"storages", "certifications", "reports"}) if (!db.has(t)) db.add(t, new JsonArray());
        routesAccount();
        routesBlog();
        routesFollow();
        routesShop();
        routesLifePlan();
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer();
        backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(backend.baseUrl());
    }

    public int start() throws IOException {
        return start(0);
    }

    public synchronized int start(int wantedPort) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", wantedPort), 0);
        server.createContext("/", this::exchange);
        server.start();
        port = server.getAddress().getPort();
        return port;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    public void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** The billing service's confirmation, for tests only: settles an unpaid order. */
    public synchronized boolean markOrderPaid(String orderId) {
        JsonObject order = find("orders", "partner_order_id", orderId);
        if (order == null || bool(order, "paid")) return false;
        order.addProperty("paid", true);
        order.addProperty("status_no", 1);
        order.addProperty("payment_method_text", "Card");
        return true;
    }

    /** The number an SMS would have carried for this certification, for tests only. */
    public synchronized String smsKey(String certificationId) {
        JsonObject c = find("certifications", "certification_id", certificationId);
        return c == null ? null : str(c, "key");
    }

    /** How often the app reported a tap on this banner, for tests only (the stats have no reader here). */
    public synchronized int bannerClicks(int bannerId) {
        return num(find("banners", "banner_id", bannerId), "click_count");
    }

    // -- HTTP plumbing

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            if (path.startsWith("images/")) {
                send(ex, 200, "image/png", png(path.replaceAll("\\D", "")));
            } else if (path.startsWith("uploads/")) {
                byte[] data;
                synchronized (this) {
                    data = uploads.get(path);
                }
                send(ex, data == null ? 404 : 200, "image/png", data == null ? new byte[0] : data);
            } else if (path.startsWith("web/") || path.startsWith("pay/")) {
                send(ex, 200, "text/html; charset=utf-8", page(path).getBytes(StandardCharsets.UTF_8));
            } else {
                Req r = parse(ex, path);
                JsonObject out;
                synchronized (this) {
                    out = dispatch(r);
                }
                send(ex, out == null ? 404 : 200, "application/json; charset=utf-8",
                        gson.toJson(out == null ? fail(NOT_FOUND, "No such path: " + path) : out).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "application/json; charset=utf-8", gson.toJson(fail(INVALID, String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private Req parse(HttpExchange ex, String path) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        r.path = path.replaceAll("/+$", "");
        form(ex.getRequestURI().getRawQuery(), r.query);
        byte[] data = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (m.find()) multipart(data, m.group(1), r);
        } else if (data.length > 0) {
            try {
                JsonElement e = JsonParser.parseString(new String(data, StandardCharsets.UTF_8));
                if (e.isJsonObject()) r.body = e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // not JSON: no body fields
            }
        }
        String token = ex.getRequestHeaders().getFirst("Authorization");
        token = token != null && token.startsWith("Bearer ") ? token.substring(7).trim() : "";
        r.token = token;
        r.deviceId = ex.getRequestHeaders().getFirst("X-Device-Id");
        r.deviceType = ex.getRequestHeaders().getFirst("X-Device-Type");
        r.deviceToken = ex.getRequestHeaders().getFirst("X-Device-Token");
        return r;
    }

    private static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] data, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(data, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 >= data.length || (data[start] == '-' && data[start + 1] == '-')) break;
            start += 2;
            int next = indexOf(data, delim, start);
            int headEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(data, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(data, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String field = name.find() ? name.group(1) : "";
            if (file.find()) {
                r.files.add(new String[]{field, file.group(1)});
                r.fileData.put(field + "#" + (r.files.size() - 1), content);
            } else {
                r.body.addProperty(field, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Routes "METHOD path" exactly, else "METHOD path-with-last-segment-as-*" with r.arg set. */
    private JsonObject dispatch(Req r) {
        Function<Req, JsonObject> h = routes.get(r.method + " " + r.path);
        int slash = r.path.lastIndexOf('/');
        if (h == null && slash > 0) {
            h = routes.get(r.method + " " + r.path.substring(0, slash) + "/*");
            r.arg = URLDecoder.decode(r.path.substring(slash + 1), StandardCharsets.UTF_8);
        }
        if (h == null) return null;
        Integer userId = tokens.get(r.token);
        r.user = userId == null ? null : user(userId);
        if (r.path.startsWith("v1/me/") && r.user == null) return fail(LOGIN_REQUIRED, "Please log in again.");
        try {
            return h.apply(r);
        } catch (Fail f) {
            return fail(f.code, f.getMessage());
        }
    }

    private void on(String route, Function<Req, JsonObject> handler) {
        routes.put(route, handler);
    }

    private static JsonObject ok() {
        return fail(0, "");
    }

    private static JsonObject ok(String message) {
        return fail(0, message);
    }

    private static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("response_status_code", code);
        o.addProperty("message", message);
        return o;
    }

    private static void check(boolean condition, int code, String message) {
        if (!condition) throw new Fail(code, message);
    }

    // -- store helpers

    private List<JsonObject> all(String table) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(table)) list.add(e.getAsJsonObject());
        return list;
    }

    private List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : all(table)) if (test.test(o)) list.add(o);
        return list;
    }

    private JsonObject find(String table, String key, Object value) {
        for (JsonObject o : all(table)) if (String.valueOf(value).equals(str(o, key))) return o;
        return null;
    }

    private JsonObject need(String table, String key, Object value, String what) {
        JsonObject o = find(table, key, value);
        check(o != null, NOT_FOUND, what + " was not found.");
        return o;
    }

    private void remove(String table, Predicate<JsonObject> test) {
        Iterator<JsonElement> it = db.getAsJsonArray(table).iterator();
        while (it.hasNext()) if (test.test(it.next().getAsJsonObject())) it.remove();
    }

    private JsonObject insert(String table, String idKey, JsonObject o) {
        int max = 0;
        for (JsonObject e : all(table)) max = Math.max(max, num(e, idKey));
        o.addProperty(idKey, max + 1);
        o.addProperty("created_at", LocalDateTime.now().format(TIME));
        db.getAsJsonArray(table).add(o);
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String key) {
        try {
            return (int) Double.parseDouble(str(o, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String key) {
        String v = str(o, key);
        return v.equals("true") || v.equals("1");
    }

    private static List<String> strings(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) for (JsonElement e : o.getAsJsonArray(key)) list.add(e.getAsString());
        return list;
    }

    private static void setStrings(JsonObject o, String key, List<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        o.add(key, a);
    }

    private static int id(JsonObject o, String key) {
        return num(o, key);
    }

    private String url(String rel) {
        return rel == null || rel.isEmpty() ? null : rel.startsWith("http") ? rel : baseUrl() + rel;
    }

    private static String count(int n) {
        return String.format(Locale.US, "%,d", n);
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    private static String passing(String createdAt) {
        try {
            long m = Duration.between(LocalDateTime.parse(createdAt, TIME), LocalDateTime.now()).toMinutes();
            return m < 1 ? "just now" : m < 60 ? m + " minutes ago" : m < 1440 ? m / 60 + " hours ago"
                    : m < 43200 ? m / 1440 + " days ago" : createdAt.substring(0, 10);
        } catch (RuntimeException e) {
            return createdAt;
        }
    }

    private static void putList(JsonObject resp, String key, List<JsonObject> rows) {
        if (rows == null || rows.isEmpty()) return;
        JsonArray a = new JsonArray();
        for (JsonObject row : rows) a.add(row);
        resp.add(key, a);
    }

    /** Puts one page (1-based, PAGE_SIZE rows) of rows under key, with page, total_page, total_row. */
    private static JsonObject paged(JsonObject resp, String key, List<JsonObject> rows, int page) {
        page = Math.max(page, 1);
        int from = (page - 1) * PAGE_SIZE;
        putList(resp, key, from >= rows.size() ? null : rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
        resp.addProperty("page", page);
        resp.addProperty("total_row", rows.size());
        resp.addProperty("total_page", (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        return resp;
    }

    private static <T> List<T> sorted(List<T> list, Comparator<T> order) {
        list.sort(order);
        return list;
    }

    private static Comparator<JsonObject> newest() {
        return Comparator.comparing((JsonObject o) -> str(o, "created_at")).reversed();
    }

    private String saveUpload(Req r, String field) {
        for (int i = 0; i < r.files.size(); i++) {
            if (r.files.get(i)[0].equals(field)) {
                String path = "uploads/" + (++uploadCount) + ".png";
                uploads.put(path, r.fileData.get(field + "#" + i));
                return path;
            }
        }
        return null;
    }

    private List<String> saveUploads(Req r, String field) {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < r.files.size(); i++) {
            if (r.files.get(i)[0].equals(field)) {
                String path = "uploads/" + (++uploadCount) + ".png";
                uploads.put(path, r.fileData.get(field + "#" + i));
                paths.add(path);
            }
        }
        return paths;
    }

    // -- entity views

    private JsonObject user(int userId) {
        JsonObject u = find("users", "user_id", userId);
        return u == null || bool(u, "withdrawn") ? null : u;
    }

    private static int uid(JsonObject user) {
        return user == null ? 0 : id(user, "user_id");
    }

    private JsonObject blogOf(int userId) {
        for (JsonObject b : all("blogs")) if (id(b, "user_id") == userId) return b;
        return null;
    }

    private JsonObject myBlog(JsonObject user) {
        JsonObject blog = user == null ? null : blogOf(uid(user));
        check(blog != null, NOT_ALLOWED, "Only sellers with a blog can do this.");
        return blog;
    }

    private void addProfile(JsonObject into, JsonObject user) {
        String image = url(str(user, "profile_image"));
        into.addProperty("name", str(user, "name"));
        into.addProperty("username", str(user, "username"));
        for (String k : new String[]{"profile_image_uri", "profile_small_thumbnail_uri",
                "profile_medium_thumbnail_uri", "profile_large_thumbnail_uri"}) into.addProperty(k, image);
    }

    private JsonObject userJson(JsonObject u) {
        JsonObject o = new JsonObject();
        addProfile(o, u);
        o.addProperty("user_id", uid(u));
        o.addProperty("is_logged_in", true);
        o.addProperty("nickname", str(u, "nickname"));
        o.addProperty("mobile_no", str(u, "mobile_no"));
        o.addProperty("site_code", str(u, "site_code"));
        o.addProperty("partner_user_id", str(u, "partner_user_id"));
        o.addProperty("account_title", str(u, "account_title"));
        o.addProperty("created_at", str(u, "created_at"));
        o.addProperty("message_unread_count", where("messages", m -> id(m, "user_id") == uid(u) && !bool(m, "is_read")).size());
        return o;
    }

    private int followerCount(JsonObject blog) {
        return where("followers", f -> id(f, "blog_id") == id(blog, "blog_id") && user(id(f, "user_id")) != null).size();
    }

    private JsonObject follow(int blogId, JsonObject viewer) {
        for (JsonObject f : all("followers")) if (id(f, "blog_id") == blogId && id(f, "user_id") == uid(viewer)) return f;
        return null;
    }

    private JsonObject blogJson(JsonObject blog, JsonObject viewer) {
        JsonObject o = new JsonObject();
        JsonObject owner = find("users", "user_id", id(blog, "user_id"));
        addProfile(o, owner);
        int followers = followerCount(blog);
        o.addProperty("blog_id", id(blog, "blog_id"));
        o.addProperty("user_id", id(blog, "user_id"));
        o.addProperty("blog_name", str(owner, "name"));
        o.addProperty("introduction", str(blog, "introduction"));
        o.addProperty("top_image_uri", url(str(blog, "top_image")));
        o.addProperty("top_large_thumbnail_uri", url(str(blog, "top_image")));
        o.addProperty("follower_count", followers);
        o.addProperty("follower_count_text", count(followers));
        o.addProperty("follower_count_text_plus1", count(followers + 1));
        o.addProperty("follower_count_text_subtract1", count(Math.max(0, followers - 1)));
        o.addProperty("post_count", where("posts", p -> id(p, "blog_id") == id(blog, "blog_id") && published(p)).size());
        o.addProperty("is_following", follow(id(blog, "blog_id"), viewer) != null);
        o.addProperty("is_contents_valid", bool(blog, "is_contents_valid"));
        o.addProperty("is_blog_exist", true);
        o.addProperty("status_code", str(blog, "certification_status"));
        o.addProperty("created_at", str(blog, "created_at"));
        o.addProperty("created_at_text", str(blog, "created_at").substring(0, 10));
        o.addProperty("dynamic_link", "https://links.example/link?group=blog&blog_id=" + id(blog, "blog_id"));
        return o;
    }

    /** my_blog_data: null for guests, blog_id 0 and is_blog_exist false for members without a blog. */
    private void putMyBlog(JsonObject resp, JsonObject viewer) {
        if (viewer == null) return;
        JsonObject blog = blogOf(uid(viewer));
        JsonObject o;
        if (blog != null) {
            o = blogJson(blog, viewer);
        } else {
            o = new JsonObject();
            o.addProperty("blog_id", 0);
            o.addProperty("is_blog_exist", false);
            o.addProperty("is_contents_valid", false);
        }
        resp.add("my_blog_data", o);
    }

    private List<JsonObject> blogs(JsonObject viewer, Comparator<JsonObject> order) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : all("blogs")) if (user(id(b, "user_id")) != null) list.add(blogJson(b, viewer));
        return sorted(list, order);
    }

    private static Comparator<JsonObject> byFollowers() {
        return Comparator.comparingInt((JsonObject b) -> num(b, "follower_count")).reversed().thenComparing(b -> num(b, "blog_id"));
    }

    private static boolean published(JsonObject post) {
        return "10".equals(str(post, "status_code"));
    }

    private boolean reportedBy(JsonObject post, JsonObject viewer) {
        return viewer != null && !where("reports", x -> id(x, "post_id") == id(post, "post_id") && id(x, "user_id") == uid(viewer)).isEmpty();
    }

    /** Posts a viewer may see in feeds: published, of a valid blog, not reported by the viewer. */
    private List<JsonObject> visiblePosts(JsonObject viewer, Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : all("posts")) {
            JsonObject blog = find("blogs", "blog_id", id(p, "blog_id"));
            if (blog != null && published(p) && bool(blog, "is_contents_valid") && user(id(blog, "user_id")) != null
                    && !reportedBy(p, viewer) && test.test(p)) list.add(p);
        }
        return sorted(list, newest());
    }

    private List<JsonObject> postRows(List<JsonObject> posts, JsonObject viewer) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : posts) rows.add(postJson(p, viewer));
        return rows;
    }

    private JsonObject postJson(JsonObject p, JsonObject viewer) {
        JsonObject blog = find("blogs", "blog_id", id(p, "blog_id"));
        JsonObject owner = find("users", "user_id", id(blog, "user_id"));
        JsonObject o = new JsonObject();
        addProfile(o, owner);
        o.addProperty("profile_original_image_uri", url(str(owner, "profile_image")));
        List<String> images = strings(p, "images");
        List<String> likes = strings(p, "likes");
        int comments = where("comments", c -> id(c, "post_id") == id(p, "post_id")).size();
        int followers = followerCount(blog);
        o.addProperty("post_id", id(p, "post_id"));
        o.addProperty("blog_id", id(blog, "blog_id"));
        o.addProperty("user_id", id(blog, "user_id"));
        o.addProperty("blog_name", str(owner, "name"));
        o.addProperty("texts", str(p, "texts"));
        String top = images.isEmpty() ? null : url(images.get(0));
        for (String k : new String[]{"top_image_uri", "top_original_image_uri", "top_small_thumbnail_uri",
                "top_medium_thumbnail_uri", "top_large_thumbnail_uri"}) o.addProperty(k, top);
        List<JsonObject> imageList = new ArrayList<>();
        for (String image : images) {
            JsonObject i = new JsonObject();
            i.addProperty("post_id", id(p, "post_id"));
            for (String k : new String[]{"image_uri", "small_thumbnail_uri", "medium_thumbnail_uri", "large_thumbnail_uri"}) i.addProperty(k, url(image));
            imageList.add(i);
        }
        putList(o, "image_list", imageList);
        o.addProperty("like_count", likes.size());
        o.addProperty("like_count_text", count(likes.size()));
        o.addProperty("is_good_post", viewer != null && likes.contains(String.valueOf(uid(viewer))));
        o.addProperty("comment_count", comments);
        o.addProperty("comment_count_text", count(comments));
        o.addProperty("blog_follower_count", followers);
        o.addProperty("blog_follower_count_text", count(followers));
        o.addProperty("blog_follower_count_text_plus1", count(followers + 1));
        o.addProperty("blog_follower_count_text_subtract1", count(Math.max(0, followers - 1)));
        o.addProperty("is_following", follow(id(blog, "blog_id"), viewer) != null);
        o.addProperty("is_contents_valid", bool(blog, "is_contents_valid") && published(p));
        o.addProperty("status_code", str(p, "status_code"));
        o.addProperty("status_text", postStatusText(str(p, "status_code")));
        o.addProperty("created_at", str(p, "created_at"));
        o.addProperty("created_at_text", str(p, "created_at").substring(0, 10));
        o.addProperty("created_at_passing", passing(str(p, "created_at")));
        String productId = str(p, "partner_product_id");
        JsonObject product = productId.isEmpty() ? null : find("products", "partner_product_id", productId);
        if (product != null) {
            o.addProperty("partner_product_id", productId);
            o.addProperty("partner_product_image_uri", url(str(product, "top_image_uri")));
        }
        o.addProperty("dynamic_link", "https://links.example/link?group=post&post_id=" + id(p, "post_id"));
        return o;
    }

    private static String postStatusText(String code) {
        switch (code) {
            case "10": return "Published";
            case "20": return "On hold: contains forbidden words";
            case "40": return "Denied";
            default: return "";
        }
    }

    private List<String> forbiddenIn(String texts) {
        List<String> found = new ArrayList<>();
        for (String w : strings(db, "forbidden_words")) if (texts.toLowerCase(Locale.ROOT).contains(w.toLowerCase(Locale.ROOT))) found.add(w);
        return found;
    }

    private JsonObject commentJson(JsonObject c) {
        JsonObject o = new JsonObject();
        JsonObject writer = find("users", "user_id", id(c, "user_id"));
        addProfile(o, writer);
        JsonObject post = find("posts", "post_id", id(c, "post_id"));
        JsonObject blog = post == null ? null : find("blogs", "blog_id", id(post, "blog_id"));
        JsonObject writerBlog = blogOf(id(c, "user_id"));
        o.addProperty("comment_id", id(c, "comment_id"));
        o.addProperty("post_id", id(c, "post_id"));
        o.addProperty("user_id", id(c, "user_id"));
        o.addProperty("texts", str(c, "texts"));
        o.addProperty("link_comment_id", id(c, "parent_id"));
        o.addProperty("reply_step", id(c, "parent_id") == 0 ? 0 : 1);
        o.addProperty("writer_blog_id", writerBlog == null ? 0 : id(writerBlog, "blog_id"));
        o.addProperty("is_post_owner", blog != null && id(blog, "user_id") == id(c, "user_id"));
        int replies = where("comments", x -> id(x, "parent_id") == id(c, "comment_id")).size();
        o.addProperty("reply_count", replies);
        o.addProperty("original_reply_count", replies);
        JsonObject link = find("users", "user_id", id(c, "link_user_id"));
        if (link != null) {
            JsonObject linkBlog = blogOf(id(link, "user_id"));
            o.addProperty("link_user_id", id(link, "user_id"));
            o.addProperty("link_user_name", str(link, "name"));
            o.addProperty("link_blog_id", linkBlog == null ? 0 : id(linkBlog, "blog_id"));
        }
        if (blog != null) {
            JsonObject owner = find("users", "user_id", id(blog, "user_id"));
            o.addProperty("post_owner_name", str(owner, "name"));
            for (String k : new String[]{"post_owner_profile_image_uri", "post_owner_profile_small_thumbnail_uri",
                    "post_owner_profile_medium_thumbnail_uri", "post_owner_profile_large_thumbnail_uri"}) o.addProperty(k, url(str(owner, "profile_image")));
        }
        o.addProperty("created_at", str(c, "created_at"));
        o.addProperty("created_at_text", str(c, "created_at").substring(0, 10));
        o.addProperty("created_at_passing", passing(str(c, "created_at")));
        return o;
    }

    private void pushMessage(int toUserId, JsonObject from, String message, String groupCode, int linkId, int blogId) {
        if (toUserId == uid(from)) return;
        JsonObject m = new JsonObject();
        m.addProperty("user_id", toUserId);
        m.addProperty("from_user_id", uid(from));
        m.addProperty("message", message);
        m.addProperty("group_code", groupCode);
        m.addProperty("link_id", linkId);
        m.addProperty("blog_id", blogId);
        insert("messages", "push_id", m);
    }

    // -- auth / account

    private void routesAccount() {
        on("POST v1/login/seller-select", r -> {
            JsonObject u = login(r.body);
            JsonObject resp = ok();
            String group = str(u, "account_group");
            List<JsonObject> accounts = new ArrayList<>();
            if (!group.isEmpty()) for (JsonObject a : where("users", x -> group.equals(str(x, "account_group")) && !bool(x, "withdrawn"))) {
                JsonObject row = new JsonObject();
                row.addProperty("partner_user_id", str(a, "partner_user_id"));
                row.addProperty("name", str(a, "name"));
                row.addProperty("account_title", str(a, "account_title"));
                accounts.add(row);
            }
            if (accounts.size() > 1) putList(resp, "partner_user_list", accounts);
            return resp;
        });
        on("POST v1/login/seller", r -> finishLogin(login(r.body), r));
        on("POST v1/login/sns", r -> {
            String sns = str(r.body, "sns").toLowerCase(Locale.ROOT), token = str(r.body, "access_token");
            String site = sns.equals("kakao") ? "10003" : sns.equals("naver") ? "10004" : sns.equals("google") ? "10005" : "";
            check(!site.isEmpty() && !token.isEmpty(), INVALID, "The SNS login failed.");
            // The access token stands for the SNS account here: no SNS provider can be asked.
            JsonObject u = null;
            for (JsonObject x : where("users", x -> sns.equals(str(x, "sns")) && token.equals(str(x, "sns_id")))) u = x;
            check(u == null || !bool(u, "withdrawn"), NOT_ALLOWED, "This account was withdrawn.");
            if (u == null) {
                u = new JsonObject();
                u.addProperty("sns", sns);
                u.addProperty("sns_id", token);
                u.addProperty("site_code", site);
                insert("users", "user_id", u);
            }
            return finishLogin(u, r);
        });
        on("GET v1/signup", r -> webData(ok(), "terms_url", "web/terms"));
        on("POST v1/signup/certification-sms", r -> sendSms(r.body, null));
        on("POST v1/signup", r -> {
            JsonObject b = r.body;
            check(!str(b, "name").trim().isEmpty(), INVALID, "Please enter your name.");
            check(str(b, "username").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), INVALID, "Please enter a valid e-mail address.");
            check(find("users", "username", str(b, "username")) == null, INVALID, "This e-mail address is already registered.");
            check(str(b, "password").length() >= 8 && str(b, "password").length() <= 30, INVALID, "The password needs 8 to 30 characters.");
            check(str(b, "password").equals(str(b, "password_confirm")), INVALID, "The passwords do not match.");
            JsonObject cert = certified(b);
            check(cert != null, INVALID, "Please verify your mobile number.");
            JsonObject u = new JsonObject();
            for (String k : new String[]{"name", "username", "password", "birthday", "gender_code"}) u.addProperty(k, str(b, k));
            u.addProperty("mobile_no", str(cert, "mobile_no"));
            u.addProperty("mobile_certified", true);
            u.addProperty("site_code", "10000");
            insert("users", "user_id", u);
            JsonObject resp = ok("Welcome!");
            keepDevice(r, u);
            resp.add("authorization_data", authorization(u, issueToken(u)));
            return resp;
        });
        on("GET v1/me/account", r -> {
            JsonObject resp = ok();
            resp.add("user_data", userJson(r.user));
            JsonObject flags = new JsonObject(), settings = new JsonObject();
            for (String k : new String[]{"is_notification", "is_event", "is_my_activity", "is_subscribe", "is_category"})
                flags.addProperty(k, !r.user.has(k) || bool(r.user, k));
            settings.add("push_message_data", flags);
            resp.add("user_settings_data", settings);
            webData(resp, "terms_url", "web/terms");
            putMyBlog(resp, r.user);
            return resp;
        });
        on("PATCH v1/me/account", r -> {
            check(!str(r.body, "name").trim().isEmpty(), INVALID, "Please enter your name.");
            r.user.addProperty("name", str(r.body, "name").trim());
            r.user.addProperty("nickname", str(r.body, "nickname"));
            return ok("Your profile was saved.");
        });
        on("POST v1/me/account/profile-image", r -> {
            String image = saveUpload(r, "profile_image_file");
            check(image != null, INVALID, "Please choose a photo.");
            r.user.addProperty("profile_image", image);
            return ok("Your photo was changed.");
        });
        on("PATCH v1/me/account/withdraw", r -> {
            r.user.addProperty("withdrawn", true);
            tokens.values().removeIf(v -> v == uid(r.user));
            remove("followers", f -> id(f, "user_id") == uid(r.user));
            remove("cart", c -> id(c, "user_id") == uid(r.user));
            return ok("Your account was withdrawn.");
        });
        on("POST v1/me/mobile/certification-sms", r -> sendSms(r.body, r.user));
        on("PATCH v1/me/mobile/certification", r -> {
            JsonObject cert = certified(r.body);
            check(cert != null, INVALID, "The certification number is wrong.");
            r.user.addProperty("mobile_no", str(cert, "mobile_no"));
            r.user.addProperty("mobile_certified", true);
            return ok("Your mobile number was verified.");
        });
        on("PATCH v1/me/mobile/push-settings", r -> {
            for (String k : new String[]{"is_notification", "is_event", "is_my_activity", "is_subscribe", "is_category"})
                r.user.addProperty(k, bool(r.body, k));
            return ok();
        });
        on("PATCH v1/me/mobile/device", r -> {
            keepDevice(r, r.user);
            return ok();
        });
        on("GET v1/me/seller/atomy-account-status", r -> {
            JsonObject resp = ok(), app = new JsonObject();
            app.addProperty("is_force_logout", bool(r.user, "force_logout"));
            app.addProperty("message", bool(r.user, "force_logout") ? "Your partner account is no longer active." : "");
            resp.add("app_data", app);
            return resp;
        });
        on("GET v1/me/message", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : sorted(where("messages", m -> id(m, "user_id") == uid(r.user)), newest())) {
                JsonObject o = new JsonObject();
                JsonObject from = find("users", "user_id", id(m, "from_user_id"));
                if (from != null) addProfile(o, from);
                o.remove("username");
                for (String k : new String[]{"push_id", "link_id", "blog_id"}) o.addProperty(k, id(m, k));
                o.addProperty("title", from == null ? "Notice" : str(from, "name"));
                o.addProperty("message", str(m, "message"));
                o.addProperty("group_code", str(m, "group_code"));
                o.addProperty("is_link", id(m, "link_id") > 0);
                o.addProperty("created_at", str(m, "created_at"));
                o.addProperty("created_at_passing", passing(str(m, "created_at")));
                rows.add(o);
                m.addProperty("is_read", true);
            }
            JsonObject resp = paged(ok(), "message_list", rows, r.qi("page"));
            putMyBlog(resp, r.user);
            return resp;
        });
        on("GET v1/app/launcher", r -> {
            JsonObject resp = ok();
            resp.add("app_data", db.getAsJsonObject("app").deepCopy());
            return resp;
        });
        on("POST v1/stats/banner/click", r -> {
            JsonObject banner = need("banners", "banner_id", num(r.body, "banner_id"), "The banner");
            banner.addProperty("click_count", num(banner, "click_count") + 1);
            return ok();
        });
    }

    private JsonObject login(JsonObject body) {
        JsonObject u = find("users", "partner_user_id", str(body, "partner_user_id"));
        check(u != null && !str(body, "partner_user_id").isEmpty() && !bool(u, "withdrawn")
                && str(u, "password").equals(str(body, "password")), WRONG_LOGIN, "The partner ID or password is wrong.");
        return u;
    }

    /** Takes the step-2 details if sent; -300 while e-mail, name or a verified mobile is missing. */
    private JsonObject finishLogin(JsonObject u, Req r) {
        JsonObject body = r.body;
        String email = str(body, "username").trim(), name = str(body, "name").trim();
        if (str(u, "username").isEmpty() && !email.isEmpty()) {
            check(email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), INVALID, "Please enter a valid e-mail address.");
            u.addProperty("username", email);
        }
        if (str(u, "name").isEmpty() && !name.isEmpty()) u.addProperty("name", name);
        if (!bool(u, "mobile_certified") && !str(body, "certification_key").isEmpty()) {
            JsonObject cert = certified(body);
            check(cert != null, INVALID, "The certification number is wrong.");
            u.addProperty("mobile_no", str(cert, "mobile_no"));
            u.addProperty("mobile_certified", true);
        }
        boolean needEmail = str(u, "username").isEmpty(), needName = str(u, "name").isEmpty(), needMobile = !bool(u, "mobile_certified");
        if (needEmail || needName || needMobile) {
            JsonObject resp = fail(MORE_DETAILS, "Please complete your member information.");
            JsonObject a = new JsonObject();
            a.addProperty("name", str(u, "name"));
            a.addProperty("is_email_exist", !needEmail);
            a.addProperty("is_name_exist", !needName);
            a.addProperty("is_certification_id_exist", !needMobile);
            a.addProperty("is_certification_key_exist", !needMobile);
            a.addProperty("is_email_required", needEmail);
            a.addProperty("is_name_required", needName);
            a.addProperty("is_mobile_certification_required", needMobile);
            resp.add("authorization_data", a);
            return resp;
        }
        JsonObject resp = ok("Welcome back, " + str(u, "name") + ".");
        keepDevice(r, u);
        resp.add("authorization_data", authorization(u, issueToken(u)));
        putMyBlog(resp, u);
        return resp;
    }

    /** Keeps the device headers the request carries (id, type, push token) with the user. */
    private static void keepDevice(Req r, JsonObject u) {
        if (r.deviceId != null) u.addProperty("device_id", r.deviceId);
        if (r.deviceType != null) u.addProperty("device_type", r.deviceType);
        if (r.deviceToken != null) u.addProperty("device_token", r.deviceToken);
    }

    private String issueToken(JsonObject u) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, uid(u));
        return token;
    }

    private static JsonObject authorization(JsonObject u, String token) {
        JsonObject a = new JsonObject();
        a.addProperty("user_token", token);
        a.addProperty("name", str(u, "name"));
        return a;
    }

    private JsonObject sendSms(JsonObject body, JsonObject user) {
        String mobile = str(body, "mobile_no").replaceAll("\\D", "");
        check(mobile.length() >= 9, INVALID, "Please enter your mobile number.");
        JsonObject c = new JsonObject();
        c.addProperty("certification_id", "C" + (all("certifications").size() + 1) + "-" + (1000 + random.nextInt(9000)));
        c.addProperty("mobile_no", mobile);
        c.addProperty("key", String.format(Locale.US, "%05d", random.nextInt(100000)));
        c.addProperty("user_id", uid(user));
        db.getAsJsonArray("certifications").add(c);
        JsonObject resp = ok("The certification number was sent by SMS.");
        JsonObject data = new JsonObject();
        data.addProperty("certification_id", str(c, "certification_id"));
        resp.add("certification_data", data);
        return resp;
    }

    private JsonObject certified(JsonObject body) {
        JsonObject c = find("certifications", "certification_id", str(body, "certification_id"));
        return c != null && str(c, "key").equals(str(body, "certification_key")) ? c : null;
    }

    private JsonObject webData(JsonObject resp, String key, String path) {
        JsonObject web = new JsonObject();
        web.addProperty(key, url(path));
        resp.add("web_data", web);
        return resp;
    }

    // -- blogs, posts, comments

    private void routesBlog() {
        on("GET v1/app/main", r -> {
            JsonObject resp = ok();
            List<JsonObject> banners = new ArrayList<>();
            for (JsonObject b : all("banners")) {
                JsonObject o = new JsonObject();
                o.addProperty("banner_id", id(b, "banner_id"));
                o.addProperty("banner_name", str(b, "banner_name"));
                o.addProperty("link_type_code", str(b, "link_type_code"));
                o.addProperty("link_id", id(b, "link_id"));
                o.addProperty("link_uri", url(str(b, "link_uri")));
                o.addProperty("details_image_uri", url(str(b, "details_image")));
                for (String k : new String[]{"top_image_uri", "top_small_thumbnail_uri", "top_medium_thumbnail_uri",
                        "top_large_thumbnail_uri", "top_custom_thumbnail_uri"}) o.addProperty(k, url(str(b, "top_image")));
                banners.add(o);
            }
            putList(resp, "banner_list", banners);
            List<JsonObject> top = blogs(r.user, byFollowers());
            putList(resp, "blog_list", top.subList(0, Math.min(10, top.size())));
            List<JsonObject> posts = visiblePosts(r.user, p -> true);
            putList(resp, "post_list", postRows(posts.subList(0, Math.min(PAGE_SIZE, posts.size())), r.user));
            resp.add("app_data", db.getAsJsonObject("app").deepCopy());
            putMyBlog(resp, r.user);
            return resp;
        });
        on("GET v1/search/main", r -> {
            JsonObject resp = ok();
            Set<String> queries = new LinkedHashSet<>();
            if (r.user != null) queries.addAll(strings(r.user, "recent_queries"));
            queries.addAll(strings(db, "search_queries"));
            List<JsonObject> rows = new ArrayList<>();
            for (String q : queries) {
                JsonObject o = new JsonObject();
                o.addProperty("query", q);
                rows.add(o);
            }
            putList(resp, "search_list", rows);
            putList(resp, "blog_list", blogs(r.user, byFollowers()));
            return resp;
        });
        on("POST v1/search/result", r -> {
            String q = str(r.body, "query").trim().toLowerCase(Locale.ROOT);
            check(!q.isEmpty(), INVALID, "Please enter a search word.");
            if (r.user != null) {
                List<String> recent = strings(r.user, "recent_queries");
                recent.remove(q);
                recent.add(0, q);
                setStrings(r.user, "recent_queries", recent.subList(0, Math.min(10, recent.size())));
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject b : blogs(r.user, "popular".equals(str(r.body, "order_by")) ? byFollowers() : newest())) {
                boolean hit = (str(b, "name") + " " + str(b, "introduction")).toLowerCase(Locale.ROOT).contains(q);
                for (JsonObject p : visiblePosts(r.user, p -> id(p, "blog_id") == id(b, "blog_id")))
                    hit |= str(p, "texts").toLowerCase(Locale.ROOT).contains(q);
                if (hit) found.add(b);
            }
            return paged(ok(), "blog_list", found, num(r.body, "page"));
        });
        on("GET v1/blog/main", r -> {
            List<JsonObject> posts = visiblePosts(r.user, p -> true);
            if ("popular".equals(r.q("order_by"))) posts.sort(Comparator.comparingInt((JsonObject p) -> strings(p, "likes").size()).reversed());
            JsonObject resp = paged(ok(), "post_list", postRows(posts, r.user), r.qi("page"));
            JsonObject app = new JsonObject();
            app.addProperty("top_blog_list1_title", str(db.getAsJsonObject("app"), "top_blog_list1_title"));
            app.addProperty("top_blog_list2_title", str(db.getAsJsonObject("app"), "top_blog_list2_title"));
            resp.add("app_data", app);
            putList(resp, "top_blog_list1", blogs(r.user, byFollowers()));
            putList(resp, "top_blog_list2", blogs(r.user, newest()));
            putMyBlog(resp, r.user);
            return resp;
        });
        on("GET v1/blog/top", r -> {
            JsonObject resp = ok();
            putList(resp, "blog_list", blogs(r.user, byFollowers()));
            return resp;
        });
        on("GET v1/blog/user", r -> {
            JsonObject blog = need("blogs", "blog_id", r.qi("blog_id"), "The blog");
            check(user(id(blog, "user_id")) != null, NOT_FOUND, "The blog was not found.");
            JsonObject resp = paged(ok(), "post_list", postRows(visiblePosts(r.user, p -> id(p, "blog_id") == id(blog, "blog_id")), r.user), r.qi("page"));
            resp.add("blog_data", blogJson(blog, r.user));
            putMyBlog(resp, r.user);
            return resp;
        });
        on("GET v1/blog/record/*", r -> blogRecords(r, toInt(r.arg)));
        on("GET v1/blog/record", r -> blogRecords(r, r.qi("blog_id")));
        on("DELETE v1/me/blog/record/*", r -> {
            JsonObject blog = myBlog(r.user);
            JsonObject rec = need("blog_records", "log_id", r.arg, "The record");
            check(id(rec, "blog_id") == id(blog, "blog_id"), NOT_ALLOWED, "This record is not yours.");
            remove("blog_records", x -> x == rec);
            return ok("The record was deleted.");
        });
        on("GET v1/blog/post/*", r -> {
            JsonObject p = need("posts", "post_id", r.arg, "The post");
            JsonObject blog = find("blogs", "blog_id", id(p, "blog_id"));
            boolean own = id(blog, "user_id") == uid(r.user);
            check(own || (published(p) && user(id(blog, "user_id")) != null), NOT_FOUND, "The post was not found.");
            JsonObject resp = ok();
            JsonObject data = postJson(p, r.user);
            resp.add("post_data", data);
            if (data.has("image_list")) resp.add("image_list", data.get("image_list"));
            List<JsonObject> comments = new ArrayList<>();
            for (JsonObject c : sorted(where("comments", c -> id(c, "post_id") == id(p, "post_id") && id(c, "parent_id") == 0), newest())) {
                if (comments.size() < 3) comments.add(commentJson(c));
            }
            putList(resp, "comment_list", comments);
            putMyBlog(resp, r.user);
            return resp;
        });
        on("GET v1/blog/post-comment", r -> {
            JsonObject p = need("posts", "post_id", r.qi("post_id"), "The post");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : sorted(where("comments", c -> id(c, "post_id") == id(p, "post_id") && id(c, "parent_id") == 0), newest()))
                rows.add(commentJson(c));
            JsonObject resp = paged(ok(), "comment_list", rows, r.qi("page"));
            resp.add("post_data", postJson(p, r.user));
            JsonObject me = r.user == null ? new JsonObject() : userJson(r.user);
            me.addProperty("is_logged_in", r.user != null);
            resp.add("user_data", me);
            putMyBlog(resp, r.user);
            return resp;
        });
        on("GET v1/blog/post-comment-reply", r -> {
            need("comments", "comment_id", r.qi("comment_id"), "The comment");
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> replies = where("comments", c -> id(c, "parent_id") == r.qi("comment_id"));
            replies.sort(Comparator.comparing(c -> str(c, "created_at")));
            for (JsonObject c : replies) rows.add(commentJson(c));
            return paged(ok(), "comment_list", rows, r.qi("page"));
        });
        on("POST v1/me/blog/post-comment", r -> {
            JsonObject p = need("posts", "post_id", num(r.body, "post_id"), "The post");
            String texts = str(r.body, "texts").trim();
            check(!texts.isEmpty(), INVALID, "Please enter a comment.");
            JsonObject c = new JsonObject();
            c.addProperty("post_id", id(p, "post_id"));
            c.addProperty("user_id", uid(r.user));
            c.addProperty("texts", texts);
            JsonObject target = num(r.body, "target_comment_id") > 0 ? need("comments", "comment_id", num(r.body, "target_comment_id"), "The comment") : null;
            check(target == null || id(target, "post_id") == id(p, "post_id"), INVALID, "The comment belongs to another post.");
            c.addProperty("parent_id", target == null ? 0 : id(target, "parent_id") > 0 ? id(target, "parent_id") : id(target, "comment_id"));
            c.addProperty("link_user_id", target == null ? 0 : id(target, "user_id"));
            insert("comments", "comment_id", c);
            JsonObject blog = find("blogs", "blog_id", id(p, "blog_id"));
            if (target == null) {
                pushMessage(id(blog, "user_id"), r.user, str(r.user, "name") + " commented on your post.", "20000", id(p, "post_id"), id(blog, "blog_id"));
            } else {
                pushMessage(id(target, "user_id"), r.user, str(r.user, "name") + " replied to your comment.", "20001", id(p, "post_id"), id(blog, "blog_id"));
            }
            JsonObject resp = ok();
            resp.add("comment_data", commentJson(c));
            return resp;
        });
        on("GET v1/me/blog/post-comment", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : sorted(where("comments", c -> id(c, "user_id") == uid(r.user)), newest())) rows.add(commentJson(c));
            return paged(ok(), "comment_list", rows, r.qi("page"));
        });
        on("DELETE v1/me/blog/post-comment/*", r -> {
            JsonObject c = need("comments", "comment_id", r.arg, "The comment");
            JsonObject p = find("posts", "post_id", id(c, "post_id"));
            JsonObject blog = p == null ? null : find("blogs", "blog_id", id(p, "blog_id"));
            check(id(c, "user_id") == uid(r.user) || (blog != null && id(blog, "user_id") == uid(r.user)), NOT_ALLOWED, "This comment is not yours.");
            remove("comments", x -> x == c || id(x, "parent_id") == id(c, "comment_id"));
            return ok("The comment was deleted.");
        });
        on("POST v1/me/like/blog-post", r -> {
            JsonObject p = need("posts", "post_id", num(r.body, "post_id"), "The post");
            List<String> likes = strings(p, "likes");
            check(!likes.contains(String.valueOf(uid(r.user))), INVALID, "You already like this post.");
            likes.add(String.valueOf(uid(r.user)));
            setIntList(p, "likes", likes);
            return ok();
        });
        on("DELETE v1/me/like/blog-post/*", r -> {
            JsonObject p = need("posts", "post_id", r.arg, "The post");
            List<String> likes = strings(p, "likes");
            check(likes.remove(String.valueOf(uid(r.user))), INVALID, "You do not like this post.");
            setIntList(p, "likes", likes);
            return ok();
        });
        on("GET v1/me/like/blog-post", r -> paged(ok(), "post_list",
                postRows(visiblePosts(r.user, p -> strings(p, "likes").contains(String.valueOf(uid(r.user)))), r.user), r.qi("page")));
        on("POST v1/me/report/blog-post", r -> {
            JsonObject p = need("posts", "post_id", num(r.body, "post_id"), "The post");
            check(!reportedBy(p, r.user), INVALID, "You already reported this post.");
            JsonObject x = new JsonObject();
            x.addProperty("post_id", id(p, "post_id"));
            x.addProperty("user_id", uid(r.user));
            x.addProperty("reason_code", str(r.body, "reason_code"));
            x.addProperty("texts", str(r.body, "texts"));
            insert("reports", "report_id", x);
            return ok("Thank you. The post was reported.");
        });
        on("GET v1/me/blog/post", r -> {
            JsonObject blog = myBlog(r.user);
            List<JsonObject> posts = sorted(where("posts", p -> id(p, "blog_id") == id(blog, "blog_id")), newest());
            JsonObject resp = paged(ok(), "post_list", postRows(posts, r.user), r.qi("page"));
            putMyBlog(resp, r.user);
            return resp;
        });
        on("GET v1/me/blog/post/*", r -> {
            JsonObject p = myPost(r, r.arg);
            JsonObject resp = ok();
            JsonObject data = postJson(p, r.user);
            List<String> words = forbiddenIn(str(p, "texts"));
            List<JsonObject> rows = new ArrayList<>();
            for (String w : words) {
                JsonObject o = new JsonObject();
                o.addProperty("word", w);
                rows.add(o);
            }
            putList(data, "forbidden_word_list", rows);
            data.addProperty("is_forbidden", !words.isEmpty());
            data.addProperty("forbidden_word_message", words.isEmpty() ? "" : "Please remove the marked words: " + String.join(", ", words));
            resp.add("post_data", data);
            return resp;
        });
        on("GET v1/me/blog/post-need-data", r -> {
            myBlog(r.user);
            JsonObject resp = ok(), data = new JsonObject();
            data.addProperty("storage_id", storage(r.user, "", "post").get("storage_id").getAsString());
            data.addProperty("max_image_upload_count", MAX_POST_IMAGES);
            resp.add("post_data", data);
            return resp;
        });
        on("POST v1/me/blog/post-multiple-image", r -> {
            myBlog(r.user);
            JsonObject s = storage(r.user, str(r.body, "storage_id"), "post");
            List<String> images = strings(s, "images");
            images.addAll(saveUploads(r, "image_files"));
            check(images.size() <= MAX_POST_IMAGES, INVALID, "Up to " + MAX_POST_IMAGES + " photos can be uploaded.");
            setStrings(s, "images", images);
            return ok();
        });
        on("POST v1/me/blog/post", r -> {
            JsonObject blog = myBlog(r.user);
            String texts = str(r.body, "texts").trim(), productId = str(r.body, "partner_product_id");
            check(!texts.isEmpty(), INVALID, "Please enter the text.");
            check(productId.isEmpty() || strings(r.user, "sale_products").contains(productId), INVALID, "You do not sell this product.");
            JsonObject s = storage(r.user, str(r.body, "storage_id"), "post");
            JsonObject p = new JsonObject();
            p.addProperty("blog_id", id(blog, "blog_id"));
            p.addProperty("texts", texts);
            p.add("images", s.get("images").deepCopy());
            p.addProperty("partner_product_id", productId);
            p.addProperty("status_code", forbiddenIn(texts).isEmpty() ? "10" : "20");
            insert("posts", "post_id", p);
            remove("storages", x -> x == s);
            for (JsonObject f : where("followers", f -> id(f, "blog_id") == id(blog, "blog_id")))
                if (published(p)) pushMessage(id(f, "user_id"), r.user, str(r.user, "name") + " wrote a new post.", "20002", id(p, "post_id"), id(blog, "blog_id"));
            JsonObject resp = ok(published(p) ? "Your post was published." : "Your post is on hold: it contains forbidden words.");
            resp.add("post_data", postJson(p, r.user));
            return resp;
        });
        on("PATCH v1/me/blog/post", r -> {
            JsonObject p = myPost(r, str(r.body, "post_id"));
            String texts = str(r.body, "texts").trim();
            check(!texts.isEmpty(), INVALID, "Please enter the text.");
            p.addProperty("texts", texts);
            p.addProperty("status_code", forbiddenIn(texts).isEmpty() ? "10" : "20");
            return ok(published(p) ? "Your post was saved." : "Your post is on hold: it contains forbidden words.");
        });
        on("DELETE v1/me/blog/post/*", r -> {
            JsonObject p = myPost(r, r.arg);
            remove("posts", x -> x == p);
            remove("comments", c -> id(c, "post_id") == id(p, "post_id"));
            return ok("The post was deleted.");
        });
        on("GET v1/me/blog/certification", r -> {
            JsonObject blog = myBlog(r.user);
            JsonObject resp = ok(), c = new JsonObject();
            String status = str(blog, "certification_status");
            c.addProperty("blog_id", id(blog, "blog_id"));
            c.addProperty("status_code", status);
            c.addProperty("status_text", status.equals("10") ? "Under review" : status.equals("40") ? "Denied"
                    : status.equals("99") ? "Certified" : "Not requested");
            c.addProperty("request_date", str(blog, "certification_request_date"));
            c.addProperty("denial_reason", str(blog, "denial_reason"));
            resp.add("blog_certification_data", c);
            putList(resp, "post_list", postRows(sorted(where("posts", p -> id(p, "blog_id") == id(blog, "blog_id")
                    && "40".equals(str(p, "status_code"))), newest()), r.user));
            resp.add("user_data", userJson(r.user));
            putMyBlog(resp, r.user);
            return resp;
        });
        on("POST v1/me/blog/certification", r -> {
            JsonObject blog = myBlog(r.user);
            String status = str(blog, "certification_status");
            check(!status.equals("10"), INVALID, "Your request is already under review.");
            check(!status.equals("99"), INVALID, "Your blog is already certified.");
            check(where("posts", p -> id(p, "blog_id") == id(blog, "blog_id") && "40".equals(str(p, "status_code"))).isEmpty(),
                    INVALID, "Please rewrite or delete the denied posts first.");
            blog.addProperty("certification_status", "10");
            blog.addProperty("certification_request_date", today());
            blog.addProperty("denial_reason", "");
            return ok("Your certification request was sent.");
        });
        on("PATCH v1/me/blog", r -> {
            JsonObject blog = myBlog(r.user);
            check(!str(r.body, "introduction").trim().isEmpty(), INVALID, "Please enter an introduction.");
            keepRecord(blog);
            blog.addProperty("introduction", str(r.body, "introduction").trim());
            return ok("Your blog design was saved.");
        });
        on("POST v1/me/blog/top-image", r -> {
            JsonObject blog = myBlog(r.user);
            String image = saveUpload(r, "image_file");
            check(image != null, INVALID, "Please choose a photo.");
            keepRecord(blog);
            blog.addProperty("top_image", image);
            return ok("Your blog image was changed.");
        });
    }

    private static void setIntList(JsonObject o, String key, List<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(Integer.parseInt(v));
        o.add(key, a);
    }

    private JsonObject myPost(Req r, String postId) {
        JsonObject p = need("posts", "post_id", postId, "The post");
        JsonObject blog = find("blogs", "blog_id", id(p, "blog_id"));
        check(blog != null && id(blog, "user_id") == uid(r.user), NOT_ALLOWED, "This post is not yours.");
        return p;
    }

    /** An upload area of the user: the given id (made on first use), else the user's latest of that kind. */
    private JsonObject storage(JsonObject user, String storageId, String kind) {
        List<JsonObject> mine = where("storages", s -> id(s, "user_id") == uid(user) && kind.equals(str(s, "kind")));
        for (JsonObject s : mine) if (!storageId.isEmpty() && storageId.equals(str(s, "storage_id"))) return s;
        if (storageId.isEmpty() && !mine.isEmpty()) return mine.get(mine.size() - 1);
        JsonObject s = new JsonObject();
        s.addProperty("storage_id", storageId.isEmpty() ? "S" + UUID.randomUUID().toString().substring(0, 8) : storageId);
        s.addProperty("user_id", uid(user));
        s.addProperty("kind", kind);
        s.add("images", new JsonArray());
        db.getAsJsonArray("storages").add(s);
        return s;
    }

    private void keepRecord(JsonObject blog) {
        JsonObject rec = new JsonObject();
        rec.addProperty("blog_id", id(blog, "blog_id"));
        rec.addProperty("introduction", str(blog, "introduction"));
        rec.addProperty("top_image", str(blog, "top_image"));
        insert("blog_records", "log_id", rec);
    }

    private JsonObject blogRecords(Req r, int blogId) {
        JsonObject blog = need("blogs", "blog_id", blogId, "The blog");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject rec : sorted(where("blog_records", x -> id(x, "blog_id") == id(blog, "blog_id")), newest())) {
            JsonObject o = blogJson(blog, r.user);
            o.addProperty("log_id", id(rec, "log_id"));
            o.addProperty("introduction", str(rec, "introduction"));
            o.addProperty("top_image_uri", url(str(rec, "top_image")));
            o.addProperty("top_large_thumbnail_uri", url(str(rec, "top_image")));
            o.addProperty("created_at", str(rec, "created_at"));
            o.addProperty("created_at_text", str(rec, "created_at").substring(0, 10));
            rows.add(o);
        }
        JsonObject resp = ok();
        putList(resp, "blog_modify_list", rows);
        putMyBlog(resp, r.user);
        return resp;
    }

    // -- following, followers and their sale grades

    private void routesFollow() {
        on("POST v1/me/following/blog", r -> {
            JsonObject blog = need("blogs", "blog_id", num(r.body, "blog_id"), "The blog");
            check(id(blog, "user_id") != uid(r.user), INVALID, "You cannot follow your own blog.");
            check(follow(id(blog, "blog_id"), r.user) == null, INVALID, "You already follow this blog.");
            applyDue(blog);
            JsonObject f = new JsonObject();
            f.addProperty("blog_id", id(blog, "blog_id"));
            f.addProperty("user_id", uid(r.user));
            f.addProperty("sale_grade_code", defaultGrade(blog));
            f.addProperty("created_at", LocalDateTime.now().format(TIME));
            db.getAsJsonArray("followers").add(f);
            return ok("You now follow this blog.");
        });
        on("DELETE v1/me/following/blog/*", r -> {
            JsonObject f = follow(toInt(r.arg), r.user);
            check(f != null, INVALID, "You do not follow this blog.");
            remove("followers", x -> x == f);
            return ok("You no longer follow this blog.");
        });
        on("GET v1/me/following/blog", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : sorted(where("followers", f -> id(f, "user_id") == uid(r.user)), newest())) {
                JsonObject blog = find("blogs", "blog_id", id(f, "blog_id"));
                if (blog != null && user(id(blog, "user_id")) != null) rows.add(blogJson(blog, r.user));
            }
            if ("name".equals(r.q("order_by"))) rows.sort(Comparator.comparing(b -> str(b, "name")));
            return paged(ok(), "blog_list", rows, r.qi("page"));
        });
        on("POST v1/me/blog/follower", r -> {
            JsonObject blog = myBlog(r.user);
            applyDue(blog);
            String q = str(r.body, "query").trim().toLowerCase(Locale.ROOT);
            boolean general = "general".equals(str(r.body, "user_group"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : sorted(followersOf(blog), newest())) {
                JsonObject u = user(id(f, "user_id"));
                if (!str(u, "name").toLowerCase(Locale.ROOT).contains(q) || (general && blogOf(uid(u)) != null)) continue;
                rows.add(followerJson(f, u));
            }
            JsonObject resp = paged(ok(), "follower_list", rows, num(r.body, "page"));
            if (!str(blog, "all_reservation_code").isEmpty())
                resp.add("sale_grade_reservation_data", reservation(str(blog, "all_reservation_code"), str(blog, "all_reservation_date")));
            resp.add("default_sale_grade_data", reservation(defaultGrade(blog), ""));
            return resp;
        });
        on("PATCH v1/me/blog/follower-sale-grade", r -> {
            JsonObject f = myFollower(r);
            f.addProperty("sale_grade_code", grade(r.body));
            return ok("The sale grade was changed.");
        });
        on("POST v1/me/blog/follower/sale-grade-reservation", r -> {
            JsonObject f = myFollower(r);
            String code = grade(r.body), date = reservationDate(r.body);
            check(str(f, "reservation_code").isEmpty() || bool(r.body, "is_new_reservation"), RESERVATION_EXISTS,
                    "A change to " + str(f, "reservation_code") + " on " + str(f, "reservation_date") + " is already reserved. Replace it?");
            f.addProperty("reservation_code", code);
            f.addProperty("reservation_date", date);
            JsonObject resp = ok("The sale grade change was reserved.");
            resp.add("sale_grade_reservation_data", reservation(code, date));
            return resp;
        });
        on("PATCH v1/me/blog/follower/sale-grade-reservation-cancel", r -> {
            JsonObject blog = myBlog(r.user);
            JsonObject f = null;
            for (JsonObject x : followersOf(blog)) {
                if (!str(x, "reservation_code").isEmpty() && id(x, "user_id") == num(r.body, "follower_user_id")) f = x;
            }
            check(f != null, NOT_FOUND, "The reservation was not found.");
            for (String k : new String[]{"reservation_code", "reservation_date"}) f.remove(k);
            return ok("The reservation was cancelled.");
        });
        on("POST v1/me/blog/all-followers/sale-grade", r -> {
            JsonObject blog = myBlog(r.user);
            String code = grade(r.body);
            for (JsonObject f : followersOf(blog)) f.addProperty("sale_grade_code", code);
            return ok("The sale grade of all followers was changed.");
        });
        on("POST v1/me/blog/all-followers/sale-grade-reservation", r -> {
            JsonObject blog = myBlog(r.user);
            applyDue(blog);
            String code = grade(r.body), date = reservationDate(r.body);
            check(str(blog, "all_reservation_code").isEmpty() || bool(r.body, "is_new_reservation"), RESERVATION_EXISTS,
                    "A change of all followers to " + str(blog, "all_reservation_code") + " on " + str(blog, "all_reservation_date") + " is already reserved. Replace it?");
            blog.addProperty("all_reservation_code", code);
            blog.addProperty("all_reservation_date", date);
            JsonObject resp = ok("The sale grade change of all followers was reserved.");
            resp.add("sale_grade_reservation_data", reservation(code, date));
            return resp;
        });
        on("PATCH v1/me/blog/all-followers/sale-grade-reservation-cancel", r -> {
            JsonObject blog = myBlog(r.user);
            check(!str(blog, "all_reservation_code").isEmpty(), NOT_FOUND, "The reservation was not found.");
            blog.remove("all_reservation_code");
            blog.remove("all_reservation_date");
            return ok("The reservation was cancelled.");
        });
        on("GET v1/me/blog/follower/default-sale-grade", r -> {
            JsonObject blog = myBlog(r.user);
            applyDue(blog);
            JsonObject resp = ok();
            resp.add("user_data", userJson(r.user));
            resp.add("default_sale_grade_data", reservation(defaultGrade(blog), ""));
            if (!str(blog, "default_reservation_code").isEmpty())
                resp.add("default_sale_grade_reservation_data", reservation(str(blog, "default_reservation_code"), str(blog, "default_reservation_date")));
            return resp;
        });
        on("POST v1/me/blog/follower/default-sale-grade", r -> {
            myBlog(r.user).addProperty("default_sale_grade_code", grade(r.body));
            return ok("The default sale grade was changed.");
        });
        on("POST v1/me/blog/follower/default-sale-grade-reservation", r -> {
            JsonObject blog = myBlog(r.user);
            String code = grade(r.body), date = reservationDate(r.body);
            blog.addProperty("default_reservation_code", code);
            blog.addProperty("default_reservation_date", date);
            JsonObject resp = ok("The default sale grade change was reserved.");
            resp.add("sale_grade_reservation_data", reservation(code, date));
            return resp;
        });
        on("PATCH v1/me/blog/follower/default-sale-grade-reservation-cancel", r -> {
            JsonObject blog = myBlog(r.user);
            check(!str(blog, "default_reservation_code").isEmpty(), NOT_FOUND, "The reservation was not found.");
            blog.remove("default_reservation_code");
            blog.remove("default_reservation_date");
            return ok("The reservation was cancelled.");
        });
    }

    private List<JsonObject> followersOf(JsonObject blog) {
        return where("followers", f -> id(f, "blog_id") == id(blog, "blog_id") && user(id(f, "user_id")) != null);
    }

    private JsonObject myFollower(Req r) {
        JsonObject blog = myBlog(r.user);
        applyDue(blog);
        for (JsonObject f : followersOf(blog)) if (id(f, "user_id") == num(r.body, "follower_user_id")) return f;
        throw new Fail(NOT_FOUND, "The follower was not found.");
    }

    private static String grade(JsonObject body) {
        String code = str(body, "sale_grade_code");
        check(code.equals("10000") || code.equals("20000"), INVALID, "Please choose a sale grade.");
        return code;
    }

    private static String reservationDate(JsonObject body) {
        String date = str(body, "reservation_date");
        try {
            check(LocalDate.parse(date).isAfter(LocalDate.now()), INVALID, "Please choose a date after today.");
        } catch (java.time.format.DateTimeParseException e) {
            throw new Fail(INVALID, "Please choose a reservation date.");
        }
        return date;
    }

    private static String defaultGrade(JsonObject blog) {
        return str(blog, "default_sale_grade_code").isEmpty() ? "10000" : str(blog, "default_sale_grade_code");
    }

    private static JsonObject reservation(String code, String date) {
        JsonObject o = new JsonObject();
        o.addProperty("sale_grade_code", code);
        o.addProperty("reservation_date", date);
        o.addProperty("reservation_text", date.isEmpty() ? "" : "Changes to " + code + " on " + date);
        return o;
    }

    /** Carries out reservations whose date has come: per follower, for all followers, and the default. */
    private void applyDue(JsonObject blog) {
        String now = today();
        if (!str(blog, "all_reservation_date").isEmpty() && str(blog, "all_reservation_date").compareTo(now) <= 0) {
            for (JsonObject f : followersOf(blog)) f.addProperty("sale_grade_code", str(blog, "all_reservation_code"));
            blog.remove("all_reservation_code");
            blog.remove("all_reservation_date");
        }
        for (JsonObject f : followersOf(blog)) {
            if (!str(f, "reservation_date").isEmpty() && str(f, "reservation_date").compareTo(now) <= 0) {
                f.addProperty("sale_grade_code", str(f, "reservation_code"));
                for (String k : new String[]{"reservation_code", "reservation_date"}) f.remove(k);
            }
        }
        if (!str(blog, "default_reservation_date").isEmpty() && str(blog, "default_reservation_date").compareTo(now) <= 0) {
            blog.addProperty("default_sale_grade_code", str(blog, "default_reservation_code"));
            blog.remove("default_reservation_code");
            blog.remove("default_reservation_date");
        }
    }

    private JsonObject followerJson(JsonObject f, JsonObject u) {
        JsonObject o = new JsonObject();
        addProfile(o, u);
        JsonObject blog = blogOf(uid(u));
        boolean reserved = !str(f, "reservation_code").isEmpty();
        o.addProperty("follower_user_id", uid(u));
        o.addProperty("blog_id", blog == null ? 0 : id(blog, "blog_id"));
        o.addProperty("follower_blog_id", blog == null ? 0 : id(blog, "blog_id"));
        o.addProperty("sale_grade_code", str(f, "sale_grade_code"));
        o.addProperty("is_sale_grade_reservation", reserved);
        o.addProperty("reservation_sale_grade_code", str(f, "reservation_code"));
        o.addProperty("sale_grade_reservation_date", str(f, "reservation_date"));
        o.addProperty("reservation_date", str(f, "reservation_date"));
        o.addProperty("sale_grade_reservation_text", reserved ? reservation(str(f, "reservation_code"), str(f, "reservation_date")).get("reservation_text").getAsString() : "");
        o.addProperty("created_at", str(f, "created_at"));
        o.addProperty("created_at_text", str(f, "created_at").substring(0, 10));
        o.addProperty("created_at_passing", passing(str(f, "created_at")));
        return o;
    }

    // -- shop, cart, orders, seller products and sales

    private void routesShop() {
        on("GET v1/partner/product/category1", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : db.getAsJsonArray("product_categories")) {
                JsonObject c = e.getAsJsonObject(), o = new JsonObject();
                o.addProperty("partner_product_category1_id", str(c, "id"));
                o.addProperty("partner_product_category1_name", str(c, "name"));
                o.addProperty("icon_uri", url(str(c, "icon")));
                rows.add(o);
            }
            JsonObject resp = ok();
            putList(resp, "product_category1_list", rows);
            return resp;
        });
        on("GET v1/partner/product/category2", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e1 : db.getAsJsonArray("product_categories")) {
                JsonObject c1 = e1.getAsJsonObject();
                if (!r.q("partner_product_category1_id").isEmpty() && !r.q("partner_product_category1_id").equals(str(c1, "id"))) continue;
                for (JsonElement e2 : c1.getAsJsonArray("children")) {
                    JsonObject c2 = e2.getAsJsonObject(), o = new JsonObject();
                    o.addProperty("partner_product_category1_id", str(c1, "id"));
                    o.addProperty("partner_product_category1_name", str(c1, "name"));
                    o.addProperty("partner_product_category2_id", str(c2, "id"));
                    o.addProperty("partner_product_category2_name", str(c2, "name"));
                    List<JsonObject> threes = new ArrayList<>();
                    for (JsonElement e3 : c2.getAsJsonArray("children")) {
                        JsonObject c3 = e3.getAsJsonObject(), t = o.deepCopy();
                        t.addProperty("partner_product_category3_id", str(c3, "id"));
                        t.addProperty("partner_product_category3_name", str(c3, "name"));
                        threes.add(t);
                    }
                    putList(o, "product_category3_list", threes);
                    rows.add(o);
                }
            }
            JsonObject resp = ok();
            putList(resp, "product_category2_list", rows);
            return resp;
        });
        on("GET v1/blog/user/partner-product", r -> {
            JsonObject blog = need("blogs", "blog_id", r.qi("blog_id"), "The blog");
            JsonObject owner = user(id(blog, "user_id"));
            check(owner != null, NOT_FOUND, "The blog was not found.");
            List<JsonObject> rows = new ArrayList<>();
            for (String pid : strings(owner, "sale_products")) {
                JsonObject p = find("products", "partner_product_id", pid);
                if (p != null && productMatches(p, r.q("query"), r.q("partner_product_category1_id"),
                        r.q("partner_product_category2_id"), r.q("partner_product_category3_id"))) rows.add(productJson(p, owner));
            }
            JsonObject resp = ok();
            putList(resp, "product_list", rows);
            resp.add("blog_data", blogJson(blog, r.user));
            if (r.user != null) resp.add("cart_sum_data", cartSum(r.user));
            putMyBlog(resp, r.user);
            return resp;
        });
        on("GET v1/partner/product/*", r -> {
            JsonObject p = need("products", "partner_product_id", r.arg, "The product");
            JsonObject resp = ok();
            resp.add("product_data", productJson(p, r.user));
            List<JsonObject> level1 = optionRows(p.getAsJsonArray("options"));
            putList(resp, "product_option1_list", level1);
            if (!level1.isEmpty() && p.getAsJsonArray("options").get(0).getAsJsonObject().has("children"))
                putList(resp, "product_option2_list", optionRows(p.getAsJsonArray("options").get(0).getAsJsonObject().getAsJsonArray("children")));
            JsonObject titles = new JsonObject();
            titles.addProperty("option1_title", str(p, "option1_title"));
            titles.addProperty("option2_title", str(p, "option2_title"));
            resp.add("product_option_data", titles);
            if (r.user != null) resp.add("cart_sum_data", cartSum(r.user));
            return resp;
        });
        on("GET v1/partner/product/option-step2/*", r -> {
            JsonObject option = null;
            for (JsonObject p : all("products")) if (p.has("options")) for (JsonElement e : p.getAsJsonArray("options"))
                if (r.arg.equals(str(e.getAsJsonObject(), "partner_option_product_id"))) option = e.getAsJsonObject();
            check(option != null, NOT_FOUND, "The option was not found.");
            JsonObject resp = ok();
            putList(resp, "product_option_list", optionRows(option.getAsJsonArray("children")));
            return resp;
        });
        on("GET v1/me/cart", r -> {
            List<JsonObject> lines = cartOf(r.user);
            JsonObject resp = ok();
            if (!lines.isEmpty()) {
                JsonObject blog = find("blogs", "blog_id", id(lines.get(lines.size() - 1), "blog_id"));
                if (blog != null) resp.add("blog_data", blogJson(blog, r.user));
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject line : lines) rows.add(cartJson(line));
            putList(resp, "cart_list", rows);
            resp.add("cart_sum_data", cartSum(r.user));
            putMyBlog(resp, r.user);
            return resp;
        });
        on("POST v1/me/cart", r -> {
            JsonObject p = need("products", "partner_product_id", str(r.body, "partner_product_id"), "The product");
            check(!bool(p, "is_sold_out") && !bool(p, "is_discontinued") && !bool(p, "is_sale_completed"), INVALID, "This product cannot be ordered now.");
            String optionId = str(r.body, "partner_option_product_id");
            check(optionCount(p) == 0 || leafOption(p, optionId) != null, INVALID, "Please choose an option.");
            if (optionCount(p) == 0) optionId = "";
            int quantity = num(r.body, "quantity");
            check(quantity >= 1, INVALID, "Please choose a quantity of one or more.");
            String option = optionId;
            JsonObject line = null;
            for (JsonObject l : cartOf(r.user)) if (str(l, "partner_product_id").equals(str(p, "partner_product_id")) && str(l, "option_id").equals(option)) line = l;
            if (line != null) {
                check(bool(r.body, "is_new_cart"), ALREADY_IN_CART, "This product is already in your cart. Add it again?");
                line.addProperty("quantity", num(line, "quantity") + quantity);
            } else {
                line = new JsonObject();
                line.addProperty("user_id", uid(r.user));
                line.addProperty("blog_id", num(r.body, "blog_id"));
                line.addProperty("partner_product_id", str(p, "partner_product_id"));
                line.addProperty("option_id", option);
                line.addProperty("quantity", quantity);
                line.addProperty("is_selected", true);
                insert("cart", "cart_id", line);
            }
            JsonObject resp = ok("The product was added to your cart.");
            resp.add("cart_data", cartJson(line));
            resp.add("cart_sum_data", cartSum(r.user));
            return resp;
        });
        on("DELETE v1/me/cart", r -> {
            Set<Integer> ids = cartIds(r);
            check(!ids.isEmpty(), INVALID, "Please choose products to delete.");
            remove("cart", l -> id(l, "user_id") == uid(r.user) && ids.contains(id(l, "cart_id")));
            return ok("The products were deleted.");
        });
        on("PATCH v1/me/cart/select", r -> {
            check(r.body.has("cart_list") && r.body.get("cart_list").isJsonArray(), INVALID, "Please choose products.");
            for (JsonElement e : r.body.getAsJsonArray("cart_list")) {
                JsonObject l = find("cart", "cart_id", num(e.getAsJsonObject(), "cart_id"));
                if (l != null && id(l, "user_id") == uid(r.user)) l.addProperty("is_selected", bool(e.getAsJsonObject(), "is_selected"));
            }
            return ok();
        });
        on("PATCH v1/me/cart/quantity", r -> {
            JsonObject l = need("cart", "cart_id", num(r.body, "cart_id"), "The cart item");
            check(id(l, "user_id") == uid(r.user), NOT_FOUND, "The cart item was not found.");
            check(num(r.body, "quantity") >= 1, INVALID, "Please choose a quantity of one or more.");
            l.addProperty("quantity", num(r.body, "quantity"));
            return ok("The quantity was changed.");
        });
        on("POST v1/me/cart/share", r -> {
            JsonObject blog = myBlog(r.user);
            List<JsonObject> lines = where("cart", l -> id(l, "user_id") == uid(r.user) && bool(l, "is_selected"));
            check(!lines.isEmpty(), INVALID, "Please choose products to share.");
            String token = UUID.randomUUID().toString().substring(0, 12);
            StringBuilder text = new StringBuilder(str(r.user, "name")).append(" recommends:");
            for (JsonObject l : lines) {
                JsonObject c = cartJson(l);
                text.append("\n- ").append(str(c, "product_name")).append(str(c, "option_name").isEmpty() ? "" : " (" + str(c, "option_name") + ")")
                        .append(" x").append(num(l, "quantity"));
            }
            JsonObject share = new JsonObject();
            share.addProperty("token", token);
            share.addProperty("cart_share_uri", url("web/cart-share/" + token));
            share.addProperty("share_title", "A shopping list from " + str(r.user, "name") + "'s blog " + id(blog, "blog_id"));
            share.addProperty("share_message", text.append("\n").append(url("web/cart-share/" + token)).toString());
            JsonObject resp = ok();
            resp.add("cart_share_data", share);
            return resp;
        });
        on("GET v1/me/order/atomy-request", r -> {
            List<JsonObject> lines = where("cart", l -> id(l, "user_id") == uid(r.user) && bool(l, "is_selected"));
            check(!lines.isEmpty(), INVALID, "Please choose products to order.");
            JsonObject order = new JsonObject();
            order.addProperty("partner_order_id", "A" + (2000 + all("orders").size()) + random.nextInt(10));
            order.addProperty("buyer_user_id", uid(r.user));
            JsonObject blog = find("blogs", "blog_id", id(lines.get(0), "blog_id"));
            order.addProperty("seller_user_id", blog == null ? 0 : id(blog, "user_id"));
            order.addProperty("order_date", today());
            order.addProperty("status_no", 0);
            order.addProperty("paid", false);
            order.addProperty("recipient", str(r.user, "name"));
            order.addProperty("recipient_mobile_no", str(r.user, "mobile_no"));
            JsonArray items = new JsonArray(), cartIds = new JsonArray();
            for (JsonObject l : lines) {
                JsonObject i = new JsonObject();
                i.addProperty("partner_product_id", str(l, "partner_product_id"));
                i.addProperty("option_id", str(l, "option_id"));
                i.addProperty("quantity", num(l, "quantity"));
                items.add(i);
                cartIds.add(id(l, "cart_id"));
            }
            order.add("items", items);
            order.add("cart_ids", cartIds);
            db.getAsJsonArray("orders").add(order);
            return webData(ok(), "order_url", "pay/" + str(order, "partner_order_id"));
        });
        on("POST v1/me/order/atomy-finish", r -> {
            JsonObject order = myOrder(r, str(r.body, "partner_order_id"));
            check(bool(order, "paid"), NOT_PAID, "The payment has not been completed.");
            if (!bool(order, "finished")) {
                order.addProperty("finished", true);
                Set<Integer> ids = new java.util.HashSet<>();
                if (order.has("cart_ids")) for (JsonElement e : order.getAsJsonArray("cart_ids")) ids.add(e.getAsInt());
                remove("cart", l -> ids.contains(id(l, "cart_id")));
            }
            return ok("Thank you for your order.");
        });
        on("GET v1/me/order/atomy", r -> {
            int year = r.qi("year"), month = r.qi("month");
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> orders = where("orders", o -> id(o, "buyer_user_id") == uid(r.user) && bool(o, "paid")
                    && (year == 0 || str(o, "order_date").startsWith(year + "-"))
                    && (month == 0 || toInt(str(o, "order_date").substring(5, 7)) == month));
            orders.sort(Comparator.comparing((JsonObject o) -> str(o, "order_date")).reversed());
            for (JsonObject o : orders) rows.add(orderJson(o, false));
            return paged(ok(), "order_list", rows, r.qi("page"));
        });
        on("GET v1/me/order/atomy/*", r -> {
            JsonObject order = myOrder(r, r.arg);
            JsonObject resp = ok();
            resp.add("order_data", orderJson(order, true));
            return resp;
        });
        on("POST v1/me/order/atomy-payment-cancel", r -> {
            JsonObject order = myOrder(r, str(r.body, "partner_order_id"));
            check(bool(order, "paid") && num(order, "status_no") == 1, INVALID, "This payment can no longer be cancelled.");
            order.addProperty("status_no", 12);
            return ok("The payment was cancelled.");
        });
        on("POST v1/me/sale/partner-product-main", r -> {
            myBlog(r.user);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : all("products")) {
                if (productMatches(p, str(r.body, "query"), str(r.body, "partner_product_category1_id"),
                        str(r.body, "partner_product_category2_id"), str(r.body, "partner_product_category3_id"))) rows.add(productJson(p, r.user));
            }
            JsonObject resp = paged(ok(), "product_list", rows, num(r.body, "page"));
            JsonObject seller = new JsonObject();
            seller.addProperty("user_id", uid(r.user));
            seller.addProperty("partner_user_id", str(r.user, "partner_user_id"));
            seller.addProperty("seller_partner_product_allow_count", num(r.user, "seller_partner_product_allow_count"));
            resp.add("my_seller_data", seller);
            return resp;
        });
        on("POST v1/me/sale/partner-product", r -> {
            myBlog(r.user);
            JsonObject p = need("products", "partner_product_id", str(r.body, "partner_product_id"), "The product");
            List<String> selling = strings(r.user, "sale_products");
            check(!selling.contains(str(p, "partner_product_id")), INVALID, "You already sell this product.");
            check(!bool(p, "is_locked") && !bool(p, "is_discontinued"), INVALID, "This product cannot be put on sale.");
            check(selling.size() < num(r.user, "seller_partner_product_allow_count"), INVALID,
                    "You can sell up to " + num(r.user, "seller_partner_product_allow_count") + " products.");
            selling.add(str(p, "partner_product_id"));
            setStrings(r.user, "sale_products", selling);
            return ok("The product is now on sale in your blog.");
        });
        on("DELETE v1/me/sale/partner-product/*", r -> {
            myBlog(r.user);
            JsonObject p = need("products", "partner_product_id", r.arg, "The product");
            List<String> selling = strings(r.user, "sale_products");
            check(selling.contains(r.arg), INVALID, "You do not sell this product.");
            check(!bool(p, "is_required") && !bool(p, "is_locked"), INVALID, "This product must stay on sale.");
            selling.remove(r.arg);
            setStrings(r.user, "sale_products", selling);
            return ok("The product is no longer on sale in your blog.");
        });
        on("POST v1/me/sale/partner-product-list", r -> {
            myBlog(r.user);
            List<JsonObject> rows = new ArrayList<>();
            for (String pid : strings(r.user, "sale_products")) {
                JsonObject p = find("products", "partner_product_id", pid);
                if (p != null && productMatches(p, str(r.body, "keyword"), "", "", "")) rows.add(productJson(p, r.user));
            }
            return paged(ok(), "product_list", rows, num(r.body, "page"));
        });
        on("GET v1/me/seller/atomy-sales", r -> {
            JsonObject blog = myBlog(r.user);
            String start = r.q("start_date"), end = r.q("end_date");
            List<JsonObject> orders = where("orders", o -> id(o, "seller_user_id") == uid(r.user) && bool(o, "paid") && num(o, "status_no") < 11
                    && (start.isEmpty() || str(o, "order_date").compareTo(start) >= 0) && (end.isEmpty() || str(o, "order_date").compareTo(end) <= 0));
            orders.sort(Comparator.comparing((JsonObject o) -> str(o, "order_date")).reversed());
            int left = 0, right = 0;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : orders) {
                JsonObject f = null;
                for (JsonObject x : followersOf(blog)) if (id(x, "user_id") == id(o, "buyer_user_id")) f = x;
                String code = f == null ? "10000" : str(f, "sale_grade_code");
                int point = orderTotal(o, "point");
                if (code.equals("20000")) right += point; else left += point;
                JsonObject row = orderJson(o, false);
                row.addProperty("buyer_name", str(find("users", "user_id", id(o, "buyer_user_id")), "name"));
                row.addProperty("sale_grade_code", code);
                rows.add(row);
            }
            JsonObject resp = paged(ok(), "order_list", rows, r.qi("page"));
            JsonObject me = new JsonObject(), sum = new JsonObject();
            me.addProperty("name", str(r.user, "name"));
            resp.add("user_data", me);
            sum.addProperty("left_point", left);
            sum.addProperty("left_point_text", count(left));
            sum.addProperty("right_point", right);
            sum.addProperty("right_point_text", count(right));
            resp.add("order_sum_data", sum);
            return resp;
        });
    }

    private static int optionCount(JsonObject p) {
        if (!p.has("options")) return 0;
        return p.getAsJsonArray("options").get(0).getAsJsonObject().has("children") ? 2 : 1;
    }

    private static JsonObject leafOption(JsonObject p, String optionId) {
        if (!p.has("options") || optionId.isEmpty()) return null;
        for (JsonElement e : p.getAsJsonArray("options")) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has("children") && optionId.equals(str(o, "partner_option_product_id"))) return o;
            if (o.has("children")) for (JsonElement c : o.getAsJsonArray("children"))
                if (optionId.equals(str(c.getAsJsonObject(), "partner_option_product_id"))) {
                    JsonObject leaf = c.getAsJsonObject().deepCopy();
                    leaf.addProperty("option_name", str(o, "option_name") + " / " + str(leaf, "option_name"));
                    return leaf;
                }
        }
        return null;
    }

    private static List<JsonObject> optionRows(JsonArray options) {
        List<JsonObject> rows = new ArrayList<>();
        if (options == null) return rows;
        for (JsonElement e : options) {
            JsonObject o = e.getAsJsonObject(), row = new JsonObject();
            for (String k : new String[]{"partner_option_product_id", "option_name", "selling_price"}) row.add(k, o.get(k));
            rows.add(row);
        }
        return rows;
    }

    private static boolean productMatches(JsonObject p, String query, String c1, String c2, String c3) {
        List<String> cats = strings(p, "categories");
        return str(p, "product_name").toLowerCase(Locale.ROOT).contains(query.trim().toLowerCase(Locale.ROOT))
                && (c1.isEmpty() || c1.equals(cats.get(0))) && (c2.isEmpty() || c2.equals(cats.get(1))) && (c3.isEmpty() || c3.equals(cats.get(2)));
    }

    private JsonObject productJson(JsonObject p, JsonObject seller) {
        JsonObject o = new JsonObject();
        List<String> cats = strings(p, "categories");
        o.addProperty("partner_product_id", str(p, "partner_product_id"));
        o.addProperty("product_name", str(p, "product_name"));
        o.addProperty("top_image_uri", url(str(p, "top_image_uri")));
        o.addProperty("selling_price", num(p, "selling_price"));
        o.addProperty("selling_price_text", count(num(p, "selling_price")));
        o.addProperty("point_text", count(num(p, "point")));
        o.addProperty("option_step", optionCount(p));
        o.addProperty("quantity", 1);
        for (String k : new String[]{"is_sold_out", "is_sale_completed", "is_discontinued", "is_required", "is_locked"}) o.addProperty(k, bool(p, k));
        o.addProperty("is_on_sale", seller != null && strings(seller, "sale_products").contains(str(p, "partner_product_id")));
        o.addProperty("html_content", str(p, "html_content"));
        for (int i = 0; i < 3 && i < cats.size(); i++) o.addProperty("partner_product_category" + (i + 1) + "_id", cats.get(i));
        return o;
    }

    private List<JsonObject> cartOf(JsonObject user) {
        List<JsonObject> lines = where("cart", l -> id(l, "user_id") == uid(user));
        lines.sort(Comparator.comparingInt(l -> id(l, "cart_id")));
        return lines;
    }

    private static int unitPrice(JsonObject p, String optionId) {
        JsonObject option = leafOption(p, optionId);
        return num(option == null ? p : option, "selling_price");
    }

    private JsonObject cartJson(JsonObject l) {
        JsonObject p = find("products", "partner_product_id", str(l, "partner_product_id"));
        JsonObject o = productJson(p, null);
        JsonObject option = leafOption(p, str(l, "option_id"));
        int price = unitPrice(p, str(l, "option_id")), quantity = num(l, "quantity");
        for (String k : new String[]{"is_on_sale", "is_required", "is_locked", "html_content", "partner_product_category1_id",
                "partner_product_category2_id", "partner_product_category3_id"}) o.remove(k);
        o.addProperty("cart_id", id(l, "cart_id"));
        o.addProperty("blog_id", id(l, "blog_id"));
        o.addProperty("is_selected", bool(l, "is_selected"));
        o.addProperty("quantity", quantity);
        o.addProperty("partner_option_product_id", str(l, "option_id"));
        o.addProperty("option_name", str(option, "option_name"));
        o.addProperty("selling_price", price);
        o.addProperty("selling_price_text", count(price));
        o.addProperty("point", num(p, "point"));
        o.addProperty("total_selling_price", price * quantity);
        o.addProperty("total_selling_price_text", count(price * quantity));
        o.addProperty("total_point", num(p, "point") * quantity);
        o.addProperty("total_point_text", count(num(p, "point") * quantity));
        o.addProperty("created_at", str(l, "created_at"));
        return o;
    }

    private JsonObject cartSum(JsonObject user) {
        int all = 0, selected = 0, selectedCount = 0;
        List<JsonObject> lines = cartOf(user);
        for (JsonObject l : lines) {
            JsonObject p = find("products", "partner_product_id", str(l, "partner_product_id"));
            int total = unitPrice(p, str(l, "option_id")) * num(l, "quantity");
            all += total;
            if (bool(l, "is_selected")) {
                selected += total;
                selectedCount++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("product_count", lines.size());
        o.addProperty("selected_product_count", selectedCount);
        o.addProperty("selling_price", all);
        o.addProperty("selling_price_text", count(all));
        o.addProperty("selected_selling_price", selected);
        o.addProperty("selected_selling_price_text", count(selected));
        return o;
    }

    private static Set<Integer> cartIds(Req r) {
        Set<Integer> ids = new java.util.HashSet<>();
        if (r.body.has("cart_list") && r.body.get("cart_list").isJsonArray())
            for (JsonElement e : r.body.getAsJsonArray("cart_list")) ids.add(num(e.getAsJsonObject(), "cart_id"));
        return ids;
    }

    private JsonObject myOrder(Req r, String orderId) {
        JsonObject order = need("orders", "partner_order_id", orderId, "The order");
        check(id(order, "buyer_user_id") == uid(r.user), NOT_FOUND, "The order was not found.");
        return order;
    }

    private int orderTotal(JsonObject order, String what) {
        int total = 0;
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            JsonObject p = find("products", "partner_product_id", str(i, "partner_product_id"));
            total += (what.equals("point") ? num(p, "point") : unitPrice(p, str(i, "option_id"))) * num(i, "quantity");
        }
        return total;
    }

    private JsonObject orderJson(JsonObject order, boolean details) {
        JsonObject o = new JsonObject();
        int status = num(order, "status_no"), price = orderTotal(order, "price"), point = orderTotal(order, "point");
        JsonObject first = find("products", "partner_product_id", str(order.getAsJsonArray("items").get(0).getAsJsonObject(), "partner_product_id"));
        int items = order.getAsJsonArray("items").size();
        o.addProperty("partner_order_id", str(order, "partner_order_id"));
        o.addProperty("order_date_text", str(order, "order_date"));
        o.addProperty("order_status_no", status);
        o.addProperty("order_status_text", status == 0 ? "Awaiting payment" : status == 1 ? "Payment complete" : status == 2 ? "Preparing"
                : status == 3 ? "Shipped" : status == 4 ? "Delivered" : status == 11 ? "Cancelled" : status == 12 ? "Payment cancelled" : "");
        o.addProperty("partner_product_id", str(first, "partner_product_id"));
        o.addProperty("product_name", str(first, "product_name") + (items > 1 ? " and " + (items - 1) + " more" : ""));
        o.addProperty("top_image_uri", url(str(first, "top_image_uri")));
        o.addProperty("product_count", items);
        o.addProperty("payment_price", price + num(order, "delivery_fee"));
        o.addProperty("payment_price_text", count(price + num(order, "delivery_fee")));
        o.addProperty("point", point);
        o.addProperty("point_text", count(point));
        o.addProperty("is_payment_cancelable", status == 1);
        o.addProperty("is_possible_exchange", status == 4);
        o.addProperty("is_possible_tracking", status == 3 || status == 4);
        if (status == 3 || status == 4) o.addProperty("tracking_uri", url("web/tracking/" + str(order, "partner_order_id")));
        if (!details) return o;
        for (String k : new String[]{"recipient", "recipient_mobile_no", "delivery_address", "delivery_message", "payment_method_text"})
            o.addProperty(k, str(order, k));
        o.addProperty("selling_price", price);
        o.addProperty("selling_price_text", count(price));
        o.addProperty("delivery_fee", num(order, "delivery_fee"));
        o.addProperty("delivery_fee_text", count(num(order, "delivery_fee")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            JsonObject p = find("products", "partner_product_id", str(i, "partner_product_id"));
            JsonObject line = productJson(p, null), option = leafOption(p, str(i, "option_id"));
            if (option != null) line.addProperty("product_name", str(p, "product_name") + " (" + str(option, "option_name") + ")");
            line.addProperty("selling_price", unitPrice(p, str(i, "option_id")));
            line.addProperty("selling_price_text", count(unitPrice(p, str(i, "option_id"))));
            line.addProperty("quantity", num(i, "quantity"));
            rows.add(line);
        }
        putList(o, "product_list", rows);
        return o;
    }

    // -- life plans

    private void routesLifePlan() {
        on("GET v1/life/plan/main", r -> {
            JsonObject resp = ok();
            List<JsonObject> users = planUsers(r.user, u -> true);
            putList(resp, "life_plan_user_list", users.subList(0, Math.min(5, users.size())));
            List<JsonObject> plans = planRows(sorted(livePlans(p -> true), newest()), r.user);
            putList(resp, "life_plan_list", plans.subList(0, Math.min(PAGE_SIZE, plans.size())));
            putMyBlog(resp, r.user);
            return resp;
        });
        on("GET v1/life/plan", r -> paged(ok(), "life_plan_list", planRows(sorted(livePlans(p -> true), newest()), r.user), r.qi("page")));
        on("GET v1/life/plan/user", r -> paged(ok(), "life_plan_user_list", planUsers(r.user, u -> true), r.qi("page")));
        on("GET v1/life/plan/category2", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : db.getAsJsonArray("life_plan_categories")) {
                if (num(e.getAsJsonObject(), "id") != r.qi("life_plan_category1_id")) continue;
                for (JsonElement c : e.getAsJsonObject().getAsJsonArray("children")) {
                    JsonObject o = new JsonObject();
                    o.addProperty("life_plan_category2_id", num(c.getAsJsonObject(), "id"));
                    o.addProperty("life_plan_category2_name", str(c.getAsJsonObject(), "name"));
                    rows.add(o);
                }
            }
            JsonObject resp = ok();
            putList(resp, "life_plan_category2_list", rows);
            return resp;
        });
        on("GET v1/life/plan/user/*", r -> {
            JsonObject owner = user(toInt(r.arg));
            check(owner != null, NOT_FOUND, "The life planner was not found.");
            JsonObject resp = planBoard(owner, r.user);
            JsonObject blog = blogOf(uid(owner));
            if (blog != null) resp.add("blog_data", blogJson(blog, r.user));
            putMyBlog(resp, r.user);
            return resp;
        });
        on("GET v1/life/plan/*", r -> {
            JsonObject plan = need("life_plans", "life_plan_id", r.arg, "The life plan");
            check(user(id(plan, "user_id")) != null, NOT_FOUND, "The life plan was not found.");
            JsonObject resp = ok();
            resp.add("life_plan_data", planJson(plan, r.user));
            resp.add("life_plan_user_data", planUser(user(id(plan, "user_id")), r.user));
            return resp;
        });
        on("POST v1/me/like/life-plan-user", r -> {
            JsonObject owner = user(num(r.body, "life_plan_user_id"));
            check(owner != null, NOT_FOUND, "The life planner was not found.");
            check(uid(owner) != uid(r.user), INVALID, "You cannot like your own life plan.");
            check(likeOf(uid(owner), r.user) == null, INVALID, "You already like this life plan.");
            JsonObject like = new JsonObject();
            like.addProperty("life_plan_user_id", uid(owner));
            like.addProperty("user_id", uid(r.user));
            like.addProperty("created_at", LocalDateTime.now().format(TIME));
            db.getAsJsonArray("life_plan_likes").add(like);
            return ok("You like this life plan.");
        });
        on("DELETE v1/me/like/life-plan-user/*", r -> {
            JsonObject like = likeOf(toInt(r.arg), r.user);
            check(like != null, INVALID, "You do not like this life plan.");
            remove("life_plan_likes", x -> x == like);
            return ok();
        });
        on("GET v1/me/life/like-plan-main", r -> paged(ok(), "life_plan_user_list", planUsers(r.user, u -> likeOf(uid(u), r.user) != null), r.qi("page")));
        on("GET v1/me/life/plan-main", r -> planBoard(r.user, r.user));
        on("POST v1/me/life/plan-graph", r -> {
            check(r.body.has("life_plan_list") && r.body.get("life_plan_list").isJsonArray(), INVALID, "Please choose 8 life plans.");
            Set<Integer> ids = new LinkedHashSet<>();
            for (JsonElement e : r.body.getAsJsonArray("life_plan_list")) {
                JsonObject plan = myPlan(r, String.valueOf(num(e.getAsJsonObject(), "life_plan_id")));
                ids.add(id(plan, "life_plan_id"));
            }
            check(ids.size() == 8, INVALID, "Please choose 8 life plans.");
            for (JsonObject p : where("life_plans", p -> id(p, "user_id") == uid(r.user))) p.addProperty("is_graph", ids.contains(id(p, "life_plan_id")));
            return ok("Your life plan graph was saved.");
        });
        on("GET v1/me/life/plan-need-data", r -> {
            JsonObject resp = ok(), data = new JsonObject();
            data.addProperty("storage_id", str(storage(r.user, "", "life_plan"), "storage_id"));
            resp.add("life_plan_data", data);
            return resp;
        });
        on("POST v1/me/life/plan-image", r -> {
            String image = saveUpload(r, "image_file");
            check(image != null, INVALID, "Please choose a photo.");
            String group = str(r.body, "data_group");
            if (group.equals("modify") || group.equals("finish")) {
                JsonObject plan = myPlan(r, str(r.body, "life_plan_id"));
                plan.addProperty(group.equals("finish") ? "finish_image" : "top_image", image);
                return ok("The photo was changed.");
            }
            List<JsonObject> mine = where("storages", s -> id(s, "user_id") == uid(r.user) && "life_plan".equals(str(s, "kind"))
                    && str(s, "storage_id").equals(str(r.body, "storage_id")));
            JsonObject s = storage(r.user, mine.isEmpty() ? "" : str(r.body, "storage_id"), "life_plan");
            List<String> images = strings(s, "images");
            images.add(image);
            setStrings(s, "images", images);
            return ok();
        });
        on("POST v1/me/life/plan", r -> {
            int c1 = num(r.body, "life_plan_category1_id"), c2 = num(r.body, "life_plan_category2_id");
            check(category2(c1, c2) != null, INVALID, "Please choose a category.");
            check(!str(r.body, "title").trim().isEmpty(), INVALID, "Please enter a title.");
            check(!str(r.body, "texts").trim().isEmpty(), INVALID, "Please enter the text.");
            List<JsonObject> mine = where("storages", s -> id(s, "user_id") == uid(r.user) && "life_plan".equals(str(s, "kind"))
                    && str(s, "storage_id").equals(str(r.body, "storage_id")));
            JsonObject s = storage(r.user, mine.isEmpty() ? "" : str(r.body, "storage_id"), "life_plan");
            List<String> images = strings(s, "images");
            JsonObject plan = new JsonObject();
            plan.addProperty("user_id", uid(r.user));
            plan.addProperty("category1", c1);
            plan.addProperty("category2", c2);
            plan.addProperty("title", str(r.body, "title").trim());
            plan.addProperty("texts", str(r.body, "texts").trim());
            plan.addProperty("achievement_rate", 0);
            plan.addProperty("top_image", images.isEmpty() ? "" : images.get(images.size() - 1));
            insert("life_plans", "life_plan_id", plan);
            remove("storages", x -> x == s);
            JsonObject resp = ok("Your life plan was saved.");
            resp.add("life_plan_data", planJson(plan, r.user));
            return resp;
        });
        on("PATCH v1/me/life/plan", r -> {
            JsonObject plan = myPlan(r, str(r.body, "life_plan_id"));
            int rate = num(r.body, "achievement_rate");
            check(rate >= 0 && rate <= 100, INVALID, "The achievement rate is between 0 and 100.");
            check(!str(r.body, "title").trim().isEmpty(), INVALID, "Please enter a title.");
            check(!str(r.body, "texts").trim().isEmpty(), INVALID, "Please enter the text.");
            check(rate < 100 || !str(r.body, "finish_texts").trim().isEmpty(), INVALID, "Please write how you finished it.");
            plan.addProperty("achievement_rate", rate);
            plan.addProperty("title", str(r.body, "title").trim());
            plan.addProperty("texts", str(r.body, "texts").trim());
            plan.addProperty("finish_texts", rate < 100 ? "" : str(r.body, "finish_texts").trim());
            return ok("Your life plan was saved.");
        });
        on("DELETE v1/me/life/plan", r -> {
            JsonObject plan = myPlan(r, str(r.body, "life_plan_id"));
            remove("life_plans", x -> x == plan);
            return ok("Your life plan was deleted.");
        });
        on("GET v1/me/life/plan/*", r -> {
            JsonObject plan = myPlan(r, r.arg);
            JsonObject resp = ok();
            resp.add("life_plan_data", planJson(plan, r.user));
            resp.add("life_plan_user_data", planUser(r.user, r.user));
            return resp;
        });
    }

    private JsonObject myPlan(Req r, String planId) {
        JsonObject plan = need("life_plans", "life_plan_id", planId, "The life plan");
        check(id(plan, "user_id") == uid(r.user), NOT_ALLOWED, "This life plan is not yours.");
        return plan;
    }

    private JsonObject likeOf(int planUserId, JsonObject viewer) {
        for (JsonObject l : all("life_plan_likes")) if (id(l, "life_plan_user_id") == planUserId && id(l, "user_id") == uid(viewer)) return l;
        return null;
    }

    private List<JsonObject> livePlans(Predicate<JsonObject> test) {
        return where("life_plans", p -> user(id(p, "user_id")) != null && test.test(p));
    }

    private JsonObject category1(int c1) {
        for (JsonElement e : db.getAsJsonArray("life_plan_categories")) if (num(e.getAsJsonObject(), "id") == c1) return e.getAsJsonObject();
        return null;
    }

    private JsonObject category2(int c1, int c2) {
        JsonObject cat = category1(c1);
        if (cat != null) for (JsonElement e : cat.getAsJsonArray("children")) if (num(e.getAsJsonObject(), "id") == c2) return e.getAsJsonObject();
        return null;
    }

    private List<JsonObject> planRows(List<JsonObject> plans, JsonObject viewer) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : plans) rows.add(planJson(p, viewer));
        return rows;
    }

    private JsonObject planJson(JsonObject p, JsonObject viewer) {
        JsonObject o = new JsonObject();
        JsonObject owner = find("users", "user_id", id(p, "user_id"));
        addProfile(o, owner);
        JsonObject c1 = category1(num(p, "category1")), c2 = category2(num(p, "category1"), num(p, "category2"));
        JsonObject blog = blogOf(uid(owner));
        int likes = where("life_plan_likes", l -> id(l, "life_plan_user_id") == uid(owner)).size();
        o.addProperty("life_plan_id", id(p, "life_plan_id"));
        o.addProperty("life_plan_user_id", uid(owner));
        o.addProperty("blog_id", blog == null ? 0 : id(blog, "blog_id"));
        o.addProperty("life_plan_category1_id", num(p, "category1"));
        o.addProperty("life_plan_category1_name", str(c1, "name"));
        o.addProperty("life_plan_category1_subtitle1", str(c1, "subtitle1"));
        o.addProperty("life_plan_category1_subtitle2", str(c1, "subtitle2"));
        o.addProperty("life_plan_category2_id", num(p, "category2"));
        o.addProperty("life_plan_category2_name", str(c2, "name"));
        o.addProperty("title", str(p, "title"));
        o.addProperty("texts", str(p, "texts"));
        o.addProperty("finish_texts", str(p, "finish_texts"));
        o.addProperty("achievement_rate", num(p, "achievement_rate"));
        for (String k : new String[]{"top_image_uri", "top_small_thumbnail_uri", "top_medium_thumbnail_uri", "top_large_thumbnail_uri"})
            o.addProperty(k, url(str(p, "top_image")));
        for (String k : new String[]{"finish_image_uri", "finish_small_thumbnail_uri", "finish_medium_thumbnail_uri", "finish_large_thumbnail_uri"})
            o.addProperty(k, url(str(p, "finish_image")));
        o.addProperty("is_life_plan_graph", bool(p, "is_graph"));
        o.addProperty("is_graph_exist", bool(p, "is_graph"));
        o.addProperty("life_plan_user_like_count", likes);
        o.addProperty("life_plan_user_like_count_text", count(likes));
        o.addProperty("life_plan_user_like_count_text_plus1", count(likes + 1));
        o.addProperty("life_plan_user_like_count_text_subtract1", count(Math.max(0, likes - 1)));
        o.addProperty("is_good_life_plan_user", likeOf(uid(owner), viewer) != null);
        o.addProperty("created_at", str(p, "created_at"));
        o.addProperty("created_at_text", str(p, "created_at").substring(0, 10));
        o.addProperty("created_at_passing", passing(str(p, "created_at")));
        return o;
    }

    private JsonObject planUser(JsonObject owner, JsonObject viewer) {
        JsonObject o = new JsonObject();
        addProfile(o, owner);
        JsonObject blog = blogOf(uid(owner));
        int likes = where("life_plan_likes", l -> id(l, "life_plan_user_id") == uid(owner)).size();
        List<JsonObject> plans = sorted(livePlans(p -> id(p, "user_id") == uid(owner)), newest());
        String since = plans.isEmpty() ? str(owner, "created_at") : str(plans.get(plans.size() - 1), "created_at");
        o.addProperty("life_plan_user_id", uid(owner));
        o.addProperty("blog_id", blog == null ? 0 : id(blog, "blog_id"));
        o.addProperty("like_count", likes);
        o.addProperty("like_count_text", count(likes));
        o.addProperty("like_count_text_plus1", count(likes + 1));
        o.addProperty("like_count_text_subtract1", count(Math.max(0, likes - 1)));
        o.addProperty("is_good", likeOf(uid(owner), viewer) != null);
        o.addProperty("is_graph_finish", plans.stream().filter(p -> bool(p, "is_graph")).count() == 8);
        o.addProperty("created_at", since);
        o.addProperty("created_at_text", since.isEmpty() ? "" : since.substring(0, 10));
        o.addProperty("created_at_passing", passing(since));
        putList(o, "life_plan_list", planRows(plans.subList(0, Math.min(3, plans.size())), viewer));
        return o;
    }

    /** Life planners (members with a plan), most liked first. */
    private List<JsonObject> planUsers(JsonObject viewer, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : all("users")) {
            if (user(uid(u)) != null && test.test(u) && !livePlans(p -> id(p, "user_id") == uid(u)).isEmpty()) rows.add(planUser(u, viewer));
        }
        rows.sort(Comparator.comparingInt((JsonObject o) -> num(o, "like_count")).reversed().thenComparing(o -> num(o, "life_plan_user_id")));
        return rows;
    }

    private JsonObject planBoard(JsonObject owner, JsonObject viewer) {
        JsonObject resp = ok();
        resp.add("life_plan_user_data", planUser(owner, viewer));
        List<JsonObject> plans = sorted(livePlans(p -> id(p, "user_id") == uid(owner)), newest());
        putList(resp, "life_plan_graph_list", planRows(where("life_plans", p -> id(p, "user_id") == uid(owner) && bool(p, "is_graph")), viewer));
        for (int c = 1; c <= 4; c++) {
            int cat = c;
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : plans) if (num(p, "category1") == cat) list.add(p);
            putList(resp, "life_plan" + c + "_list", planRows(list, viewer));
        }
        return resp;
    }

    // -- pages and images served beside the API

    private String page(String path) {
        String body;
        if (path.startsWith("pay/")) {
            JsonObject order = find("orders", "partner_order_id", path.substring(4));
            body = order == null ? "No such order." : "Order " + str(order, "partner_order_id") + ": "
                    + (bool(order, "paid") ? "paid." : "unpaid. Payment is taken by the billing service, which this stand-in does not provide.");
        } else if (path.startsWith("web/terms")) {
            body = "Terms of use (stand-in).";
        } else {
            body = "Page " + path.substring(4) + " (stand-in).";
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + path + "</title></head><body><p>" + body + "</p></body></html>";
    }

    /** A 16x16 single-colour PNG whose colour follows the number in its name. */
    static byte[] png(String seed) {
        int n = seed.isEmpty() ? 0 : Math.abs(seed.hashCode());
        byte[] rgb = {(byte) (80 + n * 37 % 160), (byte) (80 + n * 71 % 160), (byte) (80 + n * 113 % 160)};
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < 16; y++) {
            raw.write(0);
            for (int x = 0; x < 16; x++) raw.write(rgb, 0, 3);
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        byte[] buf = new byte[4096];
        int len = deflater.deflate(buf);
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(16).putInt(16).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", java.util.Arrays.copyOf(buf, len));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] head = ByteBuffer.allocate(8).putInt(data.length).put(type.getBytes(StandardCharsets.US_ASCII)).array();
        CRC32 crc = new CRC32();
        crc.update(head, 4, 4);
        crc.update(data);
        out.write(head, 0, 8);
        out.write(data, 0, data.length);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }
}
