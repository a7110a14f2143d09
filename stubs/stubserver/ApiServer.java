// Stand-in for the servers the app talks to, written from the app's callers: the app's API server
// (the paths of constants/APIConstants that the request classes of managers/api call, answered by
// AppApi), the push SDK's server (BaseApiClient's {"status", "result"} envelope at
// api/3.0/<resource>/<app id>/<device>/<popinfo id>/) and the ID link's server
// (api/3.0/link/add|remove/..., answered by status code). It listens on 127.0.0.1 and a free port.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class ApiServer {

    static final String SESSION_COOKIE = "HONLOVE_SESSION";

    private final JsonObject seed;
    private final AppApi app;
    /** Push SDK data: "<resource>/<popinfo id>" to what was posted there. */
    private final Map<String, JsonObject> pushData = new HashMap<>();
    /** ID link: popinfo id to its linked customer ids. */
    private final Map<String, Set<String>> idLinks = new HashMap<>();
    private HttpServer server;
    private String baseUrl;

    /** Reads the seed from system property honlove.seed, default stubs/stubserver/seed.json. */
    public ApiServer() throws IOException {
        this(Paths.get(System.getProperty("honlove.seed", "stubs/stubserver/seed.json")));
    }

    public ApiServer(Path seedFile) throws IOException {
        seed = new JsonParser().parse(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
        app = new AppApi(seed);
    }

    /**
     * Starts on 127.0.0.1 and a free port (or system property honlove.api.port); returns the base
     * URL, e.g. "http://127.0.0.1:40123/".
     */
    public synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("honlove.api.port", 0)), 0);
            server.createContext("/", this::handle);
            // one thread a connection, so a client that sends nothing holds up no other request
            server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        return baseUrl;
    }

    public synchronized String getBaseUrl() {
        return baseUrl;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The live data posted for one push resource and popinfo id (a test may add to it). */
    public synchronized JsonObject pushData(String resource, String popinfoId) {
        return pushData.computeIfAbsent(resource + "/" + popinfoId, k -> new JsonObject());
    }

    /** The customer ids linked to a popinfo id. */
    public synchronized Set<String> idLinks(String popinfoId) {
        return new LinkedHashSet<>(idLinks.getOrDefault(popinfoId, new LinkedHashSet<>()));
    }

    /** The order kept for that order session (any user), or null. */
    public synchronized JsonObject order(String session) {
        return app.order(session);
    }

    /** Sets the app-update block sent with every answer (null: none). */
    public synchronized void setUpdate(JsonObject update) {
        seed.add("update", update == null ? JsonNull.INSTANCE : update);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(new ApiServer().start());
    }

    // ---------------------------------------------------------------------------------------------

    /** One request: method, decoded path parts, form and query fields, user keys, raw body. */
    static final class Req {
        String method;
        List<String> parts = new ArrayList<>();
        Map<String, List<String>> form = new LinkedHashMap<>();
        String uuid;
        String session;
        String body;

        String p(String key) {
            List<String> values = form.get(key);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        List<String> all(String key) {
            return form.getOrDefault(key, new ArrayList<>());
        }

        String part(int i) {
            return i < parts.size() ? parts.get(i) : null;
        }
    }

    /** A refused request: answered with {"code": code, "error": {"message": message}}. */
    static final class Bad extends RuntimeException {
        final int code;

        Bad(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            for (String s : ex.getRequestURI().getRawPath().split("/")) {
                if (!s.isEmpty()) {
                    r.parts.add(URLDecoder.decode(s, StandardCharsets.UTF_8));
                }
            }
            r.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            parseForm(ex.getRequestURI().getRawQuery(), r.form);
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(r.body, r.form);
            }
            r.uuid = ex.getRequestHeaders().getFirst("uuid");
            String cookies = ex.getRequestHeaders().getFirst("Cookie");
            for (String c : cookies == null ? new String[0] : cookies.split(";")) {
                if (c.trim().startsWith(SESSION_COOKIE + "=")) {
                    r.session = c.trim().substring(SESSION_COOKIE.length() + 1);
                }
            }
            if (r.session == null) {
                r.session = UUID.randomUUID().toString();
                ex.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + r.session + "; Path=/");
            }
            if (Boolean.getBoolean("honlove.api.log")) {
                System.err.println("ApiServer: " + r.method + " " + r.parts + " " + r.form);
            }
            if ("api".equals(r.part(0)) && "3.0".equals(r.part(1))) {
                if ("link".equals(r.part(2))) {
                    send(ex, idLink(r), null);
                } else {
                    push(ex, r);
                }
                return;
            }
            JsonObject answer = new JsonObject();
            try {
                JsonElement data = app.answer(r);
                answer.addProperty("code", 200);
                answer.add("data", data == null ? JsonNull.INSTANCE : data);
            } catch (Bad bad) {
                if (bad.code == 404 && bad.getMessage() == null) {
                    send(ex, 404, null);
                    return;
                }
                answer.addProperty("code", bad.code);
                JsonObject error = new JsonObject();
                error.addProperty("message", bad.getMessage());
                answer.add("error", error);
            }
            if (seed.has("update") && !seed.get("update").isJsonNull()) {
                answer.add("update", seed.get("update"));
            }
            send(ex, 200, answer.toString());
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, null);
        }
    }

    /** Push SDK: POST keeps the posted keys per resource and popinfo id, GET gives them back. */
    private void push(HttpExchange ex, Req r) throws IOException {
        if (r.parts.size() != 6) {
            send(ex, 404, null);
            return;
        }
        String key = r.part(2) + "/" + r.part(5);
        JsonObject stored = pushData.get(key);
        if ("POST".equals(r.method)) {
            stored = pushData(r.part(2), r.part(5));
            JsonElement posted = r.body.isEmpty() ? new JsonObject() : new JsonParser().parse(r.body);
            for (Map.Entry<String, JsonElement> e : posted.getAsJsonObject().entrySet()) {
                stored.add(e.getKey(), e.getValue());
            }
        } else if (stored == null) {
            JsonObject defaults = seed.getAsJsonObject("push");
            stored = defaults != null && defaults.has(r.part(2)) ? defaults.getAsJsonObject(r.part(2)) : new JsonObject();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "OK");
        answer.add("result", stored);
        send(ex, 200, answer.toString());
    }

    /**
     * ID link: POST link/add/<app>/1/<popinfo id>/<customer id>/ gives 201, or 409 when already
     * linked; DELETE link/remove/<app>/1/<popinfo id>[/<customer id>]/ gives 200; any other form
     * 404.
     */
    private int idLink(Req r) {
        boolean add = "add".equals(r.part(3)) && "POST".equals(r.method) && r.parts.size() == 8;
        boolean remove = "remove".equals(r.part(3)) && "DELETE".equals(r.method)
                && (r.parts.size() == 7 || r.parts.size() == 8);
        if ((!add && !remove) || !"1".equals(r.part(5))) {
            return 404;
        }
        Set<String> links = idLinks.computeIfAbsent(r.part(6), k -> new LinkedHashSet<>());
        if (add) {
            return links.add(r.part(7)) ? 201 : 409;
        }
        if (r.parts.size() == 8) {
            links.remove(r.part(7));
        } else {
            links.clear();
        }
        return 200;
    }

    private static void parseForm(String text, Map<String, List<String>> form) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            form.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json == null ? new byte[0] : json.getBytes(StandardCharsets.UTF_8);
        if (json != null) {
            ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
