/*
 * Holds a PayManager as a ShopCallback without overriding any method.
 */
package unnamed;

public class ForwardingWrapper implements ShopCallback {
    public final PayManager delegate;
    public ForwardingWrapper(PayManager delegate){
        this.delegate = delegate;
    }
}
