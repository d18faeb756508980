// Stands in for a call participant's status as the realtime database lists it; kind tells which status.
package participants

class ParticipantStatus(@JvmField val kind: Int)
