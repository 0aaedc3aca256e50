// Stand-in for a Play services binder proxy: parcels go to a local receiver, no IPC.
package binder;

import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub {
    public Parcel obtainData() {
        return Parcel.obtain();
    }

    public void transact(Parcel data, int code) throws RemoteException {
        data.recycle();
    }
}
