package unnamed

/**
 * A property reference that can also be called as a one-argument function of its receiver.
 */
public interface PropertyRef<T, out R> : PropertyBase<R>, Function1<T, R> {
    /**
     * Returns the value of the property for the given object.
     * @param receiver the object for which the value is requested.
     * @return the property value.
     */
    public fun get(receiver: T): R

    /** Delegate. */
    public fun getDelegate(receiver: T): Any?

    /**
     * The getter of this property reference.
     */
    public fun getGetter(): Getter<T, R>

    /**
     * Represents the getter of a property reference.
     */
    public interface Getter<T, out R> : PropertyBase.Getter<R>, Function1<T, R>
}
