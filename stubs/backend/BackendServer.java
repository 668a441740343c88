// Stands in for the app's backend at https://rentals.example/admin/api/ (unreachable from here):
// a small in-memory HTTP server (JDK com.sun.net.httpserver + Gson) answering the APIService
// endpoints the app calls, seeded from stubs/backend/data.json (system property backend.data).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

public class BackendServer {
    static final String API = "/admin/api/";
    static final String IMG = "/uploads/placeholder.png";
    static final int PAGE = 10;
    /** Entity fields that entity/filter.php filters on, in the order of filter groups 1..7. */
    static final String[] FILTER_FIELDS = {"type", "capacitance", "pool", "amenities", "kitchenAmenities", "bedroom", "countBedrooms"};
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    interface Route { JsonObject answer(Req r); }

    /** One request: its parameters (query, multipart text parts and form fields merged), the {id} path segment and Host. */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        String seg, host;
        String get(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        String lang() { return get("lang").equals("en") ? "en" : "ar"; }
    }

    private final HttpServer http;
    private final JsonObject db;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, Integer> ids = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final byte[] png = placeholder();

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend listening on http://127.0.0.1:" + s.getPort() + API);
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port) with the data file's starting state. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port, System.getProperty("backend.data", "stubs/backend/data.json"));
    }

    BackendServer(int port, String dataFile) throws IOException {
        try (Reader in = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(in).getAsJsonObject();
        }
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int getPort() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    // ------------------------------------------------------------------ HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.equals(IMG)) { send(ex, 200, "image/png", png); return; }
            Req r = new Req();
            String host = ex.getRequestHeaders().getFirst("Host");
            r.host = "http://" + (host != null ? host : "127.0.0.1:" + getPort());
            parseForm(ex.getRequestURI().getRawQuery(), r.p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.startsWith("multipart/form-data")) parseMultipart(body, ct, r.p);
            else if (ct != null && ct.startsWith("application/x-www-form-urlencoded")) parseForm(new String(body, StandardCharsets.UTF_8), r.p);
            Route route = null;
            if (path.startsWith(API)) {
                String rel = URLDecoder.decode(path.substring(API.length()), StandardCharsets.UTF_8);
                route = routes.get(ex.getRequestMethod() + " " + rel);
                int slash = rel.lastIndexOf('/');
                if (route == null && slash > 0) {
                    route = routes.get(ex.getRequestMethod() + " " + rel.substring(0, slash) + "/{id}");
                    r.seg = rel.substring(slash + 1);
                }
            }
            if (route == null) { sendJson(ex, 404, env(false, "not found", 404, null)); return; }
            JsonObject answer;
            synchronized (this) { answer = route.answer(r); }
            absolute(answer, r.host);
            sendJson(ex, 200, answer);
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, fail(String.valueOf(e)));
        }
    }

    private static void sendJson(HttpExchange ex, int code, JsonObject o) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(b); }
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Reads the text parts of a multipart/form-data body (Retrofit's @Part String: text/plain UTF-8). */
    private static void parseMultipart(byte[] body, String ct, Map<String, String> into) {
        String boundary = ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = part.substring(0, end), val = part.substring(end + 4);
            if (val.endsWith("\r\n")) val = val.substring(0, val.length() - 2);
            Matcher m = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (m.find()) into.put(m.group(1), new String(val.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    /** A tiny solid-colour PNG, built in code. */
    private static byte[] placeholder() {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) img.setRGB(x, y, 0x4A90C2);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new IllegalStateException(e); }
        return out.toByteArray();
    }

    /** Values written "@/path" in the data file are absolute URLs in the app: they get this server's address. */
    private static void absolute(JsonElement e, String host) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonElement v = en.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().startsWith("@/"))
                    en.setValue(new JsonPrimitive(host + v.getAsString().substring(1)));
                else absolute(v, host);
            }
        } else if (e.isJsonArray()) for (JsonElement v : e.getAsJsonArray()) absolute(v, host);
    }

    // ------------------------------------------------------------------ envelopes and store helpers

    static JsonObject env(boolean ok, String msg, int code, JsonElement payload) {
        JsonObject o = new JsonObject();
        o.addProperty("success", ok);
        o.addProperty("msg", msg);
        o.addProperty("statusCode", code);
        if (payload != null) o.add("payload", payload);
        return o;
    }

    static JsonObject ok(JsonElement payload) { return env(true, "", 200, payload); }

    static JsonObject done(String msg) { return env(true, msg, 200, null); }

    static JsonObject fail(String msg) { return env(false, msg, 400, null); }

    /** Check_Model answers: "success" is read as the text "true". */
    static JsonObject check(boolean ok, String msg, String payload) {
        JsonObject o = new JsonObject();
        o.addProperty("success", String.valueOf(ok));
        o.addProperty("msg", msg);
        o.addProperty("payload", payload);
        return o;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else o.addProperty((String) kv[i], v == null ? null : v.toString());
        }
        return o;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(String v) {
        try { return Double.parseDouble(v.trim()); } catch (RuntimeException e) { return 0; }
    }

    JsonArray arr(String k) {
        if (!db.has(k) || !db.get(k).isJsonArray()) db.add(k, new JsonArray());
        return db.getAsJsonArray(k);
    }

    List<JsonObject> all(String k) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : arr(k)) l.add(e.getAsJsonObject());
        return l;
    }

    JsonObject find(String coll, String key, String val) {
        for (JsonObject o : all(coll)) if (s(o, key).equals(val)) return o;
        return null;
    }

    /** A new id for coll, never one handed out before (deleted ids are not reused). */
    String nextId(String coll) {
        int max = ids.getOrDefault(coll, 0);
        for (JsonObject o : all(coll)) max = Math.max(max, (int) num(s(o, "id")));
        ids.put(coll, max + 1);
        return String.valueOf(max + 1);
    }

    static JsonArray json(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    static <T> List<T> page(List<T> l, Req r) {
        int p = Math.max(1, (int) num(r.get("page")));
        int from = Math.min(l.size(), (p - 1) * PAGE);
        return l.subList(from, Math.min(l.size(), from + PAGE));
    }

    static boolean has(String hay, String needle) {
        return hay.toLowerCase(Locale.ROOT).contains(needle.toLowerCase(Locale.ROOT));
    }

    /** Mobile numbers compare by their local digits: "+973 3300 0002" matches "33000002". */
    static String mobile(String m) {
        String d = m.replaceAll("[^0-9]", "");
        return d.startsWith("973") && d.length() > 8 ? d.substring(3) : d;
    }

    static LocalDate date(String d) {
        try { return LocalDate.parse(d.trim()); } catch (RuntimeException e) { return null; }
    }

    // ------------------------------------------------------------------ periods, calendar, prices

    /** Both vocabularies (am/pm/"" and morning/evening/full_day) to one: morning | evening | full_day. */
    static String period(String p) {
        switch (p == null ? "" : p.trim().toLowerCase(Locale.ROOT)) {
            case "am": case "morning": return "morning";
            case "pm": case "evening": return "evening";
            default: return "full_day";
        }
    }

    static int lock(String period) { return period.equals("morning") ? 2 : period.equals("evening") ? 3 : 1; }

    /** Halves of a day as bits: 1 morning, 2 evening; lock 1/2/3 -> 3/1/2. */
    static int bits(int lock) { return lock == 2 ? 1 : lock == 3 ? 2 : 3; }

    int taken(String entityId, String date) {
        int b = 0;
        for (JsonObject c : all("calendar"))
            if (s(c, "entity_id").equals(entityId) && s(c, "date").equals(date)) b |= bits((int) num(s(c, "lock")));
        return b;
    }

    boolean free(String entityId, String date, String period) {
        return (taken(entityId, date) & bits(lock(period(period)))) == 0;
    }

    /** Books or closes a period; answers an error text, or null when the calendar entry was added. */
    String occupy(JsonObject entity, String date, String rawPeriod, String kind, JsonObject fields) {
        if (entity == null) return "entity not found";
        LocalDate d = date(date);
        if (d == null) return "choose a valid date (yyyy-MM-dd)";
        if (d.isBefore(LocalDate.now())) return "this date has passed";
        String period = period(rawPeriod);
        if (!free(s(entity, "id"), d.toString(), period)) return "this period is already booked or closed";
        JsonObject c = fields == null ? new JsonObject() : fields;
        c.addProperty("id", nextId("calendar"));
        c.addProperty("entity_id", s(entity, "id"));
        c.addProperty("date", d.toString());
        c.addProperty("period", period);
        c.addProperty("lock", lock(period));
        c.addProperty("kind", kind);
        if (!c.has("close_date")) c.addProperty("close_date", LocalDate.now().toString());
        arr("calendar").add(c);
        return null;
    }

    String price(JsonObject e, String date, String rawPeriod) {
        LocalDate d = date(date);
        if (d == null) d = LocalDate.now();
        String period = period(rawPeriod);
        for (JsonObject o : all("prices"))
            if (s(o, "entity_id").equals(s(e, "id")) && s(o, "date").equals(d.toString()) && s(o, "period").equals(period))
                return s(o, "price");
        boolean weekend = d.getDayOfWeek() == DayOfWeek.FRIDAY || d.getDayOfWeek() == DayOfWeek.SATURDAY;
        return weekend && !s(e, "price_weekend").isEmpty() ? s(e, "price_weekend") : s(e, "price");
    }

    // ------------------------------------------------------------------ records as answered

    JsonObject user(Req r, String key) {
        String id = r.get(key);
        return id.isEmpty() ? null : find("users", "id", id);
    }

    static JsonObject loginData(JsonObject u) {
        return obj("id", s(u, "id"), "name", s(u, "name"), "email", s(u, "email"), "mobile", s(u, "mobile"),
                "password", s(u, "password"), "type", s(u, "type"));
    }

    boolean isFav(String coll, String key, String id, String clientId) {
        for (JsonObject f : all(coll)) if (s(f, "client_id").equals(clientId) && s(f, key).equals(id)) return true;
        return false;
    }

    JsonObject rate(String entityId) {
        double sum = 0;
        int n = 0;
        for (JsonObject v : all("reviews")) if (s(v, "entity_id").equals(entityId)) { sum += num(s(v, "rate")); n++; }
        return obj("total_rate", n == 0 ? "0" : String.format(Locale.ROOT, "%.1f", sum / n), "count_rate", String.valueOf(n));
    }

    JsonObject entityOut(JsonObject e, String clientId) {
        JsonObject o = e.deepCopy();
        o.addProperty("is_favorite", isFav("favorites", "entity_id", s(e, "id"), clientId) ? 1 : 0);
        o.add("rate", rate(s(e, "id")));
        return o;
    }

    JsonArray entities(List<JsonObject> l, Req r) {
        return json(l.stream().map(e -> entityOut(e, r.get("client_id"))).collect(Collectors.toList()));
    }

    List<JsonObject> entitiesWhere(Predicate<JsonObject> p) {
        return all("entities").stream().filter(p).collect(Collectors.toList());
    }

    JsonObject category(JsonObject c, JsonArray properties) {
        JsonObject o = obj("id", s(c, "id"), "title", s(c, "title"), "image", s(c, "image"));
        if (properties != null) o.add("properties", properties);
        return o;
    }

    JsonObject propertyOut(JsonObject p, String clientId, boolean details) {
        JsonObject o = p.deepCopy();
        o.addProperty("is_fav", isFav("property_favorites", "property_id", s(p, "id"), clientId) ? 1 : 0);
        JsonObject region = find("regions", "id", s(p, "region_id"));
        if (region != null) o.add("region", region.deepCopy());
        JsonObject agent = find("agents", "id", s(p, "agent_id"));
        if (agent != null) o.add("agent", agent.deepCopy());
        JsonObject cat = find("categories", "id", s(p, "category_id"));
        if (cat != null) o.add("category", category(cat, null));
        if (details) {
            List<JsonObject> similar = all("properties").stream()
                    .filter(q -> !s(q, "id").equals(s(p, "id")) && s(q, "category_id").equals(s(p, "category_id")))
                    .map(q -> propertyOut(q, clientId, false)).collect(Collectors.toList());
            o.add("similar_props", json(similar));
        }
        return o;
    }

    JsonObject text(Req r) { return db.getAsJsonObject("texts").getAsJsonObject(r.lang()); }

    // ------------------------------------------------------------------ routes

    private void get(String path, Route r) { routes.put("GET " + path, r); }

    private void post(String path, Route r) { routes.put("POST " + path, r); }

    private void routes() {
        // --- accounts and one-time codes
        post("sendotp", r -> {
            String phone = r.get("phone");
            if (phone.isEmpty()) return check(false, "phone is required", "");
            String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
            otps.put(phone, code);
            System.out.println("OTP for " + phone + ": " + code);
            return check(true, "code sent", code);
        });
        post("auth/register.php", r -> {
            if (r.get("mobile").isEmpty() || r.get("password").isEmpty()) return fail("mobile and password are required");
            if (byMobile(r.get("mobile")) != null) return fail("this mobile number is already registered");
            JsonObject u = obj("id", nextId("users"), "name", r.get("name"), "email", r.get("email"),
                    "mobile", mobile(r.get("mobile")), "password", r.get("password"), "type", "client");
            arr("users").add(u);
            return env(true, "account created", 201, loginData(u));
        });
        post("auth/login.php", r -> {
            JsonObject u = byMobile(r.get("mobile"));
            String type = r.get("type").equals("user") ? "client" : r.get("type");
            if (u == null || !s(u, "password").equals(r.get("password")) || !(type.isEmpty() || type.equals(s(u, "type"))))
                return fail("wrong mobile number or password");
            return env(true, "welcome " + s(u, "name"), 200, loginData(u));
        });
        post("auth/mobile-exist.php", r -> {
            boolean exists = byMobile(r.get("mobile")) != null;
            return env(true, exists ? "" : "this mobile number is not registered", 200, new JsonPrimitive(exists));
        });
        post("auth/reset-password.php", r -> {
            JsonObject u = byMobile(r.get("mobile"));
            if (u == null) return fail("this mobile number is not registered");
            if (r.get("password").isEmpty()) return fail("password is required");
            u.addProperty("password", r.get("password"));
            return env(true, "password changed", 200, loginData(u));
        });
        post("auth/edit-profile.php", r -> {
            JsonObject u = user(r, "client_id");
            if (u == null) return fail("please log in");
            JsonObject other = r.get("mobile").isEmpty() ? null : byMobile(r.get("mobile"));
            if (other != null && other != u) return fail("this mobile number is already registered");
            for (String k : new String[]{"name", "email", "password"}) if (!r.get(k).isEmpty()) u.addProperty(k, r.get(k));
            if (!r.get("mobile").isEmpty()) u.addProperty("mobile", mobile(r.get("mobile")));
            return env(true, "profile updated", 200, loginData(u));
        });

        // --- property categories and properties
        get("properties_categories", r -> {
            JsonArray cats = new JsonArray();
            for (JsonObject c : all("categories")) {
                List<JsonObject> props = all("properties").stream().filter(p -> s(p, "category_id").equals(s(c, "id")))
                        .limit(PAGE).map(p -> propertyOut(p, "", false)).collect(Collectors.toList());
                cats.add(category(c, json(props)));
            }
            JsonObject payload = new JsonObject();
            payload.add("payload", obj("data", cats));
            payload.add("entities", entities(all("entities").stream().limit(PAGE).collect(Collectors.toList()), r));
            return ok(payload);
        });
        get("properties_categories/{id}", r -> {
            JsonObject c = find("categories", "id", r.seg);
            JsonArray subs = new JsonArray();
            if (c != null && c.has("subcategories"))
                for (JsonElement e : c.getAsJsonArray("subcategories")) {
                    JsonObject sub = category(e.getAsJsonObject(), null);
                    sub.add("pivot", obj("category_id", s(e.getAsJsonObject(), "id"), "parent_id", s(c, "id")));
                    subs.add(sub);
                }
            return ok(obj("categories", subs));
        });
        get("properties", r -> {
            List<JsonObject> l = all("properties").stream().filter(p ->
                    (r.get("sub_category_id").isEmpty() || s(p, "sub_category_id").equals(r.get("sub_category_id")))
                    && (r.get("category_id").isEmpty() || s(p, "category_id").equals(r.get("category_id")))
                    && (r.get("region_id").isEmpty() || s(p, "region_id").equals(r.get("region_id")))
                    && (r.get("search").isEmpty() || Arrays.asList("title", "title_ar", "title_en", "main_title", "main_desc", "desc")
                        .stream().anyMatch(k -> has(s(p, k), r.get("search"))))).collect(Collectors.toList());
            if (!r.get("sort").isEmpty()) {
                Comparator<JsonObject> by = Comparator.comparing(p -> s(p, r.get("sort")).toLowerCase(Locale.ROOT));
                l.sort(r.get("method").equals("desc") ? by.reversed() : by);
            }
            List<JsonObject> out = page(l, r).stream().map(p -> propertyOut(p, r.get("client_id"), false)).collect(Collectors.toList());
            return ok(obj("data", json(out), "current_page", Math.max(1, (int) num(r.get("page"))), "total", l.size()));
        });
        get("properties/{id}", r -> {
            JsonObject p = find("properties", "id", r.seg);
            if (p == null) return fail("property not found");
            p.addProperty("views", String.valueOf((int) num(s(p, "views")) + 1));
            return ok(propertyOut(p, r.get("client_id"), true));
        });
        get("user_properties_favorite", r -> {
            List<JsonObject> l = all("properties").stream()
                    .filter(p -> isFav("property_favorites", "property_id", s(p, "id"), r.get("client_id")))
                    .map(p -> propertyOut(p, r.get("client_id"), false)).collect(Collectors.toList());
            return ok(obj("favorite_properties", json(l)));
        });
        post("store_properties_favorite", r -> {
            if (user(r, "client_id") == null) return fail("please log in");
            if (find("properties", "id", r.get("property_id")) == null) return fail("property not found");
            if (!isFav("property_favorites", "property_id", r.get("property_id"), r.get("client_id")))
                arr("property_favorites").add(obj("client_id", r.get("client_id"), "property_id", r.get("property_id")));
            return env(true, "added to favourites", 201, null);
        });
        post("delete_properties_favorite", r -> {
            if (user(r, "client_id") == null) return fail("please log in");
            arr("property_favorites").remove(findOfClient("property_favorites", "property_id", r.get("property_id"), r.get("client_id")));
            return env(true, "removed from favourites", 202, null);
        });
        get("regions", r -> ok(obj("data", arr("regions").deepCopy())));

        // --- sections and entities (pools, chalets, stadiums)
        get("categories", r -> ok(arr("sections").deepCopy()));
        get("categories/entities.php", r -> ok(entities(page(entitiesWhere(e -> s(e, "type").equals(r.get("id"))), r), r)));
        get("categories/filter-date.php", r -> {
            LocalDate d = date(r.get("date"));
            if (d == null) return fail("choose a valid date (yyyy-MM-dd)");
            return ok(entities(entitiesWhere(e -> (r.get("category_id").isEmpty() || s(e, "type").equals(r.get("category_id")))
                    && taken(s(e, "id"), d.toString()) != 3), r));
        });
        get("categories/search-types.php", r -> ok(arr("arrange_types").deepCopy()));
        get("categories/filter.php", r -> {
            List<JsonObject> l = entitiesWhere(e -> r.get("category_id").isEmpty() || s(e, "type").equals(r.get("category_id")));
            Comparator<JsonObject> by = null;
            switch (r.get("filter_id")) {
                case "1": by = Comparator.comparingDouble(e -> num(s(e, "price"))); break;
                case "2": by = Comparator.<JsonObject>comparingDouble(e -> num(s(e, "price"))).reversed(); break;
                case "3": by = Comparator.<JsonObject>comparingDouble(e -> num(s(e, "views"))).reversed(); break;
                case "4": by = Comparator.<JsonObject>comparingDouble(e -> num(s(rate(s(e, "id")), "total_rate"))).reversed(); break;
                default:
            }
            if (by != null) l.sort(by);
            return ok(entities(l, r));
        });
        get("entity", r -> {
            JsonObject e = find("entities", "id", r.get("entity_id"));
            if (e == null) return fail("not found");
            e.addProperty("views", String.valueOf((int) num(s(e, "views")) + 1));
            return ok(entityOut(e, r.get("client_id")));
        });
        post("entity/search.php", r -> ok(entities(entitiesWhere(e -> Arrays.asList("name", "name_ar", "code", "address")
                .stream().anyMatch(k -> has(s(e, k), r.get("search")))), r)));
        get("entity/available.php", r -> {
            LocalDate d = date(r.get("date"));
            if (d == null) return fail("choose a valid date (yyyy-MM-dd)");
            return ok(entities(entitiesWhere(e -> (r.get("type").isEmpty() || s(e, "type").equals(r.get("type")))
                    && free(s(e, "id"), d.toString(), r.get("period"))), r));
        });
        get("entity/offers.php", r -> ok(entities(entitiesWhere(e -> s(e, "check_offer").equals("true")), r)));
        get("entity/filter_types.php", r -> ok(arr("filter_types").deepCopy()));
        post("entity/filter.php", r -> {
            List<JsonObject> l = entitiesWhere(e -> {
                if (!r.get("region").isEmpty() && !s(e, "region_id").equals(r.get("region"))) return false;
                if (!r.get("minPrice").isEmpty() && num(s(e, "price")) < num(r.get("minPrice"))) return false;
                if (!r.get("maxPrice").isEmpty() && num(s(e, "price")) > num(r.get("maxPrice"))) return false;
                if (!r.get("name").isEmpty() && !has(s(e, "name") + " " + s(e, "name_ar"), r.get("name"))) return false;
                for (int g = 0; g < FILTER_FIELDS.length; g++)
                    if (!r.get(FILTER_FIELDS[g]).isEmpty() && !matches(s(e, FILTER_FIELDS[g]), r.get(FILTER_FIELDS[g]), g + 1)) return false;
                return true;
            });
            return ok(entities(l, r));
        });
        post("entity/favorite.php", r -> {
            if (user(r, "client_id") == null) return fail("please log in");
            if (find("entities", "id", r.get("entity_id")) == null) return fail("not found");
            JsonObject f = findOfClient("favorites", "entity_id", r.get("entity_id"), r.get("client_id"));
            if (f != null) { arr("favorites").remove(f); return env(true, "removed from favourites", 202, null); }
            arr("favorites").add(obj("client_id", r.get("client_id"), "entity_id", r.get("entity_id")));
            return env(true, "added to favourites", 201, null);
        });
        get("entity/my-favorite.php", r -> ok(entities(entitiesWhere(e -> isFav("favorites", "entity_id", s(e, "id"), r.get("client_id"))), r)));
        post("entity/add-report.php", r -> {
            if (find("entities", "id", r.get("entity_id")) == null) return fail("not found");
            if (r.get("comment").isEmpty()) return fail("write your report first");
            arr("reports").add(obj("id", nextId("reports"), "entity_id", r.get("entity_id"), "client_id", r.get("client_id"),
                    "comment", r.get("comment"), "date", LocalDate.now().toString()));
            return env(true, "thank you, your report was sent", 201, null);
        });

        // --- reviews
        get("entity/reviews.php", r -> {
            List<JsonObject> l = all("reviews").stream().filter(v -> s(v, "entity_id").equals(r.get("entity_id"))).map(v -> {
                JsonObject o = v.deepCopy();
                JsonObject u = find("users", "id", s(v, "client_id"));
                o.add("client", obj("id", s(v, "client_id"), "name", u == null ? "" : s(u, "name")));
                return o;
            }).collect(Collectors.toList());
            return ok(json(l));
        });
        post("entity/add-review.php", r -> {
            if (user(r, "client_id") == null) return fail("please log in");
            if (find("entities", "id", r.get("entity_id")) == null) return fail("not found");
            String bad = review(r);
            if (bad != null) return fail(bad);
            arr("reviews").add(obj("id", nextId("reviews"), "entity_id", r.get("entity_id"), "client_id", r.get("client_id"),
                    "rate", r.get("rate"), "comment", r.get("comment"), "date", LocalDate.now().toString()));
            return env(true, "review added", 201, null);
        });
        post("entity/edit-review.php", r -> {
            JsonObject v = findOfClient("reviews", "id", r.get("review_id"), r.get("client_id"));
            if (v == null) return fail("review not found");
            String bad = review(r);
            if (bad != null) return fail(bad);
            v.addProperty("rate", r.get("rate"));
            v.addProperty("comment", r.get("comment"));
            v.addProperty("date", LocalDate.now().toString());
            return done("review updated");
        });
        post("entity/delete-review.php", r -> {
            JsonObject v = findOfClient("reviews", "id", r.get("review_id"), r.get("client_id"));
            if (v == null) return fail("review not found");
            arr("reviews").remove(v);
            return done("review deleted");
        });

        // --- availability, prices and bookings
        get("entity/price.php", r -> {
            JsonObject e = find("entities", "id", r.get("entity_id"));
            return e == null ? fail("not found") : ok(new JsonPrimitive(price(e, r.get("date"), r.get("period"))));
        });
        get("entity/getReservations", r -> {
            JsonArray out = new JsonArray();
            days(r.get("entity_id")).forEach((d, b) -> {
                if ((b & 1) != 0) out.add(obj("date", d, "period", "am"));
                if ((b & 2) != 0) out.add(obj("date", d, "period", "pm"));
            });
            return ok(out);
        });
        get("entity/reservation-dates.php", r -> ok(obj("colors", colors(r.get("entity_id")))));
        get("addReservation", r -> {
            JsonObject client = user(r, "client_id");
            if (client == null) return check(false, "please log in to book", "");
            String bad = occupy(find("entities", "id", r.get("entity_id")), r.get("date"), r.get("period"), "booking",
                    obj("client_id", s(client, "id"), "client_name", s(client, "name"), "client_mobile", s(client, "mobile"),
                            "email", s(client, "email"), "created_by", "client"));
            return bad != null ? check(false, bad, "") : check(true, "your booking request was received", r.get("date"));
        });

        // --- owner: pools, calendar, periods, prices, reservations
        get("user/index.php", r -> {
            JsonArray pools = new JsonArray();
            for (JsonObject e : entitiesWhere(e -> s(e, "user_id").equals(r.get("user_id")) && !r.get("user_id").isEmpty())) {
                JsonArray cal = new JsonArray();
                for (JsonObject c : all("calendar"))
                    if (s(c, "entity_id").equals(s(e, "id"))) cal.add(obj("id", s(c, "id"), "date", s(c, "date"), "lock", (int) num(s(c, "lock"))));
                JsonObject pool = entityOut(e, "");
                pool.addProperty("property_name", s(e, "name"));
                pool.add("calendar", cal);
                pools.add(pool);
            }
            return env(true, "", 200, pools);
        });
        post("user/close-period.php", r -> {
            JsonObject e = owned(r);
            if (e == null) return fail("this is not one of your entities");
            String bad = occupy(e, r.get("date"), r.get("period"), "closed", obj("created_by", r.get("user_id")));
            return bad != null ? fail(bad) : done("the period is closed");
        });
        post("user/open-period.php", r -> {
            JsonObject e = owned(r);
            if (e == null) return fail("this is not one of your entities");
            // Opens the entries of the period sent on that date (a full day takes both halves).
            LocalDate d = date(r.get("date"));
            int want = bits(lock(period(r.get("period"))));
            List<JsonObject> open = all("calendar").stream().filter(c -> s(c, "entity_id").equals(s(e, "id"))
                    && d != null && s(c, "date").equals(d.toString()) && (bits((int) num(s(c, "lock"))) | want) == want)
                    .collect(Collectors.toList());
            if (open.isEmpty()) return fail("nothing is booked or closed there");
            open.forEach(c -> arr("calendar").remove(c));
            return done("the period is open");
        });
        post("user/change-period-price.php", r -> {
            JsonObject e = owned(r);
            if (e == null) return fail("this is not one of your entities");
            LocalDate d = date(r.get("date"));
            if (d == null) return fail("choose a valid date (yyyy-MM-dd)");
            if (!r.get("price").matches("\\d+")) return fail("enter the price as a whole number");
            String period = period(r.get("period"));
            all("prices").stream().filter(o -> s(o, "entity_id").equals(s(e, "id")) && s(o, "date").equals(d.toString())
                    && s(o, "period").equals(period)).forEach(o -> arr("prices").remove(o));
            arr("prices").add(obj("entity_id", s(e, "id"), "date", d.toString(), "period", period, "price", r.get("price")));
            return done("the price is changed");
        });
        post("user/add-reservation.php", r -> {
            JsonObject e = owned(r);
            if (e == null) return fail("this is not one of your entities");
            JsonObject fields = new JsonObject();
            for (String k : new String[]{"price", "paid", "remain", "client_name", "client_mobile", "email", "user_name", "notes",
                    "enterprise_name", "insurance"}) fields.addProperty(k, r.get(k));
            fields.addProperty("created_by", r.get("user_id"));
            String bad = occupy(e, r.get("date"), r.get("period"), "reservation", fields);
            return bad != null ? fail(bad) : env(true, "the reservation is added", 201, null);
        });
        get("user/next-reservations.php", r -> ok(reservations(r, true)));
        get("user/previous-reservations.php", r -> ok(reservations(r, false)));
        get("user/reservation-info.php", r -> {
            JsonObject c = reservation(r.get("id"));
            return c == null ? fail("reservation not found") : ok(reservationOut(c));
        });
        post("user/edit-reservation.php", r -> {
            JsonObject e = owned(r);
            JsonObject c = reservation(r.get("id"));
            if (e == null || c == null || !s(c, "entity_id").equals(s(e, "id"))) return fail("reservation not found");
            arr("calendar").remove(c);
            JsonObject fields = c.deepCopy();
            for (String k : new String[]{"price", "paid", "remain", "client_name", "client_mobile", "email", "user_name", "notes",
                    "enterprise_name", "insurance"}) fields.addProperty(k, r.get(k));
            String bad = occupy(e, r.get("date"), r.get("period"), s(c, "kind"), fields);
            if (bad != null) { arr("calendar").add(c); return fail(bad); }
            fields.addProperty("id", s(c, "id"));
            return done("the reservation is changed");
        });
        post("user/delete-reservation.php", r -> {
            JsonObject c = reservation(r.get("reservation_id"));
            JsonObject e = c == null ? null : find("entities", "id", s(c, "entity_id"));
            if (e == null || r.get("user_id").isEmpty() || !s(e, "user_id").equals(r.get("user_id"))) return fail("reservation not found");
            arr("calendar").remove(c);
            return done("the reservation is deleted");
        });

        // --- static content
        get("settings/about.php", r -> ok(obj("aboutus", s(text(r), "about"))));
        get("settings/terms.php", r -> ok(obj("aboutus", s(text(r), "terms"))));
        get("settings/pravicy.php", r -> ok(obj("terms", s(text(r), "privacy"))));
        get("settings/support.php", r -> ok(obj("support", s(text(r), "support"))));
        get("settings/real_estates.php", r -> ok(obj("aboutus", s(db.getAsJsonObject("contact"), "real_estates"))));
        get("settings/contact.php", r -> ok(db.getAsJsonObject("contact").deepCopy()));
        get("notifications", r -> ok(arr("notifications").deepCopy()));
    }

    JsonObject byMobile(String m) {
        String want = mobile(m);
        if (want.isEmpty()) return null;
        for (JsonObject u : all("users")) if (mobile(s(u, "mobile")).equals(want)) return u;
        return null;
    }

    /** The record of coll with key = val whose client_id is clientId (any client when clientId is null). */
    JsonObject findOfClient(String coll, String key, String val, String clientId) {
        for (JsonObject o : all(coll))
            if (s(o, key).equals(val) && (clientId == null || s(o, "client_id").equals(clientId))) return o;
        return null;
    }

    /** The entity named by entity_id when it belongs to the owner user_id. */
    JsonObject owned(Req r) {
        JsonObject e = find("entities", "id", r.get("entity_id"));
        return e != null && !r.get("user_id").isEmpty() && s(e, "user_id").equals(r.get("user_id")) ? e : null;
    }

    /** A reservation or client booking (not a closed period) by its calendar id. */
    JsonObject reservation(String id) {
        JsonObject c = find("calendar", "id", id);
        return c == null || s(c, "kind").equals("closed") ? null : c;
    }

    JsonObject reservationOut(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.addProperty("pool_id", s(c, "entity_id"));
        o.add("pool_info", find("entities", "id", s(c, "entity_id")).deepCopy());
        return o;
    }

    /** The reservations of one of the owner's entities from today on (next, nearest first) or before today (latest first). */
    JsonArray reservations(Req r, boolean next) {
        JsonObject e = owned(r);
        String today = LocalDate.now().toString();
        Comparator<JsonObject> byDate = Comparator.comparing(c -> s(c, "date"));
        return json(all("calendar").stream()
                .filter(c -> e != null && s(c, "entity_id").equals(s(e, "id")) && reservation(s(c, "id")) != null
                        && (s(c, "date").compareTo(today) >= 0) == next)
                .sorted(next ? byDate : byDate.reversed()).map(this::reservationOut).collect(Collectors.toList()));
    }

    static String review(Req r) {
        double rate = num(r.get("rate"));
        return rate < 1 || rate > 5 ? "choose a rating from 1 to 5" : null;
    }

    /** The taken halves (bits) of each booked or closed date of an entity, by date. */
    Map<String, Integer> days(String entityId) {
        Map<String, Integer> days = new TreeMap<>();
        for (JsonObject c : all("calendar"))
            if (s(c, "entity_id").equals(entityId)) days.merge(s(c, "date"), bits((int) num(s(c, "lock"))), (a, b) -> a | b);
        return days;
    }

    /** One colour per booked or closed date: lock 1 whole day (both halves), 2 morning, 3 evening. */
    JsonArray colors(String entityId) {
        JsonArray out = new JsonArray();
        days(entityId).forEach((d, b) -> out.add(obj("date", d, "lock", b == 3 ? 1 : b == 1 ? 2 : 3)));
        return out;
    }

    /** Filter option match: the entity's value (one id or a comma list) against the chosen ids or names of filter group g. */
    boolean matches(String value, String chosen, int g) {
        JsonArray options = arr("filter_types").size() > g ? arr("filter_types").get(g).getAsJsonObject().getAsJsonArray("properties") : new JsonArray();
        List<String> have = new ArrayList<>();
        for (String v : value.split(",")) {
            have.add(v.trim());
            for (JsonElement o : options) if (s(o.getAsJsonObject(), "id").equals(v.trim())) have.add(s(o.getAsJsonObject(), "name"));
        }
        for (String c : chosen.split(",")) if (have.contains(c.trim())) return true;
        return false;
    }
}
