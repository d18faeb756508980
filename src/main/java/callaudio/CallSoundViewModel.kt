package callaudio

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.renlatra.almetor.calls.CallRepository
import service.coroutines.SoundPlayer

/** Screen model of the call sound settings: the call repository, the saved state and the sound player. */
class CallSoundViewModel(val callRepository: CallRepository, val savedStateHandle: SavedStateHandle, val soundPlayer: SoundPlayer) : ViewModel()
