package participants

/** A call participant's status as the realtime database lists it; kind tells which status. */
class ParticipantStatus(@JvmField val kind: Int)
