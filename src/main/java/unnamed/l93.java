package unnamed;

/**
 * Abstract generic type that extends f63 and implements k63, with no members of its own.
 */
public abstract class l93<T> extends f63<T> implements k63<T> {

}
