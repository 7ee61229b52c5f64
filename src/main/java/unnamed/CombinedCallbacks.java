/*
 * One type joining OnRefreshListener and LoadMoreListener2, so a single object can serve both.
 */
package unnamed;

public interface CombinedCallbacks extends OnRefreshListener, LoadMoreListener2 {

}
