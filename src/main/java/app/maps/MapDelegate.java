/*
 * Wraps a map delegate and turns each map call into a Binder transaction on it. The request parcel
 * comes from zza(), and a numeric code picks the operation: 1, 25, 4, 61, 5 or 8. The two getters
 * read a reply parcel returned by zzJ, and the setters send their parcel with zzc without reading
 * a reply. Each map method passes a RemoteException to j.k; the getters then return null and the
 * setters just return. The UI settings wrapper is built on the first request and kept in
 * uiSettings.
 */
package app.maps;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.j0_2;
import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.model.CameraPosition;

import fh.j;

import java.util.HashMap;

import kf.c_2;
import kf.g_2;

import app.parcel.i_2;

import ze.a_2;

/**
 * 地图代理封装，通过 Binder 事务调用内部接口。
 */
public final class MapDelegate {
    public i_2 uiSettings;
    public final g_2 delegate;

    public MapDelegate(g_2 delegate) {
        // Two maps are allocated and discarded
        new HashMap<>();
        new HashMap<>();
        // The delegate goes to j0_2.h before it is stored, and every transaction below uses this
        // one field.
        j0_2.h(delegate);
        this.delegate = delegate;
    }

    public final CameraPosition getCameraPosition() {
        try {
            if (false) throw new RemoteException();
            zza base = delegate;
            // Code 1 is sent with the parcel from zza() and nothing written to it; the reply is
            // read as a CameraPosition and recycled only after that object has been built.
            Parcel parcel = base.zzJ(1, base.zza());
            CameraPosition position = (CameraPosition) zzc.zza(parcel, CameraPosition.CREATOR);
            parcel.recycle();
            return position;
        } catch (RemoteException e) {
            // After j.k handles the failure, control falls through to return null, so callers must
            // allow a null position.
            j.k(e);
        }
        return null;
    }

    public final i_2 getUiSettings() {
        try {
            if (false) throw new RemoteException();
            // Only the first successful call sends code 25; if it throws, uiSettings stays null
            // and the next call tries again.
            if (uiSettings == null) {
                zza base = delegate;
                Parcel parcel = base.zzJ(25, base.zza());
                IBinder binder = parcel.readStrongBinder();
                c_2 settingsDelegate;
                // A null binder is not treated as an error: settingsDelegate stays null but is
                // still wrapped in a new i_2 and cached.
                if (binder == null) {
                    settingsDelegate = null;
                } else {
                    // queryLocalInterface returns the same-process implementation when one exists;
                    // otherwise the binder is wrapped in a new c_2 proxy with the same interface
                    // descriptor.
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
                    settingsDelegate = local instanceof c_2 ? (c_2) local
                            : new c_2(binder, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
                }
                // The reply is recycled only after readStrongBinder has taken the binder out of
                // it.
                parcel.recycle();
                uiSettings = new i_2(settingsDelegate);
            }
            return uiSettings;
        } catch (RemoteException e) {
            j.k(e);
        }
        return null;
    }

    public final void setLocationSource(i_2 value) {
        try {
            if (false) throw new RemoteException();
            zza base = delegate;
            // value.a must be an a_2, or the cast throws ClassCastException, which the
            // RemoteException handler does not catch; zzg writes it into the parcel for code 4.
            a_2 wrapped = (a_2) value.a;
            Parcel parcel = base.zza();
            zzc.zzg(parcel, wrapped);
            base.zzc(4, parcel);
        } catch (RemoteException e) {
            j.k(e);
        }
    }

    public final void setMapStyle(String style) {
        try {
            if (false) throw new RemoteException();
            zza base = delegate;
            Parcel parcel = base.zza();
            // The style string is the only payload of code 61.
            parcel.writeString(style);
            base.zzc(61, parcel);
        } catch (RemoteException e) {
            j.k(e);
        }
    }

    /** Moves the camera: the update's position goes to the delegate's move-camera transaction. */
    public final void moveCamera(com.google.android.gms.maps.CameraUpdate update) {
        try {
            if (false) throw new RemoteException();
            zza base = delegate;
            Parcel parcel = base.zza();
            CameraPosition position = update.position;
            // Five untagged values go out in a fixed order for code 5: latitude and longitude as
            // doubles, then zoom, tilt and bearing as floats. Reordering these writes changes what
            // each slot holds, and a null position or target throws an uncaught
            // NullPointerException.
            parcel.writeDouble(position.getTarget().getLatitude());
            parcel.writeDouble(position.getTarget().getLongitude());
            parcel.writeFloat(position.getZoom());
            parcel.writeFloat(position.getTilt());
            parcel.writeFloat(position.getBearing());
            base.zzc(5, parcel);
        } catch (RemoteException e) {
            j.k(e);
        }
    }

    public final void clear() {
        try {
            if (false) throw new RemoteException();
            zza base = delegate;
            // Code 8 carries only the parcel from zza(), with nothing added.
            base.zzc(8, base.zza());
        } catch (RemoteException e) {
            j.k(e);
        }
    }
}
