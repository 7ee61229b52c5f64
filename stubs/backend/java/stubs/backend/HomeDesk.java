// Stand-in for the wallet's backend: the answers of home's entries, the find tab and the messages.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The answers of home's entries, the find tab and the messages: the messages hold the word searched for and lack
 * those deleted, the activities and system messages come a page at a time; a machine's goods name the machine asked for; the place of a position is its nearest machine's;
 * the machines' distances are from the user's position; a direction runs from the origin sent to the destination.
 */
class HomeDesk implements Desk {
    /** The ids of the messages that info/delSingle deleted. */
    final Set<String> deleted = ConcurrentHashMap.newKeySet();

    @Override
    public boolean work(StubBackend backend, String path, JsonObject fields, JsonObject data) throws IOException {
        if (path.endsWith("/info/delSingle")) {
            deleted.add(StubBackend.text(fields, "id", ""));
        } else if (path.endsWith("/info/userInfo") && data.get("data") != null && data.get("data").isJsonArray()) {
            // each day with its messages whose title or text holds the word sent (every one for no word), less the deleted
            String word = StubBackend.text(fields, "search", "").toLowerCase();
            JsonArray days = new JsonArray();
            for (JsonElement day : data.getAsJsonArray("data")) {
                JsonArray found = new JsonArray();
                for (JsonElement info : day.getAsJsonObject().getAsJsonArray("info")) {
                    JsonObject message = info.getAsJsonObject();
                    if ((StubBackend.text(message, "infoTitle", "") + "\n" + StubBackend.text(message, "infoMsg", "")).toLowerCase().contains(word)
                            && !deleted.contains(StubBackend.text(message, "id", ""))) {
                        found.add(message);
                    }
                }
                if (found.size() > 0) {
                    day.getAsJsonObject().add("info", found);
                    days.add(day);
                }
            }
            data.add("data", days);
        } else if ((path.endsWith("/interface/info") || path.endsWith("/info/systemInfo")) && data.has(path.endsWith("/info") ? "info" : "data")) {
            // the page of the activities or system messages that limitStart and limit ask for
            String key = path.endsWith("/info") ? "info" : "data";
            JsonArray all = data.getAsJsonArray(key);
            JsonArray page = new JsonArray();
            int start = Integer.parseInt(StubBackend.text(fields, "limitStart", "0"));
            for (int i = start; i < Math.min(all.size(), start + Integer.parseInt(StubBackend.text(fields, "limit", "20"))); i++) {
                page.add(all.get(i));
            }
            data.add(key, page);
        } else if (path.endsWith("/vm/getGoodsByDeviceIdV2") && !StubBackend.text(fields, "vmId", "").isEmpty()) {
            JsonObject vm = data.getAsJsonObject("data").getAsJsonObject("vmInfo");
            vm.addProperty("deviceId", StubBackend.text(fields, "vmId", ""));
            // the machine's distance from the position sent, as the other machines' (none for no position)
            JsonObject at = new JsonObject();
            at.add("lat", vm.get("deviceLat"));
            at.add("lng", vm.get("deviceLng"));
            double meters = meters(fields, "latitude", "longitude", at);
            vm.addProperty("deviceDistance", distance(meters));
        } else if (path.endsWith("/app/location")) {
            // the place of the position sent: the address of the machine nearest to it (none for no position)
            JsonObject nearest = null;
            double best = Double.MAX_VALUE;
            for (JsonElement vm : machines(backend)) {
                double meters = meters(fields, "latitude", "longitude", vm.getAsJsonObject());
                if (meters < best) {
                    best = meters;
                    nearest = vm.getAsJsonObject();
                }
            }
            if (nearest != null) {
                JsonObject place = new JsonObject();
                place.add("long_name", nearest.get("address"));
                place.add("vm_id", nearest.get("vmId"));
                data.add("data", place);
            }
        } else if (path.endsWith("/find/getVmList") && data.has("data")) {
            for (JsonElement vm : data.getAsJsonObject("data").getAsJsonArray("vmList")) {
                double meters = meters(fields, "userLat", "userLng", vm.getAsJsonObject());
                vm.getAsJsonObject().addProperty("distance", distance(meters));
            }
        } else if (path.endsWith("/find/getDirection")) {
            // a route of one step, the straight line from the origin sent to the destination sent (Google's directions form)
            String points = polyline(fields, "origin_lat", "origin_long", "dest_lat", "dest_long");
            JsonElement direction = JsonParser.parseString("{\"routes\": [{\"legs\": [{\"steps\": [{\"polyline\": {\"points\": "
                    + new JsonPrimitive(points) + "}}]}]}]}");
            data.add("data", direction);
        } else {
            return false;
        }
        return true;
    }

    /** The machines that the find tab lists: the vmList of the seed of getVmList. */
    static JsonArray machines(StubBackend backend) throws IOException {
        JsonElement seed = backend.seed("/api/wallet/find/getVmList");
        return seed == null ? new JsonArray() : seed.getAsJsonObject().getAsJsonObject("data").getAsJsonArray("vmList");
    }

    /** The number that a field holds; NaN for none (a position that the app does not know yet is sent empty). */
    static double number(JsonObject object, String name) {
        try {
            return Double.parseDouble(StubBackend.text(object, name, ""));
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** How far a machine (or place) stands from the position that the fields lat and lng name, in meters (NaN for no position). */
    static double meters(JsonObject fields, String lat, String lng, JsonObject vm) {
        double lat1 = Math.toRadians(number(fields, lat));
        double lat2 = Math.toRadians(number(vm, "lat"));
        double dLng = Math.toRadians(number(vm, "lng") - number(fields, lng));
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    /** A distance as the app shows it: "80m", "1.2km"; none for NaN (no position). */
    static String distance(double meters) {
        return Double.isNaN(meters) ? "" : meters < 1000 ? Math.round(meters) + "m" : String.format(Locale.ROOT, "%.1fkm", meters / 1000);
    }

    /** Google's encoded polyline of the points whose latitude and longitude the fields name, in turn. */
    static String polyline(JsonObject fields, String... names) {
        StringBuilder out = new StringBuilder();
        long[] last = new long[2];
        for (int i = 0; i < names.length; i++) {
            long e5 = Math.round(number(fields, names[i]) * 1e5);
            long value = (e5 - last[i % 2]) << 1;
            last[i % 2] = e5;
            for (value = value < 0 ? ~value : value; value >= 0x20; value >>= 5) {
                out.append((char) ((0x20 | (value & 0x1f)) + 63));
            }
            out.append((char) (value + 63));
        }
        return out.toString();
    }
}
