// Stand-in for the wallet's backend: a local HTTP server that answers every path in the app's signed, encrypted wire format.
package stubs.backend;

import com.google.gson.JsonArray;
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
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.DataGuardHelper;

/**
 * One handler answers any path. A gateway request (form with "encrypt" and "sig") is checked the
 * way the app signs it (DataGuardHelper.sign over the path and the platform fields, keyed by the
 * passport secret of ticket "t"), its fields are decrypted with DataGuardHelper.decrypt, and the
 * answer is {"status":"BC200","walletStatusMsg":"","encrypt":...} with the data encrypted under the
 * same secret, as RequestSignInterceptor.parseResponse reads it. The data is the seed file
 * seed/&lt;path&gt;.json (an object is merged, an array is put under "data") and the fields stored under
 * the same path family (the path less its last segment) by this request and earlier ones. A field that
 * a save stored (updateUserInfo's name; see saves) wins over the seed's plain value of that name, at
 * the top and in the seed's "data" object; a question's fields only add what the seed lacks, as they
 * ask (a type, a page) where the answer tells; an empty field overwrites no value.
 * Orders: newTrade keeps the fields sent under a new shopping id and prices each pay type with the
 * amount sent; pay marks the order paid and answers its price; the delivery status, the settlement
 * and the mart's order list (channel 43) answer from the orders. The mart's search pages the seed's
 * goods whose name holds the name sent; each sts token names its own object key, with the suffix sent.
 * A path with "login" or "register" in it opens a session: a uid, login token, passport ticket and
 * passport secret, given at the top level and under "data" (added to a "data" object the answer
 * already has). A bad signature answers gateway code "3", an unknown ticket code "7" (forced logout).
 * Requests without "encrypt" (push and wallet clients) get the same data as plain JSON. A seed may
 * name this server as ${server} (the sts token's endpoint does, so the object store is this server
 * too); a PUT is a file put to the object store, kept in uploads. A GET of a path with a
 * seed/&lt;path&gt;.html answers that web page (the FAQ).
 */
public class StubBackend {
    public final HttpServer server;
    public final File seedDir;
    /** Passport ticket to passport secret, for the sessions this server opened. */
    public final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** Stored fields by path family. */
    public final Map<String, JsonObject> store = new ConcurrentHashMap<>();
    /** The fields (family and name) that a question stored last, rather than a save. */
    final Set<String> asked = ConcurrentHashMap.newKeySet();
    /** The files put to the object store, in the order they came. */
    public final List<byte[]> uploads = new CopyOnWriteArrayList<>();
    /** Orders by shopping id: the fields of their newTrade, and "paid" once paid. */
    public final Map<String, JsonObject> orders = new ConcurrentHashMap<>();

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
        File page = new File(seedDir, path.replaceFirst("^/", "") + ".html");
        if ("GET".equals(exchange.getRequestMethod()) && page.isFile()) {
            byte[] bytes = Files.readAllBytes(page.toPath());
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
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
        if (form.containsKey("encrypt")) {
            reply.addProperty("encrypt", DataGuardHelper.encrypt(data.toString(), secret));
        } else {
            for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
                reply.add(entry.getKey(), entry.getValue());
            }
        }
        reply.addProperty("status", "BC200");
        reply.addProperty("walletStatusMsg", "");
        answer(exchange, reply);
    }

    /** The data of a success answer: the seed, overlaid by the family's stored fields and the request's, a session on login. */
    JsonObject answerData(String path, JsonObject fields) throws IOException {
        for (String hidden : new String[]{"secret", "sdk", "app_from", "app_version", "api", "lang"}) {
            fields.remove(hidden);
        }
        JsonObject data = new JsonObject();
        JsonElement element = seed(path);
        if (element != null && element.isJsonObject()) {
            data = element.getAsJsonObject();
        } else if (element != null) {
            data.add("data", element);
        }
        JsonElement inner = data.get("data");
        String family = path.lastIndexOf('/') > 0 ? path.substring(0, path.lastIndexOf('/')) : path;
        JsonObject stored = store.computeIfAbsent(family, k -> new JsonObject());
        synchronized (stored) {
            for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
                if (!isEmpty(entry.getValue()) || !stored.has(entry.getKey())) {
                    stored.add(entry.getKey(), entry.getValue());
                    if (saves(path)) {
                        asked.remove(family + "\n" + entry.getKey());
                    } else {
                        asked.add(family + "\n" + entry.getKey());
                    }
                }
            }
            for (Map.Entry<String, JsonElement> entry : stored.entrySet()) {
                boolean saved = !asked.contains(family + "\n" + entry.getKey());
                if (data.get(entry.getKey()) == null || saved && overwrites(entry.getValue(), data.get(entry.getKey()))) {
                    data.add(entry.getKey(), entry.getValue());
                }
                if (saved && inner != null && inner.isJsonObject() && inner.getAsJsonObject().has(entry.getKey())
                        && overwrites(entry.getValue(), inner.getAsJsonObject().get(entry.getKey()))) {
                    inner.getAsJsonObject().add(entry.getKey(), entry.getValue());
                }
            }
        }
        work(path, fields, data);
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

    /** The answers that the request and the orders decide. */
    void work(String path, JsonObject fields, JsonObject data) throws IOException {
        String shoppingId = text(fields, "shopping_id", text(fields, "shoppingId", ""));
        JsonObject order = orders.get(shoppingId);
        if (path.endsWith("/Bluepay/newTrade")) {
            JsonObject trade = fields.deepCopy();
            String id = "S-" + (orders.size() + 1);
            orders.put(id, trade);
            data.addProperty("shopping_id", id);
            JsonElement channels = data.get("payment_channel");
            if (trade.has("product_price") && channels != null && channels.isJsonArray()) {
                for (JsonElement channel : channels.getAsJsonArray()) {
                    channel.getAsJsonObject().add("payPrice", trade.get("product_price"));
                }
            }
        } else if (path.endsWith("/trade/pay") && order != null) {
            order.addProperty("paid", "1");
            data.addProperty("payPrice", text(order, "product_price", ""));
            data.addProperty("shoppingId", shoppingId);
        } else if (path.endsWith("/deliver/queryStatus")) {
            boolean paid = order != null && order.has("paid");
            data.addProperty("orderStatus", paid ? "200" : "201");
            data.addProperty("deliverStatus", paid ? "0" : "2");
            data.addProperty("deliverMsg", paid ? "Paid " + text(order, "product_price", "") : "");
        } else if (path.endsWith("/bluepay/settlement") && order != null) {
            JsonObject amount = new JsonObject();
            amount.addProperty("key", "Amount");
            amount.addProperty("val", text(order, "product_price", ""));
            JsonObject id = new JsonObject();
            id.addProperty("key", "Order");
            id.addProperty("val", shoppingId);
            JsonArray tradeData = new JsonArray();
            tradeData.add(amount);
            tradeData.add(id);
            data.add("tradeData", tradeData);
            data.addProperty("paymentChannel", text(order, "payment_channel", ""));
        } else if (path.endsWith("/mart/order/list")) {
            JsonArray list = new JsonArray();
            String wanted = text(fields, "orderStatus", "");
            for (Map.Entry<String, JsonObject> entry : new java.util.TreeMap<>(orders).entrySet()) {
                JsonObject trade = entry.getValue();
                String status = trade.has("paid") ? "2" : "1";
                if ("43".equals(text(trade, "payment_channel", "")) && (wanted.isEmpty() || wanted.equals(status))) {
                    JsonObject item = new JsonObject();
                    for (String name : new String[]{"orderId", "showOrderId", "shoppingId"}) {
                        item.addProperty(name, entry.getKey());
                    }
                    item.addProperty("productId", text(trade, "product_id", ""));
                    item.addProperty("goodsName", goodsName(text(trade, "product_id", "")));
                    item.addProperty("payPrice", text(trade, "product_price", ""));
                    item.addProperty("eachPrice", text(trade, "product_price", ""));
                    item.addProperty("goodsNum", "1");
                    item.addProperty("orderStatus", status);
                    item.addProperty("orderStatusMsg", trade.has("paid") ? "Paid" : "To pay");
                    list.add(item);
                }
            }
            JsonObject page = new JsonObject();
            page.addProperty("totalRow", list.size());
            page.add("orderList", list);
            data.add("data", page);
        } else if (path.endsWith("/mart/goods/search")) {
            JsonArray found = new JsonArray();
            String name = text(fields, "goodsName", "").toLowerCase();
            for (JsonElement item : goods()) {
                if (text(item.getAsJsonObject(), "goodsName", "").toLowerCase().contains(name)) {
                    found.add(item);
                }
            }
            int number = Integer.parseInt(text(fields, "pageNumber", "1"));
            int size = Integer.parseInt(text(fields, "pageSize", "10"));
            JsonArray list = new JsonArray();
            for (int i = (number - 1) * size; i < Math.min(found.size(), number * size); i++) {
                list.add(found.get(i));
            }
            JsonObject page = new JsonObject();
            page.addProperty("pageNumber", number);
            page.addProperty("pageSize", size);
            page.addProperty("totalPage", (found.size() + size - 1) / size);
            page.addProperty("totalRow", found.size());
            page.add("list", list);
            data.add("data", page);
        } else if (path.endsWith("/sts/token") && data.has("data")) {
            JsonObject token = data.getAsJsonObject("data");
            String suffix = text(fields, "Suffix", "");
            token.addProperty("objectKey", text(token, "objectKey", "").replaceFirst("[^/]*$", "")
                    + UUID.randomUUID().toString().replace("-", "") + (suffix.isEmpty() ? "" : "." + suffix));
        }
    }

    /** The mart's goods: the list of the seed of pageGoodsList. */
    JsonArray goods() throws IOException {
        JsonElement seed = seed("/api/system/pluswallet/mart/pageGoodsList");
        return seed == null ? new JsonArray() : seed.getAsJsonObject().getAsJsonObject("data").getAsJsonArray("list");
    }

    /** The name of a mart goods item by its id, or the id where the mart has none. */
    String goodsName(String id) throws IOException {
        for (JsonElement item : goods()) {
            if (id.equals(text(item.getAsJsonObject(), "goodsId", ""))) {
                return text(item.getAsJsonObject(), "goodsName", id);
            }
        }
        return id;
    }

    /** The seed of a path, with ${server} naming this server; null without one. */
    JsonElement seed(String path) throws IOException {
        File seed = new File(seedDir, path.replaceFirst("^/", "") + ".json");
        return seed.isFile() ? JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)
                .replace("${server}", url())) : null;
    }

    /** Whether a path saves what it sends (its last segment begins with update, save, set, edit, modify, change, bind or add). */
    static boolean saves(String path) {
        return path.substring(path.lastIndexOf('/') + 1).matches("(?i:update|save|set|edit|modify|change|bind|add)([A-Z].*)?");
    }

    /** A stored value takes the place of a seed's plain value, unless it is empty. */
    static boolean overwrites(JsonElement value, JsonElement seeded) {
        return seeded.isJsonPrimitive() && !isEmpty(value);
    }

    static boolean isEmpty(JsonElement value) {
        return value.isJsonNull() || value.isJsonPrimitive() && value.getAsString().isEmpty();
    }

    static String text(JsonObject object, String name, String otherwise) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? otherwise : value.getAsString();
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
