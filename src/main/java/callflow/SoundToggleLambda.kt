package callflow

import callsui.CallsViewModel
import kotlin.jvm.internal.Ref
import sound.SoundEffects

// Plays the start sound on activation and the stop sound only after an earlier activation.
class SoundToggleLambda(private val wasActive: Ref.BooleanRef, private val owner: CallsViewModel) : suspend (Boolean) -> Unit {

  override suspend fun invoke(active: Boolean) {
    val soundEffects: SoundEffects = owner.soundEffects
    val previous = wasActive.element
    // The new value is stored first, so the next update compares against this one.
    wasActive.element = active
    if (active) {
      soundEffects.play(soundEffects.soundPool!!, soundEffects.startSound)
      soundEffects.onStart()
    } else if (previous) {
      soundEffects.play(soundEffects.soundPool!!, soundEffects.stopSound)
      SoundEffects.playFeedback(soundEffects, 2)
    }
  }
}
