package incoming

import com.google.android.gms.common.internal.n_2
import participants.ParticipantStatus

/** A call offered to this user in the realtime database, with its caller and participants. */
data class IncomingCall(val id: String, val caller: n_2, val participants: List<ParticipantStatus>)
