package callflow

import audiorouting.RoutingEvents

/** Routes the recording's microphone; routing changes are reported to [events]. */
class MicRouter(val events: RoutingEvents)
