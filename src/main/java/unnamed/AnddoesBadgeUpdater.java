/*
 * Reports a badge count for a component by broadcasting a counter-changed intent that carries the
 * component's package, class and count to the launcher package listed by getPreferredPackageNames.
 * isComponentEnabled returns whatever Analytics.sendBroadcast returns.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.List;

public class AnddoesBadgeUpdater implements ComponentQuery {

    @Override
    public boolean isComponentEnabled(
            Context context,
            ComponentName componentName,
            int count
    ) {
        return Analytics.sendBroadcast(
                context,
                new Intent("com.anddoes.launcher.COUNTER_CHANGED")
                        .putExtra(
                                "package",
                                componentName.getPackageName()
                        ).putExtra("count", count)
                        .putExtra(
                                "class",
                                componentName.getClassName()
                        )
        );
    }

    @Override
    public List<String> getPreferredPackageNames() {
        // An immutable one-element list; this is the only package this updater targets.
        return Collections.singletonList("com.anddoes.launcher");

    }

}
