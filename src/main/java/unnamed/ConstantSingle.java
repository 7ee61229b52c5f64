/*
 * Keeps a single value of type T in a public final field.
 */
package unnamed;

public final class ConstantSingle<T> extends BaseSingle<T> {
    public final T value;

    public ConstantSingle(ObservableSource2<? extends T> productCard, T value) {
        this.value = value;
    }
}
