// Plain stand-in for a merged library's describing lambda under its short name (DispatchFunction2 kind 24, the mic's
// error report): describes one input device.
package n1

class c_2(private val owner: Any?, private val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(device: Any?): CharSequence = (device as? android.media.AudioDeviceInfo)?.let { "${it.type}:${it.productName}" } ?: device.toString()
}
