/*
 * Sets the launcher badge through a content-provider call: the count goes into a Bundle under
 * app_badge_count and is sent with method setAppBadgeCount to the badge URI.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;

public class ZuiBadgeHelper implements ComponentQuery {

    public final Uri badgeUri = Uri.parse("content://com.android.badge/badge");

    @Override
    public boolean isComponentEnabled(Context context, ComponentName cn, int badgeCount) {
        Bundle bundle = new Bundle();
        bundle.putInt("app_badge_count", badgeCount);
        context.getContentResolver().call(badgeUri, "setAppBadgeCount", null, bundle);
        // Returns true without checking the provider's reply.
        return true;
    }

    @Override
    public List<String> getPreferredPackageNames() {
        return Collections.singletonList("com.zui.launcher");
    }

}
