/*
 * Contract for listing preferred package names and checking whether a given component is enabled
 * for a context and SDK level.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface ComponentQuery {

    List<String> getPreferredPackageNames();

    boolean isComponentEnabled(Context context, ComponentName component, int sdk);
}
