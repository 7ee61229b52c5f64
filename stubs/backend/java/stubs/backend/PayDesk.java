// Stand-in for the wallet's backend: the answers of scan to pay, transfers and bills.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The answers of scan to pay, transfers, bills, the balance and the history. The seeds are the
 * database: the codes that a scan looks up, the PromptPay accounts, the bills of each biller and
 * account number, the history's bills, the trades that a page or another app pays (paid once an order
 * of theirs is) and the mini-apps that get auth codes, each keyed by what a request names; a request
 * that names none of them is refused with "BC524" (no data). A Thai QR (EMV, PromptPay) that the seed
 * lacks is a merchant of its own fields, a food store's pay code that store. The orders that a merchant
 * code creates keep the price that the code listed or the user typed (charged less the user's voucher sent); bill products and trades keep
 * their amount: a newTrade of them is priced from there (a bill's less the user's voucher sent). A user's balance is the record's, plus the
 * recharges paid (from a bank), the transfers paid to the user (the user who holds the number that a transfer
 * names), the split bills paid to the user, the user's cash prizes and red packet shares, less what the user paid from the wallet (orders, withdrawals, split bills,
 * machine purchases); the
 * history lists the user's paid orders and the transfers and split bills paid to the user (money received) with the seed's
 * bills (a seeded user's); a detail names what was paid (a top-up's, postpaid bill's or data pack's operator, a bill payment's
 * biller, a seat order's ticket). Each user's merchant requests are the seed's, less those deleted or of merchants blocked; each pays
 * through a product of its own.
 */
class PayDesk implements Desk {
    static final String NO_DATA = "BC524";
    static final String WALLET = "-1";
    static final String RECHARGE = "9";
    static final String TRANSFER = "12";
    static final String RECEIVED = "15";
    static final String REQUESTS = "/api/walletMerchant/merchant/collection/queryBill";
    /** The price of each merchant order that this desk created, by its product id. */
    final Map<String, String> merchantOrders = new ConcurrentHashMap<>();
    /** The merchants of the codes that the seed lacks, by the token answered for them. */
    final Map<String, JsonObject> scanned = new ConcurrentHashMap<>();
    /** The withdrawals and split-bill payments, by id: uid, payment_channel, product_price, and "paid", paid_by and paid_time once paid. */
    final Map<String, JsonObject> moves = new ConcurrentHashMap<>();
    /** Each user's merchant requests (by uid), and the request that each created product pays (by product id). */
    final Map<String, JsonArray> requests = new ConcurrentHashMap<>();
    final Map<String, JsonObject> requestOf = new ConcurrentHashMap<>();
    /** The cash prizes (a shake's, the lucky wheel's) that each user won and the red packets' shares opened, by uid. */
    final Map<String, BigDecimal> prizes = new ConcurrentHashMap<>();

    @Override
    public boolean work(StubBackend backend, String path, JsonObject fields, JsonObject data) throws IOException {
        String uid = StubBackend.text(fields, "uid", "");
        if (path.endsWith("/scan/autoScan")) {
            // the kind and data of the code sent: the seed's, a food store's pay code, or a Thai QR's own merchant
            String code = StubBackend.text(fields, "data", "");
            JsonObject merchant = codes(backend).has(code) ? null : merchantCode(backend, code);
            if (merchant == null) {
                JsonObject trade = answerEntry(backend, path, data, "codes", code, "This code is not supported").getAsJsonObject("data");
                JsonObject goods = trade.has("commodityId") ? backend.shop.goods(backend, StubBackend.text(trade, "commodityId", "")) : null;
                if (goods != null) {
                    // a machine's goods: its name, picture and prices as the machine lists them
                    trade.add("orderName", goods.get("name"));
                    trade.add("imageUrl", goods.get("img"));
                    trade.add("orderPrice", goods.get("price"));
                    trade.add("originalPrice", goods.get("originPrice"));
                }
            } else {
                merchant.addProperty("token", "tk-" + UUID.randomUUID().toString().substring(0, 8));
                scanned.put(StubBackend.text(merchant, "token", ""), merchant);
                JsonObject answer = new JsonObject();
                answer.addProperty("type", merchant.has("orderPrice") ? "5" : "4");
                answer.add("data", merchant);
                answer(data, answer);
            }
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
        } else if (path.endsWith("/Bluepay/newTrade") && TRANSFER.equals(StubBackend.text(fields, "payment_channel", ""))
                && backend.account.users(backend).containsKey(StubBackend.text(fields, "msisdn", ""))) {
            // a transfer to the wallet user who holds the number: that user receives it once it is paid
            fields.add("payee", backend.account.users(backend).get(StubBackend.text(fields, "msisdn", "")).get("uid"));
            return false;
        } else if (path.endsWith("/trade/searchPayType")) {
            // what the user can take out: the balance
            BigDecimal balance = new BigDecimal(user(backend, "balance"));
            data.addProperty("available_balance", balance.toPlainString());
            data.addProperty("available_balance_desc", String.format(java.util.Locale.US, "Available %,.2f", balance));
        } else if (path.endsWith("/withdrawal/createOrder") || path.endsWith("/godutch/pay")) {
            // a withdrawal to the card sent, or the payment of a split-bill request, which its pay (a split bill's at once) takes from the wallet
            JsonObject move = new JsonObject();
            move.addProperty("uid", uid);
            move.addProperty("payment_channel", path.endsWith("/godutch/pay") ? "split" : StubBackend.text(fields, "payment_channel", ""));
            move.addProperty("product_price", StubBackend.text(fields, "price", "0"));
            String id = (path.endsWith("/godutch/pay") ? "AA-P-" : "W-") + (moves.size() + 1);
            moves.put(id, move);
            if (path.endsWith("/godutch/pay")) {
                // a request that the stand-in holds is the user's share, paid to the user who sent it
                JsonObject due = StubBackend.find(backend.dues.getOrDefault(uid, new JsonArray()), "tradeId", StubBackend.text(fields, "tradeId", ""));
                JsonObject chosen = backend.account.users(backend).get(StubBackend.text(fields, "accepterMsisdn", "").replaceFirst("^,", ""));
                if (due != null) {
                    move.add("product_price", due.get("price"));
                    move.add("payee", due.get("from"));
                } else if (chosen != null) {
                    // a split that the user pays to one number chosen: paid to the wallet user who holds it
                    move.add("payee", chosen.get("uid"));
                }
                pay(move, StubBackend.text(fields, "bank_bd_id", ""));
                return false;
            }
            data.addProperty("shopping_id", id);
        } else if (path.endsWith("/withdrawal/payOrder")) {
            JsonObject move = moves.get(StubBackend.text(fields, "shopping_id", ""));
            if (move == null || !uid.equals(StubBackend.text(move, "uid", ""))) {
                throw new StubBackend.Refusal(NO_DATA, "No such withdrawal");
            }
            pay(move, StubBackend.text(fields, "bank_bd_id", ""));
        } else if (path.endsWith("/Clientproduct/BillPaymentDetailList")) {
            // the billers of the category sent (product_id), or those whose name holds the words searched
            String category = StubBackend.text(fields, "product_id", "");
            String words = StubBackend.text(fields, "search", "").toLowerCase();
            JsonArray billers = new JsonArray();
            for (JsonElement biller : backend.seed(path).getAsJsonObject().getAsJsonArray("data")) {
                JsonObject one = biller.getAsJsonObject();
                if ((category.isEmpty() || category.equals(StubBackend.text(one, "category", "")))
                        && (StubBackend.text(one, "product_name", "") + " " + StubBackend.text(one, "title", "")).toLowerCase().contains(words)) {
                    billers.add(one);
                }
            }
            if (billers.size() == 0) {
                throw new StubBackend.Refusal(NO_DATA, "No biller");
            }
            data.add("data", billers);
        } else if (path.startsWith("/api/walletMerchant/merchant/collection/")) {
            return requests(backend, path.substring(path.lastIndexOf('/') + 1), uid, fields, data);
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
            // the wallet user of the number sent: the seed's account, or the user who holds the number, on the terms of the seed's first
            String number = StubBackend.text(fields, "transfer_msisdn", "");
            JsonObject accounts = backend.seed(path).getAsJsonObject().getAsJsonObject("accounts");
            JsonObject holder = backend.account.users(backend).get(number);
            if (holder != null && !accounts.has(number) && accounts.size() > 0) {
                JsonObject account = accounts.entrySet().iterator().next().getValue().getAsJsonObject().deepCopy();
                account.addProperty("transfer_msisdn", number);
                account.addProperty("transfer_name", StubBackend.text(holder, "blue_id", number));
                answer(data, account);
            } else {
                answerEntry(backend, path, data, "accounts", number, "No wallet account for this number");
            }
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
            // the bill of the id sent: a paid order of the user's, a transfer or split bill paid to the user, or the seed's (a seeded user's)
            String id = StubBackend.text(fields, "detail_id", "");
            JsonObject order = bills(backend, uid).get(id);
            if (order == null && backend.account.joined(backend, uid)) {
                throw new StubBackend.Refusal(NO_DATA, "No such bill");
            } else if (order == null) {
                answerEntry(backend, path, data, "bills", id, "No such bill");
            } else {
                answer(data, detail(backend, id, order));
            }
        } else if (path.endsWith("/Bills/BillsList")) {
            // the months of the history, the user's paid orders with the seed's bills, a page at a time;
            // with a month chosen (start_time yyyyMMdd), that month's alone
            String month = StubBackend.text(fields, "start_time", "");
            int start = Integer.parseInt(StubBackend.text(fields, "limit_start", "0"));
            int size = Integer.parseInt(StubBackend.text(fields, "limit", "1000"));
            JsonArray list = new JsonArray();
            int row = 0;
            for (JsonElement group : history(backend, uid)) {
                JsonObject page = group.deepCopy().getAsJsonObject();
                page.add("detail", new JsonArray());
                for (JsonElement bill : group.getAsJsonObject().getAsJsonArray("detail")) {
                    if (month.length() < 6 || StubBackend.text(group.getAsJsonObject(), "date", "").replace("-", "").equals(month.substring(0, 6))) {
                        if (row >= start && row < start + size) {
                            page.getAsJsonArray("detail").add(bill);
                        }
                        row++;
                    }
                }
                if (page.getAsJsonArray("detail").size() > 0) {
                    list.add(page);
                }
            }
            if (list.size() == 0) {
                throw new StubBackend.Refusal(NO_DATA, "No bills");
            }
            data.add("trade_list", list);
            data.remove("names");
            data.remove("operators");
        } else if (path.endsWith("/bills/month")) {
            // the months of the year sent that the history has bills in, "1" to "12"
            TreeSet<Integer> months = new TreeSet<>();
            for (JsonElement group : history(backend, uid)) {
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
            // less the user's voucher sent (ref2)
            JsonObject card = ShopDesk.myVoucher(backend, trade, StubBackend.text(trade, "ref2", ""));
            return card == null ? merchantOrders.get(id)
                    : ShopDesk.offBy(card, new BigDecimal(merchantOrders.get(id))).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } else if (requestOf.containsKey(id)) {
            return StubBackend.text(requestOf.get(id), "paymentAmount", null);
        }
        // a bill: its amount, less the user's voucher sent (ref2)
        JsonObject card = ShopDesk.myVoucher(backend, trade, StubBackend.text(trade, "ref2", ""));
        for (Map.Entry<String, JsonElement> bill : backend.seed("/api/wallet/billpayment/directBillQuery").getAsJsonObject().getAsJsonObject("bills").entrySet()) {
            if (id.equals(StubBackend.text(bill.getValue().getAsJsonObject(), "productId", ""))) {
                String price = StubBackend.text(bill.getValue().getAsJsonObject(), "payPrice", null);
                return card == null ? price : ShopDesk.money(ShopDesk.offBy(card, new BigDecimal(price)));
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
                String price = StubBackend.text(product, "price", null);
                return card == null ? price : ShopDesk.money(ShopDesk.offBy(card, new BigDecimal(price)));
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
    JsonObject merchantOf(StubBackend backend, String token) throws IOException {
        for (Map.Entry<String, JsonElement> code : codes(backend).entrySet()) {
            JsonObject merchant = code.getValue().getAsJsonObject().getAsJsonObject("data");
            if (!token.isEmpty() && token.equals(StubBackend.text(merchant, "token", ""))) {
                return merchant;
            }
        }
        return scanned.get(token);
    }

    /**
     * The merchant of a code that the seed lacks: the food store whose pay code it is, or the merchant
     * that a Thai QR (EMV: tag 29 PromptPay, 30 bill payment) names, with the amount (54) that it
     * carries; null for any other code.
     */
    static JsonObject merchantCode(StubBackend backend, String code) throws IOException {
        JsonObject merchant = new JsonObject();
        JsonElement stores = backend.seed("/api/walletMerchant/merchant/store/list");
        JsonObject store = stores == null ? null : StubBackend.find(stores.getAsJsonObject().getAsJsonObject("data").getAsJsonArray("storeList"), "codeUrl", code);
        Map<String, String> emv = code.startsWith("000201") ? tlv(code) : null;
        Map<String, String> account = emv == null ? null : tlv(emv.getOrDefault("29", emv.getOrDefault("30", "")));
        if (store != null) {
            merchant.add("merchantName", store.get("storeName"));
            merchant.add("merchantId", store.get("blueid"));
            merchant.addProperty("merchantMsisdn", StubBackend.text(store, "phone", ""));
            merchant.addProperty("merchantPicUrl", StubBackend.text(store, "storePic", backend.url() + "/shop.png"));
        } else if (account != null && account.getOrDefault("00", "").startsWith("A000000677")) {
            // the PromptPay id: a mobile number ("0066" and nine digits), a tax id, an e-wallet id or a biller id
            String id = account.getOrDefault("01", account.getOrDefault("02", account.getOrDefault("03", "")));
            id = id.matches("0066\\d{9}") ? "0" + id.substring(4) : id;
            merchant.addProperty("merchantName", emv.getOrDefault("59", id));
            merchant.addProperty("merchantId", id);
            merchant.addProperty("merchantMsisdn", id);
            merchant.addProperty("merchantPicUrl", backend.url() + "/shop.png");
            if (emv.containsKey("54")) {
                merchant.addProperty("orderPrice", new BigDecimal(emv.get("54")).setScale(2, RoundingMode.HALF_UP).toPlainString());
                merchant.addProperty("productName", emv.getOrDefault("59", id));
            }
        } else {
            return null;
        }
        merchant.addProperty("paymentChannel", "37");
        return merchant;
    }

    /** The fields of an EMV QR's tag-length-value text by tag, or null where it is not one. */
    static Map<String, String> tlv(String text) {
        Map<String, String> fields = new TreeMap<>();
        try {
            for (int i = 0; i < text.length(); ) {
                int length = Integer.parseInt(text.substring(i + 2, i + 4));
                fields.put(text.substring(i, i + 2), text.substring(i + 4, i + 4 + length));
                i += 4 + length;
            }
        } catch (RuntimeException e) {
            return null;
        }
        return fields;
    }

    /** A field of the requesting user's record (userMsg). */
    static String user(StubBackend backend, String name) throws IOException {
        return StubBackend.text(backend.account.record(backend), name, "");
    }

    /** Keeps a cash prize that the user won, or a red packet's share that the user opened: it counts in the user's balance. */
    void prize(String uid, BigDecimal amount) {
        prizes.merge(uid, amount, BigDecimal::add);
    }

    /** Marks a withdrawal or split bill paid from the card or wallet sent, now. */
    static void pay(JsonObject move, String from) {
        move.addProperty("paid", "1");
        move.addProperty("paid_by", from);
        move.addProperty("paid_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
    }

    /** The user's paid orders, withdrawals and split bills by id, the newest first. */
    Map<String, JsonObject> paid(StubBackend backend, String uid) {
        Map<String, JsonObject> paid = new TreeMap<>(Comparator.comparing((String id) -> StubBackend.text(moveOrOrder(backend, id), "paid_time", ""))
                .thenComparingInt(String::length).thenComparing(Comparator.naturalOrder()).reversed());
        for (Map<String, JsonObject> all : java.util.Arrays.asList(backend.orders, moves)) {
            for (Map.Entry<String, JsonObject> order : all.entrySet()) {
                if (order.getValue().has("paid") && uid.equals(StubBackend.text(order.getValue(), "uid", ""))) {
                    paid.put(order.getKey(), order.getValue());
                }
            }
        }
        return paid;
    }

    /** The withdrawal, split bill or order of the id; none (no paid time) for an id of neither, as a seed's bill. */
    JsonObject moveOrOrder(StubBackend backend, String id) {
        return moves.containsKey(id) ? moves.get(id) : backend.orders.getOrDefault(id, new JsonObject());
    }

    /**
     * The user's bills by id, the newest first: the paid orders, withdrawals and split bills, and the transfers
     * and split bills paid to the user, each as money received (channel 15) from the sender's number.
     */
    Map<String, JsonObject> bills(StubBackend backend, String uid) throws IOException {
        Map<String, JsonObject> bills = paid(backend, uid);
        for (Map<String, JsonObject> all : java.util.Arrays.asList(backend.orders, moves)) {
            for (Map.Entry<String, JsonObject> order : all.entrySet()) {
                if (order.getValue().has("paid") && uid.equals(StubBackend.text(order.getValue(), "payee", null))) {
                    JsonObject received = order.getValue().deepCopy();
                    JsonObject sender = backend.account.byUid(backend, StubBackend.text(received, "uid", ""));
                    received.addProperty("payment_channel", RECEIVED);
                    received.addProperty("msisdn", sender == null ? StubBackend.text(received, "uid", "") : StubBackend.text(sender, "msisdn", ""));
                    bills.put(order.getKey(), received);
                }
            }
        }
        return bills;
    }

    /** What a paid order did to the balance: a recharge from a bank adds its price, what was paid from the wallet takes it off. */
    static BigDecimal amount(JsonObject order) {
        BigDecimal price = new BigDecimal(StubBackend.text(order, "product_price", "0").replace(",", ""));
        boolean recharge = RECHARGE.equals(StubBackend.text(order, "payment_channel", ""));
        return WALLET.equals(StubBackend.text(order, "paid_by", "")) ? (recharge ? BigDecimal.ZERO : price.negate())
                : recharge ? price : BigDecimal.ZERO;
    }

    /** The user's balance: the record's start, with what each paid order did to it, the transfers and split bills paid to the user and the user's cash prizes. */
    BigDecimal balance(StubBackend backend, String uid, String start) {
        BigDecimal balance = new BigDecimal(start).add(prizes.getOrDefault(uid, BigDecimal.ZERO));
        for (JsonObject order : paid(backend, uid).values()) {
            balance = balance.add(amount(order));
        }
        for (Map<String, JsonObject> all : java.util.Arrays.asList(backend.orders, moves)) {
            for (JsonObject order : all.values()) {
                if (order.has("paid") && uid.equals(StubBackend.text(order, "payee", null))) {
                    balance = balance.add(new BigDecimal(StubBackend.text(order, "product_price", "0").replace(",", "")));
                }
            }
        }
        return balance;
    }

    /** The name of a bill of the channel: the seed's names of the channels (BillsList's "names"). */
    static String name(StubBackend backend, String channel) throws IOException {
        JsonObject names = backend.seed("/api/wallet/Bills/BillsList").getAsJsonObject().getAsJsonObject("names");
        return StubBackend.text(names, channel, StubBackend.text(names, "", ""));
    }

    /** The history by month ("yyyy-MM"), the newest first: the user's bills (paid orders, money received), then the seed's bills of the month (a seeded user's). */
    List<JsonObject> history(StubBackend backend, String uid) throws IOException {
        TreeMap<String, JsonObject> months = new TreeMap<>(Comparator.reverseOrder());
        for (Map.Entry<String, JsonObject> order : bills(backend, uid).entrySet()) {
            String time = StubBackend.text(order.getValue(), "paid_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            BigDecimal price = new BigDecimal(StubBackend.text(order.getValue(), "product_price", "0").replace(",", "")).setScale(2, RoundingMode.HALF_UP);
            JsonObject bill = new JsonObject();
            bill.addProperty("detail_id", order.getKey());
            bill.addProperty("list_date", time.substring(5));
            bill.addProperty("trade_status", "2");
            bill.addProperty("list_amount", (StubBackend.text(order.getValue(), "payment_channel", "").matches(RECHARGE + "|" + RECEIVED) ? "+" : "-") + price.toPlainString());
            bill.addProperty("list_msg", name(backend, StubBackend.text(order.getValue(), "payment_channel", "")));
            bill.addProperty("list_trade_status_msg", "Success");
            bill.addProperty("new_api", "");
            month(months, time.substring(0, 7)).getAsJsonArray("detail").add(bill);
        }
        JsonArray seed = backend.account.joined(backend, uid) ? new JsonArray() : backend.seed("/api/wallet/Bills/BillsList").getAsJsonObject().getAsJsonArray("trade_list");
        for (JsonElement group : seed) {
            month(months, StubBackend.text(group.getAsJsonObject(), "date", "")).getAsJsonArray("detail").addAll(group.getAsJsonObject().getAsJsonArray("detail"));
        }
        return new ArrayList<>(months.values());
    }

    static JsonObject month(Map<String, JsonObject> months, String date) {
        return months.computeIfAbsent(date, d -> {
            JsonObject group = new JsonObject();
            group.addProperty("date", d);
            group.add("detail", new JsonArray());
            return group;
        });
    }

    /** The bill detail of a paid order, as the seed's bills give theirs. */
    JsonObject detail(StubBackend backend, String id, JsonObject order) throws IOException {
        String price = new BigDecimal(StubBackend.text(order, "product_price", "0").replace(",", "")).setScale(2, RoundingMode.HALF_UP).toPlainString();
        String channel = StubBackend.text(order, "payment_channel", "");
        JsonObject bill = new JsonObject();
        bill.addProperty("payment_channel", channel);
        bill.addProperty("trade_status", "2");
        // a mobile top-up's, postpaid bill's or data pack's service is its channel's name (a pack's own description)
        // and its operator the product's (by its telco id, the history seed's "operators"); a bill payment's product its biller
        String productId = StubBackend.text(order, "product_id", "");
        JsonObject product = "2".equals(channel) ? StubBackend.find(backend.seed("/api/wallet/topup/request").getAsJsonObject().getAsJsonArray("telco"), "id", productId)
                : "20".equals(channel) ? StubBackend.find(backend.seed("/api/wallet/topup/queryAisDataProducts").getAsJsonObject().getAsJsonArray("data"), "productId", productId)
                : "7".equals(channel) ? backend.shop.postpaid.get(productId)
                : null;
        String productName = name(backend, channel);
        for (Map.Entry<String, JsonElement> biller : backend.seed("/api/wallet/billpayment/directBillQuery").getAsJsonObject().getAsJsonObject("bills").entrySet()) {
            if ("18".equals(channel) && productId.equals(StubBackend.text(biller.getValue().getAsJsonObject(), "productId", ""))) {
                productName = StubBackend.text(biller.getValue().getAsJsonObject(), "productName", productName);
            }
        }
        JsonObject operators = backend.seed("/api/wallet/Bills/BillsList").getAsJsonObject().getAsJsonObject("operators");
        String telco = product == null ? "" : StubBackend.text(product, "telco_id", StubBackend.text(product, "telcoId", ""));
        bill.addProperty("product_msg", product == null ? name(backend, channel) : StubBackend.text(product, "productDesc", name(backend, channel)));
        bill.addProperty("product_name", StubBackend.text(operators, telco, productName));
        bill.addProperty("productId", productId);
        if (("19".equals(channel) || "40".equals(channel)) && backend.fun.seatOrders.containsKey(productId)) {
            // a paid seat order's bill opens its ticket (tickets/MovieQR's trans_id), usable ("1") as my tickets list it
            bill.addProperty("relativeId", productId);
            bill.addProperty("res0", "1");
        }
        for (String name : new String[]{"price", "pay_price", "total_price"}) {
            bill.addProperty(name, price);
        }
        bill.addProperty("poundage", "0.00");
        bill.addProperty("discount", "0.00");
        bill.addProperty("currency", "THB");
        bill.addProperty("create_time", StubBackend.text(order, "paid_time", ""));
        bill.addProperty("updateTime", StubBackend.text(order, "paid_time", ""));
        bill.addProperty("pay_type", WALLET.equals(StubBackend.text(order, "paid_by", "")) ? "Balance" : "Bank card");
        bill.addProperty("bank_bd_id", StubBackend.text(order, "paid_by", ""));
        bill.addProperty("trade_status_msg", "Success");
        bill.addProperty("trans_id", id);
        bill.addProperty("order_id", id);
        bill.addProperty("left_pic", backend.url() + "/bill.png");
        bill.addProperty("right_pic", backend.url() + "/bill.png");
        bill.addProperty("top_user_name", StubBackend.text(order, "msisdn", ""));
        bill.addProperty("footText1", "");
        bill.addProperty("footText2", "");
        return bill;
    }

    /**
     * The user's merchant requests (at first the seed's): queryBill lists them a page at a time, each
     * paid once the product created for it is; createProduct makes a product of its own for a request
     * that newTrade charges at its amount; deleteBill takes a request off and shieldMerchant every
     * request of that merchant (blueid).
     */
    boolean requests(StubBackend backend, String name, String uid, JsonObject fields, JsonObject data) throws IOException {
        JsonArray mine = requests.computeIfAbsent(uid, u -> {
            try {
                return backend.seed(REQUESTS).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("receiptList");
            } catch (IOException e) {
                return new JsonArray();
            }
        });
        synchronized (mine) {
            JsonObject request = StubBackend.find(mine, "requestId", StubBackend.text(fields, "requestId", ""));
            if ("queryBill".equals(name)) {
                int start = Integer.parseInt(StubBackend.text(fields, "limitStart", "0"));
                int size = Integer.parseInt(StubBackend.text(fields, "limit", "20"));
                JsonArray page = new JsonArray();
                for (int i = start; i < Math.min(mine.size(), start + size); i++) {
                    JsonObject listed = mine.get(i).getAsJsonObject();
                    if (listed.has("productId") && backend.paid(null, StubBackend.text(listed, "productId", ""))) {
                        listed.addProperty("tradeState", "1");
                    }
                    page.add(listed);
                }
                data.getAsJsonObject("data").add("receiptList", page);
                return true;
            } else if (request == null && name.matches("createProduct|deleteBill|shieldMerchant")) {
                throw new StubBackend.Refusal(NO_DATA, "No such request");
            } else if ("createProduct".equals(name)) {
                String id = "MR-" + (requestOf.size() + 1);
                request.addProperty("productId", id);
                requestOf.put(id, request);
                data.getAsJsonObject("data").addProperty("productId", id);
                return true;
            } else if (name.matches("deleteBill|shieldMerchant")) {
                for (int i = mine.size() - 1; i >= 0; i--) {
                    JsonObject listed = mine.get(i).getAsJsonObject();
                    if (listed == request || "shieldMerchant".equals(name) && StubBackend.text(request, "blueid", "").equals(StubBackend.text(listed, "blueid", ""))) {
                        mine.remove(i);
                    }
                }
                return true;
            }
        }
        return false;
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
