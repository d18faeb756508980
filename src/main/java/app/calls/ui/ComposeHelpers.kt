/*
 * Shared Compose building blocks for the call screens: single-line text that shrinks to fit,
 * outlined and filled pill buttons, a top bar with optional title and back arrow, a bottom bar for
 * the four top-level routes, and tinted warning text. Some composables have a packed-argument twin
 * that reads a bit mask of defaulted parameters and forwards to the Kotlin version, so both entry
 * points render the same way. The bottom bar collects the current back-stack entry as state and
 * recomposes on each navigation. Higher helpers delegate downward: CountBadge uses LocalizedText
 * and PrimaryButton, and LocalizedText uses PlainText.
 */
package app.calls.ui

import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import app.nav.Contacts
import app.nav.Home
import app.nav.Recordings
import app.nav.Settings3
import app.ui.theme.bodyTextStyle
import c1.call
import c1.value
import org.familycam.R

object ComposeHelpers {
// The app's navigation host (ContentLambda2 kind 0): NavigationUtils.NavHostScreen on the activity's controller, with the
// component's session state and the activity's orientation controller; the host's place comes from its caller.
@JvmStatic
fun NavigationContent(state: n8.w_2, composer: c1.u_2, changed: Int) {
    // The composition's context must be the Activity itself; any other context makes this cast
    // throw.
    val activity = composer.value { androidx.compose.ui.platform.LocalContext.current } as android.app.Activity
    val component = (activity.application as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() as app.component.AppComponent
    // A new OrientationController is built on every recomposition of this function.
    app.nav.NavigationUtils.NavHostScreen(
        state, component.authStores.get() as session.SessionState, app.display.OrientationController(activity), {}, null, composer, changed,
    )
}

// Single-line text that shrinks its font between minFontSize and maxFontSize to fit
@Composable
fun StyledText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    minFontSize: TextUnit = 10.sp,
    maxFontSize: TextUnit = if (style.fontSize.isSpecified) style.fontSize else LocalTextStyle.current.fontSize,
) {
    // StepBased tries sizes 0.25 sp apart and keeps the largest that fits, so 10 sp to 16 sp gives
    // 25 candidates. softWrap off and one line make overflow shrink the font instead of wrapping
    // it. If the style has no font size, the maximum falls back to the ambient text style's size.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        autoSize = TextAutoSize.StepBased(minFontSize, maxFontSize, 0.25.sp),
        letterSpacing = letterSpacing,
        textAlign = textAlign,
        softWrap = false,
        maxLines = 1,
        style = style,
    )
}

// StyledText as compiled callers pass it: colours and text units packed in longs, a set bit of mask keeps that
// parameter's default (bit 1 modifier, 2 colour, 3 style, 4 letter spacing, 5 alignment, 6 and 7 the font sizes).
@JvmStatic
fun StyledText(text: String, modifier: q1.p_2?, color: Long, style: z2.m0_2?, letterSpacing: Long, textAlign: k3.k_2?, minFontSize: Long, maxFontSize: Long, composer: c1.u_2, changed: Int, mask: Int) =
    composer.call {
        // True when the bit is clear, meaning the caller supplied that argument. Bit 0 is never
        // read, so text is always used. For example, mask 0x84 sets bits 2 and 7, so colour and
        // the maximum font size fall back to their defaults.
        fun set(bit: Int) = mask and (1 shl bit) == 0
        // The style is resolved first because the defaulted maximum font size on bit 7 reads this
        // resolved style. A null style or modifier is treated as defaulted even when its bit is
        // clear.
        val textStyle = if (set(3) && style != null) style.textStyle else LocalTextStyle.current
        // The colour Long holds the colour's packed bits and is reinterpreted as unsigned to
        // rebuild the Color.
        StyledText(
            text, if (set(1) && modifier != null) modifier else Modifier, if (set(2)) Color(color.toULong()) else Color.Unspecified, textStyle,
            if (set(4)) a.a_2.unit(letterSpacing) else TextUnit.Unspecified, if (set(5)) textAlign?.align else null,
            if (set(6)) a.a_2.unit(minFontSize) else 10.sp,
            if (set(7)) a.a_2.unit(maxFontSize) else if (textStyle.fontSize.isSpecified) textStyle.fontSize else LocalTextStyle.current.fontSize,
        )
    }

/**
 * Emits a raised icon and then the resource string into the caller's layout, which decides how the
 * two are arranged.
 */
@JvmStatic
@Composable
fun ResourceTitle(@DrawableRes iconRes: Int, @StringRes textRes: Int) {
    // A null description leaves the icon out of accessibility, so the label alone names the item.
    Icon(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = Modifier.offset(y = (-8).dp),
    )
    StyledText(stringResource(textRes))
}

// ResourceTitle under the name compiled callers use.
@JvmStatic
@Composable
fun iconWithLabel(@DrawableRes iconRes: Int, @StringRes textRes: Int) = ResourceTitle(iconRes, textRes)

/**
 * Outlined pill button whose text and border share one colour. RoundedCornerShape(64) is a percent
 * of the shorter side, which gives fully rounded ends.
 */
@Composable
fun ContentCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    elevation: ButtonElevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
    activeColor: Color = MaterialTheme.colorScheme.primary,
    inactiveColor: Color = colorResource(R.color.boulder),
    content: @Composable RowScope.() -> Unit,
) {
    // Disabled uses the inactive colour for text, disabled text and border, so a disabled card
    // shows inactiveColor instead of Material's faded default.
    val color = if (enabled) activeColor else inactiveColor
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(64),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = color,
            disabledContentColor = color,
        ),
        elevation = elevation,
        border = BorderStroke(1.dp, color),
    ) {
        content()
    }
}

/**
 * Bottom navigation bar for the top-level routes. The indicator colour is a fixed literal, not
 * taken from the theme.
 */
@Composable
fun AdaptiveBanner(navController: NavHostController) {
    val selectedTextColor = colorResource(R.color.dark)
    val unselectedTextColor = colorResource(R.color.emperor)
    val itemColors = NavigationBarItemDefaults.colors(
        selectedTextColor = selectedTextColor,
        indicatorColor = Color(0xFFFFE5CC),
        unselectedTextColor = unselectedTextColor,
    )
    // The initial value is null, so there is no destination and the bar stays hidden until the
    // flow emits an entry.
    val currentEntry by navController.currentBackStackEntryFlow.collectAsState(null)
    val currentDestination = currentEntry?.destination
    // This order sets the tab order and the index each click passes on: 0 is Home and 3 is
    // Settings3. Reordering it changes which tab an index means.
    val topLevelRoutes = listOf(Home::class, Recordings::class, Contacts::class, Settings3::class)
    // The bar is shown only on top-level screens and never in landscape
    val showBar = if (topLevelRoutes.any { route ->
            currentDestination != null && currentDestination.hasRoute(route)
        }) {
        // The orientation comes from LocalConfiguration, so rotating the device recomposes and
        // hides or shows the bar.
        LocalConfiguration.current.orientation != Configuration.ORIENTATION_LANDSCAPE
    } else {
        false
    }
    if (showBar) {
        NavigationBar(
            modifier = Modifier.fillMaxWidth(),
            containerColor = MaterialTheme.colorScheme.surface,
        ) {
            // Tabs have no icon. Each label is the route class's simple name, which is not
            // localized and is empty when the name is null.
            topLevelRoutes.forEachIndexed { index, route ->
                NavigationBarItem(
                    selected = currentDestination?.hasRoute(route) == true,
                    // The compiled tab click: nothing on the current tab, else the tab's navigation options.
                    onClick = { CallActionLambda(currentDestination?.let { n8.r_2.of(it) }, n8.w_2.of(navController), index).invoke() },
                    icon = {},
                    label = { Text(route.simpleName.orEmpty()) },
                    colors = itemColors,
                )
            }
        }
    }
}

/**
 * Filled pill counterpart of ContentCard with Material's default button colours. Its content has
 * no RowScope receiver, so Row-only modifiers such as weight are not available in it.
 */
@Composable
fun ActionCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    elevation: ButtonElevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
    content: @Composable () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(64),
        elevation = elevation,
    ) {
        content()
    }
}

/**
 * Top app bar whose title and navigation slots stay empty when titleRes or onBack is null.
 * TopAppBar is experimental in Material 3, which is why the opt-in is needed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmStatic
fun CountBadge(
    titleRes: Int? = null,
    onBack: (() -> Unit)? = null,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    actions: @Composable RowScope.() -> Unit = {},
) {
    TopAppBar(
        title = {
            if (titleRes != null) {
                LocalizedText(titleRes)
            }
        },
        navigationIcon = {
            if (onBack != null) {
                PrimaryButton(onBack)
            }
        },
        actions = actions,
        windowInsets = windowInsets,
    )
}

/**
 * Back button. The auto-mirrored arrow flips in right-to-left layouts, and it has no content
 * description.
 */
@Composable
fun PrimaryButton(onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}

@JvmStatic
@Composable
fun LocalizedText(@StringRes resId: Int) {
    // The resource is resolved here and drawn in the app's bodyTextStyle.
    PlainText(stringResource(resId))
}

@JvmStatic
@Composable
fun PlainText(text: String) {
    Text(text = text, style = bodyTextStyle)
}

@Composable
fun LocalizedWarning(@StringRes resId: Int, modifier: Modifier = Modifier) {
    ContentWarningText(stringResource(resId), modifier)
}

@Composable
fun ContentWarningText(text: String, modifier: Modifier = Modifier) {
    // The warning background comes from the content_warning colour resource. The text keeps its
    // default style.
    Surface(
        modifier = modifier,
        color = colorResource(org.familycam.R.color.content_warning),
    ) {
        Text(text = text)
    }
}

// ContentWarningText as compiled callers pass it (ComposeAction kind 0), with its default modifier.
@JvmStatic
fun ContentWarningText(text: String, composer: c1.u_2, changed: Int) = composer.call { ContentWarningText(text) }

/**
 * The caller's modifier is applied first. The minimum height is 44 + 16 = 60 dp. Because widthIn
 * comes before fillMaxWidth, a 400 dp parent gives a 320 dp button.
 */
fun buttonModifier(modifier: Modifier): Modifier =
    modifier.heightIn(min = 44.dp + 16.dp).widthIn(max = 320.dp).fillMaxWidth()
}
