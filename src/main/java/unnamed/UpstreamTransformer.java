/*
 * Turns one Observable2 into an ObservableSource2, possibly changing the element type.
 */
package unnamed;

public interface UpstreamTransformer<Upstream, Downstream> {

    ObservableSource2<Downstream> transform(Observable2<Upstream> upstream);
}
