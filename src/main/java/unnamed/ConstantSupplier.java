package unnamed;

/** A supplier implementation that always returns the provided value. */
public final class ConstantSupplier implements TypedProvider {
    /**
     * May be null; get() returns this same reference on every call.
     */
    public final Object value;

    static {
        new ConstantSupplier(null);
    }

    public ConstantSupplier(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
