/*
 * Immutable holder that bundles an Android Context with two Clock instances, primary and
 * secondary, so they travel together.
 */
package unnamed;

import com.google.android.datatransport.runtime.time.Clock;
import android.content.Context;

public class ContextPair {
  public final Context context;
  public final Clock primary;
  public final Clock secondary;

  public ContextPair(Context context, Clock primary, Clock secondary) {
    this.context = context;
    this.primary = primary;
    this.secondary = secondary;
  }
}
