package app.led

/** An LED pattern: [job] drives the camera's LED until it is cancelled. */
abstract class LedEffect(@JvmField val job: qk.p_2)
