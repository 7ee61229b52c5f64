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
 * the same path family (the path less its last segment) by this request and the same user's earlier
 * ones (the user is the "uid" that the app sends with each request). A field that
 * a save stored (updateUserInfo's name; see saves) wins over the seed's plain value of that name, at
 * the top and in the seed's "data" object; a question's fields only add what the seed lacks, as they
 * ask (a type, a page) where the answer tells; an empty field overwrites no value.
 * Orders: newTrade keeps the fields sent under a new shopping id and prices each pay type with the
 * amount sent, the wallet's with the user's balance (a top-up's payers are the user's bound cards and the
 * banks, not the wallet it fills); pay marks the order paid (with the card or
 * wallet it was paid from, and when), uses up the user's voucher it carried and answers its price; the delivery status, the settlement
 * and the mart's order list (channel 43) and order detail answer from the orders. The mart's search pages the seed's
 * goods whose name holds the name sent; each sts token names its own object key, with the suffix sent.
 * A KYC submit makes the status "1" for the kyc family and getKycStatus; getAddresses answers the
 * level that the ids sent ask for. My bills, the friends, the split-bill history and the bank cards are each
 * user's lists that their saves change (see lists); a card operation sets the virtual card's status.
 * The chat messages sent are kept server-wide (messages); getChatInfo answers those to the user or the user's groups.
 * A path with "login" or "register" in it, and userAdd (the login by SMS code or PIN), opens a session: a uid, login token, passport ticket and
 * passport secret, given at the top level and under "data" (added to a "data" object the answer
 * already has). A bad signature answers gateway code "3", an unknown ticket code "7" (forced logout).
 * A desk that refuses what was sent throws a Refusal: the answer is its status and message.
 * Requests without "encrypt" (push and wallet clients) get the same data as plain JSON. A seed may
 * name this server as ${server} (the sts token's endpoint does, so the object store is this server
 * too); a PUT is a file put to the object store, kept in uploads and under its key (objects), which a GET of /key
 * answers. A GET of a path with a
 * seed/&lt;path&gt;.html answers that web page (the FAQ), and a GET of an image path a small PNG.
 */
public class StubBackend {
    public final HttpServer server;
    public final File seedDir;
    /** Passport ticket to passport secret, for the sessions this server opened. */
    public final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** How long the review of a KYC submission takes (stub.kyc.review.seconds, 30 by default). */
    static final long KYC_REVIEW_MILLIS = Long.getLong("stub.kyc.review.seconds", 30L) * 1000L;
    /** Stored fields by path family: those of the user who sent to the family last (what was sent there). */
    public final Map<String, JsonObject> store = new ConcurrentHashMap<>();
    /** Each user's stored fields by "uid\nfamily": what that user sent and saved, which the user's answers overlay. */
    final Map<String, JsonObject> stores = new ConcurrentHashMap<>();
    /** The fields (user, family and name) that a question stored last, rather than a save. */
    final Set<String> asked = ConcurrentHashMap.newKeySet();
    /** The user whose request is being answered: the "uid" field that the app sends with each request. */
    final ThreadLocal<String> requester = ThreadLocal.withInitial(() -> "");
    /** The "api" field of the request being answered (which list a path answers, as getTicketList's), kept out of the answer. */
    final ThreadLocal<String> api = ThreadLocal.withInitial(() -> "");
    /** The files put to the object store, in the order they came. */
    public final List<byte[]> uploads = new CopyOnWriteArrayList<>();
    /** The object store: each file put there, by its object key (as /key, the path that a GET of it asks for). */
    final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    /** Orders by shopping id: the fields of their newTrade, and "paid" once paid. */
    public final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    /** The lists that saves change (my bills, friends, the split-bill history, the bank cards), each user's by "uid\npath" (the path that answers it). */
    public final Map<String, JsonArray> lists = new ConcurrentHashMap<>();
    /** Each user's split-bill requests to pay (godutch/sendMsg's requests to the user's number), by uid, oldest first. */
    final Map<String, JsonArray> dues = new ConcurrentHashMap<>();
    /** The chat messages sent (im/sendMessage), server-wide, oldest first: a message's chat id is its place, from 1; at first the seed's of getChatInfo. */
    final List<JsonObject> messages = new java.util.ArrayList<>();
    /** The key under which each path answers its list. */
    final Map<String, String> listKeys = new ConcurrentHashMap<>(Map.of("/api/wallet/product/billpaymentUserList", "data",
            "/api/wallet/im/queryFriendList", "friendList", "/api/wallet/godutch/history", "data", "/api/wallet/interface/userBank", "cards"));
    /** The parts that answer the paths of one family of jobs each, asked before the general answers below. */
    final AccountDesk account = new AccountDesk();
    final PayDesk pay = new PayDesk();
    final ShopDesk shop = new ShopDesk();
    final FunDesk fun = new FunDesk();
    final List<Desk> desks = java.util.Arrays.asList(account, pay, shop, fun, new HomeDesk(), new CourierDesk());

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
            byte[] file = readBytes(exchange.getRequestBody());
            uploads.add(file);
            // the endpoint is an address, so the client puts path-style: /bucket/key
            objects.put(path.replaceFirst("^/[^/]*", ""), file);
            exchange.getResponseHeaders().set("ETag", "\"" + UUID.randomUUID().toString().replace("-", "") + "\"");
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            return;
        }
        byte[] stored = "GET".equals(exchange.getRequestMethod()) ? objects.get(path) : null;
        if (stored != null) {
            // a file put to the object store, under its key
            exchange.sendResponseHeaders(200, stored.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(stored);
            }
            return;
        }
        if ("GET".equals(exchange.getRequestMethod()) && path.toLowerCase().matches(".*\\.(png|jpe?g|gif|webp)")) {
            // an image that a seed names (${server}/poster.png): a small PNG of one colour that the path picks
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D paint = image.createGraphics();
            paint.setColor(java.awt.Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.8f));
            paint.fillRect(0, 0, 64, 64);
            paint.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream out = exchange.getResponseBody()) {
                png.writeTo(out);
            }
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
        JsonObject data;
        try {
            data = answerData(path, fields);
        } catch (Refusal refusal) {
            reply.addProperty("status", refusal.status);
            reply.addProperty("walletStatusMsg", refusal.getMessage());
            if (refusal.data != null && form.containsKey("encrypt")) {
                reply.addProperty("encrypt", DataGuardHelper.encrypt(refusal.data.toString(), secret));
            }
            answer(exchange, reply);
            return;
        }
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
        api.set(text(fields, "api", ""));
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
        requester.set(text(fields, "uid", ""));
        String kycFamily = kycFamily(path);
        JsonObject kyc = stores.get(requester.get() + "\n" + kycFamily);
        if (kyc != null && kyc.has("kyc_submit_time") && "1".equals(text(kyc, "kyc_status", ""))
                && System.currentTimeMillis() - Long.parseLong(text(kyc, "kyc_submit_time", "0")) >= KYC_REVIEW_MILLIS) {
            // the back office's review of the submission is over: verified
            save(kycFamily, "kyc_status", "2");
        }
        String family = path.lastIndexOf('/') > 0 ? path.substring(0, path.lastIndexOf('/')) : path;
        JsonObject stored = stored(family);
        synchronized (stored) {
            for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
                if (!isEmpty(entry.getValue()) || !stored.has(entry.getKey())) {
                    stored.add(entry.getKey(), entry.getValue());
                    if (saves(path)) {
                        asked.remove(askedKey(family, entry.getKey()));
                    } else {
                        asked.add(askedKey(family, entry.getKey()));
                    }
                }
            }
            for (Map.Entry<String, JsonElement> entry : stored.entrySet()) {
                if (entry.getKey().matches("payment_passwd|old|pwd")) {
                    // a PIN sent is checked, never answered
                    continue;
                }
                boolean saved = !asked.contains(askedKey(family, entry.getKey()));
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
        if (lower.contains("login") || lower.contains("register") || lower.endsWith("/user/useradd")) {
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
        for (Desk desk : desks) {
            if (desk.work(this, path, fields, data)) {
                return;
            }
        }
        String shoppingId = text(fields, "shopping_id", text(fields, "shoppingId", ""));
        JsonObject order = orders.get(shoppingId);
        String kycFamily = kycFamily(path);
        if (path.endsWith("/Bluepay/newTrade")) {
            JsonObject trade = fields.deepCopy();
            for (Desk desk : desks) {
                String price = desk.price(this, trade);
                if (price != null) {
                    // the server charges what it listed for the product, seats or goods, not the price sent
                    trade.addProperty("product_price", price);
                    break;
                }
            }
            String id = "S-" + (orders.size() + 1);
            if (data.has("shoppingToken")) {
                // a fingerprint payment sends it in place of the PIN
                trade.add("shoppingToken", data.get("shoppingToken"));
            }
            orders.put(id, trade);
            data.addProperty("shopping_id", id);
            JsonElement channels = data.get("payment_channel");
            String balance = new java.math.BigDecimal(text(account.record(this), "balance", "0")).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
            if (channels != null && channels.isJsonArray() && PayDesk.RECHARGE.equals(text(trade, "payment_channel", ""))) {
                // a top-up is paid from a bank, not from the wallet it fills: the user's bound cards, then the other banks
                JsonArray banks = new JsonArray();
                for (JsonElement card : list("/api/wallet/interface/userBank", "cards")) {
                    if (!"1".equals(text(card.getAsJsonObject(), "bank_status", ""))) {
                        JsonObject payer = new JsonObject();
                        payer.add("bank_bd_id", card.getAsJsonObject().get("bank_bd_id"));
                        payer.addProperty("default_flag", "1".equals(text(card.getAsJsonObject(), "default_flag", "")) ? "1" : "2");
                        payer.addProperty("channel_type", "1");
                        payer.add("paytype_name", card.getAsJsonObject().get("bankName"));
                        payer.add("paytype_des", card.getAsJsonObject().get("account"));
                        payer.add("dataSource", card.getAsJsonObject().get("data_source"));
                        payer.addProperty("pwdType", "1");
                        banks.add(payer);
                    }
                }
                for (JsonElement channel : channels.getAsJsonArray()) {
                    if (!"-1".equals(text(channel.getAsJsonObject(), "bank_bd_id", ""))) {
                        banks.add(channel);
                    }
                }
                if (banks.size() > 0 && find(banks, "default_flag", "1") == null) {
                    banks.get(0).getAsJsonObject().addProperty("default_flag", "1");
                }
                data.add("payment_channel", channels = banks);
            }
            if (channels != null && channels.isJsonArray()) {
                for (JsonElement channel : channels.getAsJsonArray()) {
                    if (trade.has("product_price")) {
                        channel.getAsJsonObject().add("payPrice", trade.get("product_price"));
                    }
                    if ("-1".equals(text(channel.getAsJsonObject(), "bank_bd_id", ""))) {
                        // the wallet holds the user's balance
                        channel.getAsJsonObject().addProperty("paytype_des", balance);
                        channel.getAsJsonObject().addProperty("balance", balance);
                    }
                }
            }
        } else if (path.endsWith("/trade/pay") && order != null) {
            // paid from the card or wallet sent (the wallet is "-1"), now
            order.addProperty("paid", "1");
            shop.use(this, order);
            order.addProperty("paid_by", text(fields, "bank_bd_id", ""));
            order.addProperty("paid_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
            data.addProperty("payPrice", text(order, "product_price", ""));
            data.addProperty("shoppingId", shoppingId);
            // the trade no (a chat's red packet names its packet by it): the stand-in's trades are named by their shopping id
            data.addProperty("payinnerId", shoppingId);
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
            // the way it was paid, by the name that newTrade offered it under (the wallet or a card)
            JsonObject way = find(seed("/api/wallet/Bluepay/newTrade").getAsJsonObject().getAsJsonArray("payment_channel"), "bank_bd_id", text(order, "paid_by", ""));
            data.addProperty("payType", way == null ? "" : text(way, "paytype_name", ""));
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
        } else if (path.endsWith("/kyc/submitKycInfo")) {
            // what was sent is being verified: it is the user's KYC record, and the kyc family's status is "1" from now on
            for (String name : fields.keySet()) {
                asked.remove(askedKey(kycFamily, name));
            }
            save(kycFamily, "kyc_status", "1");
            save(kycFamily, "kyc_submit_time", String.valueOf(System.currentTimeMillis()));
            data.addProperty("kyc_status", "1");
        } else if (path.endsWith("/user/getKycStatus")) {
            // the status that the kyc family holds (a submit's, or a level stored there) comes before the seed's
            JsonObject kyc = stored(kycFamily);
            if (kyc.has("kyc_status") && !asked.contains(askedKey(kycFamily, "kyc_status"))) {
                data.add("kyc_status", kyc.get("kyc_status"));
            }
        } else if (path.endsWith("/kyc/getAddresses") && data.has("provinces")) {
            // by level: no province sent gives the provinces, a province its districts, a district its sub-districts
            String province = text(fields, "provinceId", "");
            String amphur = text(fields, "amphurId", "");
            String level = province.isEmpty() ? "provinces" : amphur.isEmpty() ? "districts" : "subDistricts";
            JsonArray places = new JsonArray();
            for (JsonElement place : data.getAsJsonArray(level)) {
                if (province.isEmpty() || (amphur.isEmpty() ? province.equals(text(place.getAsJsonObject(), "provinceId", ""))
                        : amphur.equals(text(place.getAsJsonObject(), "amphurId", "")))) {
                    places.add(place);
                }
            }
            for (String name : new String[]{"provinces", "districts", "subDistricts"}) {
                data.remove(name);
            }
            data.add("data", places);
        } else if (path.endsWith("/virtualCard/cardOp") && text(fields, "type", "").matches("[34]")) {
            // freezing ("3") or unfreezing ("4") the card is the status that queryBasic answers
            save(path.substring(0, path.lastIndexOf('/')), "cardStatus", "3".equals(text(fields, "type", "")) ? "2" : "1");
        } else if (path.endsWith("/product/billpaymentOp")) {
            // type "1" adds a bill of the biller "id", "2" edits my bill "id" and "3" deletes it
            JsonArray bills = list("/api/wallet/product/billpaymentUserList", "data");
            String type = text(fields, "type", "");
            synchronized (bills) {
                if ("1".equals(type)) {
                    JsonObject bill = new JsonObject();
                    for (JsonElement biller : seed(path.replaceFirst("[^/]*$", "billpaymentCanAddList")).getAsJsonObject().getAsJsonArray("data")) {
                        if (text(fields, "id", "").equals(text(biller.getAsJsonObject(), "id", ""))) {
                            bill.add("billTitle", biller.getAsJsonObject().get("productName"));
                            bill.add("billIcon", biller.getAsJsonObject().get("productIcon"));
                            bill.add("noName", biller.getAsJsonObject().get("noName"));
                            bill.add("noLength", biller.getAsJsonObject().get("noLength"));
                        }
                    }
                    bill.addProperty("id", "MB-" + UUID.randomUUID().toString().substring(0, 8));
                    bills.add(bill);
                    fields.addProperty("id", text(bill, "id", ""));
                }
                for (int i = bills.size() - 1; i >= 0; i--) {
                    JsonObject bill = bills.get(i).getAsJsonObject();
                    if ("3".equals(type) && text(fields, "id", "").equals(text(bill, "id", ""))) {
                        bills.remove(i);
                    } else if (text(fields, "id", "").equals(text(bill, "id", ""))) {
                        for (String name : new String[]{"no", "remindDate", "remark"}) {
                            if (!text(fields, name, "").isEmpty() || "remark".equals(name)) {
                                bill.addProperty(name, text(fields, name, ""));
                            }
                        }
                        bill.addProperty("billDes", text(bill, "remark", ""));
                    }
                }
            }
        } else if (path.endsWith("/im/addFriend")) {
            // the user of that id, as the stand-in's users or the user detail know them, joins the friend list
            JsonArray friends = list("/api/wallet/im/queryFriendList", "friendList");
            String id = text(fields, "friendId", "");
            synchronized (friends) {
                boolean known = false;
                for (JsonElement friend : friends) {
                    known |= id.equals(text(friend.getAsJsonObject(), "friendId", ""));
                }
                JsonObject friend = new JsonObject();
                JsonObject holder = account.byUid(this, id);
                friend.addProperty("friendId", id);
                friend.addProperty("friendName", holder == null ? id : text(holder, "blue_id", text(holder, "msisdn", id)));
                friend.addProperty("friendPic", url() + "/avatar.png");
                for (String question : new String[]{"getUserDetail"}) {
                    JsonElement seeded = seed(path.replaceFirst("[^/]*$", question));
                    JsonObject user = seeded == null ? null : seeded.getAsJsonObject().getAsJsonObject("user");
                    if (user != null && id.equals(text(user, "userId", ""))) {
                        friend.add("friendName", user.get("userName"));
                        friend.add("friendPic", user.get("userPic"));
                    }
                }
                friend.addProperty("userId", text(fields, "userId", ""));
                friend.addProperty("active", "1");
                if (!known && !id.isEmpty()) {
                    friends.add(friend);
                }
            }
        } else if (path.endsWith("/im/searchUser")) {
            // the user who holds the number sent (a friend, "relate" "1", if on the friend list); no user holds it: no data
            JsonObject holder = account.users(this).get(text(fields, "msisdn", "").trim());
            if (holder == null) {
                throw new Refusal("BC524", "No user with this number");
            }
            JsonObject user = new JsonObject();
            user.addProperty("userId", text(holder, "uid", ""));
            user.addProperty("userName", text(holder, "blue_id", text(holder, "msisdn", "")));
            user.addProperty("userPic", url() + "/avatar.png");
            user.addProperty("msisdn", text(holder, "msisdn", ""));
            user.addProperty("relate", find(list("/api/wallet/im/queryFriendList", "friendList"), "friendId", text(holder, "uid", "")) != null ? "1" : "0");
            data.add("user", user);
        } else if (path.matches(".*/im/(sendMessage|getChatInfo)")) {
            // a message sent is kept under the next chat id; getChatInfo answers those after the chat id sent whose receiver
            // is the user (FRIEND) or a group of the seed's group list with the user among its members (GROUP)
            JsonArray groups = seed(path.replaceFirst("[^/]*$", "queryGroupList")).getAsJsonObject().getAsJsonArray("groupList");
            synchronized (messages) {
                if (messages.isEmpty()) {
                    JsonObject seeded = seed(path.replaceFirst("[^/]*$", "getChatInfo")).getAsJsonObject();
                    for (String kind : new String[]{"friendList", "groupList"}) {
                        for (JsonElement item : seeded.getAsJsonArray(kind)) {
                            item.getAsJsonObject().addProperty("chatId", String.valueOf(messages.size() + 1));
                            messages.add(item.getAsJsonObject());
                        }
                    }
                }
                if (path.endsWith("/sendMessage")) {
                    JsonObject message = new JsonObject();
                    for (String name : new String[]{"messageId", "messageType", "senderId", "receiverId", "receiveType"}) {
                        message.addProperty(name, text(fields, name, ""));
                    }
                    String to = text(fields, "receiverId", "");
                    boolean group = "GROUP".equals(text(fields, "receiveType", ""));
                    JsonObject friend = find(list("/api/wallet/im/queryFriendList", "friendList"), "friendId", to);
                    JsonObject holder = account.byUid(this, to);
                    JsonObject named = group ? find(groups, "groupId", to) : friend;
                    message.addProperty("chatId", String.valueOf(messages.size() + 1));
                    message.addProperty("senderName", text(account.record(this), "user_name", ""));
                    message.addProperty("senderPic", url() + "/avatar.png");
                    message.addProperty("receiverName", named != null ? text(named, group ? "groupName" : "friendName", to)
                            : holder != null && !group ? text(holder, "blue_id", to) : to);
                    message.addProperty("receiverPic", named != null ? text(named, group ? "groupPic" : "friendPic", "") : url() + "/avatar.png");
                    message.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
                    String body = text(fields, "messageBody", "");
                    message.add("messageBody", body.startsWith("{") ? JsonParser.parseString(body) : new JsonObject());
                    messages.add(message);
                } else {
                    String sent = text(fields, "chatId", "");
                    long after = sent.matches("\\d{1,18}") ? Long.parseLong(sent) : 0;
                    JsonArray friendList = new JsonArray();
                    JsonArray groupList = new JsonArray();
                    for (int i = messages.size() - 1; i >= 0; i--) {
                        // newest first, as the app writes them in reverse
                        JsonObject message = messages.get(i);
                        String to = text(message, "receiverId", "");
                        JsonObject group = find(groups, "groupId", to);
                        if (Long.parseLong(text(message, "chatId", "0")) <= after) {
                            continue;
                        } else if ("FRIEND".equals(text(message, "receiveType", "")) && requester.get().equals(to)) {
                            friendList.add(message.deepCopy());
                        } else if ("GROUP".equals(text(message, "receiveType", "")) && group != null
                                && find(group.getAsJsonArray("memberList"), "memberId", requester.get()) != null) {
                            groupList.add(message.deepCopy());
                        }
                    }
                    data.addProperty("chatId", String.valueOf(messages.size()));
                    data.add("friendList", friendList);
                    data.add("groupList", groupList);
                }
            }
        } else if (path.endsWith("/bluepay/preCreateProduct") && text(fields, "paymentChannel", "").matches("49|52")) {
            // a red packet (52: in a chat) is a product of its own, kept among the user's packets with its amount, count and wish
            String ext = text(fields, "ext", "");
            JsonObject sent = ext.startsWith("{") ? JsonParser.parseString(ext).getAsJsonObject() : new JsonObject();
            JsonObject packet = new JsonObject();
            packet.addProperty("productId", "RP-" + UUID.randomUUID().toString().substring(0, 8));
            packet.addProperty("amount", new java.math.BigDecimal(text(fields, "originPrice", "0")).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
            packet.addProperty("count", text(sent, "packetQuantity", "1"));
            packet.addProperty("wish", text(sent, "packetScription", ""));
            packet.addProperty("sender", text(account.record(this), "user_name", ""));
            packet.add("opened", new JsonArray());
            JsonArray packets = lists.computeIfAbsent(requester.get() + "\n/api/wallet/hongbao/history", k -> new JsonArray());
            synchronized (packets) {
                packets.add(packet);
            }
            data.add("productId", packet.get("productId"));
        } else if (path.matches(".*/hongbao/(history|hongBaoDetail|openHongBao)|.*/bigc/getHongBaoInitData")) {
            // the packets sent and paid for, newest first, each named by its trade's shopping id (also its trade no, which a
            // chat's packet or one sent to a number names as "data"), and those that the user opened; one that the stand-in does not hold is the seed's
            String id = text(fields, "trans_id", text(fields, "data", ""));
            JsonArray sent = new JsonArray();
            JsonArray received = new JsonArray();
            JsonObject packet = null;
            for (Map.Entry<String, JsonObject> trade : FunDesk.byNumber(orders, true).entrySet()) {
                String sender = text(trade.getValue(), "uid", "");
                JsonArray packets = lists.getOrDefault(sender + "\n/api/wallet/hongbao/history", new JsonArray());
                JsonObject paid = trade.getValue().has("paid") ? find(packets, "productId", text(trade.getValue(), "product_id", "")) : null;
                if (paid != null) {
                    paid.addProperty("trans_id", trade.getKey());
                    paid.add("openTime", trade.getValue().get("paid_time"));
                    if (requester.get().equals(sender)) {
                        sent.add(paid);
                    }
                    JsonObject mine = find(paid.getAsJsonArray("opened"), "uid", requester.get());
                    if (mine != null) {
                        JsonObject row = paid.deepCopy();
                        row.add("amount", mine.get("amount"));
                        row.add("openTime", mine.get("openTime"));
                        received.add(row);
                    }
                    packet = trade.getKey().equals(id) ? paid : packet;
                }
            }
            boolean sentList = "2".equals(text(fields, "queryType", ""));
            if (path.endsWith("/history") && (sentList || received.size() > 0)) {
                // "2": the packets the user sent; "1": those the user opened a share of, each with that share
                java.math.BigDecimal total = java.math.BigDecimal.ZERO;
                JsonArray rows = new JsonArray();
                for (JsonElement item : sentList ? sent : received) {
                    JsonObject row = item.getAsJsonObject().deepCopy();
                    int opened = row.remove("opened").getAsJsonArray().size();
                    total = total.add(new java.math.BigDecimal(text(row, "amount", "0")));
                    row.add("packetQuantity", row.remove("count"));
                    row.addProperty("receiveQuantity", String.valueOf(opened));
                    row.addProperty("currentStatus", String.valueOf(opened).equals(text(row, "packetQuantity", "")) ? "2" : "1");
                    row.add("userName", row.remove("sender"));
                    row.addProperty("userImgUrl", url() + "/avatar.png");
                    row.addProperty("prizeDes", opened + "/" + text(row, "packetQuantity", "") + " opened");
                    rows.add(row);
                }
                data.addProperty("totalAmount", total.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
                data.addProperty("totalPacketQuantity", String.valueOf(rows.size()));
                data.add("redPacketDetailsList", FunDesk.page(rows, fields, "limitStart", "limit"));
            } else if (packet != null) {
                synchronized (packet) {
                    JsonArray opened = packet.getAsJsonArray("opened");
                    int count = Integer.parseInt(text(packet, "count", "1"));
                    java.math.BigDecimal amount = new java.math.BigDecimal(text(packet, "amount", "0"));
                    java.math.BigDecimal got = java.math.BigDecimal.ZERO.setScale(2);
                    JsonObject mine = null;
                    for (JsonElement open : opened) {
                        got = got.add(new java.math.BigDecimal(text(open.getAsJsonObject(), "amount", "0")));
                        mine = requester.get().equals(text(open.getAsJsonObject(), "uid", "")) ? open.getAsJsonObject() : mine;
                    }
                    if (path.endsWith("/getHongBaoInitData")) {
                        // the packet named, to open ("1") while shares are left that the user has not opened
                        data.addProperty("hongBaoId", id);
                        data.addProperty("transId", id);
                        data.addProperty("codeData", id);
                        data.addProperty("type", "1");
                        data.addProperty("hongBaoStatus", mine == null && opened.size() < count ? "1" : "2");
                        data.add("username", packet.get("sender"));
                        data.add("wish", packet.get("wish"));
                    } else if (path.endsWith("/openHongBao") && mine == null && opened.size() < count) {
                        // an even share of what is left, once a user, while packets are left
                        mine = new JsonObject();
                        mine.addProperty("uid", requester.get());
                        mine.addProperty("amount", amount.subtract(got).divide(java.math.BigDecimal.valueOf(count - opened.size()), 2, java.math.RoundingMode.DOWN).toPlainString());
                        mine.addProperty("userName", text(account.record(this), "user_name", ""));
                        mine.addProperty("userImgUrl", url() + "/avatar.png");
                        mine.addProperty("openTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
                        mine.addProperty("currency", "THB");
                        opened.add(mine);
                        // the share is the opener's money
                        pay.prize(requester.get(), new java.math.BigDecimal(text(mine, "amount", "0")));
                        data.addProperty("isReceive", "1");
                        data.addProperty("receiveAmount", text(mine, "amount", ""));
                    } else if (path.endsWith("/openHongBao")) {
                        data.addProperty("isReceive", "0");
                    } else {
                        data.addProperty("detailMsg", opened.size() + " of " + count + " packets opened, " + got + " of " + amount + " THB");
                        data.addProperty("packetQuantity", String.valueOf(count));
                        data.addProperty("packetAmount", amount.toPlainString());
                        data.addProperty("receiveQuantity", String.valueOf(opened.size()));
                        data.addProperty("receiveAmount", got.toPlainString());
                        data.addProperty("isAllReceive", opened.size() < count ? "0" : "1");
                        data.addProperty("myReceiveMoney", mine == null ? "" : text(mine, "amount", ""));
                        data.addProperty("canResend", sent.contains(packet) && opened.size() < count ? "1" : "0");
                        data.add("redPacketDetailsList", opened.deepCopy());
                    }
                    data.addProperty("trans_id", id);
                    data.add("sendUserName", packet.get("sender"));
                    data.add("packetScription", packet.get("wish"));
                }
            }
        } else if (path.endsWith("/godutch/sendMsg")) {
            // the request (type "2") or payment (type "1") that was sent heads the history, waiting
            JsonArray history = list("/api/wallet/godutch/history", "data");
            JsonObject item = new JsonObject();
            item.addProperty("tradeId", "AA-" + UUID.randomUUID().toString().substring(0, 8));
            item.addProperty("title", text(fields, "msg", ""));
            item.addProperty("tag", "+");
            item.addProperty("price", text(fields, "price", ""));
            item.addProperty("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
            item.addProperty("status", "1");
            item.addProperty("statusMsg", "Waiting");
            item.addProperty("type", text(fields, "type", ""));
            synchronized (history) {
                JsonArray newest = new JsonArray();
                newest.add(item);
                newest.addAll(history);
                while (history.size() > 0) {
                    history.remove(0);
                }
                history.addAll(newest);
            }
            String[] numbers = text(fields, "msisdn", "").replaceAll("^[,\\s]+|[,\\s]+$", "").split("[,\\s]+");
            String share = new java.math.BigDecimal(text(fields, "price", "0")).divide(java.math.BigDecimal.valueOf(numbers.length + 1), 2, java.math.RoundingMode.UP).toPlainString();
            for (String number : "2".equals(text(fields, "type", "")) ? numbers : new String[0]) {
                // a request is among the requests to pay of the user who holds each number sent, for an even share (the sender's too)
                JsonObject payer = account.users(this).get(number.trim());
                if (payer != null) {
                    JsonObject due = item.deepCopy();
                    due.addProperty("tag", "-");
                    due.addProperty("price", share);
                    due.addProperty("from", requester.get());
                    due.addProperty("name", text(account.record(this), "user_name", ""));
                    JsonArray mine = dues.computeIfAbsent(text(payer, "uid", ""), k -> new JsonArray());
                    synchronized (mine) {
                        mine.add(due);
                    }
                }
            }
            // the sender's own keeps the numbers asked and the share, for receiveDetail
            item.addProperty("msisdn", String.join(",", numbers));
            item.addProperty("share", share);
        } else if (path.endsWith("/godutch/history") && "2".equals(text(fields, "type", ""))) {
            // the requests that others sent to the user's number, newest first, then the seed's (none for a user who joined)
            JsonArray requests = new JsonArray();
            JsonArray mine = dues.getOrDefault(requester.get(), new JsonArray());
            synchronized (mine) {
                for (int i = mine.size() - 1; i >= 0; i--) {
                    requests.add(mine.get(i).deepCopy());
                }
            }
            if (!account.joined(this, requester.get()) && data.has("data")) {
                requests.addAll(data.getAsJsonArray("data"));
            }
            data.add("data", requests);
        } else if (path.endsWith("/godutch/receiveDetail") && java.util.Optional.ofNullable(find(list("/api/wallet/godutch/history", "data"),
                "tradeId", text(fields, "tradeId", ""))).map(sent -> sent.has("msisdn")).orElse(false)) {
            // a request the user sent: its title and amount, and each number asked that a user holds (the user's name, else
            // the number) with the share and whether it is paid
            JsonObject sent = find(list("/api/wallet/godutch/history", "data"), "tradeId", text(fields, "tradeId", ""));
            JsonArray paid = new JsonArray();
            JsonArray waiting = new JsonArray();
            for (String number : text(sent, "msisdn", "").split(",")) {
                JsonObject payer = account.users(this).get(number);
                JsonObject due = payer == null ? null : find(dues.getOrDefault(text(payer, "uid", ""), new JsonArray()), "tradeId", text(sent, "tradeId", ""));
                if (due != null) {
                    JsonObject row = new JsonObject();
                    row.addProperty("icon", url() + "/avatar.png");
                    row.addProperty("name", text(payer, "blue_id", number));
                    for (String name : new String[]{"price", "status", "statusMsg"}) {
                        row.add(name, due.get(name));
                    }
                    ("2".equals(text(due, "status", "")) ? paid : waiting).add(row);
                }
            }
            data.add("msg", sent.get("title"));
            data.add("totalMoney", sent.get("price"));
            data.add("eachMoney", sent.get("share"));
            data.addProperty("reseverMoney", new java.math.BigDecimal(text(sent, "share", "0")).multiply(java.math.BigDecimal.valueOf(paid.size())).toPlainString());
            data.add("orderStatus", sent.get("status"));
            data.addProperty("orderMsg", paid.size() + " of " + (paid.size() + waiting.size()) + " paid");
            data.add("dataPaid", paid);
            data.add("dataNot", waiting);
        } else if (path.endsWith("/godutch/payDetail") && find(dues.getOrDefault(requester.get(), new JsonArray()), "tradeId", text(fields, "tradeId", "")) != null) {
            // a request to the user: who sent it, the user's share and whether it is paid
            JsonObject due = find(dues.get(requester.get()), "tradeId", text(fields, "tradeId", ""));
            JsonObject detail = new JsonObject();
            detail.addProperty("icon", url() + "/avatar.png");
            for (String[] name : new String[][]{{"name", "name"}, {"price", "price"}, {"transfer_msg", "title"}, {"status", "status"}, {"statusMsg", "statusMsg"}}) {
                detail.add(name[0], due.get(name[1]));
            }
            data.add("data", detail);
        } else if (path.endsWith("/godutch/pay")) {
            // the request paid (PayDesk took it from the payer and pays the sender): paid on both sides, the sender's once all have paid
            String tradeId = text(fields, "tradeId", "");
            JsonObject due = find(dues.getOrDefault(requester.get(), new JsonArray()), "tradeId", tradeId);
            if (due != null) {
                due.addProperty("status", "2");
                due.addProperty("statusMsg", "Paid");
                boolean all = true;
                for (JsonArray others : dues.values()) {
                    JsonObject other = find(others, "tradeId", tradeId);
                    all &= other == null || "2".equals(text(other, "status", ""));
                }
                JsonObject sent = find(lists.getOrDefault(text(due, "from", "") + "\n/api/wallet/godutch/history", new JsonArray()), "tradeId", tradeId);
                if (sent != null && all) {
                    sent.addProperty("status", "2");
                    sent.addProperty("statusMsg", "Paid");
                }
            }
        } else if (listKeys.containsKey(path)) {
            // what the user's saves made of the list; the split-bill history's are the user's own (type "1")
            JsonArray list = list(path, listKeys.get(path));
            synchronized (list) {
                data.add(listKeys.get(path), list.deepCopy());
                for (String count : new String[]{"friendCount", "count"}) {
                    if (data.has(count)) {
                        data.addProperty(count, String.valueOf(list.size()));
                    }
                }
            }
        } else if (path.endsWith("/sts/token") && data.has("data")) {
            JsonObject token = data.getAsJsonObject("data");
            String suffix = text(fields, "Suffix", "");
            token.addProperty("objectKey", text(token, "objectKey", "").replaceFirst("[^/]*$", "")
                    + UUID.randomUUID().toString().replace("-", "") + (suffix.isEmpty() ? "" : "." + suffix));
        }
    }

    /** The family that holds the KYC status: the kyc paths' own, also for the user paths that ask for it. */
    static String kycFamily(String path) {
        return path.replaceFirst("/(kyc|user)/[^/]*$", "/kyc");
    }

    /** Keeps a field of the requesting user as a save does: it wins over the seed's value of that name in the family's answers. */
    void save(String family, String name, String value) {
        JsonObject stored = stored(family);
        synchronized (stored) {
            stored.addProperty(name, value);
            asked.remove(askedKey(family, name));
        }
    }

    /** The fields that the requesting user saved in the family (not a question's, nor empty, nor a PIN). */
    JsonObject saved(String family) {
        JsonObject saved = new JsonObject();
        JsonObject stored = stores.get(requester.get() + "\n" + family);
        for (Map.Entry<String, JsonElement> entry : stored == null ? new JsonObject().entrySet() : stored.entrySet()) {
            if (!asked.contains(askedKey(family, entry.getKey())) && !isEmpty(entry.getValue())
                    && !entry.getKey().matches("payment_passwd|old|pwd")) {
                saved.add(entry.getKey(), entry.getValue());
            }
        }
        return saved;
    }

    /** The requesting user's stored fields of a family, which store shows from now on as what was sent there last. */
    JsonObject stored(String family) {
        JsonObject mine = stores.computeIfAbsent(requester.get() + "\n" + family, k -> new JsonObject());
        store.put(family, mine);
        return mine;
    }

    /** Keeps a field of a user's family as that user's save does: the server's state that a test starts from. */
    public void put(String user, String family, String name, JsonElement value) {
        JsonObject stored = stores.computeIfAbsent(user + "\n" + family, k -> new JsonObject());
        synchronized (stored) {
            stored.add(name, value);
            asked.remove(user + "\n" + family + "\n" + name);
        }
    }

    /** What a user sent to and saved in a family (null where nothing): that user's own, whoever sent there last. */
    public JsonObject sentBy(String user, String family) {
        return stores.get(user + "\n" + family);
    }

    /** Forgets what every user sent to and saved in a family. */
    public void forget(String family) {
        store.remove(family);
        stores.keySet().removeIf(key -> key.endsWith("\n" + family));
    }

    /** The key of a field in asked: the requesting user's, of the family. */
    String askedKey(String family, String name) {
        return requester.get() + "\n" + family + "\n" + name;
    }

    /** The requesting user's list that a path answers under key, as the user's saves changed it; at first its seed's (none for a user who joined). */
    JsonArray list(String path, String key) throws IOException {
        String mine = requester.get() + "\n" + path;
        if (!lists.containsKey(mine)) {
            JsonElement seeded = account.joined(this, requester.get()) ? null : seed(path);
            JsonElement list = seeded == null ? null : seeded.getAsJsonObject().get(key);
            lists.putIfAbsent(mine, list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray());
            listKeys.put(path, key);
        }
        return lists.get(mine);
    }

    /** The mart's goods: the list of the seed of pageGoodsList. */
    JsonArray goods() throws IOException {
        JsonElement seed = seed("/api/system/pluswallet/mart/pageGoodsList");
        return seed == null ? new JsonArray() : seed.getAsJsonObject().getAsJsonObject("data").getAsJsonArray("list");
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

    /** The first object of a list whose field is the value, or null. */
    static JsonObject find(JsonArray list, String field, String value) {
        for (JsonElement item : list) {
            if (item.isJsonObject() && value.equals(text(item.getAsJsonObject(), field, null))) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** Whether a newTrade of the product id (in the channel, or any) is paid. */
    boolean paid(String channel, String productId) {
        for (JsonObject trade : orders.values()) {
            if (productId.equals(text(trade, "product_id", "")) && trade.has("paid")
                    && (channel == null || channel.equals(text(trade, "payment_channel", "")))) {
                return true;
            }
        }
        return false;
    }

    /** A desk's refusal of a request: the answer carries this status and message instead of success data, and the data given. */
    static class Refusal extends IOException {
        final String status;
        final JsonObject data;

        Refusal(String status, String message) {
            this(status, message, null);
        }

        Refusal(String status, String message, JsonObject data) {
            super(message);
            this.status = status;
            this.data = data;
        }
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
