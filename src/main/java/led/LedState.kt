package led

/** The device states that light the LEDs. */
enum class LedState { STANDBY, INCOMING_CALL, STARTED_CALL, HOST_IN_CALL, PARTICIPANT_IN_CALL }
