/*
 * Binder interface for asking the install-referrer service for a referrer Bundle. asInterface
 * returns the in-process implementation when the binder holds one for the descriptor, and
 * otherwise wraps the binder in a proxy that marshals the call.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {

    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

    abstract class Stub extends BinderStub implements InstallReferrerService {
        public static InstallReferrerService asInterface(IBinder iBinder) {
            // A null binder yields null rather than a proxy.
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            if (localInterface instanceof InstallReferrerService) {
                return (InstallReferrerService) localInterface;
            }
            return new Proxy2(iBinder);
        }

        public static class Proxy2 extends RemoteBinderProxy implements InstallReferrerService {

            public Proxy2(IBinder binder) {
                super(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                // The descriptor token is written first so the receiving side can check which
                // interface is being called.
                data.writeInterfaceToken(descriptor);
                ParcelUtils.writeParcelable(data, bundle);
                Parcel reply = Parcel.obtain();
                try {
                    // Transaction code 1 selects getInstallReferrer; readException rethrows any
                    // exception the remote side reported.
                    binder.transact(1, data, reply, 0);
                    reply.readException();
                } catch (RuntimeException e) {
                    // The normal path recycles the reply only after reading it, so a runtime
                    // failure must recycle it here before rethrowing.
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
                // A zero int marks a null Bundle; any other value means a Bundle follows in the
                // reply.
                Bundle result = reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
                reply.recycle();
                return result;
            }
        }
    }
}
