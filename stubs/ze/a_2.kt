// Stands in for Google Maps' location source delegate (ILocationSourceDelegate; maps need Google's servers and the Play services app).
package ze

import android.os.IInterface

interface a_2 : IInterface
