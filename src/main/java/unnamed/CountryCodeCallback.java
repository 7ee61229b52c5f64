/*
 * Reads the countryCode field from a JSON reply and sets the locator's inProgress flag when the
 * code is cn. It then stamps lastCheckTime with the current time.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class CountryCodeCallback implements HttpCallback {

    public final IpLocator locator;

    public CountryCodeCallback(IpLocator locator) {
        this.locator = locator;
    }

    @Override
    public void onResponse(Call call, Response response) {

        try {
            // A missing body gives null and skips parsing.
            String json = response.body() == null ? null : response.body().string();

            if (json != null) {
                JSONObject baseObject = new JSONObject(json);
                String countryCode = baseObject.optString("countryCode");

                if (countryCode != null) {
                    // Lower-casing makes the match ignore case, so CN also sets the flag.
                    countryCode = countryCode.toLowerCase();

                    if ("cn".equals(countryCode)) {
                        locator.inProgress = true;
                    }
                }
            }
        } catch (IOException | JSONException e) {
            //ignore
        }

        // This runs even when reading or parsing failed, but onFailure leaves lastCheckTime
        // unchanged.
        locator.lastCheckTime = System.currentTimeMillis();
    }

    @Override
    public void onFailure(Call call, IOException e) {

    }
}
