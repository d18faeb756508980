// Stands in for Google Maps' UI settings delegate proxy (IUiSettingsDelegate; maps need Google's servers and the Play services app): a binder proxy.
package kf

import android.os.IBinder
import com.google.android.gms.internal.maps.zza

class c_2(remote: IBinder, descriptor: String) : zza(remote, descriptor)
