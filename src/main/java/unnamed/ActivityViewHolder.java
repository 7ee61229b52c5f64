package unnamed;

/**
 * The view holder slot of PresenterActivity; PresenterActivity only clears it.
 */
public class ActivityViewHolder {
}
