/*
 * Callback that receives an Emitter on subscription and may throw any checked exception.
 */
package unnamed;

public interface EmitterSource<T> {

    void subscribe(Emitter<T> e) throws Exception;
}
