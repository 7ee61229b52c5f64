/*
 * A ViewCallback that adds no behaviour and keeps nothing from its constructor argument.
 */
package unnamed;

public class ViewCallbackStub implements ViewCallback {
    public ViewCallbackStub(AfAnalyticsHelper helper) {
    }
}
