// Backend stand-in (the app's real server can't be had): in-memory state loaded from seed.json, answers computed from it.
package com.cydeto.stub.server;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Test API: start(port), baseUrl(), stop(), smsCode(phone), state(). Codes: 200 ok, 401 token failure, others business errors. */
public class StubServer {
    static final Gson G = new GsonBuilder().disableHtmlEscaping().create();
    static final int OK = 200, TOKEN = 401;
    private final HttpServer http;
    private HttpsServer https;
    private javax.net.ssl.SSLContext tls;
    private final java.util.concurrent.ExecutorService pool = Executors.newFixedThreadPool(8, r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private final String base;
    final JsonObject st;
    final Random rnd = new Random();
    final Map<String, byte[]> blobs = new HashMap<>();
    final Map<String, String> blobTypes = new HashMap<>();
    private final Map<String, List<Route>> routes = new HashMap<>();
    private long lastTick;
    private final List<String> calls = new ArrayList<>();

    interface H { Object go(Req r) throws Exception; }

    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /** A non-JSON answer (files, zips, pages). */
    static class Raw {
        final int status; final String type; final byte[] bytes;
        Raw(int status, String type, byte[] bytes) { this.status = status; this.type = type; this.bytes = bytes; }
    }

    private static class Route {
        final String[] segs; final H h; final int literals;
        Route(String path, H h) {
            segs = path.split("/"); this.h = h;
            literals = (int) Arrays.stream(segs).filter(s -> !s.equals("{}")).count();
        }
    }

    class Req {
        final String method; final List<String> path; final List<String> args = new ArrayList<>();
        final Map<String, String> q = new HashMap<>(); final byte[] raw; final String token; final Headers headers;
        private JsonObject body;
        Req(HttpExchange ex, List<String> path, byte[] raw) {
            method = ex.getRequestMethod(); this.path = path; this.raw = raw; headers = ex.getRequestHeaders();
            token = headers.getFirst("Login-Token");
            String rq = ex.getRequestURI().getRawQuery();
            if (rq != null) for (String kv : rq.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) q.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
        }
        JsonObject body() {
            if (body == null) {
                String s = new String(raw, StandardCharsets.UTF_8).trim();
                body = s.isEmpty() ? new JsonObject() : JsonParser.parseString(s).getAsJsonObject();
            }
            return body;
        }
        String a(int i) { return args.get(i); }
        String q(String k) { String v = q.get(k); return v == null || v.isEmpty() ? null : v; }
        int qi(String k, int d) {
            try { return q(k) == null ? d : Integer.parseInt(q(k)); } catch (NumberFormatException e) { throw new Fail(400, "参数错误: " + k); }
        }
        JsonObject userOpt() {
            if (token == null || token.isEmpty()) return null;
            JsonObject ses = st.getAsJsonObject("sessions").getAsJsonObject(token);
            return ses == null ? null : find("users", "userId", s(ses, "userId"));
        }
        JsonObject user() {
            JsonObject u = userOpt();
            if (u == null) throw new Fail(TOKEN, "登录已失效，请重新登录");
            return u;
        }
    }

    private StubServer(int port, JsonObject seed) throws IOException {
        st = seed;
        for (String k : new String[]{"sessions", "terminals", "sms", "smsTokens", "uploads", "counters"})
            if (!st.has(k)) st.add(k, new JsonObject());
        int seq = 0;
        for (JsonObject w : all("works")) if (!w.has("seq")) w.addProperty("seq", ++seq);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        new Account(this); new Drainage(this); new Scene(this); new Course(this); new Karaoke(this); new Storage(this);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static StubServer start(int port) throws IOException { return start(port, null); }

    /** seedPath null: stubs/server/seed.json under the working dir, else seed.json on the class path. */
    public static StubServer start(int port, String seedPath) throws IOException {
        Path p = Paths.get(seedPath != null ? seedPath : "stubs/server/seed.json");
        String json;
        if (Files.exists(p)) json = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
        else try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new FileNotFoundException(p.toAbsolutePath().toString());
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return new StubServer(port, JsonParser.parseString(json).getAsJsonObject());
    }

    public String baseUrl() { return base; }

    /**
     * The stand-in's TLS side, started on first use with a certificate of its own for 127.0.0.1: the context that
     * serves it trusts that certificate too, for a client of this machine.
     */
    public synchronized javax.net.ssl.SSLContext tls() throws Exception {
        if (tls == null) {
            Path ks = Files.createTempDirectory("stub-tls").resolve("tls.p12");
            char[] pass = "stand-in".toCharArray();
            Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair",
                    "-keystore", ks.toString(), "-storetype", "PKCS12", "-storepass", new String(pass), "-alias", "stub", "-keyalg", "RSA",
                    "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-validity", "2").redirectErrorStream(true).start();
            p.getInputStream().readAllBytes();
            if (p.waitFor() != 0) throw new IOException("keytool failed");
            java.security.KeyStore k = java.security.KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(ks)) { k.load(in, pass); }
            javax.net.ssl.KeyManagerFactory kmf = javax.net.ssl.KeyManagerFactory.getInstance(javax.net.ssl.KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(k, pass);
            javax.net.ssl.TrustManagerFactory tmf = javax.net.ssl.TrustManagerFactory.getInstance(javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(k);
            javax.net.ssl.SSLContext c = javax.net.ssl.SSLContext.getInstance("TLS");
            c.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
            https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(c));
            https.createContext("/", this::handle);
            https.setExecutor(pool);
            https.start();
            tls = c;
        }
        return tls;
    }

    /** "127.0.0.1:port/" of the TLS side, without scheme. */
    synchronized String secureHost() throws Exception {
        tls();
        return "127.0.0.1:" + https.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        if (https != null) https.stop(0);
        pool.shutdownNow();
    }

    /** Last SMS code sent to this phone number (without area code), or null. */
    public synchronized String smsCode(String phone) {
        JsonObject o = st.getAsJsonObject("sms").getAsJsonObject(phone);
        return o == null ? null : s(o, "code");
    }

    /** The live state (read it under synchronized(server) while requests may run). */
    public JsonObject state() { return st; }

    /** Requests answered so far, as "METHOD path" without the query (read under synchronized(server)). */
    public List<String> calls() { return calls; }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765, args.length > 1 ? args[1] : null);
        System.out.println(s.baseUrl());
    }

    void on(String method, String path, H h) {
        routes.computeIfAbsent(method, k -> new ArrayList<>()).add(new Route(path, h));
    }

    private void handle(HttpExchange ex) throws IOException {
        Object out; int status = 200;
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            List<String> path = new ArrayList<>();
            for (String s : ex.getRequestURI().getRawPath().split("/")) if (!s.isEmpty()) path.add(dec(s));
            Req r = new Req(ex, path, raw);
            Route best = null;
            for (Route rt : routes.getOrDefault(r.method, Collections.emptyList())) {
                if (rt.segs.length != path.size() && !(rt.segs[rt.segs.length - 1].equals("**") && path.size() >= rt.segs.length)) continue;
                boolean m = true;
                for (int i = 0; i < rt.segs.length && m; i++)
                    m = rt.segs[i].equals("{}") || rt.segs[i].equals("**") || rt.segs[i].equals(path.get(i));
                if (m && (best == null || rt.literals > best.literals)) best = rt;
            }
            if (best == null) throw new Fail(404, "接口不存在: " + r.method + " " + ex.getRequestURI().getPath());
            for (int i = 0; i < best.segs.length; i++) {
                if (best.segs[i].equals("{}")) r.args.add(path.get(i));
                if (best.segs[i].equals("**")) r.args.add(String.join("/", path.subList(i, path.size())));
            }
            synchronized (this) {
                calls.add(r.method + " " + String.join("/", path));
                if (path.contains("private") && !path.contains("public")) r.user();
                Object data = best.h.go(r);
                out = data instanceof Raw ? data : o("code", OK, "msg", "success", "data", data);
            }
        } catch (Fail f) {
            if (f.code == 404 && f.getMessage().startsWith("接口不存在")) status = 404;
            out = o("code", f.code, "msg", f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = o("code", 500, "msg", String.valueOf(e));
        }
        byte[] b; String type = "application/json; charset=utf-8";
        if (out instanceof Raw) { Raw raw = (Raw) out; b = raw.bytes; type = raw.type; status = raw.status; }
        else b = G.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        // The object storage service sets a simple upload's ETag to the MD5 digest of the object;
        // here it is the hex of a Java array hash, so a client that checks it against MD5 will not
        // match.
        if (out instanceof Raw && status == 200 && ex.getRequestMethod().equals("PUT"))
            ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(Arrays.hashCode(b)) + "\"");
        ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(tick()));
        // packs are stored objects named by the URL's last segment (the app's unzip code reads the downloaded file by that name)
        if (out instanceof Raw && type.equals("application/zip")) {
            String p = ex.getRequestURI().getPath();
            ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + p.substring(p.lastIndexOf('/') + 1) + "\"");
        }
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(b); }
        ex.close();
    }

    // ---------- state helpers ----------
    static String dec(String s) {
        try { return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8"); } catch (UnsupportedEncodingException e) { throw new IllegalStateException(e); }
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2)
            if (kv[i + 1] != null) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : G.toJsonTree(kv[i + 1]));
        return o;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long l(JsonObject o, String k) {
        String v = s(o, k);
        try { return v == null || v.isEmpty() ? 0 : (long) Double.parseDouble(v); } catch (NumberFormatException e) { throw new Fail(400, "参数错误: " + k); }
    }

    static int n(JsonObject o, String k) { return (int) l(o, k); }

    static boolean b(JsonObject o, String k) { return "true".equals(s(o, k)); }

    static void inc(JsonObject o, String k, int d) { o.addProperty(k, l(o, k) + d); }

    static String need(JsonObject o, String k) {
        String v = s(o, k);
        if (v == null || v.trim().isEmpty()) throw new Fail(400, "缺少参数: " + k);
        return v.trim();
    }

    static <T> T must(T v, String what) {
        if (v == null) throw new Fail(404, what + "不存在");
        return v;
    }

    JsonArray arr(String k) {
        if (!st.has(k)) st.add(k, new JsonArray());
        return st.getAsJsonArray(k);
    }

    static JsonObject obj(JsonObject o, String k) {
        if (!o.has(k)) o.add(k, new JsonObject());
        return o.getAsJsonObject(k);
    }

    JsonArray arr(JsonObject o, String k) {
        if (!o.has(k)) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    List<JsonObject> all(String k) { return objs(arr(k)); }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null) for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    JsonObject find(String coll, String key, Object val) {
        for (JsonObject x : all(coll)) if (String.valueOf(val).equals(s(x, key))) return x;
        return null;
    }

    static boolean has(JsonArray a, Object v) {
        for (JsonElement e : a) if (e.getAsString().equals(String.valueOf(v))) return true;
        return false;
    }

    static void remove(JsonArray a, Object v) { removeIf(a, e -> e.getAsString().equals(String.valueOf(v))); }

    static void removeIf(JsonArray a, java.util.function.Predicate<JsonElement> p) {
        for (Iterator<JsonElement> it = a.iterator(); it.hasNext(); ) if (p.test(it.next())) it.remove();
    }

    static List<String> ids(String csv) {
        List<String> l = new ArrayList<>();
        if (csv != null) for (String s : csv.split(",")) if (!s.trim().isEmpty()) l.add(s.trim());
        return l;
    }

    /** 1-based page of a list. */
    static <T> List<T> page(List<T> l, int current, int size) {
        int from = Math.max(0, (Math.max(current, 1) - 1) * size);
        return from >= l.size() || size <= 0 ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    synchronized long tick() { return lastTick = Math.max(System.currentTimeMillis(), lastTick + 1); }

    String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(tick())); }

    static String today() { return new SimpleDateFormat("yyyy-MM-dd").format(new Date()); }

    String nextId(String prefix) { return prefix + tick(); }

    String rand(int hexChars) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < hexChars) sb.append(Integer.toHexString(rnd.nextInt(16)));
        return sb.toString();
    }

    /** Seed file names are served under files/; uploaded objects keep their own URL. */
    String url(String f) { return f == null || f.isEmpty() ? null : f.startsWith("http") ? f : base + "files/" + f; }

    String base() { return base; }

    /** URL of an uploaded object by its upload key, or null when nothing was stored for it. */
    String objectUrl(String key) {
        JsonObject up = st.getAsJsonObject("uploads").getAsJsonObject(key);
        if (up == null || !blobs.containsKey(s(up, "filePath"))) return null;
        return base + "oss/" + s(st, "ossBucket") + "/" + s(up, "filePath");
    }

    /** Upload key that this user may use (type as requested), its object stored. */
    String ownObject(JsonObject u, String key, int type) {
        if (key == null || key.isEmpty()) return null;
        JsonObject up = st.getAsJsonObject("uploads").getAsJsonObject(key);
        if (up == null || !s(up, "userId").equals(s(u, "userId")) || (type > 0 && n(up, "type") != type))
            throw new Fail(400, "文件key无效: " + key);
        String url = objectUrl(key);
        if (url == null) throw new Fail(400, "文件未上传: " + key);
        return url;
    }

    // ---------- generated files ----------
    static byte[] png(String name) {
        try {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int c = name.hashCode() | 0x404040;
            for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, (x / 16 + y / 16) % 2 == 0 ? c : c & 0xDFDFDF);
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ImageIO.write(img, "png", bo);
            return bo.toByteArray();
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    /** Silent 8 kHz 8-bit mono WAV. */
    static byte[] wav(int millis) {
        int n = 8 * Math.max(millis, 100);
        ByteBuffer bb = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        bb.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
        while (bb.hasRemaining()) bb.put((byte) 128);
        return bb.array();
    }

    static byte[] zip(Map<String, byte[]> entries) {
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            try (ZipOutputStream z = new ZipOutputStream(bo)) {
                for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                    z.putNextEntry(new ZipEntry(e.getKey()));
                    z.write(e.getValue());
                    z.closeEntry();
                }
            }
            return bo.toByteArray();
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    /** Placeholder content for a seed file name, by its extension. */
    static Raw placeholder(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "png": case "jpg": case "jpeg": case "webp": return new Raw(200, "image/png", png(name));
            case "mp3": case "wav": case "aac": case "m4a": return new Raw(200, "audio/wav", wav(1000));
            case "mp4": return new Raw(200, "video/mp4", // a 1 s clip, its length marked as the short-video stand-in marks its files
                    "\0\0\0\u0018ftypisom\0\0\0\0isommp41\n#stand-in media duration=1000\n".getBytes(StandardCharsets.ISO_8859_1));
            case "apk": return new Raw(200, "application/vnd.android.package-archive",
                    zip(Collections.singletonMap("AndroidManifest.xml", name.getBytes(StandardCharsets.UTF_8))));
            default: throw new Fail(404, "文件不存在: " + name);
        }
    }
}
