// Stand-in for the wallet's backend: the answers of the Skootar messenger bookings.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The answers of the Skootar messenger bookings: the fee of the route and options sent (the tariff of the
 * feeDetail seed, the extra services of the extraServices seed; option "3" is the return trip), the jobs
 * booked with their route, listed as active or completed and cancelled with the seed's, and the places
 * saved, newest first before the seed's.
 */
class CourierDesk implements Desk {
    private static final String SKOOTAR = "/api/wallet/skootar/";
    /** The jobs booked, by job id, each as its detail. */
    final Map<String, JsonObject> jobs = new ConcurrentHashMap<>();

    @Override
    public boolean work(StubBackend backend, String path, JsonObject fields, JsonObject data) throws IOException {
        String name = path.startsWith(SKOOTAR) ? path.substring(SKOOTAR.length()) : "";
        JsonObject job = jobs.get(StubBackend.text(fields, "jobId", ""));
        if (name.equals("feeDetail")) {
            fee(backend, fields, data);
        } else if (name.equals("createNewJob")) {
            // the job sent, under a new id, at the fee of its route and options
            JsonObject detail = fields.deepCopy();
            fee(backend, fields, detail);
            detail.addProperty("jobId", "SKJ-" + (7001 + jobs.size()));
            detail.add("locationList", JsonParser.parseString(StubBackend.text(fields, "locationList", "[]")));
            for (JsonElement type : backend.seed(SKOOTAR + "extraServices").getAsJsonObject().getAsJsonArray("itemType")) {
                if (StubBackend.text(fields, "jobType", "").equals(StubBackend.text(type.getAsJsonObject(), "jobType", ""))) {
                    detail.add("jobDesc", type.getAsJsonObject().get("itemName"));
                }
            }
            status(detail, "1", "Finding a messenger", "กำลังหาแมสเซนเจอร์");
            jobs.put(StubBackend.text(detail, "jobId", ""), detail);
            for (String price : new String[]{"normalPrice", "netPrice"}) {
                data.add(price, detail.get(price));
            }
            data.add("productId", detail.get("jobId"));
        } else if (name.equals("getOrder")) {
            // the booked jobs, newest first, and the seed's: active ("1") or completed and cancelled ("2"), a page of them
            JsonArray all = new JsonArray();
            for (int i = jobs.size(); i >= 1; i--) {
                JsonObject detail = jobs.get("SKJ-" + (7000 + i));
                JsonArray places = detail.getAsJsonArray("locationList");
                JsonObject row = new JsonObject();
                for (String field : new String[]{"jobId", "jobDesc", "jobDate", "startTime", "finishTime", "jobStatus", "jobStatusEn",
                        "jobStatusTh", "normalPrice", "discount", "netPrice"}) {
                    row.add(field, detail.get(field));
                }
                row.add("startPlace", places.get(0).getAsJsonObject().get("addressName"));
                row.add("endPlace", places.get(places.size() - 1).getAsJsonObject().get("addressName"));
                row.addProperty("paymentType", "1");
                all.add(row);
            }
            all.addAll(backend.seed(path).getAsJsonObject().getAsJsonArray("jobList"));
            JsonArray wanted = new JsonArray();
            for (JsonElement row : all) {
                boolean done = StubBackend.text(row.getAsJsonObject(), "jobStatus", "").matches("[34]");
                if (done == "2".equals(StubBackend.text(fields, "type", ""))) {
                    wanted.add(row);
                }
            }
            data.add("jobList", page(wanted, StubBackend.text(fields, "req0", "0"), StubBackend.text(fields, "req1", "15")));
        } else if (name.equals("getDetail") && job != null) {
            data.add("jobDetail", job);
        } else if (name.equals("cancelJob") && job != null) {
            status(job, "4", "Cancelled", "ยกเลิก");
        } else if (name.equals("addLocation")) {
            // the place saved heads the saved places, in the place of one saved before at the same point
            JsonArray places = backend.list(SKOOTAR + "locationList", "locationlist");
            JsonObject place = new JsonObject();
            for (String field : new String[]{"addressName", "address", "contactName", "contactPhone", "lat", "lng"}) {
                place.addProperty(field, StubBackend.text(fields, field, ""));
            }
            synchronized (places) {
                place.addProperty("addressId", "A-" + java.util.UUID.randomUUID().toString().substring(0, 8));
                for (int i = places.size() - 1; i >= 0; i--) {
                    JsonObject saved = places.get(i).getAsJsonObject();
                    if (place.get("lat").equals(saved.get("lat")) && place.get("lng").equals(saved.get("lng"))) {
                        places.remove(i);
                    }
                }
                places.add(place);
                for (int i = places.size() - 1; i > 0; i--) {
                    places.set(i, places.get(i - 1));
                }
                places.set(0, place);
            }
        } else if (name.equals("locationList")) {
            JsonArray places = backend.list(path, "locationlist");
            synchronized (places) {
                data.add("locationlist", page(places, StubBackend.text(fields, "limitStart", "0"), StubBackend.text(fields, "limit", "10")));
            }
        } else {
            return false;
        }
        return true;
    }

    /** A booked job is paid at its fee. */
    @Override
    public String price(StubBackend backend, JsonObject trade) {
        JsonObject job = jobs.get(StubBackend.text(trade, "product_id", ""));
        return job == null ? null : StubBackend.text(job, "netPrice", null);
    }

    /** The fee of the places and options sent: the base fare, the distance along the places, each extra service's fee. */
    static void fee(StubBackend backend, JsonObject fields, JsonObject into) throws IOException {
        JsonObject tariff = backend.seed(SKOOTAR + "feeDetail").getAsJsonObject();
        JsonArray places = JsonParser.parseString(StubBackend.text(fields, "locationList", "[]")).getAsJsonArray();
        List<String> options = Arrays.asList(StubBackend.text(fields, "option", "").split(","));
        double km = 0;
        for (int i = 1; i <= places.size(); i++) {
            if (i < places.size() || options.contains("3")) {
                km += km(places.get(i - 1).getAsJsonObject(), places.get(i % places.size()).getAsJsonObject());
            }
        }
        km = Math.round(km * 10) / 10.0;
        JsonArray lines = new JsonArray();
        long normal = line(lines, "Base fare", Long.parseLong(StubBackend.text(tariff, "baseFare", "0")))
                + line(lines, "Distance " + km + " km", Math.round(km * Double.parseDouble(StubBackend.text(tariff, "perKm", "0"))));
        StringBuilder described = new StringBuilder(options.contains("3") ? "Return trip" : "");
        for (JsonElement service : backend.seed(SKOOTAR + "extraServices").getAsJsonObject().getAsJsonArray("extraServices")) {
            if (options.contains(StubBackend.text(service.getAsJsonObject(), "option", ""))) {
                String name = StubBackend.text(service.getAsJsonObject(), "servicesName", "");
                normal += line(lines, name, Long.parseLong(StubBackend.text(service.getAsJsonObject(), "fee", "0")));
                described.append(described.length() > 0 ? ", " : "").append(name);
            }
        }
        long discount = Long.parseLong(StubBackend.text(tariff, "discount", "0"));
        into.add("feeDetail", lines);
        into.addProperty("normalPrice", String.valueOf(normal));
        into.addProperty("discount", String.valueOf(discount));
        into.addProperty("netPrice", String.valueOf(normal - discount));
        into.addProperty("distance", String.valueOf(km));
        into.addProperty("totalDistance", String.valueOf(km));
        into.addProperty("optionDes", described.toString());
    }

    /** Adds a fee line; its amount. */
    static long line(JsonArray lines, String name, long amount) {
        JsonObject line = new JsonObject();
        line.addProperty("keyName", name);
        line.addProperty("keyVal", String.valueOf(amount));
        lines.add(line);
        return amount;
    }

    /** The great-circle distance between two places' points, in km. */
    static double km(JsonObject from, JsonObject to) {
        return HomeDesk.meters(from, "lat", "lng", to) / 1000;
    }

    static void status(JsonObject job, String status, String english, String thai) {
        job.addProperty("jobStatus", status);
        job.addProperty("jobStatusEn", english);
        job.addProperty("jobStatusTh", thai);
    }

    /** The rows of a page: from start, at most size of them. */
    static JsonArray page(JsonArray rows, String start, String size) {
        JsonArray page = new JsonArray();
        int from = (int) Double.parseDouble(start);
        for (int i = from; i < Math.min(rows.size(), from + (int) Double.parseDouble(size)); i++) {
            page.add(rows.get(i));
        }
        return page;
    }
}
