/*
 * Binder proxy with three query calls. Each writes a wrapper, a name and an int into a Parcel,
 * sends it through zzB with its own code, and reads an ObjectHandle back with HandleReader. The
 * codes are 2, 4 and 8. Only the callback variant appends a second wrapper. The argument order has
 * to match what the receiving side reads.
 */
package app.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.HandleReader;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

import wrapper.IObjectWrapper;
import wrapper.ObjectHandle;

public final class RemoteModuleProxy extends zza {
    public final ObjectHandle queryModule(IObjectWrapper iObjectWrapper, String name, int value) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, iObjectWrapper);
        data.writeString(name);
        data.writeInt(value);
        return HandleReader.read(zzB(2, data));
    }

    public final ObjectHandle queryModuleAsync(IObjectWrapper iObjectWrapper, String name, int value) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, iObjectWrapper);
        data.writeString(name);
        data.writeInt(value);
        return HandleReader.read(zzB(4, data));
    }

    public final ObjectHandle queryModuleWithCallback(IObjectWrapper iObjectWrapper, String name, int value, IObjectWrapper iObjectWrapper2) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, iObjectWrapper);
        data.writeString(name);
        data.writeInt(value);
        // The extra wrapper goes after the int, so the first three fields line up with those of
        // the other two queries.
        zzc.zze(data, iObjectWrapper2);
        return HandleReader.read(zzB(8, data));
    }

    public RemoteModuleProxy(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor);
    }
}
