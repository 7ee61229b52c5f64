// Stand-in for the wallet's backend: the answers of cinemas, food, games, bonuses and rewards.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The answers of cinemas, food, games, bonuses and rewards. The seeds are the database: the movies (Movie/list), cinemas
 * (cinema/list) and sessions (session/Detail: a movie at a cinema, with show times by day) of SF (/api/sf/v6.3,
 * tickets under /api/sf/SF) and Major (/api/sf/v1.0, tickets under /api/sf/v1.0/tickets), the popcorn
 * (Popcorn/get), the game cards (userTelco, productTelco), the food stores and vouchers, the friends whose bonus
 * can be claimed (the invitation's friends; those claimed are its rewards), the missions (one that counts payments
 * is done by the user's paid orders). A session's seat map (seat/Info) opens a seat order with its own id, in which
 * the seats of paid orders are sold; Confirm prices the seats sent at the prices of their areas on the map; an order is bought once
 * the newTrade of its id is paid, and the unpaid order (its time to pay counted from its opening on the seat map), my
 * tickets, my popcorn, my cards and the game orders (none: no data) are the user's; a food voucher got has its
 * voucher's type. An id that names nothing the stand-in holds is refused (StubBackend.Refusal), and a movie or cinema list
 * that nothing matches is no data. A paid order has a
 * shake when its price reaches a chance of the shake seed (shake/getShake): its settlement says so until it is
 * shaken, once, winning the chance's prize (a cash prize counts in the user's balance) or, where the chance has
 * none, missing. A movie's comments (sfcomment/list
 * of SF or Major) carry the likes users gave (a like once a user) and the user's own score. A group-buying order
 * (pintuan) of a product and voucher opens a group once paid, and a paid order of a group joins it; joining one's
 * own group, or a full one, is refused. The food home's pushed stores are those within the seed's radius of the
 * point sent, nearest first, and a store's detail banner holds its listed picture; a food comment posted heads its
 * store's comments with its photos put to the object store (one that it lacks is refused); a game order's detail
 * (bills/BillsDetails2) is the user's paid order of the id sent.
 */
class FunDesk implements Desk {
    /** Seat orders by order id: root, uid, the session's movie, cinema and time; the seats and totals that Confirm priced. */
    final Map<String, JsonObject> seatOrders = new ConcurrentHashMap<>();
    /** Popcorn orders by order id: uid, goods, amount and total. */
    final Map<String, JsonObject> popcornOrders = new ConcurrentHashMap<>();
    /** What a user did to an id ("uid\nid"): an order cancelled, a friend's bonus claimed, a card deleted. */
    final Map<String, String> done = new ConcurrentHashMap<>();
    /** The vouchers that each user got (food vouchers, a bonus's), by uid. */
    final Map<String, JsonArray> vouchers = new ConcurrentHashMap<>();
    /** The food comments that users saved, by the store's subject id; the turntable tokens given, by "uid\ntoken". */
    final Map<String, JsonArray> comments = new ConcurrentHashMap<>();
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** The group-buying orders that createTuanOrder placed, by order id: uid, type, the product, price and group. */
    final Map<String, JsonObject> tuanOrders = new ConcurrentHashMap<>();
    /** The gift card orders that buyGift placed, by order id: uid, the card, its price and sale price, the gift and the number; the newTrade that pays each. */
    final Map<String, JsonObject> giftOrders = new ConcurrentHashMap<>();
    final Map<String, JsonObject> giftTrades = new ConcurrentHashMap<>();
    /** When each shopping id was paid ("yyyy-MM-dd HH:mm"). */
    final Map<String, String> paidAt = new ConcurrentHashMap<>();
    /** Ids by their number, so that "S-10" comes after "S-9". */
    static final Comparator<String> BY_NUMBER = Comparator.comparingInt(String::length).thenComparing(Comparator.naturalOrder());

    @Override
    public boolean work(StubBackend backend, String path, JsonObject fields, JsonObject data) throws IOException {
        String uid = StubBackend.text(fields, "uid", "");
        String root = path.matches("/api/sf/(v6\\.3|SF)/.*") ? "/api/sf/v6.3" : path.matches("(?i)/api/sf/v1\\.0/.*") ? "/api/sf/v1.0" : null;
        String name = path.substring(path.lastIndexOf('/', path.lastIndexOf('/') - 1) + 1).replaceFirst("^(SF|tickets)/", "tickets/");
        if (path.endsWith("/trade/pay")) {
            paidAt.put(StubBackend.text(fields, "shopping_id", ""), new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            // a gift card paid gives its coupon to the user who holds its number (to a number that no one holds yet, once its user's My gifts lists it)
            JsonObject paid = backend.orders.get(StubBackend.text(fields, "shopping_id", ""));
            for (Map.Entry<String, JsonObject> gift : giftTrades.entrySet()) {
                JsonObject receiver = gift.getValue() != paid ? null : backend.account.users(backend).get(StubBackend.text(giftOrders.get(gift.getKey()), "msisdn", ""));
                if (receiver != null) {
                    giftCoupon(backend, gift.getKey(), receiver);
                }
            }
            return false;
        } else if (root != null) {
            return cinema(backend, root, name, uid, fields, data);
        } else if (path.startsWith("/api/sf/Popcorn/")) {
            return popcorn(backend, name, uid, fields, data);
        } else if (path.matches("/api/wallet/(record/(myCard|DelMyCard|bills)|user/userTelco|bills/BillsDetails2)")) {
            return games(backend, name, uid, fields, data);
        } else if (path.matches("/api/walletMerchant/merchant/(store/(list|search|detail)|voucher/(query|detail))|.*/user/coupon/create|.*/voucher/getVoucherMain|/api/wallet/food/queryByLocation")) {
            return food(backend, name, uid, fields, data);
        } else if (path.matches("/api/wallet/(task/(getFriendBindStatus|receiveFriendReward|prizeShow|getPriceId|recordPrice|getList)|activate/(invite|getInviteDetail|useGiftCode))")) {
            return bonuses(backend, name, uid, fields, data);
        } else if (path.endsWith("/bluepay/settlement") || path.endsWith("/shake/getShake")) {
            return shake(backend, path.endsWith("/getShake"), uid, fields, data);
        } else if (path.matches("/api/walletComment/comment/(list|save|praise|statistics)")) {
            return comments(backend, name, uid, fields, data);
        } else if (path.matches("/api/wallet/(movie/(getMovieComments|likeComment)|sf/submitScore)")) {
            // the SF movie detail's comments, likes and scores (a like names its comment alone, of SF or Major)
            return movieComments(backend, "/api/sf/v6.3", name.replace("sf/submitScore", "Movie/addscore"), uid, fields, data);
        } else if (path.startsWith("/api/wallet/pintuan/")) {
            return groupBuying(backend, name, uid, fields, data);
        } else if (path.startsWith("/api/wallet/giftcards/")) {
            return giftCards(backend, name, uid, fields, data);
        }
        return false;
    }

    @Override
    public String price(StubBackend backend, JsonObject trade) throws IOException {
        String channel = StubBackend.text(trade, "payment_channel", "");
        String id = StubBackend.text(trade, "product_id", "");
        if (("19".equals(channel) || "40".equals(channel)) && seatOrders.containsKey(id)) {
            return StubBackend.text(seatOrders.get(id), "total_pay_price", null);
        } else if (tuanOrders.containsKey(id)) {
            return new BigDecimal(StubBackend.text(tuanOrders.get(id), "originPrice", "0"))
                    .subtract(new BigDecimal(StubBackend.text(tuanOrders.get(id), "minusPrice", "0"))).toPlainString();
        } else if ("22".equals(channel) && popcornOrders.containsKey(id)) {
            return StubBackend.text(popcornOrders.get(id), "total", null);
        } else if (("3".equals(channel) || "6".equals(channel)) && card(backend, id) != null) {
            // a card at the discount that the user's bank flag gives it (userTelco), or a coin pack at its discount (productTelco)
            JsonObject card = card(backend, id);
            boolean telco = card.has("amount");
            String discount = StubBackend.text(card, !telco ? "discount" : "1".equals(bankFlag(backend)) ? "bank_discount" : "and_discount", "");
            BigDecimal price = new BigDecimal(StubBackend.text(card, telco ? "amount" : "price", "0"));
            return (discount.isEmpty() ? price : price.multiply(new BigDecimal(discount)).divide(BigDecimal.valueOf(100))).toPlainString();
        } else if ("35".equals(channel)) {
            return giftTrade(backend, trade);
        }
        return null;
    }

    // ---- cinemas: SF (root /api/sf/v6.3) and Major (root /api/sf/v1.0) ----

    boolean cinema(StubBackend backend, String root, String name, String uid, JsonObject fields, JsonObject data) throws IOException {
        String channel = root.endsWith("v6.3") ? "19" : "40";
        switch (name) {
            case "Movie/list": {
                // the movies of the type sent ("1" showing, "2" coming, "3" any) whose names hold the keyword (none: no data)
                JsonArray movies = new JsonArray();
                for (JsonElement movie : movies(backend, root)) {
                    String type = StubBackend.text(fields, "movie_type", "3");
                    if (("3".equals(type) || type.equals(StubBackend.text(movie.getAsJsonObject(), "movie_type", "")))
                            && has(movie, "movie_name", StubBackend.text(fields, "keyword", ""))) {
                        movies.add(movie);
                    }
                }
                if (movies.size() == 0) {
                    throw new StubBackend.Refusal("BC524", "No movies");
                }
                data.add("data", page(movies, fields, "limit_start", "limit"));
                return true;
            }
            case "cinema/list":
            case "cinema/ListRight":
                cinemas(backend, root, fields, data.getAsJsonObject("data"));
                return true;
            case "Session/list":
                sessionList(backend, root, fields, data.getAsJsonObject("data"));
                return true;
            case "session/Detail": {
                // the sessions of the movie sent at the cinema sent, with the show times of the day sent
                JsonArray rows = new JsonArray();
                for (JsonElement row : sessionRows(backend, root)) {
                    JsonObject copy = row.getAsJsonObject().deepCopy();
                    JsonArray times = new JsonArray();
                    for (JsonElement time : copy.getAsJsonArray("show_time")) {
                        if (same(time.getAsJsonObject(), fields, "date", "show_date")) {
                            times.add(time);
                        }
                    }
                    copy.add("show_time", times);
                    if (same(copy, fields, "movie_id", "movie_id") && same(copy, fields, "cinema_code", "cinema_code") && times.size() > 0) {
                        rows.add(copy);
                    }
                }
                data.add("data", rows);
                return true;
            }
            case "seat/Info":
                seatMap(backend, root, uid, fields, data.getAsJsonObject("data"));
                return true;
            case "seat/Confirm":
                confirm(backend, root, fields, data.getAsJsonObject("data"));
                return true;
            case "order/update": {
                // the order's totals, as Confirm priced them
                JsonObject order = seatOrder(fields, "order_id");
                for (String total : new String[]{"total_original_price", "total_discount_price", "total_pay_price"}) {
                    data.getAsJsonObject("data").add(total, order.get(total));
                }
                return true;
            }
            case "order/pay":
                seatOrder(fields, "order_id");
                return false;
            case "tickets/Order": {
                // the user's newest confirmed order that is neither paid nor cancelled
                JsonObject unpaid = null;
                for (JsonObject order : byNumber(seatOrders, false).values()) {
                    String id = StubBackend.text(order, "orderId", "");
                    if (root.equals(StubBackend.text(order, "root", "")) && uid.equals(StubBackend.text(order, "uid", ""))
                            && order.has("seat_val") && !backend.paid(channel, id) && !done.containsKey(uid + "\n" + id) && secondsLeft(order) > 0) {
                        unpaid = order;
                    }
                }
                if (unpaid == null) {
                    throw new StubBackend.Refusal("BC524", "No unpaid order");
                }
                for (String[] key : new String[][]{{"orderId", "orderId"}, {"movieName", "movie_name"}, {"cinemaName", "cinema_name"},
                        {"movieImg", "movie_img"}, {"region", "region"}, {"time", "time"}, {"theatre", "theatre"}, {"seat", "seat_val"},
                        {"originPrice", "total_original_price"}, {"totalPayPrice", "total_pay_price"}, {"sid", "sid"},
                        {"total_discount_price", "total_discount_price"}, {"cinema_code", "cinema_code"}}) {
                    data.add(key[0], unpaid.get(key[1]));
                }
                data.addProperty("remainderTime", String.valueOf(secondsLeft(unpaid)));
                return true;
            }
            case "tickets/Cancel":
                done.put(uid + "\n" + seatOrder(fields, "orderId").get("orderId").getAsString(), "cancelled");
                return false;
            case "tickets/MyTickets": {
                // the seat orders that the user paid for, newest first
                JsonArray tickets = new JsonArray();
                for (JsonObject order : byNumber(seatOrders, true).values()) {
                    if (root.equals(StubBackend.text(order, "root", "")) && uid.equals(StubBackend.text(order, "uid", ""))
                            && backend.paid(channel, StubBackend.text(order, "orderId", ""))) {
                        JsonObject ticket = new JsonObject();
                        for (String[] key : new String[][]{{"ticket_id", "orderId"}, {"ticket_name", "movie_name"}, {"ticket_title", "cinema_name"},
                                {"ticket_time", "time"}, {"ticket_seat", "seat_val"}, {"latitude", "latitude"}, {"longitude", "longitude"}}) {
                            ticket.add(key[0], order.get(key[1]));
                        }
                        ticket.addProperty("ticket_status", "1");
                        tickets.add(ticket);
                    }
                }
                data.add("data", page(tickets, fields, "limit_start", "limit"));
                return true;
            }
            case "tickets/MovieQR": {
                // the ticket sent, if the user paid for it; the seed's tickets (its cinema bills') are a seeded user's, paid
                String id = StubBackend.text(fields, "trans_id", "");
                JsonObject order = seatOrders.get(id);
                JsonObject seeded = StubBackend.find(data.remove("tickets").getAsJsonArray(), "orderId", id);
                if (seeded != null && !backend.account.joined(backend, uid)) {
                    order = seeded;
                } else if (order == null || !uid.equals(StubBackend.text(order, "uid", "")) || !backend.paid(channel, id)) {
                    throw new StubBackend.Refusal("BC524", "No such ticket: " + id);
                }
                JsonObject detail = data.getAsJsonObject("data");
                for (String key : new String[]{"movie_img", "movie_name", "cinema_name", "movie_rating", "movie_duration", "time", "theatre", "region"}) {
                    detail.add(key, order.get(key));
                }
                detail.add("seat", order.get("seat_val"));
                detail.addProperty("bookingId", id);
                detail.addProperty("QR", "QR" + id.replace("-", "") + "0012345");
                return true;
            }
            case "cinema/collect": {
                // following a cinema, or no longer: Session/list answers it
                String key = uid + "\ncollect " + root + " " + StubBackend.text(fields, "cinema_id", "");
                boolean follows = done.remove(key) == null;
                if (follows) {
                    done.put(key, "followed");
                }
                data.getAsJsonObject("data").addProperty("collect", follows ? "1" : "0");
                return true;
            }
            case "Sfactor/detail": {
                // the actor sent, as the movie details list the actors
                JsonObject actor = StubBackend.find(backend.seed(root + "/movie/movieDetails").getAsJsonObject().getAsJsonArray("actors"),
                        "actor_id", StubBackend.text(fields, "actor_id", ""));
                if (actor == null) {
                    throw new StubBackend.Refusal("BC524", "No such actor");
                }
                for (Map.Entry<String, JsonElement> entry : actor.entrySet()) {
                    data.getAsJsonObject("data").add(entry.getKey(), entry.getValue());
                }
                return true;
            }
            case "sfcomment/list":
            case "Movie/addscore":
                return movieComments(backend, root, name, uid, fields, data);
            case "movie/movieDetails": {
                // the movie sent, as the movie list names it
                JsonObject movie = StubBackend.find(movies(backend, root), "movie_id", StubBackend.text(fields, "movie_id", ""));
                if (movie == null) {
                    throw new StubBackend.Refusal("BC524", "No such movie");
                }
                for (String[] key : new String[][]{{"movie_full_name", "movie_name"}, {"movie_img1", "movie_img"}, {"movie_release_date", "release_date"},
                        {"movie_rating", "movie_rating"}, {"movie_duration", "movie_duration"}, {"movie_genre", "movie_genre"}, {"score", "score"}}) {
                    data.add(key[0], movie.get(key[1]));
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * The cinemas of the region and words sent (keyword, or the search's req0, or req1 of a movie's cinema search); for a
     * movie sent, those that show it on the day, with its sessions there. None: no data.
     */
    void cinemas(StubBackend backend, String root, JsonObject fields, JsonObject data) throws IOException {
        String words = StubBackend.text(fields, "keyword", "");
        for (String field : new String[]{"req0", "req1"}) {
            words = words.isEmpty() ? StubBackend.text(fields, field, "") : words;
        }
        String date = StubBackend.text(fields, "date", "");
        if (date.isEmpty() && data.getAsJsonArray("dates").size() > 0) {
            date = StubBackend.text(data.getAsJsonArray("dates").get(0).getAsJsonObject(), "date", "");
        }
        JsonArray cinemas = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("cinema_data")) {
            JsonObject cinema = element.getAsJsonObject();
            JsonArray recent = new JsonArray();
            for (JsonElement row : sessionRows(backend, root)) {
                for (JsonElement time : row.getAsJsonObject().getAsJsonArray("show_time")) {
                    if (same(row.getAsJsonObject(), cinema, "cinema_code", "cinema_code") && same(row.getAsJsonObject(), fields, "movie_id", "movie_id")
                            && date.equals(StubBackend.text(time.getAsJsonObject(), "show_date", ""))) {
                        recent.add(time);
                    }
                }
            }
            cinema.add("recentSession", recent);
            if (same(cinema, fields, "city_code", "city_code") && has(cinema, "location_name", words)
                    && (StubBackend.text(fields, "movie_id", "").isEmpty() || recent.size() > 0)) {
                cinemas.add(cinema);
            }
        }
        if (cinemas.size() == 0) {
            throw new StubBackend.Refusal("BC524", "No cinemas");
        }
        data.add("cinema_data", page(cinemas, fields, "limit_start", "limit"));
    }

    /** Session/list: the cinema sent, and the movies that it shows, the movie sent first, each with its days there. */
    void sessionList(StubBackend backend, String root, JsonObject fields, JsonObject data) throws IOException {
        String code = StubBackend.text(fields, "cinema_code", "");
        JsonObject cinema = StubBackend.find(cinemaData(backend, root), "cinema_code", code);
        if (cinema == null) {
            throw new StubBackend.Refusal("BC524", "No such cinema: " + code);
        }
        JsonObject info = data.getAsJsonObject("cinemaInfo");
        info.addProperty("cinema_id", code);
        info.add("cinema_title", cinema.get("location_name"));
        info.add("cinema_des", cinema.get("location_shortname"));
        info.add("cinema_img", cinema.get("ciname_img"));
        info.addProperty("collect", done.containsKey(StubBackend.text(fields, "uid", "") + "\ncollect " + root + " " + code) ? "1" : "0");
        JsonArray list = new JsonArray();
        for (JsonElement element : movies(backend, root)) {
            JsonObject movie = element.getAsJsonObject().deepCopy();
            TreeSet<String> days = new TreeSet<>();
            for (JsonElement row : sessionRows(backend, root)) {
                if (same(row.getAsJsonObject(), movie, "movie_id", "movie_id") && code.equals(StubBackend.text(row.getAsJsonObject(), "cinema_code", ""))) {
                    for (JsonElement time : row.getAsJsonObject().getAsJsonArray("show_time")) {
                        days.add(StubBackend.text(time.getAsJsonObject(), "show_date", ""));
                    }
                }
            }
            JsonArray dates = new JsonArray();
            for (String day : days) {
                JsonObject date = new JsonObject();
                date.addProperty("date", LocalDate.parse(day).format(DateTimeFormatter.ofPattern("EEE d", Locale.ENGLISH)));
                date.addProperty("dateFormat", day);
                date.addProperty("default", dates.size() == 0 ? "1" : "0");
                dates.add(date);
            }
            movie.add("dates", dates);
            boolean sent = StubBackend.text(fields, "movie_id", "").equals(StubBackend.text(movie, "movie_id", ""));
            movie.addProperty("default", sent ? "1" : "0");
            if (dates.size() > 0 && sent) {
                JsonArray first = new JsonArray();
                first.add(movie);
                first.addAll(list);
                list = first;
            } else if (dates.size() > 0) {
                list.add(movie);
            }
        }
        data.add("movieList", list);
    }

    /** seat/Info: the session's seat map opens a seat order; the seats that paid orders of the session hold are sold. */
    void seatMap(StubBackend backend, String root, String uid, JsonObject fields, JsonObject data) throws IOException {
        String sid = StubBackend.text(fields, "sid", "");
        JsonObject order = session(backend, root, sid);
        if (order == null) {
            throw new StubBackend.Refusal("BC524", "No such session: " + sid);
        }
        JsonObject maps = data.getAsJsonObject("maps");
        int count = 0;
        for (JsonObject other : seatOrders.values()) {
            count += root.equals(StubBackend.text(other, "root", "")) ? 1 : 0;
        }
        String id = next(StubBackend.text(maps, "orderId", ""), count);
        maps.addProperty("orderId", id);
        List<String> sold = sold(backend, sid);
        for (JsonElement area : maps.getAsJsonArray("data")) {
            for (JsonElement seat : area.getAsJsonObject().getAsJsonArray("seat_data")) {
                if (sold.contains(StubBackend.text(seat.getAsJsonObject(), "seat_code", ""))) {
                    seat.getAsJsonObject().addProperty("seat_status", "3");
                }
            }
        }
        order.addProperty("root", root);
        order.addProperty("uid", uid);
        order.addProperty("orderId", id);
        order.add("remainderTime", data.getAsJsonObject("seats").get("remainderTime"));
        order.addProperty("created", System.currentTimeMillis());
        seatOrders.put(id, order);
    }

    /** seat/Confirm: the seats sent of the order sent, priced at the prices of their areas on the seat map. */
    void confirm(StubBackend backend, String root, JsonObject fields, JsonObject data) throws IOException {
        JsonObject order = seatOrder(fields, "orderId");
        List<String> sold = sold(backend, StubBackend.text(order, "sid", ""));
        List<String> addresses = new ArrayList<>();
        JsonArray codes = new JsonArray();
        for (JsonElement seat : JsonParser.parseString(StubBackend.text(fields, "seat_data", "[]")).getAsJsonArray()) {
            String code = StubBackend.text(seat.getAsJsonObject(), "seat_code", "");
            if (sold.contains(code)) {
                throw new StubBackend.Refusal("BC674", "Seat " + code + " is sold");
            }
            codes.add(code);
            addresses.add(StubBackend.text(seat.getAsJsonObject(), "seatAddress", code));
        }
        JsonArray types = backend.seed(root + "/seat/Info").getAsJsonObject().getAsJsonObject("data").getAsJsonObject("seats").getAsJsonArray("data");
        BigDecimal original = BigDecimal.ZERO;
        BigDecimal pay = BigDecimal.ZERO;
        JsonArray details = new JsonArray();
        for (JsonElement area : JsonParser.parseString(StubBackend.text(fields, "seat", "[]")).getAsJsonArray()) {
            JsonObject type = StubBackend.find(types, "areaCatStrCode", StubBackend.text(area.getAsJsonObject(), "areaCatStrCode", ""));
            if (type == null) {
                throw new StubBackend.Refusal("BC660", "No such seats");
            }
            BigDecimal number = new BigDecimal(StubBackend.text(area.getAsJsonObject(), "seat_num", "0"));
            original = original.add(new BigDecimal(StubBackend.text(type, "seat_once_price", "0")).multiply(number));
            pay = pay.add(new BigDecimal(StubBackend.text(type, "res0", "0")).multiply(number));
            JsonObject detail = new JsonObject();
            detail.add("seat_name", type.get("seat_name"));
            detail.add("price", type.get("seat_once_price"));
            detail.add("discount", type.get("res0"));
            detail.addProperty("seatNumber", number.toPlainString());
            details.add(detail);
        }
        order.addProperty("seat_val", String.join(",", addresses));
        order.add("seat_codes", codes);
        order.addProperty("total_original_price", original.toPlainString());
        order.addProperty("total_pay_price", pay.toPlainString());
        order.addProperty("total_discount_price", original.subtract(pay).toPlainString());
        for (String key : new String[]{"movie_img", "movie_name", "cinema_name", "region", "theatre", "time", "seat_val",
                "total_original_price", "total_pay_price", "total_discount_price"}) {
            data.add(key, order.get(key));
        }
        data.addProperty("remainderTime", String.valueOf(secondsLeft(order)));
        data.add("price_detail", details);
    }

    /** The movies that the stand-in lists (Movie/list's seed). */
    static JsonArray movies(StubBackend backend, String root) throws IOException {
        return backend.seed(root + "/Movie/list").getAsJsonObject().getAsJsonArray("data");
    }

    /** The cinemas (cinema/list's seed). */
    static JsonArray cinemaData(StubBackend backend, String root) throws IOException {
        return backend.seed(root + "/cinema/list").getAsJsonObject().getAsJsonObject("data").getAsJsonArray("cinema_data");
    }

    /** The sessions (session/Detail's seed): a movie at a cinema in a theatre, with its show times by day. */
    static JsonArray sessionRows(StubBackend backend, String root) throws IOException {
        return backend.seed(root + "/session/Detail").getAsJsonObject().getAsJsonArray("data");
    }

    /** A session by its id: its movie, cinema, theatre and time, or null. */
    static JsonObject session(StubBackend backend, String root, String sid) throws IOException {
        for (JsonElement row : sessionRows(backend, root)) {
            JsonObject time = StubBackend.find(row.getAsJsonObject().getAsJsonArray("show_time"), "sid", sid);
            if (time != null) {
                JsonObject session = new JsonObject();
                session.addProperty("sid", sid);
                JsonObject movie = StubBackend.find(movies(backend, root), "movie_id", StubBackend.text(row.getAsJsonObject(), "movie_id", ""));
                for (String key : new String[]{"movie_id", "movie_name", "movie_img", "movie_rating", "movie_duration"}) {
                    session.add(key, movie.get(key));
                }
                JsonObject cinema = StubBackend.find(cinemaData(backend, root), "cinema_code", StubBackend.text(row.getAsJsonObject(), "cinema_code", ""));
                for (String[] key : new String[][]{{"cinema_code", "cinema_code"}, {"cinema_name", "location_name"}, {"region", "region"},
                        {"latitude", "latitude"}, {"longitude", "longitude"}}) {
                    session.add(key[0], cinema.get(key[1]));
                }
                session.add("theatre", time.get("movie_screen"));
                session.addProperty("time", StubBackend.text(time, "show_date", "") + " " + StubBackend.text(time, "start_time", ""));
                return session;
            }
        }
        return null;
    }

    /** The seconds left to pay a seat order: the seat map's time to pay, counted from the order's opening on the map. */
    static long secondsLeft(JsonObject order) {
        long passed = (System.currentTimeMillis() - order.get("created").getAsLong()) / 1000;
        return Math.max(0, Long.parseLong(StubBackend.text(order, "remainderTime", "0")) - passed);
    }

    /** The user's seat order that the field names, or a refusal. */
    JsonObject seatOrder(JsonObject fields, String field) throws StubBackend.Refusal {
        JsonObject order = seatOrders.get(StubBackend.text(fields, field, ""));
        if (order == null || !StubBackend.text(fields, "uid", "").equals(StubBackend.text(order, "uid", ""))) {
            throw new StubBackend.Refusal("BC665", "No such order: " + StubBackend.text(fields, field, ""));
        }
        return order;
    }

    /** The seats of a session that paid orders hold. */
    List<String> sold(StubBackend backend, String sid) {
        List<String> sold = new ArrayList<>();
        for (JsonObject order : seatOrders.values()) {
            if (sid.equals(StubBackend.text(order, "sid", "")) && order.has("seat_codes")
                    && backend.paid(null, StubBackend.text(order, "orderId", ""))) {
                for (JsonElement code : order.getAsJsonArray("seat_codes")) {
                    sold.add(code.getAsString());
                }
            }
        }
        return sold;
    }

    // ---- popcorn (SF and Major) ----

    boolean popcorn(StubBackend backend, String name, String uid, JsonObject fields, JsonObject data) throws IOException {
        JsonObject goods = backend.seed("/api/sf/Popcorn/get").getAsJsonObject().getAsJsonObject("data");
        int bought = 0;
        for (JsonObject order : popcornOrders.values()) {
            bought += backend.paid("22", StubBackend.text(order, "order_id", "")) ? Integer.parseInt(StubBackend.text(order, "amount", "0")) : 0;
        }
        String inventory = String.valueOf(Integer.parseInt(StubBackend.text(goods, "inventory", "0")) - bought);
        switch (name) {
            case "Popcorn/get":
                // the limit is the goods' own, not the amount that an order (Popcorn/add) sent
                data.getAsJsonObject("data").add("amount", goods.get("amount"));
                data.getAsJsonObject("data").addProperty("inventory", inventory);
                return true;
            case "Popcorn/add": {
                // an order of the goods listed, at their price
                if (!StubBackend.text(goods, "goods_id", "").equals(StubBackend.text(fields, "goods_id", ""))) {
                    throw new StubBackend.Refusal("BC524", "No such goods: " + StubBackend.text(fields, "goods_id", ""));
                }
                String id = next(StubBackend.text(data.getAsJsonObject("data"), "order_id", ""), popcornOrders.size());
                JsonObject order = new JsonObject();
                order.addProperty("order_id", id);
                order.addProperty("uid", uid);
                order.add("title", goods.get("title"));
                order.add("thumb", goods.getAsJsonArray("img").get(0).getAsJsonObject().get("url"));
                order.add("amount", fields.get("amount"));
                order.addProperty("total", new BigDecimal(StubBackend.text(goods, "price", "0"))
                        .multiply(new BigDecimal(StubBackend.text(fields, "amount", "0"))).toPlainString());
                order.addProperty("status", "1");
                order.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                order.addProperty("popcornTicketBarCode", "PC" + id.replaceAll("\\D", "") + "0123456");
                popcornOrders.put(id, order);
                data.getAsJsonObject("data").addProperty("order_id", id);
                data.getAsJsonObject("data").addProperty("inventory", inventory);
                return true;
            }
            case "Popcorn/orders": {
                // my popcorn: the orders that the user paid for, newest first
                JsonArray list = new JsonArray();
                for (JsonObject order : byNumber(popcornOrders, true).values()) {
                    if (uid.equals(StubBackend.text(order, "uid", "")) && backend.paid("22", StubBackend.text(order, "order_id", ""))) {
                        list.add(order);
                    }
                }
                data.add("data", page(list, fields, "limit_start", "limit"));
                return true;
            }
            case "Popcorn/oneOrder": {
                JsonObject order = popcornOrders.get(StubBackend.text(fields, "order_id", ""));
                if (order == null || !uid.equals(StubBackend.text(order, "uid", ""))) {
                    throw new StubBackend.Refusal("BC524", "No such order: " + StubBackend.text(fields, "order_id", ""));
                }
                JsonObject detail = data.getAsJsonObject("data");
                for (String key : new String[]{"order_id", "title", "thumb", "amount", "status", "create_time"}) {
                    detail.add(key, order.get(key));
                }
                detail.getAsJsonArray("codes").get(0).getAsJsonObject().add("code", order.get("popcornTicketBarCode"));
                return true;
            }
            default:
                return false;
        }
    }

    // ---- game cards ----

    /** A card that userTelco lists (amount and discounts), or a coin pack that productTelco lists (price and discount), by id. */
    static JsonObject card(StubBackend backend, String id) throws IOException {
        JsonObject card = StubBackend.find(backend.seed("/api/wallet/user/userTelco").getAsJsonObject().getAsJsonArray("telco"), "id", id);
        return card != null ? card : StubBackend.find(backend.seed("/api/wallet/Clientproduct/productTelco").getAsJsonObject().getAsJsonArray("telco"), "product_id", id);
    }

    /** The bank flag that userMsg answers: a stored one, else the seed's. */
    static String bankFlag(StubBackend backend) throws IOException {
        String flag = StubBackend.text(backend.stored("/api/wallet/user"), "bank_flag", "");
        return flag.isEmpty() ? StubBackend.text(backend.seed("/api/wallet/user/userMsg").getAsJsonObject(), "bank_flag", "") : flag;
    }

    boolean games(StubBackend backend, String name, String uid, JsonObject fields, JsonObject data) throws IOException {
        if (name.equals("user/userTelco")) {
            // the cards of the operator sent
            JsonArray cards = new JsonArray();
            for (JsonElement card : data.getAsJsonArray("telco")) {
                if (same(card.getAsJsonObject(), fields, "telco_id", "telco_id")) {
                    cards.add(card);
                }
            }
            data.add("telco", cards);
            return true;
        } else if (name.equals("bills/BillsDetails2")) {
            // the user's paid card or coins of the id sent (a game order's detail)
            String id = StubBackend.text(fields, "detail_id", "");
            JsonObject trade = backend.orders.get(id);
            JsonObject card = trade == null ? null : card(backend, StubBackend.text(trade, "product_id", ""));
            if (card == null || !trade.has("paid") || !uid.equals(StubBackend.text(trade, "uid", ""))) {
                throw new StubBackend.Refusal("BC524", "No such order: " + id);
            }
            String product = StubBackend.text(card, "telco_name", StubBackend.text(card, "product_name", ""));
            String face = StubBackend.text(card, "amount", StubBackend.text(card, "price", ""));
            String paid = StubBackend.text(trade, "product_price", "");
            String when = paidAt.getOrDefault(id, "");
            for (String[] value : new String[][]{{"payment_channel", StubBackend.text(trade, "payment_channel", "")}, {"product_name", product + " " + face},
                    {"shot_name", product}, {"price", face}, {"total_price", face}, {"pay_price", paid},
                    {"discount", new BigDecimal(face).subtract(new BigDecimal(paid)).toPlainString()}, {"create_time", when}, {"updateTime", when},
                    {"trans_id", id}, {"order_id", id}, {"relativeId", id}, {"top_user_name", StubBackend.text(trade, "msisdn", "")}}) {
                data.addProperty(value[0], value[1]);
            }
            data.getAsJsonObject("data").getAsJsonArray("one").get(0).getAsJsonObject().addProperty("value", product + " " + face);
            data.getAsJsonObject("data").getAsJsonArray("three").get(0).getAsJsonObject().addProperty("value", id);
            return true;
        } else if (name.equals("record/DelMyCard")) {
            done.put(uid + "\n" + StubBackend.text(fields, "record_id", ""), "deleted");
        }
        // the cards and coins (channels 3 and 6) that the user paid for, by the day paid, newest first
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, JsonObject> entry : byNumber(backend.orders, true).entrySet()) {
            JsonObject trade = entry.getValue();
            String channel = StubBackend.text(trade, "payment_channel", "");
            JsonObject card = card(backend, StubBackend.text(trade, "product_id", ""));
            if (!trade.has("paid") || card == null || !uid.equals(StubBackend.text(trade, "uid", ""))
                    || !("3".equals(channel) || "6".equals(channel)) || done.containsKey(uid + "\n" + entry.getKey())) {
                continue;
            }
            String when = paidAt.getOrDefault(entry.getKey(), new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            String product = StubBackend.text(card, "telco_name", StubBackend.text(card, "product_name", ""));
            String face = StubBackend.text(card, "amount", StubBackend.text(card, "price", ""));
            JsonObject row = new JsonObject();
            row.addProperty("day", when.substring(0, 10));
            if (name.equals("record/bills")) {
                row.addProperty("trade_id", entry.getKey());
                row.addProperty("detail_id", entry.getKey());
                row.addProperty("trade_status", "BC200");
                row.add("top_msisdn", trade.get("msisdn"));
                row.addProperty("price", face);
                row.add("pay_price", trade.get("product_price"));
                row.addProperty("time", when.substring(11));
                row.addProperty("currency", "THB");
                row.addProperty("msg", product + " " + face);
            } else {
                row.addProperty("record_id", entry.getKey());
                row.addProperty("product_price", face);
                row.addProperty("product_name", product);
                row.addProperty("product_desc", "PIN " + entry.getKey().replaceAll("\\D", "") + "-" + StubBackend.text(trade, "msisdn", ""));
                row.add("product_icon", card.get("logo"));
                row.addProperty("product_type", "1");
            }
            rows.add(row);
        }
        JsonArray trades = new JsonArray();
        for (JsonElement row : page(rows, fields, "limit_start", "limit")) {
            String day = row.getAsJsonObject().remove("day").getAsString();
            JsonObject last = trades.size() == 0 ? null : trades.get(trades.size() - 1).getAsJsonObject();
            if (last == null || !day.equals(StubBackend.text(last, "date", ""))) {
                last = new JsonObject();
                last.addProperty("date", day);
                last.add("detail", new JsonArray());
                trades.add(last);
            }
            last.getAsJsonArray("detail").add(row);
        }
        if (trades.size() == 0 && name.equals("record/bills")) {
            // no (more) game orders: the app shows the empty list, or keeps the rows it has
            throw new StubBackend.Refusal("BC524", "No game orders");
        }
        data.add("trade", trades);
        return true;
    }

    // ---- food ----

    boolean food(StubBackend backend, String name, String uid, JsonObject fields, JsonObject data) throws IOException {
        JsonArray stores = backend.seed("/api/walletMerchant/merchant/store/list").getAsJsonObject().getAsJsonObject("data").getAsJsonArray("storeList");
        JsonArray cards = backend.seed("/api/walletMerchant/merchant/voucher/query").getAsJsonObject().getAsJsonObject("data").getAsJsonArray("voucherList");
        JsonObject answer = data.get("data") != null && data.get("data").isJsonObject() ? data.getAsJsonObject("data") : new JsonObject();
        switch (name) {
            case "store/list":
            case "store/search": {
                // the stores of the city and class sent whose names hold the name sent, each at its distance from the point sent
                JsonArray found = new JsonArray();
                for (JsonElement store : stores) {
                    if (same(store.getAsJsonObject(), fields, "city", "city") && same(store.getAsJsonObject(), fields, "classifyBlueid", "classifyBlueid")
                            && has(store, "storeName", StubBackend.text(fields, "storeName", ""))) {
                        distance(store.getAsJsonObject(), fields);
                        found.add(store);
                    }
                }
                answer.addProperty("allNum", found.size());
                answer.add("storeList", page(found, fields, "offset", "limit"));
                data.add("data", answer);
                return true;
            }
            case "voucher/query":
                answer.add("voucherList", page(cards, fields, "offset", "limit"));
                return true;
            case "store/detail":
            case "voucher/detail": {
                // the store or voucher sent, as the lists name it
                String key = name.startsWith("store") ? "storeId" : "cardId";
                JsonObject item = StubBackend.find(name.startsWith("store") ? stores : cards, key, StubBackend.text(fields, key, ""));
                if (item == null) {
                    throw new StubBackend.Refusal("BC524", "No such " + key + ": " + StubBackend.text(fields, key, ""));
                }
                if (name.startsWith("store")) {
                    distance(item, fields);
                }
                for (Map.Entry<String, JsonElement> entry : item.entrySet()) {
                    answer.add(entry.getKey(), entry.getValue());
                }
                if (item.has("virtualMapUrl")) {
                    // the detail's banner holds the store's pictures: the one that the list shows
                    JsonArray pictures = new JsonArray();
                    pictures.add(item.get("virtualMapUrl"));
                    answer.add("virtualMapUrl", pictures);
                }
                return true;
            }
            case "food/queryByLocation": {
                // the pushed stores within the seed's radius (metres) of the point sent, nearest first, each with its distance
                double latitude = Double.parseDouble(StubBackend.text(fields, "latitude", "0"));
                double longitude = Double.parseDouble(StubBackend.text(fields, "longitude", "0"));
                TreeMap<Double, JsonElement> near = new TreeMap<>();
                for (JsonElement store : answer.getAsJsonArray("storeList")) {
                    double metres = metres(store.getAsJsonObject(), latitude, longitude);
                    if (metres <= data.get("radius").getAsDouble()) {
                        store.getAsJsonObject().addProperty("distance", String.format(Locale.ROOT, "%.1f", metres));
                        near.put(metres, store);
                    }
                }
                data.remove("radius");
                answer.add("storeList", new JsonArray());
                near.values().forEach(answer.getAsJsonArray("storeList")::add);
                answer.addProperty("count", near.size());
                return true;
            }
            case "coupon/create": {
                // the voucher got is the user's: it heads my vouchers
                JsonObject card = StubBackend.find(cards, "cardId", StubBackend.text(fields, "cardId", ""));
                if (card == null) {
                    throw new StubBackend.Refusal("BC524", "No such voucher: " + StubBackend.text(fields, "cardId", ""));
                }
                JsonArray mine = vouchers.computeIfAbsent(uid, k -> new JsonArray());
                String cardNo = next(StubBackend.text(data, "cardNo", ""), vouchers.values().stream().mapToInt(JsonArray::size).sum());
                JsonObject coupon = new JsonObject();
                coupon.addProperty("id", cardNo);
                coupon.addProperty("cardId", cardNo);
                coupon.add("card_name", card.get("voucherName"));
                coupon.addProperty("card_type", StubBackend.text(card, "type", ""));
                coupon.add("amount", card.get("amount"));
                coupon.add("expired_time", card.get("endTime"));
                coupon.addProperty("voucherStatus", "1");
                mine.add(coupon);
                data.addProperty("cardNo", cardNo);
                data.add("amount", card.get("amount"));
                data.addProperty("type", StubBackend.text(card, "type", ""));
                return true;
            }
            default:
                // my vouchers: the general answer, with the vouchers that the user got first
                if (vouchers.containsKey(uid)) {
                    JsonArray coupons = vouchers.get(uid).deepCopy();
                    if (data.get("coupon") != null && data.get("coupon").isJsonArray()) {
                        coupons.addAll(data.getAsJsonArray("coupon"));
                    }
                    data.add("coupon", coupons);
                    data.addProperty("couponNum", String.valueOf(coupons.size()));
                }
                return false;
        }
    }

    /** The metres from the point to the store's place. */
    static double metres(JsonObject store, double latitude, double longitude) {
        return 6371000 * Math.hypot(Math.toRadians(store.get("latitude").getAsDouble() - latitude),
                Math.toRadians(store.get("longitude").getAsDouble() - longitude) * Math.cos(Math.toRadians(latitude)));
    }

    /** The store's distance from the latitude and longitude sent, as the list and the detail show it ("850m", "4.1km"); none without a point. */
    static void distance(JsonObject store, JsonObject fields) {
        String latitude = StubBackend.text(fields, "latitude", "");
        String longitude = StubBackend.text(fields, "longitude", "");
        if (latitude.matches("-?[0-9.]+") && longitude.matches("-?[0-9.]+") && store.has("latitude")) {
            double metres = metres(store, Double.parseDouble(latitude), Double.parseDouble(longitude));
            store.addProperty("distance", HomeDesk.distance(metres));
        }
    }

    // ---- bonuses ----

    boolean bonuses(StubBackend backend, String name, String uid, JsonObject fields, JsonObject data) throws IOException {
        JsonArray friends = backend.seed("/api/wallet/task/getFriendBindStatus").getAsJsonObject().getAsJsonArray("frien_res");
        for (JsonElement friend : friends) {
            if (done.containsKey(uid + "\n" + StubBackend.text(friend.getAsJsonObject(), "user_id", ""))) {
                friend.getAsJsonObject().addProperty("prize_status", "2");
            }
        }
        JsonObject table = backend.seed("/api/wallet/task/prizeShow").getAsJsonObject();
        int spins = 0;
        for (String key : tokens.keySet()) {
            spins += key.startsWith(uid + "\n") && tokens.get(key).isEmpty() ? 1 : 0;
        }
        if (name.equals("task/getFriendBindStatus")) {
            data.add("frien_res", page(friends, fields, "limit_start", "limit"));
            return true;
        } else if (name.equals("task/prizeShow")) {
            // the spins left: the seed's less those the user recorded
            data.addProperty("turntable_num", String.valueOf(Math.max(0, Integer.parseInt(StubBackend.text(table, "turntable_num", "0")) - spins)));
            return true;
        } else if (name.equals("task/getPriceId")) {
            // the prize won, with the token that records it
            tokens.put(uid + "\n" + StubBackend.text(data, "token", ""), StubBackend.text(data, "winning_id", ""));
            return true;
        } else if (name.equals("task/getList")) {
            // a mission that counts the user's payments is done once they reach its total
            for (String list : new String[]{"data", "data2"}) {
                for (JsonElement item : data.getAsJsonArray(list)) {
                    JsonObject task = item.getAsJsonObject();
                    if ("payments".equals(StubBackend.text(task, "counts", ""))) {
                        int num = 0;
                        for (JsonObject order : backend.orders.values()) {
                            num += uid.equals(StubBackend.text(order, "uid", "")) && order.has("paid") ? 1 : 0;
                        }
                        task.remove("counts");
                        task.addProperty("prize_num", String.valueOf(num));
                        task.addProperty("status", num >= Integer.parseInt(StubBackend.text(task, "prize_total", "1")) ? "2" : "1");
                    }
                }
            }
            return true;
        } else if (name.equals("activate/useGiftCode")) {
            return giftCode(backend, uid, fields, data);
        } else if (name.startsWith("activate/")) {
            // the friends invited are the bonus friends, in the seed's words for their bank flag; the rewards, those whose bonus was claimed
            JsonObject words = backend.seed("/api/wallet/activate/getInviteDetail").getAsJsonObject();
            JsonArray invited = new JsonArray();
            JsonArray rewards = new JsonArray();
            for (JsonElement item : friends) {
                JsonObject friend = item.getAsJsonObject();
                JsonObject row = words.getAsJsonObject("bank_flag").getAsJsonObject(StubBackend.text(friend, "bank_flag", "0")).deepCopy();
                row.add("user_name", friend.get("user_name"));
                row.add("time", friend.get("time_shareCode"));
                invited.add(row);
                if ("2".equals(StubBackend.text(friend, "prize_status", ""))) {
                    JsonObject reward = words.getAsJsonObject("claimed").deepCopy();
                    reward.add("user_name", friend.get("user_name"));
                    reward.addProperty("time", done.getOrDefault(uid + "\n" + StubBackend.text(friend, "user_id", ""),
                            "claimed " + StubBackend.text(friend, "time_shareCode", "")).substring("claimed ".length()));
                    rewards.add(reward);
                }
            }
            if (name.equals("activate/invite")) {
                data.getAsJsonObject("data").addProperty("total_invite_num", String.valueOf(invited.size()));
                data.getAsJsonObject("data").addProperty("total_reward_num", String.valueOf(rewards.size()));
            } else {
                data.remove("bank_flag");
                data.remove("claimed");
                data.add("data", page("2".equals(StubBackend.text(fields, "type", "1")) ? rewards : invited, fields, "start", "limit"));
            }
            return true;
        } else if (name.equals("task/recordPrice")) {
            // the prize of the token sent; a token is recorded once
            String won = tokens.get(uid + "\n" + StubBackend.text(fields, "token", ""));
            JsonObject prize = won == null ? null : StubBackend.find(table.getAsJsonArray("prize"), "prize_id", won);
            if (prize == null) {
                throw new StubBackend.Refusal("BC524", "No such token");
            }
            tokens.put(uid + "\n" + StubBackend.text(fields, "token", ""), "");
            if ("1".equals(StubBackend.text(prize, "prize_type", ""))) {
                // a cash prize: its amount is added to the user's balance
                backend.pay.prize(uid, new BigDecimal(StubBackend.text(prize, "amount", "0")));
            }
            data.add("prize", prize.get("prize_name"));
            data.add("prize_type", prize.get("prize_type"));
            data.add("pic", prize.get("big_pic"));
            return true;
        }
        // the friends sent whose bonus can be claimed are claimed, each for the seed's num; with none it is refused
        int claimed = 0;
        for (String id : StubBackend.text(fields, "user_list", "").split(",")) {
            JsonObject friend = StubBackend.find(friends, "user_id", id);
            if (friend != null && "1".equals(StubBackend.text(friend, "prize_status", ""))) {
                done.put(uid + "\n" + id, "claimed " + new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                claimed++;
            }
        }
        if (claimed == 0) {
            throw new StubBackend.Refusal("BC524", "No bonus to claim");
        }
        data.addProperty("num", new BigDecimal(StubBackend.text(data, "num", "0")).multiply(BigDecimal.valueOf(claimed)).toPlainString());
        // the vouchers of the bonus (num of the seed's voucher) are the user's: they head my vouchers
        JsonArray mine = vouchers.computeIfAbsent(uid, k -> new JsonArray());
        for (int n = Integer.parseInt(StubBackend.text(data, "num", "0")); n > 0; n--) {
            JsonObject coupon = data.getAsJsonObject("voucher").deepCopy();
            coupon.addProperty("id", "BV-" + (vouchers.values().stream().mapToInt(JsonArray::size).sum() + 1));
            coupon.add("cardId", coupon.get("id"));
            mine.add(coupon);
        }
        data.remove("voucher");
        return true;
    }

    /** A gift code of the seed gives its prize (a cash prize into the balance) once, its user kept in done ("gift\ncode"); used (BC556 by the user, BC557 by another), unknown or empty (BC524), it is refused. */
    boolean giftCode(StubBackend backend, String uid, JsonObject fields, JsonObject data) throws IOException {
        String code = StubBackend.text(fields, "code", "");
        JsonObject gift = StubBackend.find(backend.seed("/api/wallet/activate/useGiftCode").getAsJsonObject().getAsJsonArray("codes"), "code", code);
        if (gift == null) {
            throw new StubBackend.Refusal("BC524", "No such gift code");
        }
        String usedBy = done.putIfAbsent("gift\n" + code, uid);
        if (usedBy != null) {
            throw new StubBackend.Refusal(uid.equals(usedBy) ? "BC556" : "BC557", "Gift code " + code + " was used");
        }
        if (gift.has("amount")) {
            backend.pay.prize(uid, new BigDecimal(StubBackend.text(gift, "amount", "0")));
        }
        data.remove("codes");
        data.addProperty("status", "BC200");
        data.add("prize_name", gift.get("prize_name"));
        data.addProperty("walletStatusMsg", "Gift code redeemed: " + StubBackend.text(gift, "prize_name", ""));
        return true;
    }

    // ---- movie comments and scores (SF and Major) ----

    /** A movie's comments, with the likes users gave and the user's own score; a like, once a user; a score, the user's. */
    boolean movieComments(StubBackend backend, String root, String name, String uid, JsonObject fields, JsonObject data) throws IOException {
        String score = uid + "\nscore " + root + " " + StubBackend.text(fields, "movie_id", "");
        if (name.equals("movie/likeComment")) {
            String id = StubBackend.text(fields, "comment_id", "");
            JsonObject comment = StubBackend.find(backend.seed("/api/sf/v6.3/sfcomment/list").getAsJsonObject().getAsJsonArray("data"), "comment_id", id);
            if (comment == null) {
                comment = StubBackend.find(backend.seed("/api/sf/v1.0/sfcomment/list").getAsJsonObject().getAsJsonArray("data"), "comment_id", id);
            }
            if (comment == null) {
                throw new StubBackend.Refusal("BC524", "No such comment: " + id);
            }
            done.put(uid + "\nlike " + id, "liked");
            JsonObject like = new JsonObject();
            like.addProperty("like", String.valueOf(likes(comment)));
            data.add("data", like);
            return true;
        } else if (name.equals("Movie/addscore")) {
            done.put(score, StubBackend.text(fields, "score", ""));
            JsonObject given = new JsonObject();
            given.add("score", fields.get("score"));
            data.add("data", given);
            return true;
        }
        // the comments of the movie sent
        JsonArray list = new JsonArray();
        for (JsonElement item : backend.seed(root + "/sfcomment/list").getAsJsonObject().getAsJsonArray("data")) {
            JsonObject comment = item.getAsJsonObject();
            if (StubBackend.text(fields, "movie_id", "").equals(StubBackend.text(comment, "movie_id", ""))) {
                comment.addProperty("like", String.valueOf(likes(comment)));
                comment.addProperty("selflike", done.containsKey(uid + "\nlike " + StubBackend.text(comment, "comment_id", "")) ? "1" : "");
                list.add(comment);
            }
        }
        data.add("data", list);
        data.addProperty("selfScore", done.getOrDefault(score, ""));
        return true;
    }

    /** A comment's likes: the seed's and those that users gave. */
    int likes(JsonObject comment) {
        int likes = Integer.parseInt(StubBackend.text(comment, "like", "0"));
        for (String key : done.keySet()) {
            likes += key.endsWith("\nlike " + StubBackend.text(comment, "comment_id", "")) ? 1 : 0;
        }
        return likes;
    }

    // ---- group buying (pintuan) ----

    /** A movie's group-buying products; a group (the seed's, or one that paid orders opened and joined); an order that opens or joins one. */
    boolean groupBuying(StubBackend backend, String name, String uid, JsonObject fields, JsonObject data) throws IOException {
        JsonArray products = backend.seed("/api/wallet/pintuan/getProduct").getAsJsonObject().getAsJsonArray("productList");
        String tuanId = StubBackend.text(fields, "tuanId", "");
        if (name.equals("pintuan/getProduct")) {
            // the products of the movie sent
            JsonArray found = new JsonArray();
            for (JsonElement product : products) {
                if (same(product.getAsJsonObject(), fields, "maincode", "maincode")) {
                    found.add(product);
                }
            }
            if (found.size() == 0) {
                throw new StubBackend.Refusal("BC524", "No group buying for this movie");
            }
            data.add("productList", found);
            return true;
        } else if (name.equals("pintuan/getTuan") && !"2".equals(StubBackend.text(fields, "type", ""))) {
            return false;
        }
        JsonObject group = groups(backend).get(tuanId);
        if (name.equals("pintuan/getTuan") || "2".equals(StubBackend.text(fields, "type", ""))) {
            // the group sent; joining it is not for its leader or members, nor once it is full
            if (group == null) {
                throw new StubBackend.Refusal("BC524", "No such group: " + tuanId);
            } else if (name.equals("pintuan/getTuan")) {
                JsonArray list = new JsonArray();
                list.add(group);
                data.add("tuanList", list);
                return true;
            } else if (uid.equals(StubBackend.text(group, "uid", "")) || StubBackend.find(group.getAsJsonArray("memberList"), "uid", uid) != null) {
                throw new StubBackend.Refusal("BC1009", "You are in this group");
            } else if (group.get("memberNumRest").getAsInt() <= 0) {
                throw new StubBackend.Refusal("BC1007", "The group is full");
            }
        }
        // an order of the product (and voucher) sent that opens a group ("1"), or of the group sent ("2")
        JsonObject product = StubBackend.find(products, "productId", StubBackend.text(fields, "productId", ""));
        JsonObject voucher = product == null ? null : group != null ? group : StubBackend.find(product.getAsJsonArray("voucherList"), "voucherId", StubBackend.text(fields, "voucherId", ""));
        if (voucher == null) {
            throw new StubBackend.Refusal("BC524", "No such product or voucher");
        }
        String id = next(StubBackend.text(data, "orderId", ""), tuanOrders.size());
        for (String key : new String[]{"maincode", "mid", "movieNameEn", "movieNameTh", "movieSmallPicUrl", "movieBigPicUrl", "currency", "memberNumTotal"}) {
            data.add(key, product.get(key));
        }
        data.add("originPrice", voucher.get("originPrice"));
        data.add("minusPrice", voucher.get("minusPrice"));
        data.addProperty("orderId", id);
        data.addProperty("payId", id);
        data.addProperty("tuanId", group != null ? tuanId : next(StubBackend.text(data, "tuanId", ""), tuanOrders.size()));
        data.addProperty("memberNumRest", group != null ? group.get("memberNumRest").getAsInt() - 1 : product.get("memberNumTotal").getAsInt() - 1);
        data.addProperty("expireTimestamp", group != null ? StubBackend.text(group, "expireTimestamp", "")
                : String.valueOf(System.currentTimeMillis() / 1000 + data.get("expirePeriod").getAsLong()));
        JsonObject order = data.deepCopy();
        order.addProperty("uid", uid);
        order.addProperty("productId", StubBackend.text(product, "productId", ""));
        order.addProperty("type", group != null ? "2" : "1");
        tuanOrders.put(id, order);
        return true;
    }

    /** The groups by id: the seed's, then those that paid orders opened, with the members whose orders were paid. */
    Map<String, JsonObject> groups(StubBackend backend) throws IOException {
        Map<String, JsonObject> groups = new TreeMap<>(BY_NUMBER);
        for (JsonElement group : backend.seed("/api/wallet/pintuan/getTuan").getAsJsonObject().getAsJsonArray("tuanList")) {
            groups.put(StubBackend.text(group.getAsJsonObject(), "tuanId", ""), group.getAsJsonObject());
        }
        JsonArray users = backend.seed("/api/system/pluswallet/user/userAdd").getAsJsonObject().getAsJsonArray("users");
        for (JsonObject order : byNumber(tuanOrders, false).values()) {
            String uid = StubBackend.text(order, "uid", "");
            JsonObject user = StubBackend.find(users, "uid", uid);
            JsonObject member = new JsonObject();
            member.addProperty("uid", uid);
            member.addProperty("userName", user == null ? uid : StubBackend.text(user, "blue_id", uid));
            member.addProperty("userUrl", "");
            if (!backend.paid(null, StubBackend.text(order, "orderId", ""))) {
                continue;
            } else if ("1".equals(StubBackend.text(order, "type", ""))) {
                JsonObject group = order.deepCopy();
                for (Map.Entry<String, JsonElement> entry : member.entrySet()) {
                    group.add(entry.getKey(), entry.getValue());
                }
                group.add("memberList", new JsonArray());
                group.addProperty("status", "1");
                groups.put(StubBackend.text(order, "tuanId", ""), group);
            } else if (groups.containsKey(StubBackend.text(order, "tuanId", ""))) {
                groups.get(StubBackend.text(order, "tuanId", "")).getAsJsonArray("memberList").add(member);
            }
        }
        for (JsonObject group : groups.values()) {
            group.addProperty("memberNumRest", group.get("memberNumTotal").getAsInt() - 1 - group.getAsJsonArray("memberList").size());
        }
        return groups;
    }

    // ---- shake after paying ----

    /** The settlement offers the shake of the user's paid order that has a chance and was not shaken; getShake shakes it. */
    boolean shake(StubBackend backend, boolean shaking, String uid, JsonObject fields, JsonObject data) throws IOException {
        String id = StubBackend.text(fields, "shopping_id", StubBackend.text(fields, "shoppingId", ""));
        JsonObject order = backend.orders.get(id);
        JsonObject chance = null;
        if (order != null && order.has("paid") && uid.equals(StubBackend.text(order, "uid", ""))) {
            // the first chance, from the highest, that the order's price reaches
            for (JsonElement tier : backend.seed("/api/wallet/shake/getShake").getAsJsonObject().getAsJsonArray("chances")) {
                if (chance == null && new BigDecimal(StubBackend.text(order, "product_price", "0"))
                        .compareTo(new BigDecimal(StubBackend.text(tier.getAsJsonObject(), "from", "0"))) >= 0) {
                    chance = tier.getAsJsonObject();
                }
            }
        }
        String key = uid + "\nshake " + id;
        if (!shaking) {
            if (chance != null && !done.containsKey(key)) {
                data.addProperty("shakeFlag", "1");
            }
            return false;
        } else if (chance == null) {
            throw new StubBackend.Refusal("BC524", "No shake for order " + id);
        } else if (done.putIfAbsent(key, "shaken") != null) {
            throw new StubBackend.Refusal("BC500", "Order " + id + " was shaken");
        } else if (!chance.has("type")) {
            throw new StubBackend.Refusal("BC524", "No prize this time");
        }
        data.remove("chances");
        data.add("type", chance.get("type"));
        data.add("dataDesc", chance.get("dataDesc"));
        if (chance.has("amount")) {
            // a cash prize (type "1", with its amount) is added to the user's balance
            backend.pay.prize(uid, new BigDecimal(StubBackend.text(chance, "amount", "0")));
        }
        return true;
    }

    // ---- food comments ----

    boolean comments(StubBackend backend, String name, String uid, JsonObject fields, JsonObject data) throws IOException {
        String subject = StubBackend.text(fields, "subjectId", "");
        JsonArray saved = comments.computeIfAbsent(subject, k -> new JsonArray());
        if (name.equals("comment/save")) {
            // the comment posted heads its store's comments
            JsonObject comment = new JsonObject();
            comment.addProperty("commentId", "CM-" + uid + "-" + System.nanoTime());
            comment.addProperty("userId", uid);
            comment.addProperty("userName", uid);
            comment.add("content", fields.get("content"));
            comment.add("score", fields.get("score"));
            comment.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
            comment.addProperty("excellent", "0");
            comment.addProperty("praised", "0");
            comment.addProperty("praiseCount", 0);
            // each photo put to the object store (https://bucket.host/key) is at this server's /key
            JsonArray images = new JsonArray();
            for (JsonElement image : JsonParser.parseString(StubBackend.text(fields, "images", "[]")).getAsJsonArray()) {
                String key = java.net.URI.create(image.getAsString()).getPath();
                if (key == null || !backend.objects.containsKey(key)) {
                    throw new StubBackend.Refusal("BC524", "No such picture: " + image.getAsString());
                }
                images.add(backend.url() + key);
            }
            comment.add("images", images);
            saved.add(comment);
            return false;
        } else if (name.equals("comment/praise")) {
            // a praise of the comment sent, or its undoing
            String key = uid + "\npraise " + StubBackend.text(fields, "commentId", "");
            boolean praised = done.remove(key) == null;
            if (praised) {
                done.put(key, "praised");
            }
            data.addProperty("result", praised);
            return true;
        }
        // the store's comments: those posted, newest first, then the seed's of that store
        JsonArray list = new JsonArray();
        for (int i = saved.size() - 1; i >= 0; i--) {
            list.add(saved.get(i));
        }
        for (JsonElement comment : backend.seed("/api/walletComment/comment/list").getAsJsonObject().getAsJsonObject("result").getAsJsonArray("list")) {
            if (subject.equals(StubBackend.text(comment.getAsJsonObject(), "subjectId", ""))) {
                list.add(comment);
            }
        }
        JsonObject result = new JsonObject();
        if (name.equals("comment/list")) {
            int size = Integer.parseInt(StubBackend.text(fields, "pageSize", "10"));
            JsonObject range = new JsonObject();
            range.addProperty("start", String.valueOf((Integer.parseInt(StubBackend.text(fields, "pageNum", "1")) - 1) * size));
            range.addProperty("size", String.valueOf(size));
            result.add("list", page(list, range, "start", "size"));
        } else {
            // the count, stars and average of the store's comments
            JsonObject stars = new JsonObject();
            int total = 0;
            for (int star = 1; star <= 5; star++) {
                stars.addProperty(String.valueOf(star), 0);
            }
            for (JsonElement comment : list) {
                String score = StubBackend.text(comment.getAsJsonObject(), "score", "0");
                stars.addProperty(score, stars.get(score).getAsInt() + 1);
                total += Integer.parseInt(score);
            }
            result.add("starCountMap", stars);
            result.addProperty("totalSource", total);
            result.addProperty("totalCount", list.size());
            result.addProperty("averageSource", list.size() == 0 ? "0" : new BigDecimal(total).divide(BigDecimal.valueOf(list.size()), 1, java.math.RoundingMode.HALF_UP).toPlainString());
        }
        data.add("result", result);
        return true;
    }

    // ---- gift cards ----

    /**
     * buyGift places an order of its own for the card (a Big C coupon on sale) and gift sent, for the number sent; paid,
     * it gives the number's user that coupon; My gifts (getMyReceivedCards) are the paid orders for the user's number,
     * newest first, each naming its coupon, then the seed's (a seeded user's), paged by the request. An unknown card or gift is refused.
     */
    boolean giftCards(StubBackend backend, String name, String uid, JsonObject fields, JsonObject data) throws IOException {
        if (name.equals("giftcards/buyGift")) {
            JsonObject card = ShopDesk.coupon(backend, StubBackend.text(fields, "id", ""), backend.seed("/api/wallet/coupon/getCouponDetail").getAsJsonObject());
            JsonObject gift = null;
            for (JsonElement type : backend.seed("/api/wallet/giftcards/queryGiftList").getAsJsonObject().getAsJsonArray("data")) {
                gift = gift != null ? gift : StubBackend.find(type.getAsJsonObject().getAsJsonArray("giftList"), "giftId", StubBackend.text(fields, "giftId", ""));
            }
            if (card == null || gift == null) {
                throw new StubBackend.Refusal("BC524", "No such gift card: " + StubBackend.text(fields, "id", "") + " " + StubBackend.text(fields, "giftId", ""));
            }
            String id = next(StubBackend.text(data, "order_id", ""), giftOrders.size());
            JsonObject order = new JsonObject();
            order.addProperty("uid", uid);
            order.add("card", card.get("id"));
            order.add("price", card.get("price"));
            order.add("sale_price", card.get("sale_price"));
            order.add("title", gift.get("giftName"));
            order.add("icon", gift.get("icon"));
            order.addProperty("msisdn", StubBackend.text(fields, "msisdn", "").replaceAll("\\D", ""));
            giftOrders.put(id, order);
            data.addProperty("order_id", id);
            return true;
        } else if (name.equals("giftcards/getMyReceivedCards")) {
            // the gifts paid for the number that the user holds, each with the gift's title, the amount paid and when
            JsonObject me = backend.account.byUid(backend, uid);
            JsonArray rows = new JsonArray();
            for (Map.Entry<String, JsonObject> entry : byNumber(giftOrders, true).entrySet()) {
                JsonObject trade = giftTrades.get(entry.getKey());
                if (me != null && trade != null && trade.has("paid")
                        && StubBackend.text(me, "msisdn", "").equals(StubBackend.text(entry.getValue(), "msisdn", ""))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", "RC-" + entry.getKey().replaceAll("\\D", ""));
                    row.add("icon", entry.getValue().get("icon"));
                    row.add("title", entry.getValue().get("title"));
                    row.add("amount", trade.get("product_price"));
                    row.add("time", trade.get("paid_time"));
                    row.addProperty("relativeId", giftCoupon(backend, entry.getKey(), me));
                    rows.add(row);
                }
            }
            if (!backend.account.joined(backend, uid)) {
                rows.addAll(data.getAsJsonArray("data"));
            }
            data.add("data", page(rows, fields, "limit_start", "limit"));
            return true;
        }
        return false;
    }

    /** The Big C coupon that a paid gift order gives the receiver (the first user it is made for) as their own, not paid again; its id. */
    String giftCoupon(StubBackend backend, String orderId, JsonObject receiver) throws IOException {
        JsonObject order = giftOrders.get(orderId);
        synchronized (order) {
            if (!order.has("coupon_id")) {
                JsonObject card = ShopDesk.coupon(backend, StubBackend.text(order, "card", ""), backend.seed("/api/wallet/coupon/getCouponDetail").getAsJsonObject());
                order.addProperty("coupon_id", backend.shop.give(backend, card, receiver, null));
            }
        }
        return StubBackend.text(order, "coupon_id", "");
    }

    /**
     * A gift card's newTrade pays the user's newest order of that card for that number that no trade took, at the card's
     * sale price, or, with the user's voucher sent (ref2), at its price less the voucher, as the app prices it.
     */
    String giftTrade(StubBackend backend, JsonObject trade) throws IOException {
        for (Map.Entry<String, JsonObject> entry : byNumber(giftOrders, true).entrySet()) {
            JsonObject order = entry.getValue();
            if (!giftTrades.containsKey(entry.getKey()) && StubBackend.text(trade, "uid", "").equals(StubBackend.text(order, "uid", ""))
                    && StubBackend.text(trade, "product_id", "").equals(StubBackend.text(order, "card", ""))
                    && StubBackend.text(trade, "msisdn", "").replaceAll("\\D", "").equals(StubBackend.text(order, "msisdn", ""))) {
                String voucher = StubBackend.text(trade, "ref2", "");
                JsonObject off = voucher.isEmpty() ? null : ShopDesk.known(ShopDesk.myVoucher(backend, trade, voucher), "voucher", trade, "ref2");
                giftTrades.put(entry.getKey(), trade);
                return off == null ? StubBackend.text(order, "sale_price", null) : ShopDesk.money(ShopDesk.offBy(off, new BigDecimal(StubBackend.text(order, "price", "0"))));
            }
        }
        return null;
    }

    // ---- helpers ----

    /** The next id after a seed's: "SO-21" with 2 before it gives "SO-23". */
    static String next(String seeded, int before) {
        return seeded.replaceFirst("\\d+$", "") + (Integer.parseInt(seeded.replaceFirst("^\\D*", "")) + before);
    }

    /** A map's entries in the order of their ids' numbers, or newest first. */
    static <V> Map<String, V> byNumber(Map<String, V> map, boolean newestFirst) {
        Map<String, V> sorted = new TreeMap<>(newestFirst ? BY_NUMBER.reversed() : BY_NUMBER);
        sorted.putAll(map);
        return sorted;
    }

    /** Whether an item's field agrees with the field sent: the same value, or nothing sent. */
    static boolean same(JsonObject item, JsonObject fields, String sentField, String itemField) {
        String sent = StubBackend.text(fields, sentField, "");
        return sent.isEmpty() || sent.equals(StubBackend.text(item, itemField, ""));
    }

    /** Whether an item's field holds the text sent, in any case. */
    static boolean has(JsonElement item, String field, String text) {
        return StubBackend.text(item.getAsJsonObject(), field, "").toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT));
    }

    /** The page of a list from the start and size sent (from 0, and all, where they are not sent). */
    static JsonArray page(JsonArray list, JsonObject fields, String start, String size) {
        String from = StubBackend.text(fields, start, "");
        String count = StubBackend.text(fields, size, "");
        JsonArray page = new JsonArray();
        int first = from.isEmpty() ? 0 : Integer.parseInt(from);
        for (int i = first; i < list.size() && (count.isEmpty() || i < first + Integer.parseInt(count)); i++) {
            page.add(list.get(i));
        }
        return page;
    }
}
