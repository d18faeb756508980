package led

import store.ValueStore

/** The camera button's settings holder as the component builds it, over the store kept in [settings]. */
class LedController(val settings: ValueStore<*>) : app.blink.SettingsHolder(settings)
