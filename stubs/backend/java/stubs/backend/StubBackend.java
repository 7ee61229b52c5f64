// Stand-in for the wallet's backend: a local HTTP server that answers every path in the app's signed, encrypted wire format.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.DataGuardHelper;

/**
 * One handler answers any path. A gateway request (form with "encrypt" and "sig") is checked the
 * way the app signs it (DataGuardHelper.sign over the path and the platform fields, keyed by the
 * passport secret of ticket "t"), its fields are decrypted with DataGuardHelper.decrypt, and the
 * answer is {"status":"BC200","walletStatusMsg":"","encrypt":...} with the data encrypted under the
 * same secret, as RequestSignInterceptor.parseResponse reads it. The data is: the fields that
 * earlier requests stored under the same path family (the path less its last segment), the request's
 * own fields, and the seed file seed/&lt;path&gt;.json (an object is merged, an array is put under
 * "data"). A path with "login" or "register" in it opens a session: a uid, login token, passport
 * ticket and passport secret, given at the top level and under "data" (added to a "data" object the
 * answer already has). A bad signature answers
 * gateway code "3", an unknown ticket code "7" (forced logout). Requests without "encrypt" (push and
 * wallet clients) get the same data as plain JSON. A seed may name this server as ${server} (the sts token's
 * endpoint does, so the object store is this server too); a PUT is a file put to the object store, kept in uploads.
 */
public class StubBackend {
    public final HttpServer server;
    public final File seedDir;
    /** Passport ticket to passport secret, for the sessions this server opened. */
    public final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** Stored fields by path family. */
    public final Map<String, JsonObject> store = new ConcurrentHashMap<>();
    /** The files put to the object store, in the order they came. */
    public final List<byte[]> uploads = new CopyOnWriteArrayList<>();

    public StubBackend(int port, File seedDir) throws IOException {
        this.seedDir = seedDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static StubBackend start(int port, File seedDir) throws IOException {
        StubBackend backend = new StubBackend(port, seedDir);
        backend.server.start();
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Usage: StubBackend [port] [seedDir]; the app is pointed at it with -Dwallet.server.url=http://127.0.0.1:PORT */
    public static void main(String[] args) throws IOException {
        StubBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                new File(args.length > 1 ? args[1] : "stubs/backend/seed"));
        System.out.println("stub backend at " + backend.url());
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if ("PUT".equals(exchange.getRequestMethod())) {
            uploads.add(readBytes(exchange.getRequestBody()));
            exchange.getResponseHeaders().set("ETag", "\"" + UUID.randomUUID().toString().replace("-", "") + "\"");
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            return;
        }
        Map<String, String> form = parseForm(readBody(exchange.getRequestBody()));
        String query = exchange.getRequestURI().getRawQuery();
        JsonObject reply = new JsonObject();
        String secret = "";
        JsonObject fields = new JsonObject();
        if (form.containsKey("encrypt")) {
            String ticket = form.get("t");
            if (ticket != null && !sessions.containsKey(ticket)) {
                answer(exchange, gateError("7", "ticket not exist"));
                return;
            }
            secret = ticket == null ? "" : sessions.get(ticket);
            Map<String, String> signed = new LinkedHashMap<>(form);
            String sig = signed.remove("sig");
            if (sig == null || !sig.equals(DataGuardHelper.sign(path, signed, secret))) {
                answer(exchange, gateError("3", "sign error"));
                return;
            }
            String plain = DataGuardHelper.decrypt(form.get("encrypt"), secret);
            if (plain == null || plain.isEmpty()) {
                answer(exchange, gateError("3", "decrypt error"));
                return;
            }
            fields = JsonParser.parseString(plain).getAsJsonObject();
        } else {
            for (Map.Entry<String, String> entry : form.entrySet()) {
                fields.addProperty(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry<String, String> entry : parseForm(query == null ? "" : query).entrySet()) {
            fields.addProperty(entry.getKey(), entry.getValue());
        }
        JsonObject data = answerData(path, fields);
        reply.addProperty("status", "BC200");
        reply.addProperty("walletStatusMsg", "");
        if (form.containsKey("encrypt")) {
            reply.addProperty("encrypt", DataGuardHelper.encrypt(data.toString(), secret));
        } else {
            for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
                reply.add(entry.getKey(), entry.getValue());
            }
        }
        answer(exchange, reply);
    }

    /** The data of a success answer: stored fields of the family, the request's fields, the seed, a session on login. */
    JsonObject answerData(String path, JsonObject fields) throws IOException {
        for (String hidden : new String[]{"secret", "sdk", "app_from", "app_version", "api", "lang"}) {
            fields.remove(hidden);
        }
        String family = path.lastIndexOf('/') > 0 ? path.substring(0, path.lastIndexOf('/')) : path;
        JsonObject stored = store.computeIfAbsent(family, k -> new JsonObject());
        JsonObject data = new JsonObject();
        synchronized (stored) {
            for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
                stored.add(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<String, JsonElement> entry : stored.entrySet()) {
                data.add(entry.getKey(), entry.getValue());
            }
        }
        File seed = new File(seedDir, path.replaceFirst("^/", "") + ".json");
        if (seed.isFile()) {
            JsonElement element = JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)
                    .replace("${server}", url()));
            if (element.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                    data.add(entry.getKey(), entry.getValue());
                }
            } else {
                data.add("data", element);
            }
        }
        String lower = path.toLowerCase();
        if (lower.contains("login") || lower.contains("register")) {
            JsonObject session = new JsonObject();
            String ticket = UUID.randomUUID().toString().replace("-", "");
            String passportSecret = UUID.randomUUID().toString().replace("-", "");
            sessions.put(ticket, passportSecret);
            session.addProperty("uid", data.has("uid") && !data.get("uid").getAsString().isEmpty()
                    ? data.get("uid").getAsString() : String.valueOf(100000 + sessions.size()));
            session.addProperty("secret", UUID.randomUUID().toString().replace("-", ""));
            session.addProperty("passportTicket", ticket);
            session.addProperty("passportSecret", passportSecret);
            if (data.has("msisdn")) {
                session.add("msisdn", data.get("msisdn"));
            }
            for (Map.Entry<String, JsonElement> entry : session.entrySet()) {
                data.add(entry.getKey(), entry.getValue());
            }
            JsonElement seeded = data.get("data");
            if (seeded != null && seeded.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : session.entrySet()) {
                    seeded.getAsJsonObject().add(entry.getKey(), entry.getValue());
                }
            } else {
                data.add("data", session);
            }
        }
        return data;
    }

    static JsonObject gateError(String code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("data", message);
        return reply;
    }

    static void answer(HttpExchange exchange, JsonObject reply) throws IOException {
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String readBody(InputStream in) throws IOException {
        return new String(readBytes(in), StandardCharsets.UTF_8);
    }

    static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            form.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return form;
    }
}
