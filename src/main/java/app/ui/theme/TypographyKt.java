/*
 * Builds the typography object once. It makes a three-font family from the regular, medium and
 * semi-bold fonts, then an l5_2 that takes four TextStyles styles as they are plus two copies made
 * with m0_2.a. AppThemeKt passes the result to its theme call.
 */
package app.ui.theme;

import d3.l_2;
import d3.s_2;
import d3.x_2;

import java.util.List;

import org.familycam.R;

import wg.b_2;

import z0.l5_2;

import z2.m0_2;

public abstract class TypographyKt {
    public static final l5_2 typography;

    static {
        x_2[] fonts = new x_2[]{
                b_2.b(R.font.montserrat_regular, s_2.e),
                b_2.b(R.font.montserrat_medium, s_2.f),
                b_2.b(R.font.montserrat_semi_bold, s_2.r)
        };
        // Convert array to List for FontFamily
        List list = y9.s_2.U(fonts);

        // This shared family lists all three weights, unlike the one-font families in TextStyles,
        // and both copies below use it.
        l_2 montserratFamily = new l_2(list);

        // l5_2 takes its styles by position. The bodyMedium copy passes null where the titleMedium
        // copy passes s_2.f, and the two copies use different last arguments.
        l5_2 result = new l5_2(
                TextStyles.headlineLarge,
                TextStyles.titleMedium,
                TextStyles.titleSmall,
                TextStyles.labelLarge,

                // titleMedium with the medium weight and the Montserrat family
                m0_2.a(TextStyles.titleMedium,
                        0L,
                        0L,
                        s_2.f,
                        montserratFamily,
                        0L,
                        0L,
                        null,
                        null,
                        16777179),

                m0_2.a(TextStyles.bodyMedium,
                        0L,
                        0L,
                        null,
                        montserratFamily,
                        0L,
                        0L,
                        null,
                        null,
                        16777183),

                16891
        );

        typography = result;
    }
}
