package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens the page a message points to: its web page when it has one, else its in-app page (a
 * route or a page name, see PageRouter).
 */
public final class InfoNavigator {
    private InfoNavigator() {
    }

    public static void navigate(Context context, String actionType, String wapUrl, String activity,
                                String relativeId, String infoType, String newApi, String res2) {
        if (context == null) {
            return;
        }
        if (!TextUtils.isEmpty(wapUrl)) {
            ARouter.getInstance().build("/web/WebActivity").withString("url_key", wapUrl).navigation(context);
        } else if (!TextUtils.isEmpty(activity)) {
            PageRouter.route(context, activity);
        }
    }
}
