/*
 * Runnable that fills gaps in a conversion-data map, hands the map to ReportHelper.report with its
 * owner, then caches it as JSON under "af_conversion_data" and logs it.
 */
package unnamed;

import java.util.Map;

public class ConversionDataCacheTask implements Runnable {

  public final ReportHelper owner;
  public final Map data;

  public ConversionDataCacheTask(ReportHelper owner, Map data) {
    this.owner = owner;
    this.data = data;
  }

  @Override
  public void run() {
    for (Object obj : data.entrySet()) {
      if (obj != null) {
        Map.Entry entry = (Map.Entry) obj;
        // Keys must be Strings or this cast throws.
        String key = (String) entry.getKey();
        Object value = data.get(key);
        // Null values become empty strings before reporting and caching, so {"a": null} is sent
        // and stored as {"a": ""}.
        if (value == null) {
          data.put(key, "");
        }
      }
    }

    ReportHelper.report(owner, data);

    // Serialisation or caching errors are printed and swallowed; report has already run by this
    // point.
    try {
      String json = GsonHelper.getGson().toJson(data);
      CacheUtils.putString2("af_conversion_data", json);
      BlueLog.debug("AFConversion", "cache conversion data: " + json);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
