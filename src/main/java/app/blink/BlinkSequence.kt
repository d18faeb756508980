package app.blink

import alarm.AlarmTask
import app.almetor.async.CoroutineTasks
import app.camera.CameraLedController

/**
 * Plays one of three fixed red or green patterns on the controller.
 */
class BlinkSequence(
    // Controller that every pattern drives.
    private val strip: CameraLedController,
    // Selects which of the three patterns runs.
    private val sequence: Int,
) {
    suspend fun run() {
        // Any value other than 0 or 1, negative ones included, runs the last pattern.
        when (sequence) {
            // Red, run with a count of 2 and then of 1.
            0 -> {
                CoroutineTasks.pollAndDelay(strip, 250L, 150L, 0xFF0000, 2)
                CoroutineTasks.pollAndDelay(strip, 250L, 150L, 0xFF0000, 1)
            }
            // Red, red, then green.
            1 -> {
                AlarmTask.runWithBackoff(strip, 250L, 150L, 0xFF0000)
                AlarmTask.runWithBackoff(strip, 250L, 150L, 0xFF0000)
                AlarmTask.runWithBackoff(strip, 250L, 150L, 0x00FF00)
            }
            // Red: short, phased, short, then a pause of two steps.
            else -> {
                val color = 0xFF0000
                val step = 200L
                AlarmTask.runShortSequence(strip, color, step)
                AlarmTask.runPhasedSequence(strip, color, step)
                AlarmTask.runShortSequence(strip, color, step)
                // With a 200 ms step this pause lasts 400 ms.
                strip.delay(step * 2)
            }
        }
    }
}
