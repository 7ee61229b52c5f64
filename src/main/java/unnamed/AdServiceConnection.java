/*
 * Hands the binder from a service connection callback to one waiting thread through a one-slot
 * blocking queue. onServiceConnected puts the binder and awaitBinder takes it. The bound flag lets
 * awaitBinder run at most once per instance.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public final class AdServiceConnection implements ServiceConnection {

    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

    public boolean bound = false;

    public AdServiceConnection(ServiceConnector connector) {
    }

    /**
     * Blocks until the service is connected; may only be called once.
     */
    public IBinder awaitBinder() throws InterruptedException {
        if (bound)
            throw new IllegalStateException();
        bound = true;
        return binderQueue.take();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            // With capacity 1, a second put before the first binder is taken blocks the callback's
            // thread until the slot frees.
            binderQueue.put(service);
        } catch (InterruptedException ie) {
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
