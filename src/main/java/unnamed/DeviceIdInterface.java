/*
 * Binder client for a remote device-ID service. asInterface turns an IBinder into a
 * DeviceIdInterface, and the proxy performs the single getDeviceId call as a parcel transaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdInterface extends IInterface {

    abstract class DeviceIdServiceStub extends Binder implements DeviceIdInterface {

        public static DeviceIdInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // The same descriptor is written as the interface token in getDeviceId. When the
            // binder lives in this process, the local object is returned and no proxy is built.
            IInterface localInterface = binder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
            if (localInterface != null && (localInterface instanceof DeviceIdInterface)) {
                return (DeviceIdInterface) localInterface;
            }
            return new DeviceIdServiceProxy(binder);
        }



        public static class DeviceIdServiceProxy implements DeviceIdInterface {
            public IBinder remote;
            public DeviceIdServiceProxy(IBinder binder) {
                remote = binder;
            }

            @Override
            public String getDeviceId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    // Transaction code 1 with flags 0 is a synchronous call. readException
                    // rethrows any exception the service wrote before the string is read, and the
                    // finally block recycles both parcels even then.
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }

    String getDeviceId() throws RemoteException;
}
