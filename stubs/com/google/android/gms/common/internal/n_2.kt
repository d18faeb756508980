// Stands in for the caller of an incoming call as the realtime database lists it, under the name the code uses.
package com.google.android.gms.common.internal

data class n_2(val id: String, val username: String)
