// Stands in for Google Maps' location source delegate (ILocationSourceDelegate; maps are not served).
package ze

import android.os.IInterface

interface a_2 : IInterface
