package unnamed;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The view bindings' click listener: butterknife's, which drops a second click in the same frame.
 */
public abstract class ViewClickListener extends DebouncingOnClickListener {
}
