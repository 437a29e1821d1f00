// Stand-in for the app's backend (BaseApi.url and url2, ".../api/"): a small in-memory HTTP server on 127.0.0.1 that
// keeps users, carts, orders and the rest in memory and reads its catalogue from seed.json on the classpath.
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.math.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.*;

public final class Server {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final int OPEN = 0, GUEST = 1, USER = 2; // OPEN ignores the token, GUEST checks it when sent, USER needs it
    private static final Map<String, String> SMS = new ConcurrentHashMap<>();

    final HttpServer http;
    final Catalog catalog;
    final Users users;
    final Cart carts;
    final Orders orders;
    private final Map<String, Route> routes = new HashMap<>();

    interface Handler { Object handle(Req r) throws Exception; }
    record Route(int access, Handler handler) {}
    record Raw(String type, byte[] body) {}

    /** Starts the server on 127.0.0.1:port (0 = a free port). */
    public static Server start(int port) throws IOException { return new Server(port); }

    private Server(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        catalog = new Catalog(this);
        users = new Users(this);
        carts = new Cart(this);
        orders = new Orders(this);
        http.createContext("/api/", this::serve);
        VerificationService.register(http);
        PaymentGateway.register(http);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    public int port() { return http.getAddress().getPort(); }
    public String url() { return "http://127.0.0.1:" + port() + "/api/"; }
    public void stop() { http.stop(0); ((ExecutorService) http.getExecutor()).shutdownNow(); }

    /** The last code the server "texted" to a phone, e.g. "(+966) 512345678": a test reads it as the user reads the SMS. */
    public static String lastCode(String phone) { return SMS.get(phone); }

    /** Plays the restaurant and the driver: moves an order to PREPARING, READY, ON_THE_WAY, DELIVERED, DECLINED... */
    public synchronized void setOrderStatus(String orderId, String status) { orders.setStatus(orderId, status); }

    /** Plays the restaurant: opens or closes a branch (its "open" flag). */
    public synchronized void setBranchOpen(String branchId, boolean open) { catalog.branch(branchId).addProperty("open", flag(open)); }

    /** What the app has sent to v1/logging (the payment SDK's results), oldest first. */
    public synchronized List<String> paymentLog() { return orders.logged(); }

    public static void main(String[] args) throws IOException {
        Server s = start(Integer.getInteger("stub.port", 8080));
        System.out.println("stub server listening on " + s.url());
    }

    static void sms(String phone, String code) {
        // No text message actually goes out, unlike the real backend: the code is only kept for
        // lastCode and printed to standard output.
        SMS.put(phone, code);
        System.out.println("[stub sms] to " + phone + " Your Syvito code: " + code);
    }

    void on(String method, String path, int access, Handler h) { routes.put(method + " " + path, new Route(access, h)); }

    private void serve(HttpExchange ex) throws IOException {
        int http = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            Object res;
            Req r = new Req(ex);
            synchronized (this) { res = dispatch(r); }
            if (res instanceof Raw raw) { type = raw.type(); out = raw.body(); }
            else out = GSON.toJson(envelope(res, null)).getBytes(StandardCharsets.UTF_8);
        } catch (Fail f) {
            http = f.code.equals("404") ? 404 : 200; // the app reads errors from 200 bodies; 404 = no such route
            out = GSON.toJson(envelope(null, f)).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            http = 500;
            out = GSON.toJson(envelope(null, new Fail("exception_occurred", "500"))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(http, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private Object dispatch(Req r) throws Exception {
        Route route = routes.get(r.method + " " + r.path);
        int cut = r.path.lastIndexOf('/');
        if (route == null && cut > 0) {
            route = routes.get(r.method + " " + r.path.substring(0, cut) + "/*");
            r.tail = r.path.substring(cut + 1);
        }
        if (route == null) throw new Fail("route_not_found", "404");
        String auth = r.header("Authorization");
        if (auth != null && !auth.isBlank()) {
            r.token = auth.replaceFirst("^Bearer\\s*", "").trim();
            r.user = users.byToken.get(r.token);
            if (r.user == null && route.access() != OPEN) throw new Fail("token_invalid", "401");
        } else if (route.access() == USER) throw new Fail("token_not_provided", "401");
        return route.handler().handle(r);
    }

    static JsonObject envelope(Object data, Fail f) {
        JsonObject errors = o("global", f == null ? null : f.key, "exception", o("file", null, "line", null, "message", null));
        JsonArray invalid = new JsonArray();
        if (f != null) f.fields.forEach((k, v) -> { errors.addProperty(k, v); invalid.add(o("field", k, "message", human(v))); });
        errors.add("invalid_fields", invalid);
        JsonElement d = j(data);
        String result = d.isJsonObject() && d.getAsJsonObject().has("result") ? d.getAsJsonObject().get("result").getAsString() : "success";
        return o("status", f == null, "message", f == null ? "success" : f.key, "title", human(f == null ? result : f.key),
                "code", f == null ? "200" : f.code, "data", d, "errors", errors);
    }

    /** An error the app reads from errors.global (and errors.<field> for validation errors). */
    static final class Fail extends RuntimeException {
        final String key, code;
        final Map<String, String> fields = new LinkedHashMap<>();
        Fail(String key) { this(key, "422"); }
        Fail(String key, String code) { super(key, null, false, false); this.key = key; this.code = code; }
        Fail field(String name, String value) { fields.put(name, value); return this; }
        static Fail invalid(String field, String value) { return new Fail("validation_error").field(field, value); }
    }

    /** A request: path under /api/, headers, and its parameters from the query, a form, a multipart body or JSON. */
    static final class Req {
        final String method, path;
        final Headers headers;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        JsonObject json = new JsonObject();
        Users.User user;
        String token, tail;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            headers = ex.getRequestHeaders();
            path = ex.getRequestURI().getPath().substring("/api/".length()).replaceAll("/+$", "");
            form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = Objects.toString(header("Content-Type"), "");
            if (ct.contains("json") && body.length > 0) {
                json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                json.entrySet().forEach(e -> { if (e.getValue().isJsonPrimitive()) add(e.getKey(), e.getValue().getAsString()); });
            } else if (ct.contains("multipart/")) multipart(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""));
            else form(new String(body, StandardCharsets.UTF_8));
        }

        private void add(String k, String v) { params.computeIfAbsent(k, x -> new ArrayList<>()).add(v); }

        private void form(String raw) {
            if (raw == null) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                add(dec(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : dec(pair.substring(eq + 1)));
            }
        }

        private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

        private void multipart(byte[] body, String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split), value = part.substring(split + 4).replaceFirst("\r\n$", "");
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!name.find()) continue;
                if (head.contains("filename=")) files.put(name.group(1) + "#" + files.size(), value.getBytes(StandardCharsets.ISO_8859_1));
                else add(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }

        String header(String name) { return headers.getFirst(name); }

        /** A parameter's value; blank values and the literal "null" (sent for guests) count as absent. */
        String p(String name) {
            List<String> v = params.get(name);
            String s = v == null || v.isEmpty() ? null : v.get(0).trim();
            return s == null || s.isEmpty() || s.equals("null") ? null : s;
        }

        String need(String name) {
            String v = p(name);
            if (v == null) throw Fail.invalid(name, name + "_is_required");
            return v;
        }

        List<String> all(String name) { return params.getOrDefault(name, List.of()); }

        int page() { try { return Math.max(1, Integer.parseInt(Objects.toString(p("page"), "1"))); } catch (NumberFormatException e) { return 1; } }

        boolean grocery() { return "grocery".equals(header("Application-Type")); }

        String filter() { return Objects.toString(header("Application-Filter"), "delivery"); }

        Users.User me() { if (user == null) throw new Fail("token_not_provided", "401"); return user; }
    }

    // ---- small JSON and number helpers shared by the areas ----

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) { JsonArray a = new JsonArray(); c.forEach(x -> a.add(j(x))); return a; }
        throw new IllegalArgumentException(v.getClass().getName());
    }

    static String str(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }

    static double num(String s) { try { return s == null ? 0 : Double.parseDouble(s); } catch (NumberFormatException e) { return 0; } }

    static int integer(String s) { return (int) Math.round(num(s)); }

    static String money(double v) { return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString(); }

    static String flag(boolean b) { return b ? "1" : "0"; }

    static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    static String human(String key) { String s = key.replace('_', ' '); return Character.toUpperCase(s.charAt(0)) + s.substring(1); }

    /** One page of a list, as {page rows, more_available}. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    static String more(List<?> all, int page, int size) { return flag(all.size() > page * size); }

    /** A Laravel-style paginator object (the app reads only .data). */
    static JsonObject paginator(List<?> all, int page, int size) {
        return o("current_page", page, "data", page(all, page, size), "per_page", size, "total", all.size(),
                "last_page", Math.max(1, (all.size() + size - 1) / size));
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }
}
