// Plain stand-in for a library's one-shot result gate (library branch of app.dispatch3.DispatchingFunction, kind 6).
package gating

import java.util.concurrent.atomic.AtomicBoolean

class OneShotGate {
    @JvmField val pending = AtomicBoolean(true)
}
