/*
 * Callback interface whose single method implementers fill in to react to a refresh.
 */
package unnamed;

public interface FragmentRefreshListener {
    public void onFragmentRefresh();
}
