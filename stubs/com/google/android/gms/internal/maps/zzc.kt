// Stands in for Play services' parcel helpers (maps need Google's servers and the Play services app): zza reads a parcelable written with its
// presence flag, zzg writes an interface's binder.
package com.google.android.gms.internal.maps

import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable

object zzc {
    @JvmStatic
    fun zza(parcel: Parcel, creator: Parcelable.Creator<*>): Any? = if (parcel.readInt() == 0) null else creator.createFromParcel(parcel)

    @JvmStatic
    fun zzg(parcel: Parcel, value: IInterface?) = parcel.writeStrongBinder(value?.asBinder())
}
