/*
 * Holds the app's palette as long colour values, each produced by w_2.d in the static initialiser
 * when the class is first used. AppThemeKt reads these fields to build its colour scheme, so
 * loading that class loads this one first. The literals are passed to w_2.d as they stand, and
 * several roles share the same literal.
 */
package app.ui.theme;

import x1.w_2;

public abstract class AppColors {
    /**
     * Every field here is final and assigned exactly once in the static block below; a field added
     * without an assignment there will not compile.
     */
    public static final long primary;
    public static final long onPrimary;
    public static final long primaryContainer;
    public static final long onPrimaryContainer;
    public static final long secondary;
    public static final long onSecondary;
    public static final long secondaryContainer;
    public static final long onSecondaryContainer;
    public static final long tertiary;
    public static final long onTertiary;
    public static final long tertiaryContainer;
    public static final long onTertiaryContainer;
    public static final long error;
    public static final long onError;
    public static final long errorContainer;
    public static final long onErrorContainer;
    public static final long background;
    public static final long onBackground;
    public static final long surface;
    public static final long onSurface;
    public static final long surfaceVariant;
    public static final long onSurfaceVariant;
    public static final long outline;
    public static final long outlineVariant;
    public static final long inverseSurface;
    public static final long inverseOnSurface;
    public static final long inversePrimary;

    static {
        primary = w_2.d(4292942080L);
        // onPrimary, onSecondary, onTertiary, errorContainer, background and surface all pass the
        // same literal; each still has its own line, so editing one changes only that role.
        onPrimary = w_2.d(4294967295L);
        primaryContainer = w_2.d(4294957780L);
        onPrimaryContainer = w_2.d(4282384896L);
        secondary = w_2.d(4278216820L);
        onSecondary = w_2.d(4294967295L);
        secondaryContainer = w_2.d(4288147711L);
        onSecondaryContainer = w_2.d(4278198052L);
        tertiary = w_2.d(4285488174L);
        onTertiary = w_2.d(4294967295L);
        tertiaryContainer = w_2.d(4294631590L);
        onTertiaryContainer = w_2.d(4280621568L);
        error = w_2.d(4290386458L);
        onError = w_2.d(4294957782L);
        errorContainer = w_2.d(4294967295L);
        onErrorContainer = w_2.d(4282449922L);
        background = w_2.d(4294967295L);
        // onBackground and onSurface also pass the same literal.
        onBackground = w_2.d(4280293913L);
        surface = w_2.d(4294967295L);
        onSurface = w_2.d(4280293913L);
        surfaceVariant = w_2.d(4294303193L);
        onSurfaceVariant = w_2.d(4283646784L);
        outline = w_2.d(4286935920L);
        outlineVariant = w_2.d(4294700779L);
        inverseSurface = w_2.d(4281741101L);
        // AppThemeKt passes inverseOnSurface fifth to p_2.e, right after onPrimaryContainer, so
        // where a field sits here does not decide its slot there.
        inverseOnSurface = w_2.d(4294948006L);
        w_2.d(4278190080L);
        inversePrimary = w_2.d(4290581248L);
        // The remaining palette colours are evaluated but not kept
        w_2.d(4294948006L);
        w_2.d(4284941824L);
        w_2.d(4287630336L);
        w_2.d(4294957780L);
        w_2.d(4283422955L);
        w_2.d(4278203965L);
        w_2.d(4278210392L);
        w_2.d(4288147711L);
        w_2.d(4292723852L);
        w_2.d(4282199556L);
        w_2.d(4283843865L);
        w_2.d(4294631590L);
        w_2.d(4294948011L);
        w_2.d(4287823882L);
        w_2.d(4285071365L);
        w_2.d(4294957782L);
        w_2.d(4280293913L);
        w_2.d(4293779677L);
        w_2.d(4280293913L);
        w_2.d(4293779677L);
        w_2.d(4283646784L);
        w_2.d(4292395710L);
        w_2.d(4288711817L);
        w_2.d(4280293913L);
        w_2.d(4293779677L);
        w_2.d(4290581248L);
        w_2.d(4278190080L);
        w_2.d(4294948006L);
        w_2.d(4292942080L);
    }
}
