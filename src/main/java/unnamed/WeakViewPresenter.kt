package unnamed

import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Proxy

/**
 * Holds the view only weakly; attach must run before callback or onComplete, or the lateinit
 * properties throw.
 */
open class WeakViewPresenter<V:BaseView> :DataCallback<V> {
    lateinit var viewReference: Reference<V>
    lateinit var callback : V
    override fun onComplete2() {
         viewReference.clear();
    }

    override fun onResult(view: V) {
        this.viewReference = WeakReference(view);
        var lifecycleProxyHandler = LifecycleProxyHandler<V>();
        lifecycleProxyHandler.target = viewReference;
        // The proxy implements every interface of the view's class and of its superclasses, and its
        // handler holds only the weak reference.
        callback =  Proxy.newProxyInstance(viewReference.get()!!.javaClass.classLoader  , generateSequence<Class<*>>(viewReference.get()!!.javaClass) { it.superclass }.flatMap { it.interfaces.asSequence() }.distinct().toList().toTypedArray() ,lifecycleProxyHandler) as V;

    }

    fun hasCallback(): Boolean {

       return this::callback.isInitialized;
    }

}
