/*
 * Receives AppsFlyer conversion and attribution callbacks and forwards af_dp deep links to the
 * session listener held in the shared AppState. Non-empty conversion data is also handed to a
 * ConversionDataTask on the background executor for ReportHelper. A conversion deep link is
 * delivered with true only on a first launch and only while tracker.refreshing is false; an
 * app-open attribution link is delivered with false each time, with no such guard.
 */
package unnamed;

import android.text.TextUtils;

import com.appsflyer.AppsFlyerConversionListener;

import java.util.Map;

public class AfConversionListener implements AppsFlyerConversionListener
{
    public final AppState tracker;

    public AfConversionListener(AppState tracker)
    {
        this.tracker = tracker;
    }

    @Override
    public void onConversionDataFail(String s)
    {

    }

    @Override
    public void onConversionDataSuccess(Map<String, Object> map)
    {
        BlueLog.d("AfTracking", "registerConversionListener", "onConversionDataSuccess", map);
        ReportHelper reportHelper = ReportHelper.Holder.instance;
        // Null or empty data skips the reporting task but still reaches the deep-link checks,
        // which handle a null map on their own.
        if (map != null && !map.isEmpty())
        {
            ConversionDataTask task = new ConversionDataTask(reportHelper, map);
            AppExecutors.background.execute(task);
        }
        // 首次启动
        Object launch = map != null ? map.get("is_first_launch") : null;
        Object param = map != null ? map.get("af_dp") : null;
        // 首次启动且有afdp参数
        if (launch instanceof Boolean && (boolean) launch && param instanceof String)
        {
            String deepLink = (String) param;
            if (!TextUtils.isEmpty(deepLink))
            {
                OnResultListener resultListener = tracker.session;
                // refreshing is set before the callback, so a repeated conversion success cannot
                // deliver the link twice; nothing in this class clears it again.
                if (resultListener != null && !tracker.refreshing)
                {
                    tracker.refreshing = true;
                    resultListener.onResult(deepLink, true);
                }
            }
        }
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> map)
    {
        BlueLog.d("AfTracking", "registerConversionListener onAppOpenAttribution: " + map);
        String deepLink = map != null ? map.get("af_dp") : null;
        if (!TextUtils.isEmpty(deepLink))
        {
            OnResultListener resultListener = tracker.session;
            // Unlike the conversion path, this skips the refreshing guard, so each attribution
            // with a non-empty af_dp reaches the listener.
            if (resultListener != null)
            {
                resultListener.onResult(deepLink, false);
            }
        }
    }

    @Override
    public void onAttributionFailure(String s)
    {
        BlueLog.d("AfTracking", GeneralUtils.concat("registerConversionListener onAttributionFailure: ", s));
    }
}
