// Stands in for Google Maps' UI settings delegate proxy (IUiSettingsDelegate; maps are not served): a binder proxy.
package kf

import android.os.IBinder
import com.google.android.gms.internal.maps.zza

class c_2(remote: IBinder, descriptor: String) : zza(remote, descriptor)
