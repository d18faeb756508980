/*
 * Supplies the app theme: a colour scheme built once from AppColors, and AppTheme, which hands
 * that scheme, the typography from TypographyKt and the caller's content to k1_2.b. AppTheme calls
 * the composer in a fixed order. It calls Z with a constant key first, then either the themed call
 * or R, then r. When r's result is not null, it is given an o0_2 that holds the content and the
 * changed value.
 */
package app.ui.theme;

import b1.f_2;

import c1.t1_2;
import c1.u_2;

import f0.o0_2;

import k1.d_2;

import z0.k1_2;
import z0.l5_2;
import z0.o_2;
import z0.p_2;

public abstract class AppThemeKt {
    /**
     * Built once in the static block and shared by every AppTheme call; the field is never
     * reassigned.
     */
    public static final o_2 colorScheme;

    public static final void AppTheme(d_2 content, u_2 composer, int changed) {
        composer.Z(-1480714133);
        // O receives the low bit of changed and whether its low two bits differ from 2. For
        // changed = 2, (2 & 3) != 2 is false and changed & 1 is 0; for changed = 0 the second
        // argument is true. When O returns false, R runs instead of k1_2.b.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            // Reading TypographyKt.typography loads TypographyKt, whose static block in turn reads
            // TextStyles fields.
            l5_2 typography = TypographyKt.typography;
            k1_2.b(colorScheme, null, typography, content, composer, 3462);
        } else {
            composer.R();
        }
        t1_2 scope = composer.r();
        // r() may return null, and then no o0_2 is attached.
        if (scope != null) {
            scope.d = new o0_2(content, changed, 2);
        }
    }

    static {
        long primary = AppColors.primary;
        long onPrimary = AppColors.onPrimary;
        long primaryContainer = AppColors.primaryContainer;
        long onPrimaryContainer = AppColors.onPrimaryContainer;
        long secondary = AppColors.secondary;
        long onSecondary = AppColors.onSecondary;
        long secondaryContainer = AppColors.secondaryContainer;
        long onSecondaryContainer = AppColors.onSecondaryContainer;
        long tertiary = AppColors.tertiary;
        long onTertiary = AppColors.onTertiary;
        long tertiaryContainer = AppColors.tertiaryContainer;
        long onTertiaryContainer = AppColors.onTertiaryContainer;
        long error = AppColors.error;
        long onError = AppColors.onError;
        long errorContainer = AppColors.errorContainer;
        long onErrorContainer = AppColors.onErrorContainer;
        long background = AppColors.background;
        long onBackground = AppColors.onBackground;
        long surface = AppColors.surface;
        long onSurface = AppColors.onSurface;
        long surfaceVariant = AppColors.surfaceVariant;
        long onSurfaceVariant = AppColors.onSurfaceVariant;
        long outline = AppColors.outline;
        long outlineVariant = AppColors.outlineVariant;
        long inverseSurface = AppColors.inverseSurface;
        // p_2.e takes its colours by position, so the argument order, not the trailing labels,
        // decides each slot. inverseOnSurface and inversePrimary are read straight from AppColors
        // rather than through locals.
        o_2 scheme = p_2.e(
                primary, // primary
                onPrimary, // onPrimary
                primaryContainer, // primaryContainer
                onPrimaryContainer, // onPrimaryContainer
                AppColors.inverseOnSurface, // inverseOnSurface
                secondary, // secondary
                onSecondary, // onSecondary
                secondaryContainer, // secondaryContainer
                onSecondaryContainer, // onSecondaryContainer
                tertiary, // tertiary
                onTertiary, // onTertiary
                tertiaryContainer, // tertiaryContainer
                onTertiaryContainer, // onTertiaryContainer
                background, // background
                onBackground, // onBackground
                surface, // surface
                onSurface, // onSurface
                surfaceVariant, // surfaceVariant
                onSurfaceVariant, // onSurfaceVariant
                AppColors.inversePrimary, // inversePrimary
                inverseSurface, // inverseSurface
                outlineVariant, // outlineVariant
                error, // error
                errorContainer, // errorContainer
                onError, // onError
                onErrorContainer, // onErrorContainer
                outline, // outline
                -134217728
        );
        colorScheme = scheme;
        int ignored = f_2.a;
    }
}
