// Stand-in for the wallet's backend: the answers of sign-in, codes, invitation, the user's record, PIN, cards and limits.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The answers of sign-in, codes, invitation, the user's record, PIN, cards and limits. A code sent to
 * a number is kept for that number and printed as the SMS it stands for; the checks of a code refuse
 * any other. The users are those of the seed of userAdd (by number), and the numbers that join by
 * logging in. Each user's record (userMsg, simpleInfo) is the seed's, named by the user's blue id, or
 * for a user who joined the seed's "joined" record, with what the user saved (the pictures of updateUserPic and
 * updateUserBg, which the object store holds, at this server's address of their key) and the user's balance.
 * The PIN that a user set or changed (a seeded user's is the seed's "pin") is the only one taken where
 * a request carries one; a user without a PIN yet is taken at any.
 */
class AccountDesk implements Desk {
    static final String USERS = "/api/system/pluswallet/user/userAdd";
    static final String WRONG_PIN = "BC528";
    /** The last code sent to each number. */
    final Map<String, String> codes = new ConcurrentHashMap<>();
    /** The users by number: the seed's, then those who joined. */
    final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** The payment PIN of each user (by uid) that has one. */
    final Map<String, String> pins = new ConcurrentHashMap<>();
    /** The wrong PINs that each user (by uid) sent since the last right one. */
    final Map<String, Integer> wrongPins = new ConcurrentHashMap<>();
    /** The invitation code that each user (by uid) bound. */
    final Map<String, String> invitedBy = new ConcurrentHashMap<>();
    final SecureRandom random = new SecureRandom();
    /** The login devices that deviceSearch lists: the seed's, as deviceEdit changed them. */
    JsonArray devices;

    @Override
    public boolean work(StubBackend backend, String path, JsonObject fields, JsonObject data) throws IOException {
        String msisdn = StubBackend.text(fields, "msisdn", "");
        String name = path.substring(path.lastIndexOf('/') + 1);
        String uid = StubBackend.text(fields, "uid", "");
        // the user of the number sent, and the user whose session sent the request
        JsonObject user = users(backend).get(msisdn);
        JsonObject me = byUid(backend, uid);
        String type = StubBackend.text(fields, "type", "");
        String pin = StubBackend.text(fields, "payment_passwd", StubBackend.text(fields, "pwd", ""));
        if ("accComplete".equals(name) && !pin.isEmpty()) {
            // the PIN set, or set again after the code sent to the number
            pins.put(uid, pin);
        } else if ("updateProfile".equals(name) && !pin.isEmpty()) {
            // a change of PIN: the old one first
            if (pins.containsKey(uid) && !pins.get(uid).equals(StubBackend.text(fields, "old", ""))) {
                throw new StubBackend.Refusal(WRONG_PIN, "Wrong payment password");
            }
            pins.put(uid, pin);
        } else if ("userAdd".equals(name) && "2".equals(StubBackend.text(fields, "loginWay", ""))) {
            // a login by the PIN of the number's user
            pin = StubBackend.text(fields, "msm_code", "");
            uid = user == null ? "" : StubBackend.text(user, "uid", "");
        }
        JsonObject order = backend.orders.get(StubBackend.text(fields, "shopping_id", ""));
        if (order != null && pin.equals(StubBackend.text(order, "shoppingToken", null))) {
            // a fingerprint payment: the order's token in place of the PIN
            pin = "";
        }
        if (!pin.isEmpty() && pins.containsKey(uid) && !pins.get(uid).equals(pin)) {
            // the tries left, as the password dialogs read them
            JsonObject left = new JsonObject();
            left.addProperty("pwdLimit", String.valueOf(Math.max(0, 5 - wrongPins.merge(uid, 1, Integer::sum))));
            throw new StubBackend.Refusal(WRONG_PIN, "Wrong payment password", left);
        } else if (!pin.isEmpty()) {
            wrongPins.remove(uid);
        }
        if ("sendCode".equals(name) && "2".equals(type) && (me != null ? !msisdn.equals(StubBackend.text(me, "msisdn", "")) : user != null)) {
            // closing the account takes a code sent to the user's own number
            throw new StubBackend.Refusal(PayDesk.NO_DATA, "This number is not yours");
        } else if ("ChangeMsisdn".equals(name) && user != null && user != me) {
            throw new StubBackend.Refusal("BC617", "This phone number is already linked to another account");
        }
        if (name.matches("sendCode|ChangeMsisdnSendCode") || "queryInfo".equals(name) && "2".equals(type)
                || "icbcBinding".equals(name) && "1".equals(type)) {
            // the ICBC binding's form takes six digits, the others four
            String code = "icbcBinding".equals(name) ? String.format("%06d", random.nextInt(1000000)) : String.format("%04d", random.nextInt(10000));
            codes.put(msisdn, code);
            System.out.println("SMS to " + msisdn + ": your code is " + code);
            return true;
        }
        String code = StubBackend.text(fields, "userAdd".equals(name) ? "msm_code" : "icbcBinding".equals(name) ? "vcode" : "code", "");
        if (name.matches("checkCode|msisdnComplete|ChangeMsisdn|icbcBinding") || "userAdd".equals(name) && "1".equals(StubBackend.text(fields, "loginWay", ""))) {
            if (code.isEmpty() || !code.equals(codes.get(msisdn))) {
                throw new StubBackend.Refusal("BC522", "Verify code is incorrect");
            }
        }
        if ("fistLogin".equals(name) && data.get("data") != null && data.get("data").isJsonObject()) {
            data.getAsJsonObject("data").addProperty("isNewUser", user == null ? "1" : "0");
        } else if ("userAdd".equals(name)) {
            if (user == null) {
                // a number that the stand-in does not know joins: its first login, without a password yet
                user = new JsonObject();
                user.addProperty("uid", "U" + (100000 + users.size()));
                user.addProperty("msisdn", msisdn);
                user.addProperty("first_login", "0");
                user.addProperty("pwd_flag", "0");
                user.addProperty("accountCancel", 0);
                users.put(msisdn, user);
            }
            JsonObject login = user.deepCopy();
            login.remove("promoCode");
            login.remove("pin");
            login.addProperty("s", UUID.randomUUID().toString().replace("-", ""));
            user.addProperty("first_login", "1");
            data.remove("users");
            data.remove("joined");
            data.add("data", login);
            data.add("uid", user.get("uid"));
            data.addProperty("msisdn", msisdn);
        } else if ("promotionCheck".equals(name)) {
            if (invitedBy.containsKey(uid)) {
                throw new StubBackend.Refusal("BC625", "You have already entered an invitation code");
            }
            for (JsonObject known : users.values()) {
                if (StubBackend.text(fields, "promoCode", "").equalsIgnoreCase(StubBackend.text(known, "promoCode", "-"))) {
                    data.add("friendMsisdn", known.get("msisdn"));
                    invitedBy.put(uid, StubBackend.text(known, "promoCode", ""));
                    return true;
                }
            }
            throw new StubBackend.Refusal("BC619", "Invalid invitation code");
        } else if ("userMsg".equals(name)) {
            for (Map.Entry<String, JsonElement> field : record(backend).entrySet()) {
                data.add(field.getKey(), field.getValue());
            }
        } else if ("simpleInfo".equals(name) && data.get("data") != null && data.get("data").isJsonObject()) {
            JsonObject record = record(backend);
            for (String field : data.getAsJsonObject("data").keySet()) {
                if (record.has(field)) {
                    data.getAsJsonObject("data").add(field, record.get(field));
                }
            }
        } else if (name.matches("updateUserPic|updateUserBg")) {
            // the picture put to the object store (https://bucket.host/key) is the user's from now on, at this server's /key
            boolean avatar = name.endsWith("Pic");
            String key = java.net.URI.create(StubBackend.text(fields, avatar ? "user_pic" : "bg_url", "")).getPath();
            if (key == null || !backend.objects.containsKey(key)) {
                throw new StubBackend.Refusal(PayDesk.NO_DATA, "No such picture");
            }
            backend.save(path.substring(0, path.lastIndexOf('/')), avatar ? "user_pic" : "user_bg", backend.url() + key);
            data.addProperty("url", backend.url() + key);
        } else if ("dailyLimit".equals(name)) {
            // the limit saved is the one that userMsg answers from now on
            backend.save(path.substring(0, path.lastIndexOf('/')), "daily_limit", StubBackend.text(fields, "daily_limit", ""));
        } else if ("msisdnComplete".equals(name)) {
            backend.save("/api/wallet/user", "backup_msisdn", msisdn);
        } else if (me != null && "ChangeMsisdn".equals(name)) {
            users.remove(StubBackend.text(me, "msisdn", ""));
            me.addProperty("msisdn", msisdn);
            users.put(msisdn, me);
        } else if (me != null && "accComplete".equals(name) && !StubBackend.text(fields, "payment_passwd", "").isEmpty()) {
            me.addProperty("pwd_flag", "1");
        } else if (me != null && path.endsWith("/delete/review") && data.get("data") != null && data.get("data").isJsonObject()) {
            // the account closes on the date answered; a login until then is told so
            me.addProperty("accountCancel", 1);
            me.add("cancelDate", data.getAsJsonObject("data").get("cancelDate"));
        } else if (me != null && path.endsWith("/delete/cancel")) {
            me.addProperty("accountCancel", 0);
        } else if (name.matches("removeCard|cancelCard|defaultCard|activeCard")) {
            // an operation on a card changes the cards that userBank lists
            JsonArray cards = backend.list("/api/wallet/interface/userBank", "cards");
            String id = StubBackend.text(fields, "bank_bd_id", StubBackend.text(fields, "bankBdId", ""));
            synchronized (cards) {
                for (int i = cards.size() - 1; i >= 0; i--) {
                    JsonObject card = cards.get(i).getAsJsonObject();
                    boolean named = id.equals(StubBackend.text(card, "bank_bd_id", ""));
                    if ("removeCard".equals(name) && named) {
                        cards.remove(i);
                    } else if ("defaultCard".equals(name)) {
                        card.addProperty("default_flag", named ? "1" : "0");
                    } else if (named) {
                        // unbound is status "1", as the card list reads it
                        card.addProperty("bank_status", "cancelCard".equals(name) ? "1" : "0");
                    }
                }
            }
        } else if ("icbcBinding".equals(name)) {
            // the code the bank sent was right: the card joins the cards that userBank lists
            String account = StubBackend.text(fields, "accountNo", "");
            JsonObject card = new JsonObject();
            card.addProperty("bank_bd_id", "icbc-" + account);
            card.addProperty("bankName", "ICBC");
            card.addProperty("account", "**** " + account.substring(Math.max(0, account.length() - 4)));
            card.addProperty("default_flag", "0");
            card.addProperty("bank_status", "0");
            card.addProperty("data_source", "1");
            JsonArray cards = backend.list("/api/wallet/interface/userBank", "cards");
            synchronized (cards) {
                cards.add(card);
            }
        } else if (name.matches("deviceSearch|deviceEdit")) {
            // the login devices: type "1" adds this device (once), "2" removes the device "id", "3" renames it
            if (devices == null) {
                devices = backend.seed("/api/wallet/user/deviceSearch").getAsJsonArray();
            }
            String id = StubBackend.text(fields, "id", "");
            synchronized (devices) {
                JsonObject added = "1".equals(type) ? JsonParser.parseString(StubBackend.text(fields, "newDevice", "{}")).getAsJsonObject() : null;
                for (int i = devices.size() - 1; i >= 0; i--) {
                    JsonObject device = devices.get(i).getAsJsonObject();
                    if (added != null && StubBackend.text(added, "terminalId", "").equals(StubBackend.text(device, "terminalId", ""))) {
                        added = null;
                    } else if ("2".equals(type) && id.equals(StubBackend.text(device, "id", ""))) {
                        devices.remove(i);
                    } else if ("3".equals(type) && id.equals(StubBackend.text(device, "id", ""))) {
                        device.addProperty("title", StubBackend.text(fields, "title", ""));
                    }
                }
                if (added != null) {
                    added.addProperty("id", "d-" + UUID.randomUUID().toString().substring(0, 8));
                    added.add("title", added.get("displayName"));
                    added.add("desc", added.get("systemVersion"));
                    devices.add(added);
                }
                data.add("data", devices.deepCopy());
            }
        } else {
            return false;
        }
        return true;
    }

    /** The users by number, from the seed of userAdd at first; their seeded PINs are kept. */
    Map<String, JsonObject> users(StubBackend backend) throws IOException {
        JsonElement seeded = users.isEmpty() ? backend.seed(USERS) : null;
        if (seeded != null) {
            for (JsonElement user : seeded.getAsJsonObject().getAsJsonArray("users")) {
                users.put(StubBackend.text(user.getAsJsonObject(), "msisdn", ""), user.getAsJsonObject());
                if (user.getAsJsonObject().has("pin")) {
                    pins.put(StubBackend.text(user.getAsJsonObject(), "uid", ""), StubBackend.text(user.getAsJsonObject(), "pin", ""));
                }
            }
        }
        return users;
    }

    /** The user of that uid, or null (a session that the stand-in did not open, as the tests' are). */
    JsonObject byUid(StubBackend backend, String uid) throws IOException {
        for (JsonObject known : users(backend).values()) {
            if (uid.equals(StubBackend.text(known, "uid", null))) {
                return known;
            }
        }
        return null;
    }

    /** Whether the user joined by code (a user that the seed lacks): none of the seed's own rows (cards, bills, vouchers, codes) are theirs. */
    boolean joined(StubBackend backend, String uid) throws IOException {
        JsonObject user = byUid(backend, uid);
        return user != null && !user.has("blue_id");
    }

    /**
     * The requesting user's record as userMsg answers it: the seed's, under the user's blue id as its
     * name, for a user who joined the seed's "joined" record; what the user saved in the user family
     * wins; the balance is the user's (PayDesk.balance).
     */
    JsonObject record(StubBackend backend) throws IOException {
        String uid = backend.requester.get();
        JsonObject record = backend.seed("/api/wallet/user/userMsg").getAsJsonObject();
        JsonObject user = byUid(backend, uid);
        if (user != null) {
            record.addProperty("user_name", StubBackend.text(user, "blue_id", ""));
            record.add("pwd_flag", user.get("pwd_flag"));
            if (joined(backend, uid)) {
                for (Map.Entry<String, JsonElement> field : backend.seed(USERS).getAsJsonObject().getAsJsonObject("joined").entrySet()) {
                    record.add(field.getKey(), field.getValue());
                }
            }
        }
        for (Map.Entry<String, JsonElement> field : backend.saved("/api/wallet/user").entrySet()) {
            record.add(field.getKey(), field.getValue());
        }
        record.addProperty("balance", backend.pay.balance(backend, uid, StubBackend.text(record, "balance", "0")).toPlainString());
        return record;
    }
}
