/*
 * Sends an event map to a gateway reporting call on the computation scheduler after adding fixed
 * api, lang and passport_ticket entries. A shared AtomicBoolean skips new reports while one is
 * marked running; the single shared instance lives in ReportHolder.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class ReportHelper {

    public AtomicBoolean reporting = new AtomicBoolean(false);

    public static void report(ReportHelper helper, Map event) {
        // A null or empty event returns before the flag is touched.
        if (event == null || event.isEmpty()) {
            return;
        }
        // Skipped while an earlier report is still marked as running.
        if (helper.reporting.get()) {
            return;
        }
        helper.reporting.set(true);
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("api", "1");
        map.put("lang", LanguageUtils.getLanguage2(AppContextHolder.getAppContext()));
        map.put("passport_ticket", UserConfig.getInstance().getPassportTicket());
        // Event keys go in last, so an event key such as lang replaces the default value while
        // LinkedHashMap keeps the key's first position.
        map.putAll(event);
        ServiceClientFactory.getGatewayService(WalletApi4.class)
                .reportAf(map)
                .subscribeOn(Schedulers.computationScheduler).subscribe(new ReportObserver(helper, null));
    }

    public static final class ReportHolder {
        public static final ReportHelper INSTANCE = new ReportHelper();
    }
}
