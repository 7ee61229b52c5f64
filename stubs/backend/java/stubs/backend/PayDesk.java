// Stand-in for the wallet's backend: the answers of scan to pay, transfers and bills.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The answers of scan to pay, transfers and bills. The seeds are the database: the codes that a scan
 * looks up, the PromptPay accounts, the bills of each biller and account number, the history's bills,
 * the trades that a page or another app pays (paid once an order of theirs is) and the mini-apps that
 * get auth codes, each keyed by what a request names; a request that names none of them is refused
 * with "BC524" (no data). The orders that a merchant code creates keep the price that the code listed
 * or the user typed; bill products and trades keep their amount: a newTrade of them is priced from there.
 */
class PayDesk implements Desk {
    static final String NO_DATA = "BC524";
    /** The price of each merchant order that this desk created, by its product id. */
    final Map<String, String> merchantOrders = new ConcurrentHashMap<>();

    @Override
    public boolean work(StubBackend backend, String path, JsonObject fields, JsonObject data) throws IOException {
        if (path.endsWith("/scan/autoScan")) {
            // the kind and data of the code sent
            answerEntry(backend, path, data, "codes", StubBackend.text(fields, "data", ""), "This code is not supported");
        } else if (path.endsWith("/merchant/createOrder") || path.endsWith("/merchant/pay")) {
            // the order of a scanned merchant code (its token): at the code's amount, or the amount typed where it has none
            JsonObject merchant = merchantOf(backend, StubBackend.text(fields, "req0", ""));
            if (merchant == null || !StubBackend.text(merchant, "merchantId", "").equals(StubBackend.text(fields, "merchantId", ""))) {
                StubBackend.refuse(data, NO_DATA, "Unknown merchant code");
            } else {
                String id = "P-" + (500 + merchantOrders.size() + 1);
                merchantOrders.put(id, StubBackend.text(merchant, "orderPrice", StubBackend.text(fields, "price", "")));
                data.addProperty("productId", id);
                data.add("paymentChannel", merchant.get("paymentChannel"));
            }
        } else if (path.endsWith("/promptpay/initData")) {
            // the limits, and the balance that the user's info answers
            data.addProperty("balance", user(backend, "balance"));
        } else if (path.endsWith("/promptpay/query")) {
            // the account of the PromptPay id sent, for the amount sent
            if (answerEntry(backend, path, data, "accounts", StubBackend.text(fields, "promptpayId", ""), "No PromptPay account for this id") != null) {
                data.add("promptpayId", fields.get("promptpayId"));
                data.add("price", fields.get("price"));
                data.addProperty("userName", user(backend, "user_name"));
            }
        } else if (path.endsWith("/billpayment/directBillQuery")) {
            // the bill of the biller (productId) and account number (cano) sent
            answerEntry(backend, path, data, "bills", StubBackend.text(fields, "productId", "") + "/" + StubBackend.text(fields, "cano", ""),
                    "No bill for this account number");
        } else if (path.endsWith("/codepay/getTradeInfo")) {
            // the trade of the number sent; one that an order paid says so
            JsonObject trade = answerEntry(backend, path, data, "trades", StubBackend.text(fields, "data", ""), "No such trade");
            if (trade != null && paid(backend, StubBackend.text(trade, "productId", ""))) {
                data.addProperty("tradeStatus", "BC610");
                data.addProperty("status_msg", "This trade is paid");
            }
        } else if (path.endsWith("/auth/getAuthCode")) {
            // a new auth code of the user for the mini-app sent
            if (answerEntry(backend, path, data, "apps", StubBackend.text(fields, "appid", ""), "Unknown mini-app") != null) {
                data.addProperty("authCode", "AC-" + StubBackend.text(fields, "appid", "") + "-" + UUID.randomUUID().toString().substring(0, 8));
            }
        } else if (path.endsWith("/Bills/BillsDetails")) {
            // the bill of the id sent
            answerEntry(backend, path, data, "bills", StubBackend.text(fields, "detail_id", ""), "No such bill");
        } else if (path.endsWith("/Bills/BillsList")) {
            // the months of the history; with a month chosen (start_time yyyyMMdd), that month's alone
            String month = StubBackend.text(fields, "start_time", "");
            JsonArray list = new JsonArray();
            for (JsonElement group : backend.seed(path).getAsJsonObject().getAsJsonArray("trade_list")) {
                if (month.length() < 6 || StubBackend.text(group.getAsJsonObject(), "date", "").replace("-", "").equals(month.substring(0, 6))) {
                    list.add(group);
                }
            }
            data.add("trade_list", list);
        } else if (path.endsWith("/bills/month")) {
            // the months of the year sent that the history has bills in, "1" to "12"
            TreeSet<Integer> months = new TreeSet<>();
            for (JsonElement group : backend.seed(path.replaceFirst("bills/month$", "Bills/BillsList")).getAsJsonObject().getAsJsonArray("trade_list")) {
                String date = StubBackend.text(group.getAsJsonObject(), "date", "");
                if (date.startsWith(StubBackend.text(fields, "year", "") + "-")) {
                    months.add(Integer.parseInt(date.substring(date.indexOf('-') + 1)));
                }
            }
            data.addProperty("month", String.join(",", months.stream().map(String::valueOf).toArray(String[]::new)));
        } else {
            return false;
        }
        return true;
    }

    @Override
    public String price(StubBackend backend, JsonObject trade) throws IOException {
        String id = StubBackend.text(trade, "product_id", "");
        if (merchantOrders.containsKey(id)) {
            return merchantOrders.get(id);
        }
        for (Map.Entry<String, JsonElement> bill : backend.seed("/api/wallet/billpayment/directBillQuery").getAsJsonObject().getAsJsonObject("bills").entrySet()) {
            if (id.equals(StubBackend.text(bill.getValue().getAsJsonObject(), "productId", ""))) {
                return StubBackend.text(bill.getValue().getAsJsonObject(), "payPrice", null);
            }
        }
        for (Map.Entry<String, JsonElement> paid : backend.seed("/api/wallet/codepay/getTradeInfo").getAsJsonObject().getAsJsonObject("trades").entrySet()) {
            if (id.equals(StubBackend.text(paid.getValue().getAsJsonObject(), "productId", ""))) {
                return StubBackend.text(paid.getValue().getAsJsonObject(), "orderPrice", null);
            }
        }
        for (Map.Entry<String, JsonElement> code : codes(backend).entrySet()) {
            JsonObject product = code.getValue().getAsJsonObject().getAsJsonObject("data");
            if ("3".equals(StubBackend.text(code.getValue().getAsJsonObject(), "type", "")) && id.equals(StubBackend.text(product, "productId", ""))) {
                return StubBackend.text(product, "price", null);
            }
        }
        return null;
    }

    /**
     * Answers the entry under key of the map that the path's seed holds under table, and returns it;
     * where there is none, refuses with message and returns null.
     */
    static JsonObject answerEntry(StubBackend backend, String path, JsonObject data, String table, String key, String message) throws IOException {
        JsonElement found = backend.seed(path).getAsJsonObject().getAsJsonObject(table).get(key);
        if (found == null) {
            StubBackend.refuse(data, NO_DATA, message);
            return null;
        }
        answer(data, found.getAsJsonObject());
        return found.getAsJsonObject();
    }

    /** Whether an order of that product was paid. */
    static boolean paid(StubBackend backend, String productId) {
        for (JsonObject order : backend.orders.values()) {
            if (order.has("paid") && productId.equals(StubBackend.text(order, "product_id", ""))) {
                return true;
            }
        }
        return false;
    }

    /** The scan codes that the stand-in knows, by code. */
    static JsonObject codes(StubBackend backend) throws IOException {
        return backend.seed("/api/system/pluswallet/scan/autoScan").getAsJsonObject().getAsJsonObject("codes");
    }

    /** The merchant of the scanned code whose token is sent, or null. */
    static JsonObject merchantOf(StubBackend backend, String token) throws IOException {
        for (Map.Entry<String, JsonElement> code : codes(backend).entrySet()) {
            JsonObject merchant = code.getValue().getAsJsonObject().getAsJsonObject("data");
            if (!token.isEmpty() && token.equals(StubBackend.text(merchant, "token", ""))) {
                return merchant;
            }
        }
        return null;
    }

    /** A field of the user's info (userMsg): what a save stored in the user family, else the seed's. */
    static String user(StubBackend backend, String name) throws IOException {
        JsonObject user = backend.store.get("/api/wallet/user");
        String saved = user == null || backend.asked.contains("/api/wallet/user\n" + name) ? "" : StubBackend.text(user, name, "");
        return saved.isEmpty() ? StubBackend.text(backend.seed("/api/wallet/user/userMsg").getAsJsonObject(), name, "") : saved;
    }

    /** Makes data the given answer alone, without the fields that the request and the family stored. */
    static void answer(JsonObject data, JsonObject answer) {
        for (String name : new ArrayList<>(data.keySet())) {
            data.remove(name);
        }
        for (Map.Entry<String, JsonElement> entry : answer.entrySet()) {
            data.add(entry.getKey(), entry.getValue());
        }
    }
}
