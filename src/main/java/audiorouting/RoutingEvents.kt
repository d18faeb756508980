package audiorouting

/** Analytics events of the microphone routing. */
class RoutingEvents
