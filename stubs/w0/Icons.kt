// Material icons' cached vectors under their short names: each field holds an icon once compiled code has built it.
// c_2.a Call, c_2.c PermDeviceInformation, d_2.a CameraAlt, i_2.a LocationOn, j.a Mic.
package w0

import c2.f_2

object c_2 {
    @JvmField var a: f_2? = null
    @JvmField var c: f_2? = null
}

object d_2 {
    @JvmField var a: f_2? = null
}

object i_2 {
    @JvmField var a: f_2? = null
}

object j {
    @JvmField var a: f_2? = null

    /** Compose's RoundRect.isSimple, in the same merged class: all four corners alike. */
    @JvmStatic fun d(rect: w1.d_2): Boolean = rect.e == rect.f && rect.f == rect.g && rect.g == rect.h
}
