// Compose's DisposableEffectResult under the name app.dispatch.CleanupAction implements: dispose() undoes an effect.
package app.compose

interface Disposable : androidx.compose.runtime.DisposableEffectResult
