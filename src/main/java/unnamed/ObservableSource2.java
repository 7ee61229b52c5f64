package unnamed;

/**
 * It has a single method, so a lambda can implement it.
 */
public interface ObservableSource2<T> {

	/**
	 * Subscribes the given observer to this source.
	 */
	void subscribe(Observer2<? super T> observer);
}
