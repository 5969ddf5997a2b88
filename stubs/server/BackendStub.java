package server;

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
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's backends (api.cloudplatform.example, api.mfgportal.example and the other
 * hosts the API clients post to). One JDK HTTP server on a free loopback port; the JVM's
 * http.proxyHost / http.proxyPort point plain-http traffic at it, so the clients' URLs stay as
 * written. Requests are routed by host and path to the route classes of each area, which work on an
 * in-memory store seeded from the data files in stubs/server/seed/.
 */
public class BackendStub {
    /** One answer of a route: the JSON body of the reply. */
    public interface Route {
        JsonElement handle(Request request);
    }

    /** What a route sees of a request. */
    public static class Request {
        public final String method;
        public final URI uri;
        /** The "data" object of the app's BaseJson wrapper, or the whole body when there is none. */
        public final JsonObject data;
        /** The token from the "token" header or the body's "access_token". */
        public final String token;
        /** The body as sent (e.g. a multipart upload, which is not JSON). */
        public final byte[] body;

        Request(String method, URI uri, JsonObject data, String token, byte[] body) {
            this.method = method;
            this.uri = uri;
            this.data = data;
            this.token = token;
            this.body = body;
        }

        public String str(String key) {
            JsonElement e = data.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        public int num(String key, int dflt) {
            String s = str(key);
            try {
                return s.isEmpty() ? dflt : Integer.parseInt(s);
            } catch (NumberFormatException e) {
                return dflt;
            }
        }

        /** A query parameter of the URL, "" when absent. */
        public String query(String key) {
            String q = uri.getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0 && pair.substring(0, eq).equals(key)) {
                        try {
                            return java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                        } catch (java.io.UnsupportedEncodingException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
            }
            return "";
        }
    }

    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<String, Route>();
    private final Map<String, byte[]> files = new HashMap<String, byte[]>();
    public final Store store;

    private BackendStub(Store store) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        Routes.register(this);
        AccountRoutes.register(this);
        DeviceRoutes.register(this);
        MineRoutes.register(this);
        MarketRoutes.register(this);
        CloudRoutes.register(this);
        MallRoutes.register(this);
    }

    /** Starts the stand-in on a free loopback port and points the JVM's http proxy at it. */
    public static BackendStub start() throws IOException {
        BackendStub stub = new BackendStub(Store.load(seedDir()));
        stub.server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(stub.port()));
        return stub;
    }

    static Path seedDir() {
        return Paths.get(System.getProperty("user.dir"), "stubs", "server", "seed");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /**
     * Adds a route for a host and path, e.g. ("api.cloudplatform.example", "/yyzxApp/x.ht"); a path
     * ending in "/" serves every path one segment below it (the route reads that last segment).
     */
    public void route(String host, String path, Route route) {
        if (routes.put(host + normalize(path), route) != null) {
            throw new IllegalStateException("two routes for " + host + path);
        }
    }

    /** Serves a file's bytes at a host and path (downloads). */
    public void file(String host, String path, byte[] content) {
        files.put(host + normalize(path), content);
    }

    private static String normalize(String path) {
        return path.replaceAll("/+", "/");
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String host = uri.getHost() != null ? uri.getHost() : hostHeader(exchange);
            byte[] file = files.get(host + normalize(uri.getPath()));
            if (file != null) {
                exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                exchange.sendResponseHeaders(200, file.length);
                exchange.getResponseBody().write(file);
                exchange.close();
                return;
            }
            String path = normalize(uri.getPath());
            Route route = routes.getOrDefault(host + path, routes.get(host + path.substring(0, path.lastIndexOf('/') + 1)));
            if (route == null) {
                reply(exchange, 404, "{\"status\":404,\"msg\":\"no such path\"}");
                return;
            }
            byte[] raw = readBytes(exchange.getRequestBody());
            String body = new String(raw, StandardCharsets.UTF_8);
            JsonObject data = new JsonObject();
            String token = exchange.getRequestHeaders().getFirst("token");
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (!body.trim().isEmpty() && (type == null || !type.startsWith("multipart/"))) {
                JsonElement parsed = JsonParser.parseString(body);
                if (parsed.isJsonObject()) {
                    JsonObject o = parsed.getAsJsonObject();
                    if (o.has("access_token")) {
                        token = o.get("access_token").getAsString();
                    }
                    data = o.has("data") && o.get("data").isJsonObject() ? o.getAsJsonObject("data") : o;
                }
            }
            JsonElement answer;
            synchronized (store) {
                answer = route.handle(new Request(exchange.getRequestMethod(), uri, data, token == null ? "" : token, raw));
            }
            reply(exchange, 200, new Gson().toJson(answer));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(exchange, 500, "");
        }
    }

    private static String hostHeader(HttpExchange exchange) {
        String h = exchange.getRequestHeaders().getFirst("Host");
        return h == null ? "" : h.replaceAll(":\\d+$", "");
    }

    private static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        OutputStream os = exchange.getResponseBody();
        os.write(bytes);
        os.close();
    }

    /** The in-memory store: named collections of JSON objects, seeded from the data files. */
    public static class Store {
        public final JsonObject root;
        /** Issued access token to user id. */
        public final Map<String, String> tokens = new HashMap<String, String>();
        /** Issued refresh token to user id. */
        public final Map<String, String> refreshTokens = new HashMap<String, String>();
        /** The last SMS code sent to each mobile number. */
        public final Map<String, String> smsCodes = new HashMap<String, String>();
        private long sequence;

        Store(JsonObject root) {
            this.root = root;
            // new ids start above every id of the seed ("id", "org_id", "devId", ...), so they sort newest
            java.util.regex.Matcher id = java.util.regex.Pattern.compile("(?i)id\":\"?(\\d{1,18})\\b").matcher(root.toString());
            while (id.find()) {
                sequence = Math.max(sequence, Long.parseLong(id.group(1)));
            }
        }

        /** Merges the collections of every seed/*.json file into one store (lists are joined). */
        static Store load(Path dir) throws IOException {
            JsonObject root = new JsonObject();
            try (java.util.stream.Stream<Path> files = Files.list(dir)) {
                for (Path seed : (Iterable<Path>) files.sorted()::iterator) {
                    try (InputStreamReader r = new InputStreamReader(Files.newInputStream(seed), StandardCharsets.UTF_8)) {
                        for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(r).getAsJsonObject().entrySet()) {
                            if (root.has(e.getKey()) && root.get(e.getKey()).isJsonArray() && e.getValue().isJsonArray()) {
                                root.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
                            } else {
                                root.add(e.getKey(), e.getValue());
                            }
                        }
                    }
                }
            }
            return new Store(root);
        }

        public JsonArray list(String name) {
            if (!root.has(name)) {
                root.add(name, new JsonArray());
            }
            return root.getAsJsonArray(name);
        }

        public JsonObject find(String name, String key, String value) {
            for (JsonElement e : list(name)) {
                JsonObject o = e.getAsJsonObject();
                if (o.has(key) && o.get(key).getAsString().equals(value)) {
                    return o;
                }
            }
            return null;
        }

        public String nextId() {
            return String.valueOf(++sequence);
        }
    }
}
