/*
 * Turns a directions JSON result into map polyline options. Each route from
 * CommonUtils.parseDirectionRoutes is walked point by point, and every point's lat and lng strings
 * become a LatLng in a fresh PolylineOptions of width 16.
 */
package unnamed;

import asia.bluepay.wallet.find.FindFragment;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.norvevik.g.maps.model.LatLng;
import org.norvevik.g.maps.model.PolylineOptions;

public class DirectionsPolylineMapper implements Mapper {
    public DirectionsPolylineMapper(FindFragment findFragment) {
    }

    @Override
    public Object apply(Object o) throws Exception {
        JsonObject result=(JsonObject) o;
        PolylineOptions lineOptions = null;
        List<List<HashMap<String, String>>> routes;
        try {
            routes = CommonUtils.parseDirectionRoutes(result);
        } catch (Exception e) {
            // lineOptions is still null at this point, so a parse failure gives the caller null
            // rather than an exception.
            return lineOptions;
        }
        for (int i = 0; i < routes.size(); i++) {
            ArrayList<LatLng> points = new ArrayList<>();
            // A new options object is made for every route, so only the last route is returned.
            // With zero routes the result stays null.
            lineOptions = new PolylineOptions();

            List<HashMap<String, String>> path = routes.get(i);

            for (int j = 0; j < path.size(); j++) {
                HashMap<String, String> point = path.get(j);

                // A missing or malformed coordinate string throws from parseDouble, and apply
                // passes that up to its caller.
                double lat = Double.parseDouble(point.get("lat"));
                double lng = Double.parseDouble(point.get("lng"));
                LatLng position = new LatLng(lat, lng);

                points.add(position);
            }

            lineOptions.addAll(points);
            lineOptions.width(16);
        }
        return lineOptions;
    }
}
