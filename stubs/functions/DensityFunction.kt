// Compose's font-variation formatter passed to joinToString: "'axis' value" for each setting at the given density.
package functions

import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.unit.Density

@OptIn(ExperimentalTextApi::class)
class DensityFunction(@JvmField val density: Any?, @JvmField val kind: Int) : kotlin.Function1<Any?, Any?> {
    override fun invoke(setting: Any?): Any? {
        setting as FontVariation.Setting
        return "'" + setting.axisName + "' " + setting.toVariationValue(density as Density?)
    }
}
