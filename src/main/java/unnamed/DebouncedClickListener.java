package unnamed;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The view bindings' click listener under a second name: butterknife's, which drops a second
 * click in the same frame.
 */
public abstract class DebouncedClickListener extends DebouncingOnClickListener {
}
