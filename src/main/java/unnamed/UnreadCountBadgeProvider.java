/*
 * Badge strategy that writes an app component's unread count into one launcher's unread-count
 * content provider, and names that launcher's package as its only target.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import java.util.Collections;
import java.util.List;

public class UnreadCountBadgeProvider implements ComponentQuery {
    /**
     * Inserts the badge count into the launcher's unread count content provider.
     */
    @Override
    public boolean isComponentEnabled(Context context, ComponentName componentName, int badgeCount) {
        final ContentValues contentValues = new ContentValues();
        // The tag is package and class name joined by a slash, for example
        // "com.app/com.app.MainActivity".
        contentValues.put("tag", componentName.getPackageName() + "/" + componentName.getClassName());
        contentValues.put("count", badgeCount);
        context.getContentResolver().insert(Uri.parse("content://com.teslacoilsw.notifier/unread_count"), contentValues);

        // Returns true no matter what insert returned.
        return true;
    }

    @Override
    public List<String> getPreferredPackageNames() {
        // The list holds exactly one package name.
        return Collections.singletonList("com.teslacoilsw.launcher");
    }
}
