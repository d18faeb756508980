/*
 * Defines the app's fixed text styles once, in a static initialiser. For each style it turns a
 * size, and usually a line height, into values with a_2.v. It also builds a one-font family with
 * t1_2.b from a single b_2.b(font, weight) entry. Both go to an m0_2 constructor whose other
 * arguments stay at 0L, 0 or null. The regular font is always paired with s_2.e, the medium with
 * s_2.f and the semi-bold with s_2.r. TypographyKt reads several of these fields, and body and
 * title alias two of them after the block has run.
 */
package app.ui.theme;

import a.a_2;

import d3.l_2;
import d3.s_2;
import d3.x_2;

import nh.t1_2;

import org.familycam.R;

import wg.b_2;

import z2.m0_2;

public abstract class TextStyles {
    public static final m0_2 headlineLarge;
    public static final m0_2 headlineMedium;
    public static final m0_2 headlineSmall;
    public static final m0_2 titleLarge;
    public static final m0_2 titleMedium;
    public static final m0_2 titleSmall;
    public static final m0_2 labelLarge;
    public static final m0_2 labelMedium;
    public static final m0_2 labelSmall;
    public static final m0_2 bodyLarge;
    public static final m0_2 bodyMedium;
    public static final m0_2 bodySecondary;

    static {
        // Most styles set the line height 4 above the size, so 30 gives 34 here and 14 gives 18
        // for titleSmall and bodyLarge; bodyMedium is the exception, with 12 and 14.
        long headlineLargeSize = a_2.v(30);
        long headlineLargeLineHeight = a_2.v(34);

        // Each style builds its own family object even when the font and weight repeat, so no two
        // styles share a family instance.
        l_2 fontFamilyA = t1_2.b(
                new x_2[]{
                        b_2.b(R.font.montserrat_regular, s_2.e)
                }
        );
        // The constructor arguments are positional: size second, family fourth, line height
        // seventh and 16646109 last. Every style except labelSmall uses that same last value.
        headlineLarge = new m0_2(
                0L,
                headlineLargeSize,
                null,
                fontFamilyA,
                0L,
                0,
                headlineLargeLineHeight,
                16646109
        );

        long headlineMediumSize = a_2.v(24);
        long headlineMediumLineHeight = a_2.v(28);

        l_2 fontFamilyB = t1_2.b(
                new x_2[]{
                        b_2.b(R.font.montserrat_medium, s_2.f)
                }
        );
        headlineMedium = new m0_2(
                0L,
                headlineMediumSize,
                null,
                fontFamilyB,
                0L,
                0,
                headlineMediumLineHeight,
                16646109
        );

        long headlineSmallSize = a_2.v(18);
        long headlineSmallLineHeight = a_2.v(22);

        l_2 fontFamilyC = t1_2.b(
                new x_2[]{
                        b_2.b(R.font.montserrat_medium, s_2.f)
                }
        );
        headlineSmall = new m0_2(
                0L,
                headlineSmallSize,
                null,
                fontFamilyC,
                0L,
                0,
                headlineSmallLineHeight,
                16646109
        );

        // titleLarge and titleMedium both use 16 and 20 and differ only in font: semi-bold with
        // s_2.r here, regular with s_2.e below.
        long titleLargeSize = a_2.v(16);
        long titleLargeLineHeight = a_2.v(20);

        l_2 fontFamilyD = t1_2.b(
                new x_2[]{
                        b_2.b(R.font.montserrat_semi_bold, s_2.r)
                }
        );
        titleLarge = new m0_2(
                0L,
                titleLargeSize,
                null,
                fontFamilyD,
                0L,
                0,
                titleLargeLineHeight,
                16646109
        );

        long titleMediumSize = a_2.v(16);
        long titleMediumLineHeight = a_2.v(20);

        l_2 fontFamilyE = t1_2.b(
                new x_2[]{
                        b_2.b(R.font.montserrat_regular, s_2.e)
                }
        );
        titleMedium = new m0_2(
                0L,
                titleMediumSize,
                null,
                fontFamilyE,
                0L,
                0,
                titleMediumLineHeight,
                16646109
        );

        long titleSmallSize = a_2.v(14);
        long titleSmallLineHeight = a_2.v(18);

        l_2 fontFamilyF = t1_2.b(
                new x_2[]{
                        b_2.b(R.font.montserrat_regular, s_2.e)
                }
        );
        titleSmall = new m0_2(
                0L,
                titleSmallSize,
                null,
                fontFamilyF,
                0L,
                0,
                titleSmallLineHeight,
                16646109
        );

        long labelLargeSize = a_2.v(12);
        long labelLargeLineHeight = a_2.v(16);

        l_2 fontFamilyG = t1_2.b(
                new x_2[]{
                        b_2.b(R.font.montserrat_medium, s_2.f)
                }
        );
        labelLarge = new m0_2(
                0L,
                labelLargeSize,
                null,
                fontFamilyG,
                0L,
                0,
                labelLargeLineHeight,
                16646109
        );

        long labelMediumSize = a_2.v(10);
        long labelMediumLineHeight = a_2.v(14);

        l_2 fontFamilyH = t1_2.b(
                new x_2[]{
                        b_2.b(R.font.montserrat_regular, s_2.e)
                }
        );
        labelMedium = new m0_2(
                0L,
                labelMediumSize,
                null,
                fontFamilyH,
                0L,
                0,
                labelMediumLineHeight,
                16646109
        );

        // labelSmall computes no line height: it passes 0L in that slot, and 16777181 as the last
        // argument instead of 16646109.
        long labelSmallSize = a_2.v(16);

        l_2 fontFamilyI = t1_2.b(
                new x_2[]{
                        b_2.b(R.font.montserrat_medium, s_2.f)
                }
        );
        labelSmall = new m0_2(
                0L,
                labelSmallSize,
                null,
                fontFamilyI,
                0L,
                0,
                0L,
                16777181
        );

        long bodyLargeSize = a_2.v(14);
        long bodyLargeLineHeight = a_2.v(18);

        l_2 fontFamilyJ = t1_2.b(
                new x_2[]{
                        b_2.b(R.font.montserrat_medium, s_2.f)
                }
        );
        bodyLarge = new m0_2(
                0L,
                bodyLargeSize,
                null,
                fontFamilyJ,
                0L,
                0,
                bodyLargeLineHeight,
                16646109
        );

        // bodyMedium's line height is only 2 above its size, unlike the 4-point gap in the other
        // styles that set one.
        long bodyMediumSize = a_2.v(12);
        long bodyMediumLineHeight = a_2.v(14);

        l_2 fontFamilyK = t1_2.b(
                new x_2[]{
                        b_2.b(R.font.montserrat_medium, s_2.f)
                }
        );
        bodyMedium = new m0_2(
                0L,
                bodyMediumSize,
                null,
                fontFamilyK,
                0L,
                0,
                bodyMediumLineHeight,
                16646109
        );
        // Secondary body text (an invitation's expiry) is bodyMedium.
        bodySecondary = bodyMedium;
    }

    /** The settings options' names for the body and title styles. */
    public static final m0_2 body = bodyLarge;
    /**
     * body and title come after the static block in textual order, so bodyLarge and titleMedium
     * already hold their styles. Moving these declarations above the block would read fields not
     * yet definitely assigned, which Java rejects.
     */
    public static final m0_2 title = titleMedium;
}
