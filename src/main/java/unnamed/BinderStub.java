/*
 * A Binder that is also its own IInterface, so asBinder returns itself.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class BinderStub extends Binder implements IInterface {
        public IBinder asBinder() {
            return this;
        }

    }
