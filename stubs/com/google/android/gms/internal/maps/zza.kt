// Stands in for Play services' binder proxy base (maps need Google's servers and the Play services app): zza starts a request parcel with the
// interface's descriptor, zzJ sends a transaction and returns its reply, zzc sends one and checks its reply.
package com.google.android.gms.internal.maps

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

open class zza(private val remote: IBinder, private val descriptor: String) : IInterface {
    override fun asBinder(): IBinder = remote

    fun zza(): Parcel = Parcel.obtain().apply { writeInterfaceToken(descriptor) }

    fun zzJ(code: Int, data: Parcel): Parcel {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
        }
        return reply
    }

    fun zzc(code: Int, data: Parcel) = zzJ(code, data).recycle()
}
