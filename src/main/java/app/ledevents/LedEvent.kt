package app.ledevents

/** The states that the LED shows, in the order of the LED settings. */
enum class LedEvent { STARTED_CALL, HOST_IN_CALL, PARTICIPANT_IN_CALL, STANDBY, INCOMING_CALL, RECORDING, CONNECTING_TO_TWILIO }
