// Material3's theme types under their short names, each holding the real one: o_2 a ColorScheme, l5_2 a Typography.
// o_2 has the colours that compiled code reads as fields; p_2 makes the light scheme (e) and reads the
// theme's scheme (a); k1_2.b is MaterialTheme.
package z0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import c1.LocalView
import z2.m0_2

class o_2(@JvmField val scheme: ColorScheme) {
    @JvmField val a = scheme.primary.value.toLong()
    @JvmField val b = scheme.onPrimary.value.toLong()
    @JvmField val p = scheme.surface.value.toLong()
    @JvmField val q = scheme.onSurface.value.toLong()
    @JvmField val s = scheme.onSurfaceVariant.value.toLong()
}

/** A Typography; i (titleSmall), k (bodyMedium) and l (bodySmall) are its styles as compiled code reads them. */
class l5_2(@JvmField val typography: Typography) {
    @JvmField val i = m0_2(typography.titleSmall)
    @JvmField val k = m0_2(typography.bodyMedium)
    @JvmField val l = m0_2(typography.bodySmall)

    /**
     * The styles compiled code passes fill, in order, the places whose bits are clear in [mask] (Typography's
     * parameters, displayLarge first); the other places keep Material's defaults.
     */
    constructor(s1: m0_2, s2: m0_2, s3: m0_2, s4: m0_2, s5: m0_2, s6: m0_2, mask: Int) : this(typography(listOf(s1, s2, s3, s4, s5, s6), mask))

    private companion object {
        fun typography(styles: List<m0_2>, mask: Int): Typography {
            val given = styles.iterator()
            val all = Typography().run {
                listOf(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium,
                    titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall)
            }.mapIndexed { i, default -> if (mask and (1 shl i) == 0 && given.hasNext()) given.next().textStyle else default }
            return Typography(all[0], all[1], all[2], all[3], all[4], all[5], all[6], all[7], all[8], all[9], all[10], all[11], all[12], all[13], all[14])
        }
    }
}

object p_2 {
    /** The theme's colour scheme (MaterialTheme.colorScheme). */
    @JvmField
    val a: LocalView = ThemeLocals.colorScheme

    /** lightColorScheme with the first 27 colours in its parameter order; the mask marks the later ones, left at their defaults. */
    @JvmStatic
    fun e(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
        secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long,
        tertiary: Long, onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long,
        background: Long, onBackground: Long, surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long,
        surfaceTint: Long, inverseSurface: Long, inverseOnSurface: Long, error: Long, onError: Long, errorContainer: Long,
        onErrorContainer: Long, outline: Long, mask: Int,
    ): o_2 {
        fun c(value: Long) = Color(value.toULong())
        return o_2(lightColorScheme(
            c(primary), c(onPrimary), c(primaryContainer), c(onPrimaryContainer), c(inversePrimary),
            c(secondary), c(onSecondary), c(secondaryContainer), c(onSecondaryContainer),
            c(tertiary), c(onTertiary), c(tertiaryContainer), c(onTertiaryContainer),
            c(background), c(onBackground), c(surface), c(onSurface), c(surfaceVariant), c(onSurfaceVariant),
            c(surfaceTint), c(inverseSurface), c(inverseOnSurface), c(error), c(onError), c(errorContainer),
            c(onErrorContainer), c(outline),
        ))
    }
}
