package unnamed;

/** Told when the home feed starts or stops scrolling (RecyclerView.SCROLL_STATE_*). */
public interface HomeScrollListener {
    void onScrollStateChanged(int state);
}
