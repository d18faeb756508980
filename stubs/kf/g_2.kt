// Stands in for Google Maps' map delegate proxy (IGoogleMapDelegate; maps need Google's servers and the Play services app): a binder proxy.
package kf

import android.os.IBinder
import com.google.android.gms.internal.maps.zza

class g_2(remote: IBinder) : zza(remote, "com.google.android.gms.maps.internal.IGoogleMapDelegate")
