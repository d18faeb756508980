package app.camera

import app.led.LedEffect

/** The LED held at one [color]. */
data class SolidColor(@JvmField val color: Int) : LedEffect(PreviewSequenceJob(color, null, 2))
