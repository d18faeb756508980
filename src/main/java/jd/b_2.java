package jd;

import app.ui.theme.TextStyles;

import z2.m0_2;

/**
 * TextStyles under the short name the permissions screen reads it by; its fields follow TextStyles'
 * order (a headlineLarge, b headlineMedium, c headlineSmall, d titleLarge, e titleMedium, f titleSmall).
 */
public final class b_2 {
    public static final m0_2 b = TextStyles.headlineMedium;
    public static final m0_2 d = TextStyles.titleLarge;
    public static final m0_2 e = TextStyles.titleMedium;
    public static final m0_2 f = TextStyles.titleSmall;

    private b_2() {
    }
}
