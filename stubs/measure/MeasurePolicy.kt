// Compose UI's MeasurePolicy under the name compiled-Compose Java holds a layout's policy by; MeasurePolicyOf is a
// real policy seen as one (equal when the policies are).
package measure

interface MeasurePolicy : androidx.compose.ui.layout.MeasurePolicy

class MeasurePolicyOf(policy: androidx.compose.ui.layout.MeasurePolicy) : m2.MeasurePolicyView(policy), MeasurePolicy
