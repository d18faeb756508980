package audio

/** The sound player that rings for a call. */
typealias CallPlayer = service.coroutines.SoundPlayer
