// Stands in for Google Play services' API status and API exception.
package com.google.android.gms.common.api

import android.os.Parcel
import android.os.Parcelable

/** A status code sent with a Play services result; 0 means success. */
class Status(@JvmField val a: Int) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(a)

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Status> {
            override fun createFromParcel(source: Parcel) = Status(source.readInt())
            override fun newArray(size: Int) = arrayOfNulls<Status>(size)
        }
    }
}

/** Thrown when a Play services API call fails. */
class j(message: String?) : Exception(message)
