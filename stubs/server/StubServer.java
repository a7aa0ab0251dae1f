/*
 * Stand-in for the app's backend servers, which can't be had here. It runs in the JVM of the app's
 * host (Robolectric), on free local ports, and points the app at itself through the JVM's standard
 * proxy settings (http.proxyHost/Port, https.proxyHost/Port), so no URL in the app changes. HTTPS
 * requests are tunnelled (CONNECT) and opened with the certificate in stub.p12, which this JVM is
 * told to trust. Replies have the app's shape {"state":{"code":..,"msg":..},"data":..}.
 * Its records come from a JSON data file (stubs/server/data.json, or the file the system property
 * stub.data names):
 *   "paths":  { "/path": data }: the reply's data for that path; a record holding "state" is the
 *             whole reply. Reads: lists of rows are filtered by the request's parameters that name a
 *             field of their rows, and paged by "page" (and a page size parameter, else 10).
 *   "writes": { "/path": "/record" }: a request to /path keeps its parameters in that record
 *             (appended to a list, merged into an object; "@user": the signed-in user's info),
 *             so later reads give them back. A parameter that is a base64 picture is kept as a file
 *             beside the data file (upload/, served by path), the record keeps its url in its place,
 *             and the reply's data carries that url as "url".
 *   "users", "invite_codes", "auth_codes": for the sign-in rules (register, login, token, logout,
 *             user-info, cloud-sale, SMS codes, password reset).
 * A path with no record answers a failure state. Files beside the data file are served by path.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

public final class StubServer {

    public static final int OK = 10200;
    public static final int FAILED = 10400;
    public static final int SESSION_EXPIRED = 10999;
    private static final String[] PAGE_SIZE_KEYS = {"page_size", "pagesize", "pageSize", "size", "limit"};
    private static final String[] NOT_FILTERS = {"page", "page_size", "pagesize", "pageSize", "size", "limit",
            "auth_client", "api_version", "json_back", "token"};

    private final File dir;
    private final JsonObject data;
    private final JsonObject paths;
    private final Map<String, String> smsCodes = new HashMap<String, String>();
    private final Map<String, JsonObject> tokens = new HashMap<String, JsonObject>();
    private final Map<String, JsonObject> sessions = new HashMap<String, JsonObject>();
    private final Random random = new Random();
    private final Set<String> sentInClear = ConcurrentHashMap.newKeySet();
    private HttpServer http;
    private ServerSocket tunnel;

    private StubServer(File dataFile) throws IOException {
        dir = dataFile.getAbsoluteFile().getParentFile();
        InputStreamReader in = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8);
        data = JsonParser.parseReader(in).getAsJsonObject();
        in.close();
        paths = object(data, "paths");
    }

    /** Starts the server on the data file that stub.data names, else stubs/server/data.json. */
    public static StubServer start() throws Exception {
        return start(System.getProperty("stub.data", "stubs/server/data.json"));
    }

    public static synchronized StubServer start(String dataFile) throws Exception {
        StubServer server = new StubServer(new File(dataFile));
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        server.startTunnel();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.http.getAddress().getPort()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.tunnel.getLocalPort()));
        return server;
    }

    public void stop() {
        http.stop(0);
        try {
            tunnel.close();
        } catch (IOException ignored) {
        }
        File[] kept = new File(dir, "upload").listFiles();
        for (File file : kept == null ? new File[0] : kept) {
            file.delete();
        }
        new File(dir, "upload").delete();
    }

    /**
     * Holds every answer back while the task runs: a screen that the host builds in one go gets
     * its answers after it is up, as on a device, where the network is slower than the screen.
     */
    public static void holdAnswers(Runnable task) {
        synchronized (StubServer.class) {
            task.run();
        }
    }

    /** The SMS code last sent to a mobile: what the user would read on the phone. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Whether a request to this path came over plain HTTP (through the proxy), not the TLS tunnel. */
    public boolean sentInClear(String path) {
        return sentInClear.contains(path);
    }

    // ---- HTTPS: a CONNECT tunnel whose TLS ends here, relayed to the HTTP side ----

    private void startTunnel() throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        InputStream in = getClass().getResourceAsStream("stub.p12");
        if (in == null) {
            in = new FileInputStream(new File("stubs/server/stub.p12"));
        }
        store.load(in, "stubpass".toCharArray());
        in.close();
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, "stubpass".toCharArray());
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(store);
        final SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        tunnel = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (!tunnel.isClosed()) {
                try {
                    Socket client = tunnel.accept();
                    new Thread(() -> openTunnel(client, tls)).start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "stub-tunnel");
        accept.setDaemon(true);
        accept.start();
    }

    private void openTunnel(Socket client, SSLContext tls) {
        try {
            InputStream in = client.getInputStream();
            String line;
            while ((line = readLine(in)) != null && !line.isEmpty()) {
                // the CONNECT line and its headers
            }
            OutputStream out = client.getOutputStream();
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(client, null, client.getPort(), true);
            secure.setUseClientMode(false);
            secure.startHandshake();
            Socket plain = new Socket(InetAddress.getLoopbackAddress(), http.getAddress().getPort());
            pump(plain.getInputStream(), secure.getOutputStream(), secure);
            pump(secure.getInputStream(), plain.getOutputStream(), plain);
        } catch (IOException e) {
            close(client);
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return c == -1 && line.length() == 0 ? null : line.toString();
    }

    private static void pump(InputStream from, OutputStream to, Socket closeAfter) {
        new Thread(() -> {
            byte[] buffer = new byte[8192];
            try {
                int n;
                while ((n = from.read(buffer)) != -1) {
                    to.write(buffer, 0, n);
                    to.flush();
                }
            } catch (IOException ignored) {
            }
            close(closeAfter);
        }).start();
    }

    private static void close(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (exchange.getRequestURI().isAbsolute()) {
                sentInClear.add(path);
            }
            File file = new File(dir, path);
            if (file.isFile() && file.getCanonicalPath().startsWith(dir.getCanonicalPath())) {
                send(exchange, Files.readAllBytes(file.toPath()), contentType(path), null);
                return;
            }
            Map<String, String> params = new LinkedHashMap<String, String>();
            parse(exchange.getRequestURI().getRawQuery(), params);
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8), params);
            }
            String[] cookie = new String[1];
            JsonObject reply;
            synchronized (StubServer.class) {
                String picture = writes(path) ? keepPictures(params, exchange.getRequestHeaders().getFirst("Host")) : null;
                reply = answer(path, params, session(exchange), cookie);
                if (picture != null && reply.has("data") && reply.get("data").isJsonObject()) {
                    JsonObject data = reply.getAsJsonObject("data").deepCopy();
                    data.addProperty("url", picture);
                    reply.add("data", data);
                }
            }
            send(exchange, new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8),
                    "application/json; charset=utf-8", cookie[0]);
        } catch (RuntimeException e) {
            send(exchange, new Gson().toJson(state(FAILED, "服务器错误: " + e)).getBytes(StandardCharsets.UTF_8),
                    "application/json; charset=utf-8", null);
        }
    }

    private JsonObject session(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Cookie");
        if (header != null) {
            for (String part : header.split(";")) {
                String[] pair = part.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals("session") && sessions.containsKey(pair[1])) {
                    return sessions.get(pair[1]);
                }
            }
        }
        return null;
    }

    private JsonObject answer(String path, Map<String, String> params, JsonObject user, String[] cookie) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        switch (name) {
            case "check-code":
                return inviteCode(params.get("code")) ? ok(null) : state(FAILED, "邀请码不存在");
            case "check-mobile":
                return findUser(params.get("mobile")) == null ? ok(null) : state(FAILED, "该手机号已注册");
            case "send-code-msg":
                smsCodes.put(params.get("mobile"), String.valueOf(100000 + random.nextInt(900000)));
                return ok(null);
            case "check-mobile-code":
                return smsMatches(params) ? ok(null) : state(FAILED, "验证码错误");
            case "register":
                return register(params);
            case "forget":
                return resetPassword(params);
            case "login":
            case "login-weike":
                return login(findUser(params.get("mobile")), params.get("password"), cookie);
            case "token":
                JsonObject owner = tokens.get(params.get("token"));
                if (owner == null) {
                    return state(FAILED, "登录已失效");
                }
                cookie[0] = newSession(owner);
                return ok(null);
            case "cloud-sale":
                JsonObject account = findUser(string(object(data, "auth_codes"), params.get("code")));
                if (account == null) {
                    return state(FAILED, "授权失败");
                }
                cookie[0] = newSession(account);
                JsonObject role = new JsonObject();
                role.addProperty("role", string(account, "role"));
                return ok(role);
            case "logout":
                sessions.values().removeIf(u -> u == user);
                tokens.values().removeIf(u -> u == user);
                return ok(null);
            case "user-info":
                if (user == null) {
                    return state(SESSION_EXPIRED, "请重新登录");
                }
                JsonObject info = object(user, "info").deepCopy();
                info.addProperty("mobile", string(user, "mobile"));
                info.addProperty("real_name", string(user, "real_name"));
                return ok(info);
            default:
        }
        if (writes(path)) {
            String target = string(object(data, "writes"), path);
            if (target.equals("@user")) {
                if (user == null) {
                    return state(SESSION_EXPIRED, "请重新登录");
                }
                return ok(merge(object(user, "info"), params));
            }
            return ok(write(target, params));
        }
        JsonElement record = paths.get(path);
        if (record == null) {
            return state(FAILED, "没有数据: " + path);
        }
        if (record.isJsonObject() && record.getAsJsonObject().has("state")) {
            return record.getAsJsonObject();
        }
        return ok(read(record.deepCopy(), params));
    }

    private boolean writes(String path) {
        return object(data, "writes").has(path);
    }

    /** Keeps the parameters in the record: appended to a list, merged into an object. */
    private JsonElement write(String target, Map<String, String> params) {
        JsonObject row = new JsonObject();
        for (Map.Entry<String, String> e : params.entrySet()) {
            row.addProperty(e.getKey(), e.getValue());
        }
        JsonElement record = paths.get(target);
        if (record != null && record.isJsonObject()) {
            return merge(record.getAsJsonObject(), params);
        }
        if (record == null) {
            record = new JsonArray();
            paths.add(target, record);
        }
        record.getAsJsonArray().add(row);
        return row;
    }

    /** Keeps each parameter that is a base64 JPEG or PNG as a file in upload/; the parameter becomes its url. */
    private String keepPictures(Map<String, String> params, String host) throws IOException {
        String url = null;
        for (Map.Entry<String, String> e : params.entrySet()) {
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(e.getValue().replaceFirst("^data:image/\\w+;base64,", ""));
            } catch (IllegalArgumentException notBase64) {
                continue;
            }
            boolean jpeg = bytes.length > 3 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8 && (bytes[2] & 0xff) == 0xff;
            boolean png = bytes.length > 3 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
            if (!jpeg && !png) {
                continue;
            }
            File file = new File(dir, "upload/" + UUID.randomUUID() + (jpeg ? ".jpg" : ".png"));
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), bytes);
            url = "http://" + host + "/upload/" + file.getName();
            e.setValue(url);
        }
        return url;
    }

    private static JsonObject merge(JsonObject record, Map<String, String> params) {
        for (Map.Entry<String, String> e : params.entrySet()) {
            record.addProperty(e.getKey(), e.getValue());
        }
        return record;
    }

    /** Filters and pages every list of rows in a record by the request's parameters. */
    private JsonElement read(JsonElement record, Map<String, String> params) {
        if (record.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : record.getAsJsonObject().entrySet()) {
                e.setValue(read(e.getValue(), params));
            }
            return record;
        }
        if (!record.isJsonArray()) {
            return record;
        }
        JsonArray rows = new JsonArray();
        for (JsonElement row : record.getAsJsonArray()) {
            if (!row.isJsonObject() || matches(row.getAsJsonObject(), params)) {
                rows.add(row.isJsonObject() ? read(row, params) : row);
            }
        }
        int page = number(params.get("page"), 0);
        if (page < 1) {
            return rows;
        }
        int size = 10;
        for (String key : PAGE_SIZE_KEYS) {
            size = number(params.get(key), size);
        }
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            slice.add(rows.get(i));
        }
        return slice;
    }

    private static boolean matches(JsonObject row, Map<String, String> params) {
        for (Map.Entry<String, String> e : params.entrySet()) {
            JsonElement field = row.get(e.getKey());
            if (e.getValue().isEmpty() || field == null || !field.isJsonPrimitive()
                    || java.util.Arrays.asList(NOT_FILTERS).contains(e.getKey())) {
                continue;
            }
            if (!field.getAsString().equals(e.getValue())) {
                return false;
            }
        }
        return true;
    }

    // ---- sign-in ----

    private JsonObject findUser(String mobile) {
        for (JsonElement u : array(data, "users")) {
            if (mobile != null && mobile.equals(string(u.getAsJsonObject(), "mobile"))) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    private boolean inviteCode(String code) {
        return code != null && array(data, "invite_codes").contains(new JsonPrimitive(code));
    }

    private boolean smsMatches(Map<String, String> params) {
        String sent = smsCodes.get(params.get("mobile"));
        return sent != null && sent.equals(params.get("mobile_code"));
    }

    private JsonObject register(Map<String, String> params) {
        if (!inviteCode(params.get("code"))) {
            return state(FAILED, "邀请码不存在");
        }
        if (findUser(params.get("mobile")) != null) {
            return state(FAILED, "该手机号已注册");
        }
        if (params.get("password") == null || !params.get("password").equals(params.get("repassword"))) {
            return state(FAILED, "两次输入的密码不一致");
        }
        JsonObject user = new JsonObject();
        user.addProperty("mobile", params.get("mobile"));
        user.addProperty("password", params.get("password"));
        user.addProperty("real_name", params.get("real_name"));
        user.addProperty("role", "");
        user.add("info", new JsonObject());
        array(data, "users").add(user);
        return ok(null);
    }

    private JsonObject resetPassword(Map<String, String> params) {
        JsonObject user = findUser(params.get("mobile"));
        if (user == null) {
            return state(FAILED, "该手机号未注册");
        }
        if (!smsMatches(params)) {
            return state(FAILED, "验证码错误");
        }
        if (params.get("password") == null || !params.get("password").equals(params.get("repassword"))) {
            return state(FAILED, "两次输入的密码不一致");
        }
        user.addProperty("password", params.get("password"));
        return ok(null);
    }

    private JsonObject login(JsonObject user, String password, String[] cookie) {
        if (user == null || password == null || !password.equals(string(user, "password"))) {
            return state(FAILED, "用户名或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        cookie[0] = newSession(user);
        JsonObject reply = new JsonObject();
        reply.addProperty("token", token);
        reply.addProperty("auth_login_token", token);
        reply.addProperty("type", string(user, "role"));
        return ok(reply);
    }

    private String newSession(JsonObject user) {
        String id = UUID.randomUUID().toString().replace("-", "");
        sessions.put(id, user);
        return "session=" + id + "; Path=/";
    }

    // ---- JSON and HTTP helpers ----

    private static JsonObject ok(JsonElement body) {
        JsonObject reply = state(OK, "成功");
        if (body != null) {
            reply.add("data", body);
        }
        return reply;
    }

    private static JsonObject state(int code, String msg) {
        JsonObject state = new JsonObject();
        state.addProperty("code", code);
        state.addProperty("msg", msg);
        JsonObject reply = new JsonObject();
        reply.add("state", state);
        return reply;
    }

    private static JsonObject object(JsonObject parent, String key) {
        JsonElement e = parent.get(key);
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            parent.add(key, e);
        }
        return e.getAsJsonObject();
    }

    private static JsonArray array(JsonObject parent, String key) {
        JsonElement e = parent.get(key);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            parent.add(key, e);
        }
        return e.getAsJsonArray();
    }

    private static String string(JsonObject parent, String key) {
        JsonElement e = key == null ? null : parent.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int number(String value, int otherwise) {
        try {
            return value == null ? otherwise : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    private static String contentType(String path) {
        String lower = path.toLowerCase();
        if (lower.endsWith(".png")) {
            return "image/png";
        }
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        return lower.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
    }

    private static void send(HttpExchange exchange, byte[] body, String type, String cookie) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        if (cookie != null) {
            exchange.getResponseHeaders().set("Set-Cookie", cookie);
        }
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
