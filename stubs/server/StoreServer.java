/*
 * StoreServer: a small working stand-in for the store's server, for running and testing the app
 * here, since the real hosts (res.server.example, resources.example, service.example,
 * search-api.example, guide.example, weather.example) are placeholders that can't be reached. It
 * serves versioned node lists, resource files, theme and wallpaper configs, votes, search hot words
 * and top sites, feedback messages, the guide page and the weather widgets' forecasts. Every answer
 * comes from the data folder or from what was posted; the token {base} in served JSON is replaced
 * by this server's own base URL.
 *
 * Run from the repository root:  java stubs/server/StoreServer.java [port] [dataDir]
 * (defaults 8080 and stubs/data). In-process: StoreServer.start(0, dataDir), then baseUrl(), stop().
 * JDK only (com.sun.net.httpserver); binds to 127.0.0.1.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StoreServer {
    private static final String JSON = "application/json";
    private static final Map<String, String> TYPES = Map.of("zip", "application/zip",
            "arar", "application/octet-stream", "png", "image/png", "jpg", "image/jpeg",
            "jpeg", "image/jpeg", "svg", "image/svg+xml", "json", JSON, "html", "text/html",
            "txt", "text/plain");

    private final HttpServer http;
    private final ExecutorService pool;
    private final Path data;
    /** Vote totals keyed by class + '\n' + name, kept for the server's life. */
    private final Map<String, Integer> votes = new ConcurrentHashMap<>();
    /** Feedback messages by sender (gaid), newest first, kept for the server's life. */
    private final Map<String, List<Object>> feedback = new ConcurrentHashMap<>();

    private StoreServer(int port, Path dataDir) throws IOException {
        data = dataDir.toAbsolutePath().normalize();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "store-stand-in"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    /** Starts serving dataDir on 127.0.0.1:port; port 0 picks a free port. */
    public static StoreServer start(int port, Path dataDir) throws IOException {
        StoreServer s = new StoreServer(port, dataDir);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StoreServer s = start(port, Path.of(args.length > 1 ? args[1] : "stubs/data"));
        System.out.println("store stand-in on " + s.baseUrl() + " serving " + s.data);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            Map<String, String> params = form(ex.getRequestURI().getRawQuery());
            if (path.equals("/vote.php")) {
                if (!method.equals("POST")) { send(ex, 405, "text/plain", "POST only\n"); return; }
                vote(ex);
            } else if (path.equals("/hot/gethotword.php") || path.equals("/hot/gethotsite.php")
                    || path.equals("/feedback.php") || path.equals("/feedback_list.php")) {
                // the app posts these as forms; a GET's query works too
                if (method.equals("POST")) params.putAll(body(ex));
                if (path.equals("/hot/gethotword.php")) hotWords(ex, params.get("country"));
                else if (path.equals("/hot/gethotsite.php")) serve(ex, data, "hot/topsites.json");
                else if (path.equals("/feedback.php")) feedback(ex, params);
                else feedbackList(ex, params.getOrDefault("gaid", ""));
            } else if (!method.equals("GET")) {
                send(ex, 405, "text/plain", "GET only\n");
            } else if (path.startsWith("/files/")) {
                serve(ex, data.resolve("files"), path.substring(7));
            } else if (path.startsWith("/config/")) {
                serve(ex, data.resolve("config"), path.substring(8));
            } else if (path.equals("/intro/xos/") || path.equals("/intro/xos")) {
                serve(ex, data, "guide/index.html");
            } else if (path.equals("/forecast")) {
                // the weather widgets' report for one place: data/weather/<location>.json
                String id = params.getOrDefault("location", "");
                if (id.matches("[A-Za-z0-9_-]+")) serve(ex, data.resolve("weather"), id + ".json");
                else notFound(ex);
            } else if (params.containsKey("type")) {
                nodes(ex, params.get("type"), params.get("version"));
            } else {
                // the client's getUrl(baseUrl) form: the last path segment names the list
                String last = path.replaceAll("/+$", "");
                nodes(ex, last.substring(last.lastIndexOf('/') + 1), "0");
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", "error: " + e + "\n");
        } finally {
            ex.close();
        }
    }

    /** `{"version": N, "nodes": [...]}` on disk; answers `[]` when the client is current. */
    private void nodes(HttpExchange ex, String name, String version) throws IOException {
        Path f = name == null || !name.matches("[A-Za-z0-9_.-]+") ? null : inside(data.resolve("nodes"), name + ".json");
        if (f == null) { notFound(ex); return; }
        Map<?, ?> list = (Map<?, ?>) Json.parse(text(f));
        int latest = ((BigDecimal) list.get("version")).intValueExact();
        int have;
        try { have = version == null ? 0 : Integer.parseInt(version.trim()); } catch (NumberFormatException e) { have = 0; }
        if (have >= latest) { send(ex, 200, JSON, "[]"); return; }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("nodes", list.get("nodes"));
        out.put("version", String.valueOf(latest));
        send(ex, 200, JSON, Json.write(out));
    }

    /**
     * hotwords.json: {"title", "url"?, "country"?} entries; those for the asked country and those
     * with none are answered, without their country.
     */
    private void hotWords(HttpExchange ex, String country) throws IOException {
        Path f = inside(data, "hot/hotwords.json");
        if (f == null) { notFound(ex); return; }
        List<Object> words = new ArrayList<>();
        for (Object e : (List<?>) Json.parse(text(f))) {
            Map<String, Object> word = new LinkedHashMap<>((Map<String, ?>) e);
            Object c = word.remove("country");
            if (country == null || country.isEmpty() || c == null || country.equalsIgnoreCase(c.toString())) words.add(word);
        }
        send(ex, 200, JSON, Json.write(words));
    }

    /** Keeps a posted message (gaid, category, content) as the newest of its sender's history; 400 without content. */
    private void feedback(HttpExchange ex, Map<String, String> f) throws IOException {
        String content = f.getOrDefault("content", "").trim();
        if (content.isEmpty()) { send(ex, 400, "text/plain", "need content\n"); return; }
        Map<String, Object> note = new LinkedHashMap<>();
        note.put("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        note.put("content", content);
        note.put("type", BigDecimal.ZERO);
        note.put("fromUser", Boolean.TRUE);
        feedback.computeIfAbsent(f.getOrDefault("gaid", ""), k -> new CopyOnWriteArrayList<>()).add(0, note);
        send(ex, 200, JSON, "{\"code\":0}");
    }

    /** A sender's history, newest first: [{"time", "content", "type", "fromUser"}, ...]. */
    private void feedbackList(HttpExchange ex, String gaid) throws IOException {
        send(ex, 200, JSON, Json.write(feedback.getOrDefault(gaid, new CopyOnWriteArrayList<>())));
    }

    /** The fields of a posted form (url-encoded or multipart); IllegalArgumentException when unreadable. */
    private static Map<String, String> body(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readNBytes(64 * 1024);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        return type.startsWith("multipart/form-data") ? multipart(body, type) : form(new String(body, StandardCharsets.UTF_8));
    }

    private void vote(HttpExchange ex) throws IOException {
        Map<String, String> f;
        try {
            f = body(ex);
        } catch (IllegalArgumentException e) { send(ex, 400, "text/plain", "bad form\n"); return; }
        String cls = f.getOrDefault("class", ""), name = f.get("name");
        Integer v;
        try { v = Integer.valueOf(String.valueOf(f.get("vote")).trim()); } catch (NumberFormatException e) { v = null; }
        if (name == null || name.isEmpty() || v == null) { send(ex, 400, "text/plain", "need name and an integer vote\n"); return; }
        int total = votes.merge(cls + "\n" + name, v, Integer::sum);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("class", cls);
        out.put("name", name);
        out.put("votes", new BigDecimal(total));
        send(ex, 200, JSON, Json.write(out));
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null) return m;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            m.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Text fields of a multipart/form-data body. */
    private static Map<String, String> multipart(byte[] body, String type) {
        String boundary = type.replaceAll("(?i)^.*boundary=\"?([^\";]+)\"?.*$", "$1");
        if (boundary.equals(type)) throw new IllegalArgumentException("no boundary");
        Map<String, String> m = new LinkedHashMap<>();
        for (String part : new String(body, StandardCharsets.UTF_8).split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            Matcher n = Pattern.compile("(?i)name=\"([^\"]*)\"").matcher(part.substring(0, split));
            if (n.find()) m.putIfAbsent(n.group(1), part.substring(split + 4).replaceAll("\r\n$", ""));
        }
        return m;
    }

    /** Sends root/rel, typed by extension (404 when missing); JSON gets {base} replaced. */
    private void serve(HttpExchange ex, Path root, String rel) throws IOException {
        Path f = inside(root, rel);
        if (f == null) { notFound(ex); return; }
        String name = f.getFileName().toString().toLowerCase(Locale.ROOT);
        String type = TYPES.getOrDefault(name.substring(name.lastIndexOf('.') + 1), "application/octet-stream");
        send(ex, 200, type, type.equals(JSON) ? text(f).getBytes(StandardCharsets.UTF_8) : Files.readAllBytes(f));
    }

    /** The regular file root/rel, or null when it is missing or would leave root. */
    private static Path inside(Path root, String rel) {
        try {
            Path p = root.resolve(rel).normalize();
            return p.startsWith(root) && Files.isRegularFile(p) ? p : null;
        } catch (InvalidPathException e) {
            return null;
        }
    }

    /** A JSON file's text with {base} replaced by this server's base URL. */
    private String text(Path f) throws IOException {
        return Files.readString(f, StandardCharsets.UTF_8).replace("{base}", baseUrl());
    }

    private static void notFound(HttpExchange ex) throws IOException { send(ex, 404, "text/plain", "not found\n"); }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }

    /** Minimal JSON: objects become LinkedHashMap, arrays ArrayList, numbers BigDecimal. */
    private static final class Json {
        private final String s;
        private int i;

        private Json(String s) { this.s = s; }

        static Object parse(String s) {
            Json p = new Json(s);
            Object v = p.value();
            p.ws();
            if (p.i != s.length()) throw p.err();
            return v;
        }

        private Object value() {
            ws();
            if (i >= s.length()) throw err();
            switch (s.charAt(i)) {
                case '{': {
                    Map<String, Object> m = new LinkedHashMap<>();
                    i++;
                    if (peek('}')) return m;
                    do { ws(); String k = string(); ws(); expect(':'); m.put(k, value()); ws(); } while (more('}'));
                    return m;
                }
                case '[': {
                    List<Object> l = new ArrayList<>();
                    i++;
                    if (peek(']')) return l;
                    do { l.add(value()); ws(); } while (more(']'));
                    return l;
                }
                case '"': return string();
                case 't': return literal("true", Boolean.TRUE);
                case 'f': return literal("false", Boolean.FALSE);
                case 'n': return literal("null", null);
                default:
                    int start = i;
                    while (i < s.length() && "+-.eE0123456789".indexOf(s.charAt(i)) >= 0) i++;
                    try { return new BigDecimal(s.substring(start, i)); } catch (NumberFormatException e) { throw err(); }
            }
        }

        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (i < s.length() && s.charAt(i) != '"') {
                char c = s.charAt(i++);
                if (c != '\\') { b.append(c); continue; }
                char e = s.charAt(i++);
                if (e == 'u') { b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; }
                else b.append(switch (e) { case 'n' -> '\n'; case 't' -> '\t'; case 'r' -> '\r'; case 'b' -> '\b'; case 'f' -> '\f'; default -> e; });
            }
            expect('"');
            return b.toString();
        }

        private Object literal(String word, Object v) {
            if (!s.startsWith(word, i)) throw err();
            i += word.length();
            return v;
        }

        private boolean peek(char close) { ws(); if (i < s.length() && s.charAt(i) == close) { i++; return true; } return false; }

        /** After an element: true on ',', false on the closing bracket. */
        private boolean more(char close) { if (peek(close)) return false; expect(','); return true; }

        private void expect(char c) { if (i >= s.length() || s.charAt(i) != c) throw err(); i++; }

        private void ws() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }

        private IllegalArgumentException err() { return new IllegalArgumentException("bad JSON at " + i); }

        static String write(Object v) {
            if (v == null || v instanceof Boolean || v instanceof BigDecimal) return String.valueOf(v);
            if (v instanceof Map) {
                StringBuilder b = new StringBuilder("{");
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet())
                    b.append(b.length() > 1 ? "," : "").append(write(e.getKey().toString())).append(':').append(write(e.getValue()));
                return b.append('}').toString();
            }
            if (v instanceof List) {
                StringBuilder b = new StringBuilder("[");
                for (Object o : (List<?>) v) b.append(b.length() > 1 ? "," : "").append(write(o));
                return b.append(']').toString();
            }
            StringBuilder b = new StringBuilder("\"");
            for (char c : v.toString().toCharArray()) {
                if (c == '"' || c == '\\') b.append('\\').append(c);
                else if (c == '\n') b.append("\\n");
                else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                else b.append(c);
            }
            return b.append('"').toString();
        }
    }
}
