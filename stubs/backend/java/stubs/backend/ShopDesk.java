// Stand-in for the wallet's backend: the answers of top-up, mart and vending orders.
package stubs.backend;

import static stubs.backend.StubBackend.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The answers of top-up, mart and vending orders. Goods are the ones that the stand-in lists: a machine's
 * (vmen/device/comdList, each with its "machine"), the mart's (pageGoodsList), a home machine's
 * (vm/getGoodsByDeviceIdV2) and a find-tab machine's (find/getGoodsInfo, each with its "vmId"); goods scanned at a
 * machine are charged their listed price less the user's voucher sent.
 * vmen/order/buy keeps an order of the goods and quantity sent at their listed price; confirmPay answers
 * its price less the voucher sent, and a machine's purchase (sent as "id") is paid there from the wallet, while a
 * checkout's (sent as "payNo") is paid by the cashier's newTrade, whose product_id is the order. A paid
 * order of a machine's goods has a pickup code, valid for 3 days (the seed's count their days left to their expiry). The machines (vmen/device/list, info) are
 * measured from the fix sent. The mart's order tabs list the newTrades of channel 43; an order's detail gives
 * its status's words, the goods' picture, price each and for the quantity, and its receiver: the user's address picked for it (at checkout,
 * confirmPay's myAddressId, then mart/order/changeDelivery's); the seed's orders (mart/order/list) follow, a seeded user's, whose
 * refunded one's refundInfo names its refund (mart/refund/detail, the seed's refunds). A user's delivery addresses (order/addMyAddress) are the user's
 * own, at a pick-up place of getDeliverySearch, whose distances are from the fix sent (else the map's point).
 * A Big C coupon bought (coupon/buyCoupon) is paid from the wallet at its sale price (BC601 where the balance is
 * short) and is the user's own, with its own code, among the tickets (as a paid gift card's is its receiver's, FunDesk); a
 * voucher claimed (voucher/takeVoucher, valid for its days from then), or bought (voucher/buyVoucher, with the free
 * ones of its rule, valid for the time it is sold for) and paid, is among the user's usable vouchers (searchVoucher,
 * and the coupons of getVoucherMain; searchVoucher also lists FunDesk's, a bonus's and food vouchers got); a claimed one is no longer claimable.
 * A voucher of getMyVoucher that paid an order (sent as its newTrade's ref2, or with confirmPay) is used up: no longer
 * offered (getMyVoucher) nor taken off a price (couponParity, with none sent, takes none off), and among the used ones
 * (searchVoucher's couponStatus 4, before the seed's). The operator of a number (user/telco)
 * and its postpaid bill (topup/queryTelcoBill) are the table of numbers' (seed/user/telco.json), and a postpaid
 * newTrade is charged the amount that its product was added for. Orders, coupons and addresses are the user's
 * own; the seed's pickup code, vouchers and tickets are the seeded users' (none of a user who joined by code); the
 * ticket list's tag (voucher/fetchTypeNTickets, or fetchTicketsByCate's cate) lists the user's tickets of its card type, and a ticket's detail
 * (getTicketDetail) has the user's ticket's expired_time;
 * getTicketList's api "2" lists the expired ones (expired_time before today), "1" the others.
 * An id sent that names nothing the stand-in holds for the user (goods, machine, order, voucher, coupon,
 * address, package, product, number) is refused with no data (BC524), which the app handles, rather than answered from the seed.
 */
class ShopDesk implements Desk {
    /** The orders that vmen/order/buy placed, by order id. */
    final Map<String, JsonObject> vmOrders = new ConcurrentHashMap<>();
    /** The voucher orders that voucher/buyVoucher placed (price, uid and the vouchers), by order id. */
    final Map<String, JsonObject> voucherOrders = new ConcurrentHashMap<>();
    /** The vouchers of a voucher (by uid and product id) that the user claimed with voucher/takeVoucher. */
    final Map<String, JsonArray> claims = new ConcurrentHashMap<>();
    /** The card numbers of each user's vouchers (getMyVoucher's) that paid an order, by uid: used up. */
    final Map<String, Set<String>> used = new ConcurrentHashMap<>();
    /** The Big C coupons that coupon/buyCoupon sold, by coupon id. */
    final Map<String, JsonObject> bigcCoupons = new ConcurrentHashMap<>();
    /** The postpaid products that topup/addProduct made (the operator's telco_id and the amount sent as price), by product id. */
    final Map<String, JsonObject> postpaid = new ConcurrentHashMap<>();
    /** The addresses that each user saved (order/addMyAddress), by uid, in the order saved; their ids. */
    final Map<String, JsonArray> addresses = new ConcurrentHashMap<>();
    final java.util.concurrent.atomic.AtomicInteger addressIds = new java.util.concurrent.atomic.AtomicInteger();
    /** The user's address that each order goes to (confirmPay's myAddressId, changeDelivery's addressId), a copy, by order id. */
    final Map<String, JsonObject> deliveries = new ConcurrentHashMap<>();

    @Override
    public boolean work(StubBackend backend, String path, JsonObject fields, JsonObject data) throws IOException {
        JsonObject inner = data.get("data") != null && data.get("data").isJsonObject() ? data.getAsJsonObject("data") : null;
        // a user who joined by code has none of the seed's own rows (pickup codes, vouchers, tickets)
        boolean joined = backend.account.joined(backend, text(fields, "uid", ""));
        if (path.endsWith("/user/telco")) {
            // the operator of the number sent; a number the table lacks is refused, and the app lets the user choose
            JsonObject number = known(item(array(data, "numbers"), "msisdn", text(fields, "msisdn", "")), "number", fields, "msisdn");
            data.remove("numbers");
            data.addProperty("telco_name", text(number, "telco_name", ""));
        } else if (path.endsWith("/topup/queryTelcoBill")) {
            data.getAsJsonObject("content").addProperty("billAmount",
                    known(bill(backend, text(fields, "msisdn", ""), text(fields, "telcoName", "")), "bill of", fields, "msisdn"));
        } else if (path.endsWith("/topup/addProduct")) {
            // a new postpaid product of the operator and amount sent
            String id = "post-" + (postpaid.size() + 1);
            postpaid.put(id, fields.deepCopy());
            data.addProperty("product_id", id);
        } else if (path.endsWith("/vmen/device/list") && data.has("data")) {
            // the page asked for (pageStart from 1, offset a page) of the machines, nearest to the fix sent first
            java.util.List<JsonObject> machines = new java.util.ArrayList<>();
            for (JsonElement vm : data.getAsJsonArray("data")) {
                machines.add(away(fields, "lat", "lng", vm.getAsJsonObject()));
            }
            machines.sort(java.util.Comparator.comparingDouble(vm -> HomeDesk.meters(fields, "lat", "lng", vm)));
            int size = Integer.parseInt(text(fields, "offset", "200"));
            int from = (Integer.parseInt(text(fields, "pageStart", "1")) - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = Math.max(0, from); i < Math.min(machines.size(), from + size); i++) {
                page.add(machines.get(i));
            }
            data.add("data", page);
        } else if (path.endsWith("/vmen/device/info")) {
            // the machine sent, with its distance from the fix sent
            data.add("data", away(fields, "lat", "lng", known(item(array(backend.seed("/api/walletNew/vmen/device/list"), "data"), "id",
                    text(fields, "id", "")), "machine", fields, "id")));
        } else if (path.endsWith("/vmen/device/comdList") && inner != null) {
            // the goods of the machine sent
            known(item(array(backend.seed("/api/walletNew/vmen/device/list"), "data"), "id", text(fields, "id", "")), "machine", fields, "id");
            JsonArray goods = new JsonArray();
            for (JsonElement item : inner.getAsJsonArray("commodity")) {
                if (text(fields, "id", "").equals(text(item.getAsJsonObject(), "machine", ""))) {
                    goods.add(item);
                }
            }
            inner.add("commodity", goods);
        } else if (path.endsWith("/find/getGoodsInfo") && inner != null) {
            // the machine sent, as the find tab lists it, with its goods
            String vmId = text(fields, "vmId", "");
            inner.add("vmInfo", away(fields, "userLat", "userLng",
                    known(item(array(backend.seed("/api/wallet/find/getVmList"), "data", "vmList"), "vmId", vmId), "machine", fields, "vmId")));
            JsonArray goods = new JsonArray();
            for (JsonElement item : inner.getAsJsonArray("goodsList")) {
                if (vmId.equals(text(item.getAsJsonObject(), "vmId", ""))) {
                    goods.add(item);
                }
            }
            inner.add("goodsList", goods);
        } else if (path.endsWith("/product/getDeliverySearch") && inner != null) {
            // the page asked for of the addresses whose words hold the keyword sent
            String keyword = text(fields, "keyword", "").toLowerCase();
            JsonArray found = new JsonArray();
            for (JsonElement item : inner.getAsJsonArray("addressList")) {
                JsonObject place = item.getAsJsonObject();
                if ((text(place, "address", "") + " " + text(place, "subAddress", "")).toLowerCase().contains(keyword)) {
                    found.add(place);
                }
                // metres from the user's fix sent, else from the point that the map looks at; with neither, 0
                boolean fix = !text(fields, "latitude", "").isEmpty();
                JsonObject at = new JsonObject();
                at.add("lat", place.get("latitude"));
                at.add("lng", place.get("longitude"));
                double metres = HomeDesk.meters(fields, fix ? "latitude" : "findLatitude", fix ? "longitude" : "findLongitude", at);
                place.addProperty("distance", String.valueOf(Double.isNaN(metres) ? 0 : Math.round(metres)));
            }
            int size = Integer.parseInt(text(fields, "pageSize", "15"));
            int from = (Integer.parseInt(text(fields, "pageNo", "1")) - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(found.size(), from + size); i++) {
                page.add(found.get(i));
            }
            inner.add("addressList", page);
        } else if (path.endsWith("/order/addMyAddress")) {
            // a new address of the user's, or the user's address sent (myAddressId) changed, at the pick-up place sent
            JsonObject place = known(item(array(backend.seed("/api/system/vip/app/product/getDeliverySearch"), "data", "addressList"), "addressId",
                    text(fields, "addressId", "")), "address", fields, "addressId");
            JsonArray mine = addresses.computeIfAbsent(text(fields, "uid", ""), k -> new JsonArray());
            synchronized (mine) {
                JsonObject address = text(fields, "myAddressId", "").isEmpty() ? new JsonObject()
                        : known(StubBackend.find(mine, "myAddressId", text(fields, "myAddressId", "")), "address", fields, "myAddressId");
                if (!address.has("myAddressId")) {
                    address.addProperty("myAddressId", "MA-" + addressIds.incrementAndGet());
                    mine.add(address);
                }
                for (String name : new String[]{"addressId", "address", "subAddress"}) {
                    address.add(name, place.get(name));
                }
                for (String name : new String[]{"receiverName", "phone", "selectFlag", "tagId"}) {
                    address.addProperty(name, text(fields, name, ""));
                }
                JsonObject tag = item(array(backend.seed("/api/system/pluswallet/order/addressTag")), "id", text(fields, "tagId", ""));
                address.addProperty("tagName", tag == null ? "" : text(tag, "name", ""));
                address.addProperty("availableFlag", "1");
                for (JsonElement other : mine) {
                    if ("1".equals(text(fields, "selectFlag", "")) && other != address) {
                        // one default address
                        other.getAsJsonObject().addProperty("selectFlag", "0");
                    }
                }
                data.add("data", address.deepCopy());
            }
        } else if (path.endsWith("/order/getUserMyAddressList")) {
            // the user's addresses
            JsonArray mine = addresses.computeIfAbsent(text(fields, "uid", ""), k -> new JsonArray());
            JsonObject list = new JsonObject();
            synchronized (mine) {
                list.addProperty("total", String.valueOf(mine.size()));
                list.addProperty("addressInvalid", "0");
                list.add("list", mine.deepCopy());
            }
            data.add("data", list);
        } else if (path.endsWith("/order/deleteMyAddress")) {
            JsonArray mine = addresses.computeIfAbsent(text(fields, "uid", ""), k -> new JsonArray());
            synchronized (mine) {
                mine.remove(known(StubBackend.find(mine, "myAddressId", text(fields, "myAddressId", "")), "address", fields, "myAddressId"));
            }
        } else if (path.endsWith("/mart/goodsDetails") && inner != null) {
            JsonObject goods = known(goods(backend, text(fields, "goodsId", "")), "goods", fields, "goodsId");
            inner.addProperty("goodsId", text(fields, "goodsId", ""));
            inner.addProperty("goodsName", text(goods, "name", ""));
            inner.addProperty("goodsPriceNow", text(goods, "price", ""));
            inner.addProperty("goodsPrice", text(goods, "originPrice", ""));
            inner.addProperty("lastNum", text(goods, "left", ""));
            inner.addProperty("goodsDetail", text(goods, "detail", ""));
            inner.addProperty("goodsPic", text(goods, "img", ""));
            JsonObject listed = item(array(backend.seed("/api/system/pluswallet/mart/pageGoodsList"), "data", "list"), "goodsId", text(fields, "goodsId", ""));
            if (listed != null && listed.has("totalNum")) {
                inner.addProperty("saleNum", listed.get("totalNum").getAsInt() - listed.get("remainNum").getAsInt());
            }
        } else if (path.endsWith("/app/product/getGoodsInfo") && inner != null) {
            // the goods sent, priced for the quantity sent
            JsonObject goods = known(goods(backend, text(fields, "id", "")), "goods", fields, "id");
            BigDecimal quantity = new BigDecimal(text(fields, "quantity", "1"));
            inner.addProperty("name", text(goods, "name", ""));
            inner.addProperty("price", text(goods, "price", ""));
            inner.addProperty("originPrice", text(goods, "originPrice", ""));
            inner.addProperty("totalPrice", money(new BigDecimal(text(goods, "price", "0")).multiply(quantity)));
            inner.addProperty("totalOriginPrice", money(new BigDecimal(text(goods, "originPrice", "0")).multiply(quantity)));
            inner.addProperty("numLimit", text(goods, "limit", text(inner, "numLimit", "")));
            inner.addProperty("type", text(fields, "sourceType", text(inner, "type", "")));
            inner.addProperty("commodityId", text(fields, "id", ""));
            inner.addProperty("vmId", text(fields, "vmId", text(goods, "vmId", "")));
            inner.addProperty("pic", text(goods, "img", ""));
        } else if (path.endsWith("/vmen/order/buy") && inner != null) {
            // a new order of the goods sent, for the quantity sent, at the listed price
            JsonObject order = known(goods(backend, text(fields, "commodityId", text(fields, "id", ""))), "goods", fields, fields.has("commodityId") ? "commodityId" : "id");
            String id = "o-" + (vmOrders.size() + 1);
            order.addProperty("quantity", text(fields, "quantity", "1"));
            order.addProperty("total", money(new BigDecimal(text(order, "price", "0")).multiply(new BigDecimal(text(order, "quantity", "")))));
            order.addProperty("vmId", text(fields, "vmId", text(order, "vmId", "")));
            order.addProperty("uid", text(fields, "uid", ""));
            order.addProperty("pickUpCode", String.valueOf(100000 + Math.floorMod((id + order).hashCode(), 900000)));
            order.addProperty("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
            vmOrders.put(id, order);
            inner.addProperty("order_id", id);
            inner.addProperty("name", text(order, "name", ""));
            inner.addProperty("price", text(order, "total", ""));
            inner.addProperty("pay_price", text(order, "total", ""));
        } else if (path.endsWith("/vmen/order/confirmPay") && inner != null) {
            // the order's price less the voucher sent; a machine's purchase is paid from the wallet here
            String id = text(fields, "payNo", text(fields, "id", ""));
            JsonObject order = known(own(vmOrders.get(id), fields), "order", fields, fields.has("payNo") ? "payNo" : "id");
            BigDecimal total = new BigDecimal(text(order, "total", "0"));
            JsonObject card = myVoucher(backend, fields, text(fields, "voucherId", text(fields, "cardNo", "")));
            BigDecimal off = total.min(new BigDecimal(card == null ? "0" : text(card, "amount", "0")));
            order.addProperty("payPrice", money(total.subtract(off)));
            order.addProperty("voucher", card == null ? "" : text(card, "cardNo", ""));
            if (!text(fields, "myAddressId", "").isEmpty()) {
                // the user's address picked at checkout is where the order goes
                deliveries.put(id, known(myAddress(fields, text(fields, "myAddressId", "")), "address", fields, "myAddressId"));
            }
            if (fields.has("id")) {
                // the wallet must cover it, and the price comes off the user's balance as a mart order's
                payFromWallet(backend, fields, id, "43", total.subtract(off));
                order.addProperty("paid", "1");
                order.addProperty("paidTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
                use(backend, order);
            }
            inner.addProperty("price", text(order, "total", ""));
            inner.addProperty("coupon_price", money(off));
            inner.addProperty("pay_price", text(order, "payPrice", ""));
            inner.addProperty("product_id", id);
        } else if (path.endsWith("/vmen/order/getOrderDetail") && inner != null) {
            known(own(vmOrders.get(text(fields, "id", "")), fields), "order", fields, "id");
            vmOrder(backend, text(fields, "id", ""), inner);
        } else if (path.endsWith("/walletNew/vmen/order/getOrderList")) {
            // the user's paid orders of machine goods, newest first
            JsonArray list = new JsonArray();
            for (String id : new TreeMap<>(vmOrders).descendingKeySet()) {
                if (mine(vmOrders.get(id), fields) && paid(backend, id) && !text(vmOrders.get(id), "machine", "").isEmpty()) {
                    list.add(vmOrder(backend, id, new JsonObject()));
                }
            }
            data.add("data", list);
        } else if (path.endsWith("/pluswallet/vmen/order/getOrderList") && data.has("data")) {
            // the pickup codes waiting: the user's paid orders of machine goods, then the seed's (a seeded user's, none for a user who joined)
            JsonArray list = new JsonArray();
            for (String id : new TreeMap<>(vmOrders).descendingKeySet()) {
                JsonObject order = vmOrders.get(id);
                if ("1".equals(text(fields, "pageType", "")) && mine(order, fields) && paid(backend, id) && !text(order, "machine", "").isEmpty()) {
                    JsonObject code = new JsonObject();
                    code.addProperty("id", id);
                    code.addProperty("name", text(order, "name", "") + " x" + text(order, "quantity", ""));
                    code.addProperty("pickUpCode", text(order, "pickUpCode", ""));
                    code.addProperty("qrCode", text(order, "pickUpCode", ""));
                    code.addProperty("img", text(order, "img", ""));
                    code.addProperty("status", "203");
                    code.addProperty("buyType", "1");
                    // valid for 3 days from the purchase, then refunded
                    java.time.format.DateTimeFormatter minutes = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
                    java.time.LocalDateTime until = java.time.LocalDateTime.parse(text(order, "time", ""), minutes).plusDays(3);
                    long days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), until.toLocalDate());
                    code.addProperty("expireTime", until.format(minutes));
                    code.addProperty("autoRefundTime", until.plusMinutes(1).format(minutes));
                    code.addProperty("dayToExpired", days);
                    code.addProperty("dayToRefund", days);
                    list.add(code);
                }
            }
            if (!joined) {
                // the seed's codes: the days left counted from today to their expiry and refund
                java.time.format.DateTimeFormatter minutes = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
                for (JsonElement item : data.getAsJsonArray("data")) {
                    JsonObject code = item.getAsJsonObject();
                    code.addProperty("dayToExpired", java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(),
                            java.time.LocalDateTime.parse(text(code, "expireTime", ""), minutes).toLocalDate()));
                    code.addProperty("dayToRefund", java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(),
                            java.time.LocalDateTime.parse(text(code, "autoRefundTime", ""), minutes).toLocalDate()));
                    list.add(code);
                }
            }
            data.add("data", list);
        } else if (path.endsWith("/voucher/getMyVoucher")) {
            // the seed's vouchers are the seeded users', less those that paid an order
            JsonArray mine = new JsonArray();
            for (JsonElement card : array(data, "data")) {
                if (myVoucher(backend, fields, text(card.getAsJsonObject(), "cardNo", "")) != null) {
                    mine.add(card);
                }
            }
            data.add("data", mine);
        } else if (path.endsWith("/voucher/getTicketList")) {
            // the user's tickets (the seed's, a seeded user's): api "2" lists those whose expired_time has passed, "1" the others
            JsonArray tickets = new JsonArray();
            for (JsonElement ticket : backend.list(path, "coupon")) {
                boolean expired = text(ticket.getAsJsonObject(), "expired_time", "").compareTo(java.time.LocalDate.now().toString()) < 0;
                if (expired == "2".equals(backend.api.get())) {
                    tickets.add(ticket);
                }
            }
            data.add("coupon", tickets);
        } else if (path.matches(".*/voucher/(fetchType\\d+Tickets|fetchTicketsByCate)")) {
            // the ticket list's tag: the user's tickets (getTicketList's) of its category, the path's number or the cate sent
            String cate = path.endsWith("ByCate") ? text(fields, "cate", "") : path.replaceAll(".*fetchType(\\d+)Tickets", "$1");
            JsonArray tickets = new JsonArray();
            for (JsonElement ticket : backend.list("/api/wallet/voucher/getTicketList", "coupon")) {
                if (cate.equals(text(ticket.getAsJsonObject(), "card_type", ""))) {
                    tickets.add(ticket);
                }
            }
            data.add("coupon", tickets);
        } else if (path.endsWith("/mart/order/list")) {
            // the user's newTrades of channel 43 in the tab's status: 1 to pay, 2 paid (to receive), 3 received
            JsonArray list = new JsonArray();
            String wanted = text(fields, "orderStatus", "");
            for (Map.Entry<String, JsonObject> entry : new TreeMap<>(backend.orders).entrySet()) {
                JsonObject trade = entry.getValue();
                if ("43".equals(text(trade, "payment_channel", "")) && mine(trade, fields) && paysFor(backend, trade) == null
                        && (wanted.isEmpty() || "0".equals(wanted) || wanted.equals(status(backend, entry.getKey())))) {
                    list.add(martOrder(backend, entry.getKey(), new JsonObject()));
                }
            }
            for (JsonElement seeded : joined ? new JsonArray() : array(data, "data", "orderList")) {
                // then the seed's (a refunded one), a seeded user's
                if (wanted.isEmpty() || "0".equals(wanted) || wanted.equals(text(seeded.getAsJsonObject(), "orderStatus", ""))) {
                    list.add(seeded);
                }
            }
            JsonObject page = new JsonObject();
            page.addProperty("totalRow", list.size());
            page.add("orderList", list);
            data.add("data", page);
        } else if (path.endsWith("/mart/order/one") && inner != null) {
            // one of the seed's orders (a seeded user's), else the user's own
            JsonObject seeded = joined ? null : item(array(backend.seed("/api/system/pluswallet/mart/order/list"), "data", "orderList"),
                    "orderId", text(fields, "orderId", ""));
            if (seeded != null) {
                data.add("data", seeded);
            } else {
                known(own(backend.orders.get(text(fields, "orderId", "")), fields), "order", fields, "orderId");
                martOrder(backend, text(fields, "orderId", ""), inner);
            }
        } else if (path.endsWith("/mart/refund/detail")) {
            // the refund sent: the seed's are of its refunded orders, a seeded user's
            JsonArray refunds = array(data.remove("refunds"));
            data.add("data", known(joined ? null : item(refunds, "refundId", text(fields, "refund_id", "")), "refund", fields, "refund_id"));
        } else if (path.endsWith("/mart/order/changeDelivery")) {
            // the order sent goes to the user's address sent from now on
            known(own(backend.orders.get(text(fields, "orderId", "")), fields), "order", fields, "orderId");
            deliveries.put(text(fields, "orderId", ""), known(myAddress(fields, text(fields, "addressId", "")), "address", fields, "addressId"));
            // the message that the app shows of the change
            data.addProperty("walletStatusMsg", "Delivery address changed");
        } else if (path.endsWith("/mart/order/confirm")) {
            // the user has the goods: the order is done
            known(own(backend.orders.get(text(fields, "orderId", "")), fields), "order", fields, "orderId").addProperty("received", "1");
        } else if (path.endsWith("/voucher/buyVoucher") && inner != null && fields.has("cardList")) {
            // a new order of the vouchers sent, priced as getBuyInit sells them
            BigDecimal total = BigDecimal.ZERO;
            JsonArray vouchers = new JsonArray();
            for (JsonElement card : JsonParser.parseString(text(fields, "cardList", "[]")).getAsJsonArray()) {
                JsonObject sold = known(item(array(backend.seed("/api/wallet/voucher/getBuyInit"), "data", "buyList"), "buyId",
                        text(card.getAsJsonObject(), "cardId", "")), "voucher", card.getAsJsonObject(), "cardId");
                int bought = Integer.parseInt(text(card.getAsJsonObject(), "cardNum", "0"));
                total = total.add(new BigDecimal(text(sold, "sellPrice", "0")).multiply(BigDecimal.valueOf(bought)));
                vouchers(sold, bought, vouchers);
                if (sold.has("sendCard") && sold.get("buyNumber").getAsInt() > 0) {
                    // the free ones of the rule: sendNumber for each buyNumber bought
                    vouchers(sold.getAsJsonObject("sendCard"), bought / sold.get("buyNumber").getAsInt() * sold.get("sendNumber").getAsInt(), vouchers);
                }
            }
            String id = "VO-" + (voucherOrders.size() + 1);
            JsonObject order = new JsonObject();
            order.addProperty("price", money(total));
            order.addProperty("uid", text(fields, "uid", ""));
            order.add("vouchers", vouchers);
            voucherOrders.put(id, order);
            inner.addProperty("productId", id);
        } else if (path.endsWith("/voucher/couponParity") && data.has("couponList")) {
            // the price sent less the amount of the user's voucher sent; none sent, none
            JsonObject card = myVoucher(backend, fields, text(fields, "cardNo", ""));
            JsonArray list = new JsonArray();
            if (card == null && !text(fields, "cardNo", "").isEmpty()) {
                throw new StubBackend.Refusal("BC524", "No such voucher: " + text(fields, "cardNo", ""));
            } else if (card != null) {
                BigDecimal price = new BigDecimal(text(fields, "productPrice", "0"));
                BigDecimal off = price.min(new BigDecimal(text(card, "amount", "0")));
                JsonObject parity = new JsonObject();
                parity.addProperty("cardNo", text(card, "cardNo", ""));
                parity.addProperty("price", money(price.subtract(off)));
                parity.addProperty("amount", money(off));
                list.add(parity);
            }
            data.add("couponList", list);
        } else if (path.endsWith("/coupon/getCouponDetail") && data.has("couponList")) {
            // the Big C coupon sent, as the coupon list sells it, with what is left of it
            JsonObject coupon = known(coupon(backend, text(fields, "id", ""), data), "coupon", fields, "id");
            JsonArray list = new JsonArray();
            int bought = 0;
            for (JsonObject mine : bigcCoupons.values()) {
                bought += text(coupon, "id", "").equals(text(mine, "id", "")) ? 1 : 0;
            }
            coupon.addProperty("last", Math.max(0, Integer.parseInt(text(coupon, "last", "0")) - bought));
            list.add(coupon);
            data.add("couponList", list);
        } else if (path.endsWith("/coupon/buyCoupon")) {
            // one of the coupon sent, the user's own, with its own code, paid at its sale price
            JsonObject coupon = known(coupon(backend, text(fields, "id", ""), backend.seed("/api/wallet/coupon/getCouponDetail").getAsJsonObject()),
                    "coupon", fields, "id");
            data.addProperty("coupon_id", give(backend, coupon, fields, new BigDecimal(text(coupon, "sale_price", "0"))));
        } else if (path.endsWith("/coupon/queryCoupons")) {
            // the user's coupon sent: one bought here, or the seed's (a seeded user's)
            String id = text(fields, "coupon_id", "");
            JsonArray list = new JsonArray();
            list.add(bigcCoupons.containsKey(id) ? known(own(bigcCoupons.get(id), fields), "coupon", fields, "coupon_id")
                    : known(joined ? null : item(array(data, "couponList"), "coupon_id", id), "coupon", fields, "coupon_id"));
            data.add("couponList", list);
        } else if (path.endsWith("/voucher/getVoucherMain") && data.has("ticket")) {
            // the user's Big C coupons head the tickets, then the seed's (a seeded user's; the food vouchers got are FunDesk's, which answers on)
            JsonArray tickets = new JsonArray();
            for (String id : new TreeMap<>(bigcCoupons).descendingKeySet()) {
                if (mine(bigcCoupons.get(id), fields)) {
                    JsonObject ticket = new JsonObject();
                    ticket.addProperty("id", id);
                    ticket.addProperty("card_type", "3");
                    ticket.addProperty("card_name", text(bigcCoupons.get(id), "coupon_name_en", id));
                    tickets.add(ticket);
                }
            }
            if (!joined) {
                tickets.addAll(data.getAsJsonArray("ticket"));
            }
            data.add("ticket", tickets);
            data.addProperty("ticketNum", String.valueOf(tickets.size()));
            // the user's usable vouchers, titled by their amount off (card type "4") or percent off ("11", without its "%")
            JsonArray coupons = new JsonArray();
            for (JsonElement item : usable(backend, fields, joined)) {
                JsonObject voucher = item.getAsJsonObject();
                boolean percent = "11".equals(text(voucher, "discountType", ""));
                JsonObject coupon = new JsonObject();
                coupon.add("id", voucher.get("id"));
                coupon.add("cardId", voucher.get("id"));
                coupon.add("card_name", voucher.get("name"));
                coupon.addProperty("card_type", percent ? "11" : "4");
                coupon.addProperty("amount", text(voucher, "money", "").replace("%", ""));
                coupon.addProperty("voucherStatus", "1");
                coupons.add(coupon);
            }
            data.add("coupon", coupons);
            data.addProperty("couponNum", String.valueOf(coupons.size()));
            return false;
        } else if (path.matches(".*/voucher/(getTicketDetail|queryOtherTicketDetail)") && data.has("coupons")) {
            // the ticket sent, as the seed holds the tickets (a seeded user's), valid until the user's ticket is (getTicketList's)
            JsonObject ticket = known(joined ? null : item(data.getAsJsonArray("coupons"), "id", text(fields, "coupon_id", "")), "ticket", fields, "coupon_id");
            JsonObject mine = item(backend.list("/api/wallet/voucher/getTicketList", "coupon"), "id", text(fields, "coupon_id", ""));
            if (mine != null) {
                ticket.add("expired_time", mine.get("expired_time"));
            }
            data.add("coupon", ticket);
            data.remove("coupons");
        } else if (path.endsWith("/voucher/takeVoucher")) {
            // the user claims one of the voucher sent
            JsonObject goods = null;
            for (JsonElement act : array(backend.seed("/api/wallet/voucher/getActivityVoucher"), "acts")) {
                goods = goods != null ? goods : item(array(act, "goods"), "productId", text(fields, "productId", ""));
            }
            known(goods, "voucher", fields, "productId");
            // valid for the goods' days from the claim
            java.time.LocalDate today = java.time.LocalDate.now();
            JsonObject voucher = new JsonObject();
            voucher.add("id", goods.get("productId"));
            voucher.add("name", goods.get("voucherName"));
            voucher.add("money", goods.get("voucherValue"));
            voucher.addProperty("discountType", "1");
            voucher.addProperty("status", "1");
            voucher.addProperty("time", today + " - " + today.plusDays(goods.get("validDays").getAsLong()));
            claims.computeIfAbsent(text(fields, "uid", "") + "\n" + text(fields, "productId", ""), k -> new JsonArray()).add(voucher);
        } else if (path.endsWith("/voucher/getActivityVoucher")) {
            // what the user claimed is no longer theirs to claim, nor left for others
            for (JsonElement act : array(data, "acts")) {
                for (JsonElement item : array(act, "goods")) {
                    JsonObject goods = item.getAsJsonObject();
                    int claimed = claims.getOrDefault(text(fields, "uid", "") + "\n" + text(goods, "productId", ""), new JsonArray()).size();
                    goods.addProperty("userRemainBuyNum", Math.max(0, goods.get("userRemainBuyNum").getAsInt() - claimed));
                    goods.addProperty("nowNum", Math.max(0, goods.get("nowNum").getAsInt() - claimed));
                }
            }
        } else if (path.endsWith("/voucher/searchVoucher") && inner != null && !"7".equals(text(fields, "couponStatus", ""))) {
            // the user's used (4) or expired (3) vouchers: used, those that paid an order; then the seed's of that status (a seeded user's)
            JsonArray list = new JsonArray();
            for (String cardNo : "4".equals(text(fields, "couponStatus", "")) ? used.getOrDefault(text(fields, "uid", ""), Set.of()) : Set.<String>of()) {
                JsonObject card = item(array(backend.seed("/api/system/pluswallet/voucher/getMyVoucher")), "cardNo", cardNo);
                JsonObject voucher = new JsonObject();
                voucher.addProperty("id", cardNo);
                voucher.add("name", card.get("discountDes"));
                voucher.add("money", card.get("amount"));
                voucher.add("discountType", card.get("discountType"));
                voucher.add("lowerLimitDesc", card.get("lowerLimitDesc"));
                voucher.add("time", card.get("createTime"));
                voucher.addProperty("status", "4");
                list.add(voucher);
            }
            for (JsonElement item : joined ? new JsonArray() : array(backend.seed("/api/wallet/voucher/searchVoucher"), "data", "couponList")) {
                if (text(item.getAsJsonObject(), "status", "").equals(text(fields, "couponStatus", ""))) {
                    list.add(item);
                }
            }
            voucherPage(inner, list, fields);
        } else if (path.endsWith("/voucher/searchVoucher") && inner != null) {
            // the user's usable vouchers: the ones FunDesk keeps (a bonus's, food vouchers got) first, as they head the count
            JsonArray list = new JsonArray();
            for (JsonElement item : backend.fun.vouchers.getOrDefault(text(fields, "uid", ""), new JsonArray()).deepCopy()) {
                JsonObject coupon = item.getAsJsonObject();
                JsonObject voucher = new JsonObject();
                voucher.add("id", coupon.get("id"));
                voucher.add("name", coupon.get("card_name"));
                voucher.add("money", coupon.get("amount"));
                voucher.addProperty("discountType", "1");
                voucher.addProperty("time", text(coupon, "expired_time", ""));
                voucher.addProperty("status", "1");
                list.add(voucher);
            }
            list.addAll(usable(backend, fields, joined));
            voucherPage(inner, list, fields);
        } else if (path.endsWith("/bluepay/getProductInfo") && data.has("packages")) {
            // the voucher package sent
            JsonObject pack = item(data.getAsJsonArray("packages"), "productId", text(fields, "productId", ""));
            data.remove("packages");
            data.add("data", known(pack, "package", fields, "productId"));
        } else {
            return false;
        }
        return true;
    }

    @Override
    public String price(StubBackend backend, JsonObject trade) throws IOException {
        String id = text(trade, "product_id", "");
        JsonObject listed;
        switch (text(trade, "payment_channel", "")) {
            case "2":
                // prepaid top-up: the amount less its listed discount (and_discount, the percent charged), or, with the
                // user's voucher sent (ref2), the amount less the voucher, no less than its limitPay, as the app prices it
                listed = known(item(array(backend.seed("/api/wallet/topup/request"), "telco"), "id", id), "product", trade, "product_id");
                BigDecimal amount = new BigDecimal(text(listed, "amount", "0"));
                String percent = text(listed, "and_discount", "0");
                if (!text(trade, "ref2", "").isEmpty()) {
                    return money(offBy(known(myVoucher(backend, trade, text(trade, "ref2", "")), "voucher", trade, "ref2"), amount));
                }
                return money("0".equals(percent) ? amount : amount.multiply(new BigDecimal(percent)).movePointLeft(2));
            case "7":
                // a postpaid product: the amount that topup/addProduct was sent for it (the bill queried, or the amount typed)
                listed = known(postpaid.get(id), "product", trade, "product_id");
                return money(new BigDecimal(text(listed, "price", "0")));
            case "20":
                listed = known(item(array(backend.seed("/api/wallet/topup/queryAisDataProducts"), "data"), "productId", id), "product", trade, "product_id");
                return money(new BigDecimal(text(listed, "payPrice", "0")));
            case "71":
                listed = known(item(array(backend.seed("/api/wallet/mcdonald/getMainInfo"), "data", "activityArea", "vouchers"), "productId", id),
                        "product", trade, "product_id");
                return money(new BigDecimal(text(listed, "price", "0")));
            case "43":
                // a checkout's order (its price less the voucher), or a mart order paid later from its tab or detail
                if (vmOrders.containsKey(id)) {
                    return text(vmOrders.get(id), "payPrice", text(vmOrders.get(id), "total", ""));
                }
                return paysFor(backend, trade) != null ? text(backend.orders.get(paysFor(backend, trade)), "product_price", null) : null;
            case "21":
                // a machine's goods scanned at the machine: the goods' listed price, less the user's voucher sent (ref2)
                listed = known(goods(backend, id), "goods", trade, "product_id");
                JsonObject card = myVoucher(backend, trade, text(trade, "ref2", ""));
                BigDecimal price = new BigDecimal(text(listed, "price", "0"));
                return money(card == null ? price : offBy(card, price));
            case "52":
                return voucherOrders.containsKey(id) ? text(voucherOrders.get(id), "price", null) : null;
            default:
                // a voucher package, on the channel that its page was opened with
                listed = item(array(backend.seed("/api/wallet/bluepay/getProductInfo"), "packages"), "productId", id);
                return listed == null ? null : money(new BigDecimal(text(listed, "salePrice", "0")));
        }
    }

    /** The user's usable vouchers: the ones bought and paid, the ones claimed, then the seed's (a seeded user's). */
    JsonArray usable(StubBackend backend, JsonObject fields, boolean joined) throws IOException {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonObject> order : new TreeMap<>(voucherOrders).entrySet()) {
            boolean paid = false;
            for (JsonObject trade : backend.orders.values()) {
                paid |= order.getKey().equals(text(trade, "product_id", "")) && trade.has("paid");
            }
            if (paid && mine(order.getValue(), fields)) {
                list.addAll(order.getValue().getAsJsonArray("vouchers"));
            }
        }
        for (Map.Entry<String, JsonArray> claimed : new TreeMap<>(claims).entrySet()) {
            if (claimed.getKey().startsWith(text(fields, "uid", "") + "\n")) {
                list.addAll(claimed.getValue());
            }
        }
        if (!joined) {
            list.addAll(array(backend.seed("/api/wallet/voucher/searchVoucher"), "data", "couponList"));
        }
        return list;
    }

    /** The page of the vouchers that pageNumber and pageSize ask for, with totalRow the whole count, as the mart's goods search pages. */
    static void voucherPage(JsonObject inner, JsonArray list, JsonObject fields) {
        int size = Integer.parseInt(text(fields, "pageSize", "10"));
        int from = (Integer.parseInt(text(fields, "pageNumber", "1")) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(list.size(), from + size); i++) {
            page.add(list.get(i));
        }
        inner.add("couponList", page);
        inner.addProperty("totalRow", list.size());
    }

    /** Adds count of the voucher that getBuyInit sells to the user's vouchers: its amount off, or its percent off (type "11"), valid for its time. */
    static void vouchers(JsonObject sold, int count, JsonArray vouchers) {
        for (int n = count; n > 0; n--) {
            JsonObject voucher = new JsonObject();
            voucher.add("id", sold.get("buyId"));
            voucher.add("name", sold.get("name"));
            voucher.add("money", sold.get("discountMoney"));
            voucher.add("discountMoney", sold.get("discountMoney"));
            voucher.add("discountType", sold.get("type"));
            voucher.add("lowerLimitDesc", sold.get("lowerLimitDesc"));
            voucher.add("time", sold.get("time"));
            voucher.addProperty("status", "1");
            vouchers.add(voucher);
        }
    }

    /** The user's voucher of that card number (getMyVoucher: the seed's, a seeded user's) that paid no order yet, or null. */
    static JsonObject myVoucher(StubBackend backend, JsonObject fields, String cardNo) throws IOException {
        return backend.account.joined(backend, text(fields, "uid", "")) || backend.shop.used.getOrDefault(text(fields, "uid", ""), Set.of()).contains(cardNo) ? null
                : item(array(backend.seed("/api/system/pluswallet/voucher/getMyVoucher")), "cardNo", cardNo);
    }

    /**
     * Uses up the user's voucher that paid an order: the one sent with its newTrade (ref2), else the one that the order
     * of goods it pays (or the order itself, paid at the machine) was priced with at confirmPay.
     */
    void use(StubBackend backend, JsonObject order) throws IOException {
        JsonObject goods = vmOrders.getOrDefault(text(order, "product_id", ""), order);
        String cardNo = text(order, "ref2", "").isEmpty() ? text(goods, "voucher", "") : text(order, "ref2", "");
        if (myVoucher(backend, order, cardNo) != null) {
            used.computeIfAbsent(text(order, "uid", ""), k -> ConcurrentHashMap.newKeySet()).add(cardNo);
        }
    }

    /** A price less a voucher's amount, no less than the voucher's limitPay (the least that an order with it is charged). */
    static BigDecimal offBy(JsonObject voucher, BigDecimal price) {
        return price.subtract(new BigDecimal(text(voucher, "amount", "0"))).max(new BigDecimal(text(voucher, "limitPay", "0")));
    }

    /** The postpaid bill of a number with that operator, as the table of numbers holds it, or null. */
    static String bill(StubBackend backend, String msisdn, String telco) throws IOException {
        JsonObject number = item(array(backend.seed("/user/telco"), "numbers"), "msisdn", msisdn);
        return number == null || !telco.equalsIgnoreCase(text(number, "telco_name", "")) ? null : text(number, "bill", null);
    }

    /** A Big C coupon on sale by its id: the coupon list's, or else one of the detail's seed. */
    static JsonObject coupon(StubBackend backend, String id, JsonObject detail) throws IOException {
        JsonObject coupon = item(array(backend.seed("/api/wallet/coupon/getCouponList"), "couponList"), "id", id);
        return coupon != null ? coupon : item(array(detail, "couponList"), "id", id);
    }

    /**
     * Gives the user (the uid of fields) one of the Big C coupon on sale, their own with its own id and code, among
     * their tickets; a price is paid from their wallet, which must cover it (a gift's was paid by its giver). Its id.
     */
    String give(StubBackend backend, JsonObject coupon, JsonObject fields, BigDecimal price) throws IOException {
        String id = "MY-" + (100 + bigcCoupons.size());
        if (price != null) {
            payFromWallet(backend, fields, id, "48", price);
        }
        coupon.addProperty("coupon_id", id);
        coupon.addProperty("qrcode", String.valueOf(100000000 + Math.floorMod((id + coupon).hashCode(), 900000000)));
        coupon.addProperty("valid", "1");
        coupon.addProperty("uid", text(fields, "uid", ""));
        bigcCoupons.put(id, coupon);
        return id;
    }

    /** The goods of that id as a stand-in's list shows them: name, price, originPrice, limit, and its machine. */
    JsonObject goods(StubBackend backend, String id) throws IOException {
        String[][] lists = {
                {"/api/walletNew/vmen/device/comdList", "commodity", "id", "name", "price", "price", "inventory"},
                {"/api/system/pluswallet/mart/pageGoodsList", "list", "goodsId", "goodsName", "goodsPriceNow", "goodsPrice", "limitNum"},
                {"/api/system/pluswallet/vm/getGoodsByDeviceIdV2", "list", "commodityId", "commodityName", "currentPrice", "originPrice", "stockCount"},
                {"/api/wallet/find/getGoodsInfo", "goodsList", "commodityId", "name", "price", "originPrice", "saleCount"}};
        for (String[] list : lists) {
            JsonElement seed = backend.seed(list[0]);
            JsonObject listed = item(array(seed, "data", list[1]), list[2], id);
            if (listed != null) {
                JsonElement info = seed.getAsJsonObject().getAsJsonObject("data").get("vmInfo");
                JsonObject goods = new JsonObject();
                goods.addProperty("goodsId", id);
                goods.addProperty("name", text(listed, list[3], ""));
                goods.addProperty("price", text(listed, list[4], ""));
                goods.addProperty("originPrice", text(listed, list[5], ""));
                goods.addProperty("limit", text(listed, list[6], ""));
                goods.addProperty("left", text(listed, "remainNum", text(listed, list[6], "")));
                goods.addProperty("detail", text(listed, "goodsDetail", ""));
                goods.addProperty("img", text(listed, "img", text(listed, "pic", text(listed, "goodsPic", text(listed, "imgUrl", "")))));
                goods.addProperty("machine", text(listed, "machine", text(listed, "vmId",
                        info == null ? "" : text(info.getAsJsonObject(), "deviceId", ""))));
                return goods;
            }
        }
        return null;
    }

    /**
     * A machine with its distance from the position that the fields lat and lng name, as the find tab gives it ("80m",
     * "1.2km"); none where no position was sent.
     */
    static JsonObject away(JsonObject fields, String lat, String lng, JsonObject vm) {
        double metres = HomeDesk.meters(fields, lat, lng, vm);
        vm.remove("distance");
        if (!Double.isNaN(metres)) {
            vm.addProperty("distance", HomeDesk.distance(metres));
        }
        return vm;
    }

    /** Whether an order is the one of the user who asks. */
    static boolean mine(JsonObject order, JsonObject fields) {
        return text(order, "uid", "").equals(text(fields, "uid", ""));
    }

    /** The order (or coupon) if it is the one of the user who asks, else null: another user's is not there for them. */
    static JsonObject own(JsonObject order, JsonObject fields) {
        return order != null && mine(order, fields) ? order : null;
    }

    /** Whether an order of vmen/order/buy is paid: at the machine, or by the newTrade that names it. */
    boolean paid(StubBackend backend, String id) {
        return vmOrders.get(id).has("paid") || backend.paid(null, id);
    }

    /** Fills a vending order's answer (getOrderDetail, the order list) from the order and its machine. */
    JsonObject vmOrder(StubBackend backend, String id, JsonObject answer) throws IOException {
        JsonObject order = vmOrders.get(id);
        String machine = text(order, "machine", "");
        JsonObject device = item(array(backend.seed("/api/walletNew/vmen/device/list"), "data"), "id", machine);
        if (device == null) {
            // a machine of the find tab
            device = item(array(backend.seed("/api/wallet/find/getVmList"), "data", "vmList"), "vmId", machine);
            if (device != null) {
                device.add("device_id", device.get("vmCode"));
            }
        }
        answer.addProperty("id", id);
        answer.addProperty("name", text(order, "name", "") + " x" + text(order, "quantity", ""));
        answer.addProperty("img", text(order, "img", ""));
        answer.addProperty("status", paid(backend, id) ? "203" : "201");
        answer.addProperty("pick_up_code", paid(backend, id) ? text(order, "pickUpCode", "") : "");
        answer.addProperty("pay_price", text(order, "payPrice", text(order, "total", "")));
        answer.addProperty("create_time", text(order, "time", ""));
        // waiting for pickup since it was paid
        answer.addProperty("update_time", text(order, "paidTime", text(order, "time", "")));
        answer.addProperty("trans_id", id);
        answer.addProperty("device_id", device == null ? machine : text(device, "device_id", machine));
        if (device != null) {
            answer.addProperty("address", text(device, "address", ""));
            answer.add("lat", device.get("lat"));
            answer.add("lng", device.get("lng"));
        }
        return answer;
    }

    /**
     * The earlier mart order that a newTrade pays, paid later from its tab (which names it as the product)
     * or from its detail (as ref0), or null.
     */
    static String paysFor(StubBackend backend, JsonObject trade) {
        for (String name : new String[]{"product_id", "ref0"}) {
            if (backend.orders.containsKey(text(trade, name, "")) && !backend.orders.get(text(trade, name, "")).equals(trade)) {
                return text(trade, name, "");
            }
        }
        return null;
    }

    /** The order status of a mart newTrade: 1 to pay, 2 paid (by it or by a newTrade that names it), 3 received. */
    static String status(StubBackend backend, String id) {
        boolean paid = false;
        for (JsonObject trade : backend.orders.values()) {
            paid |= id.equals(paysFor(backend, trade)) && trade.has("paid");
        }
        return backend.orders.get(id).has("received") ? "3" : paid || backend.orders.get(id).has("paid") ? "2" : "1";
    }

    /** Fills a mart order's answer (the list, the detail) from its newTrade and the order of goods it pays. */
    JsonObject martOrder(StubBackend backend, String id, JsonObject answer) throws IOException {
        JsonObject trade = backend.orders.get(id);
        JsonObject goods = vmOrders.get(text(trade, "product_id", ""));
        if (goods == null) {
            goods = goods(backend, text(trade, "product_id", ""));
        }
        for (String name : new String[]{"orderId", "showOrderId", "shoppingId"}) {
            answer.addProperty(name, id);
        }
        answer.addProperty("productId", goods == null ? text(trade, "product_id", "") : text(goods, "goodsId", ""));
        answer.addProperty("goodsName", goods == null ? text(trade, "product_id", "") : text(goods, "name", ""));
        answer.addProperty("goodsPic", goods == null ? "" : text(goods, "img", ""));
        answer.addProperty("goodsNum", goods == null ? "1" : text(goods, "quantity", "1"));
        // the goods' price each, their price for the quantity, and what was paid for them less the voucher
        answer.addProperty("eachPrice", goods == null ? text(trade, "product_price", "") : text(goods, "price", ""));
        answer.addProperty("goodsPrice", text(answer, "eachPrice", ""));
        answer.addProperty("goodsPriceTotal", goods == null ? text(trade, "product_price", "") : text(goods, "total", text(goods, "price", "")));
        answer.addProperty("payPrice", text(trade, "product_price", ""));
        if (!text(answer, "goodsPriceTotal", "").isEmpty() && !text(answer, "payPrice", "").isEmpty()) {
            answer.addProperty("coupon", money(new BigDecimal(text(answer, "goodsPriceTotal", "")).subtract(new BigDecimal(text(answer, "payPrice", "")))));
        }
        if (goods != null && goods.has("time")) {
            answer.addProperty("orderTime", text(goods, "time", ""));
        }
        // the receiver: the user's address picked for the order (at checkout, or changed since), none before one is picked
        JsonObject to = deliveries.getOrDefault(id, deliveries.getOrDefault(text(trade, "product_id", ""), new JsonObject()));
        answer.addProperty("userName", text(to, "receiverName", ""));
        answer.addProperty("userPhone", text(to, "phone", ""));
        answer.addProperty("plantName", text(to, "address", ""));
        answer.addProperty("plantAddress", text(to, "subAddress", ""));
        String status = status(backend, id);
        answer.addProperty("orderStatus", status);
        answer.addProperty("showConfirmButton", "2".equals(status) ? 1 : 0);
        answer.addProperty("orderStatusMsg", new String[]{"To pay", "To receive", "Done"}[Integer.parseInt(status) - 1]);
        answer.addProperty("orderStatusDescription", new String[]{"Awaiting payment", "The order is on its way", "Transaction completed"}[Integer.parseInt(status) - 1]);
        // the status's icon, one picture each
        answer.addProperty("orderStatusPic", backend.url() + new String[]{"/order-to-pay.png", "/order-to-receive.png", "/order-done.png"}[Integer.parseInt(status) - 1]);
        return answer;
    }

    /** Pays the price from the user's wallet, as the payment of the id in the channel; a balance short of it is refused (BC601). */
    static void payFromWallet(StubBackend backend, JsonObject fields, String id, String channel, BigDecimal price) throws IOException {
        if (price.compareTo(new BigDecimal(PayDesk.user(backend, "balance"))) > 0) {
            throw new StubBackend.Refusal("BC601", "Insufficient balance");
        }
        JsonObject move = new JsonObject();
        move.addProperty("uid", text(fields, "uid", ""));
        move.addProperty("payment_channel", channel);
        move.addProperty("product_price", money(price));
        PayDesk.pay(move, PayDesk.WALLET);
        backend.pay.moves.put(id, move);
    }

    /** A copy of the user's address (order/addMyAddress) of that myAddressId, or null. */
    JsonObject myAddress(JsonObject fields, String id) {
        JsonArray mine = addresses.computeIfAbsent(text(fields, "uid", ""), k -> new JsonArray());
        synchronized (mine) {
            return item(mine, "myAddressId", id);
        }
    }

    /** The array at the end of the path of object names from root, or an empty one. */
    static JsonArray array(JsonElement root, String... path) {
        for (String name : path) {
            root = root != null && root.isJsonObject() ? root.getAsJsonObject().get(name) : null;
        }
        return root != null && root.isJsonArray() ? root.getAsJsonArray() : new JsonArray();
    }

    /** A copy of the first object of the list whose key is id, or null. */
    static JsonObject item(JsonArray list, String key, String id) {
        JsonObject item = StubBackend.find(list, key, id);
        return item == null ? null : item.deepCopy();
    }

    /**
     * What the stand-in holds of the id that the app sent under name; an id it doesn't hold is refused with no
     * data (BC524), which the app handles.
     */
    static <T> T known(T found, String what, JsonObject fields, String name) throws StubBackend.Refusal {
        if (found == null) {
            throw new StubBackend.Refusal("BC524", "No such " + what + ": " + text(fields, name, ""));
        }
        return found;
    }

    /** An amount as the stand-in answers amounts: two decimals. */
    static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
