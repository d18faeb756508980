// Stand-in for Compose's MutableState under the recovered name runtime.MutableValue.
package runtime

import androidx.compose.runtime.MutableState

interface MutableValue<T> : MutableState<T>
