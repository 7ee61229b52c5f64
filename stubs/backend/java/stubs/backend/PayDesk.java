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
                throw new StubBackend.Refusal(NO_DATA, "Unknown merchant code");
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
        } else if (path.endsWith("/promptpay/queryHistory")) {
            // the PromptPay account of a recent transfer, by the id sent (source)
            String id = StubBackend.text(fields, "source", "");
            if (answerEntry(backend, path.replaceFirst("queryHistory$", "query"), data, "accounts", id, "No PromptPay account for this id") != null) {
                data.addProperty("readlPromptpayId", id);
                data.addProperty("showPromptpayId", id.substring(0, 3) + "-xxx-" + id.substring(id.length() - 4));
                data.addProperty("userName", user(backend, "user_name"));
            }
        } else if (path.endsWith("/transfer/getAccountInfo")) {
            // the wallet user of the number sent
            answerEntry(backend, path, data, "accounts", StubBackend.text(fields, "transfer_msisdn", ""), "No wallet account for this number");
        } else if (path.endsWith("/Billpayment/CreateProduct")) {
            // the bill product of my bill (userBillpaymentId), or of the number (barcode) at the biller of serviceId
            String biller = "";
            String number = StubBackend.text(fields, "barcode", "");
            JsonObject mine = StubBackend.find(backend.list("/api/wallet/product/billpaymentUserList", "data"), "id", StubBackend.text(fields, "userBillpaymentId", ""));
            if (mine != null) {
                biller = billerField(backend, "/api/wallet/product/billpaymentCanAddList", "productName", StubBackend.text(mine, "billTitle", ""), "id");
                number = StubBackend.text(mine, "no", "");
            }
            if (biller.isEmpty()) {
                biller = billerField(backend, "/api/wallet/Clientproduct/BillPaymentDetailList", "serviceId", StubBackend.text(fields, "serviceId", ""), "bill_payment_id");
            }
            JsonElement bill = backend.seed("/api/wallet/billpayment/directBillQuery").getAsJsonObject().getAsJsonObject("bills").get(biller + "/" + number);
            if (bill == null) {
                throw new StubBackend.Refusal(NO_DATA, "No bill for this account number");
            } else {
                answer(data, product(bill.getAsJsonObject()));
            }
        } else if (path.endsWith("/product/billpaymenSaveFlag") && "1".equals(StubBackend.text(fields, "type", ""))) {
            // "1" keeps the bill of the product sent among my bills, once
            for (Map.Entry<String, JsonElement> bill : backend.seed("/api/wallet/billpayment/directBillQuery").getAsJsonObject().getAsJsonObject("bills").entrySet()) {
                if (StubBackend.text(bill.getValue().getAsJsonObject(), "productId", "").equals(StubBackend.text(fields, "productId", ""))) {
                    save(backend, bill.getKey().split("/")[0], bill.getKey().split("/")[1]);
                }
            }
        } else if (path.endsWith("/billpayment/directBillQuery")) {
            // the bill of the biller (productId) and account number (cano) sent
            answerEntry(backend, path, data, "bills", StubBackend.text(fields, "productId", "") + "/" + StubBackend.text(fields, "cano", ""),
                    "No bill for this account number");
        } else if (path.endsWith("/codepay/getTradeInfo")) {
            // the trade of the number sent; one that an order paid says so
            JsonObject trade = answerEntry(backend, path, data, "trades", StubBackend.text(fields, "data", ""), "No such trade");
            if (trade != null && backend.paid(null, StubBackend.text(trade, "productId", ""))) {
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
     * where there is none, refuses with message.
     */
    static JsonObject answerEntry(StubBackend backend, String path, JsonObject data, String table, String key, String message) throws IOException {
        JsonElement found = backend.seed(path).getAsJsonObject().getAsJsonObject(table).get(key);
        if (found == null) {
            throw new StubBackend.Refusal(NO_DATA, message);
        }
        answer(data, found.getAsJsonObject());
        return found.getAsJsonObject();
    }

    /** The bill product that the payee page shows: the bill's name, amount (fixed) and rows. */
    static JsonObject product(JsonObject bill) {
        JsonObject product = new JsonObject();
        for (String[] name : new String[][]{{"productId", "productId"}, {"productName", "productName"}, {"productIcon", "productIcon"},
                {"price", "payPrice"}, {"paymentChannel", "source"}}) {
            product.add(name[0], bill.get(name[1]));
        }
        product.addProperty("partial", "2");
        product.addProperty("showSave", "1");
        JsonArray rows = new JsonArray();
        for (JsonElement row : bill.getAsJsonArray("data")) {
            JsonObject shown = new JsonObject();
            shown.add("showKey", row.getAsJsonObject().get("key"));
            shown.add("showValue", row.getAsJsonObject().get("val"));
            shown.addProperty("showType", "0");
            rows.add(shown);
        }
        product.add("showDataArray", rows);
        JsonObject answer = new JsonObject();
        answer.add("data", product);
        return answer;
    }

    /** The field answer of the biller whose field match is value, in the biller list of the seed of path; "" if none. */
    static String billerField(StubBackend backend, String path, String match, String value, String answer) throws IOException {
        JsonObject biller = value.isEmpty() ? null : StubBackend.find(backend.seed(path).getAsJsonObject().getAsJsonArray("data"), match, value);
        return biller == null ? "" : StubBackend.text(biller, answer, "");
    }

    /** Adds the bill of that biller and number to my bills, as billpaymentOp adds one, unless it is there. */
    static void save(StubBackend backend, String biller, String number) throws IOException {
        JsonArray mine = backend.list("/api/wallet/product/billpaymentUserList", "data");
        String title = billerField(backend, "/api/wallet/product/billpaymentCanAddList", "id", biller, "productName");
        synchronized (mine) {
            for (JsonElement bill : mine) {
                if (number.equals(StubBackend.text(bill.getAsJsonObject(), "no", "")) && title.equals(StubBackend.text(bill.getAsJsonObject(), "billTitle", ""))) {
                    return;
                }
            }
            JsonObject bill = new JsonObject();
            bill.addProperty("id", "MB-" + UUID.randomUUID().toString().substring(0, 8));
            bill.addProperty("billTitle", title);
            bill.addProperty("billIcon", billerField(backend, "/api/wallet/product/billpaymentCanAddList", "id", biller, "productIcon"));
            bill.addProperty("noName", billerField(backend, "/api/wallet/product/billpaymentCanAddList", "id", biller, "noName"));
            bill.addProperty("no", number);
            bill.addProperty("remark", "");
            bill.addProperty("billDes", "");
            mine.add(bill);
        }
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
