/*
 * Forwards each proxied call to the object in target while it is still reachable. Once target is
 * missing or cleared, the three lifecycle-binding methods get a ConstantResultProvider and any
 * other call returns null.
 */
package unnamed;

import android.util.Log;

import java.lang.ref.Reference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class LifecycleProxyHandler<V> implements InvocationHandler {
    public Reference<V> target;

    @Override
    public Object invoke(Object o, Method method, Object[] objects) throws Throwable {
        V view = target != null ? target.get() : null;
        if (view != null) {
            Object result = method.invoke(view, objects);
            return result;
        }
        // Dropping the reference lets later calls skip the lookup.
        target = null;
        if ("bindToDestroyEvent".equals(method.getName()) || "bindToStopEvent".equals(method.getName()) || "bindToLifecycle".equals(method.getName())) {
            Log.i(LifecycleProxyHandler.class.getSimpleName(), "Enter ignoreNext");
            return new ConstantResultProvider(this);
        }

        return null;
    }
}
