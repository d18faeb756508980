package registration

import android.app.Service

/**
 * Keeps the connection service between its onCreate and onDestroy; [b] marks it ready once its
 * first incoming call has been read.
 */
class ServiceRegistrar {
    @Volatile
    var service: Service? = null
        private set

    @Volatile
    var ready = false
        private set

    fun register(service: Service) {
        this.service = service
        ready = false
    }

    fun b(service: Service) {
        if (this.service === service) ready = true
    }

    fun unregister(service: Service) {
        if (this.service === service) {
            this.service = null
            ready = false
        }
    }
}
