// Stands in for androidx.browser's CustomTabsIntent (not served): the intent to start and its options bundle.
package intents

class IntentBundle(@JvmField val intent: Any?, @JvmField val options: Any?)
