/*
 * Implements Dependency by holding the one PayManager given to its constructor.
 */
package unnamed;

public class DependencyHolder implements Dependency {

    public final PayManager component;

    public DependencyHolder(PayManager component) {
        this.component = component;
    }
}
