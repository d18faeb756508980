package led

import store.ValueStore

/** Drives the camera button LED from the LED settings kept in [settings]. */
class LedController(val settings: ValueStore<*>)
