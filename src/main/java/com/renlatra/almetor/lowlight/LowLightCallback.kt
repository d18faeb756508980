package com.renlatra.almetor.lowlight

/** Told by the USB camera when the scene turns dark ([detected] true) or light again. */
fun interface LowLightCallback {
    fun onLowLightDetected(detected: Boolean)
}
