package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * A disposable queue that a fused consumer drains with poll: RxJava's queue-fusion contract.
 */
public interface OfferQueue<T> extends ElementQueue<T>, Disposable {
    /** Asks for the fusion mode; returns the mode granted (0 for none). */
    int requestFusion(int mode);
}
