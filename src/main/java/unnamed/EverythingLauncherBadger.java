/*
 * Publishes an app's badge count to a launcher through its content provider. The component's
 * package, activity class and count go into one inserted row. The method returns true whether or
 * not any provider handled the insert. The single preferred package names the launcher this
 * applies to.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import java.util.Collections;
import java.util.List;

public class EverythingLauncherBadger implements ComponentQuery {
    @Override
    public boolean isComponentEnabled(final Context context, final ComponentName componentName, final int newCount) {
        final Uri CONTENT_URI = Uri.parse("content://me.everything.badger/apps");
        final String PACKAGENAME = "package_name";
        final String ACTIVITYNAME = "activity_name";
        final String COUNT = "count";

        ContentValues contentValues = new ContentValues();
        contentValues.put(PACKAGENAME, componentName.getPackageName());
        contentValues.put(ACTIVITYNAME, componentName.getClassName());
        contentValues.put(COUNT, newCount);
        context.getContentResolver().insert(CONTENT_URI, contentValues);
        return true;
    }

    @Override
    public List<String> getPreferredPackageNames() {
        return Collections.singletonList("me.everything.launcher");
    }
}
