/*
 * Binder proxy that packs a load request into a Parcel, sends it through zzB, and reads an
 * ObjectHandle back with HandleReader. Both methods write the same four arguments in the same
 * order: wrapper, name, int, then the second wrapper. They differ only in the code passed to zzB,
 * which is 2 or 3.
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

public final class RemoteLoaderProxy extends zza {
    public final ObjectHandle loadModule(IObjectWrapper iObjectWrapper, String name, int value, IObjectWrapper iObjectWrapper2) throws RemoteException {
        Parcel data = zza();
        // The write order has to match how the receiving side reads the parcel; swapping two
        // writes would misalign every field after them.
        zzc.zze(data, iObjectWrapper);
        data.writeString(name);
        data.writeInt(value);
        zzc.zze(data, iObjectWrapper2);
        return HandleReader.read(zzB(2, data));
    }

    public final ObjectHandle loadModuleAsync(IObjectWrapper iObjectWrapper, String name, int value, IObjectWrapper iObjectWrapper2) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, iObjectWrapper);
        data.writeString(name);
        data.writeInt(value);
        zzc.zze(data, iObjectWrapper2);
        return HandleReader.read(zzB(3, data));
    }

    public RemoteLoaderProxy(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor);
    }
}
