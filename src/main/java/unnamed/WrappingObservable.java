/*
 * Base for reactive sources that keep a reference to an upstream source.
 */
package unnamed;

public abstract class WrappingObservable extends ReactiveSource {

    public final ReactiveSource mSource;

    public WrappingObservable(ReactiveSource source) {
        this.mSource = source;
    }
}
