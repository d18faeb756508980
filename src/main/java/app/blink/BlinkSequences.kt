package app.blink

import app.audio2.sweepHues
import app.camera.CameraLedController

/** The pattern job in its compiled form (controller, completion, sequence). */
fun BlinkSequence(strip: CameraLedController?, completion: Any?, sequence: Int): BlinkSequence = BlinkSequence(strip!!, sequence)

/** The pattern job that captures nothing (arity, completion): one hue sweep on the LED it runs on. */
fun BlinkSequence(arity: Int, completion: Any?): suspend CameraLedController.() -> Unit = { sweepHues() }
