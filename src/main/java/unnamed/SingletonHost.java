/*
 * Holds a single instance in a static nested holder, created when InstanceHolder is first used.
 */
package unnamed;

public class SingletonHost {

    public static final class InstanceHolder {

        public static final SingletonHost instance = new SingletonHost();

    }

    private SingletonHost() {
    }

}
