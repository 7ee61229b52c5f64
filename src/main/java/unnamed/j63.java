package unnamed;

import io.reactivex.ObservableSource;

/**
 * The Rx ObservableTransformer under its short name: a turns the upstream into the source seen
 * downstream.
 */
public interface j63<Upstream, Downstream> {
    ObservableSource<Downstream> a(f63<Upstream> upstream);
}
