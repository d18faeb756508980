/*
 * Packs one of seven composable bodies into a single Function2<Composer, Int, Unit>. Each
 * constructor stores a kind code and five untyped slots, and invoke switches on that code, casts
 * the slots back and calls the matching screen or layout. Kind 1 draws a contact row with location
 * and accept or close buttons, and kind 4 records its box's root bounds in shared state. The other
 * kinds pass the slots on unchanged. The slot order a constructor sets must match the casts in
 * invoke, or composition throws ClassCastException.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.alarm.CallState
import app.alarm.HomeScreen
import app.alarm.HomeScreenState
import app.calls.ui.PrimaryButton
import app.calls.ui.ScreenState
import app.calls.ui.SecondaryButton
import app.config.AppConfig
import app.contacts.OnlineContact
import app.events.EventHandler
import app.menu.NavigationItems
import app.navigation.NavHostScreen
import app.ui.theme.TextStyles
import org.familycam.R

/**
 * The slots mean different things per kind, so the same slot holds a lambda in one kind and a
 * Modifier or state in another.
 */
class ComposeContentLambda private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
) : Function2<Composer, Int, Unit> {
    /**
     * Builds kind 2 so that the casts for HomeScreen line up: first and second hold the actions,
     * third the state, and fourth and fifth the handlers.
     */
    constructor(
        state: HomeScreenState,
        firstHandler: EventHandler,
        onFirstAction: () -> Unit,
        onSecondAction: () -> Unit,
        secondHandler: EventHandler,
        flags: Int,
    ) : this(2, onFirstAction, onSecondAction, state, firstHandler, secondHandler)

    /**
     * The caller picks kind here, as kinds 0, 3, 5 and the NavigationItems fallback need; fourth
     * is typed as a function because each of those branches casts it to one.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Function<*>,
        fifth: Any?,
        flags: Int,
        kind: Int,
    ) : this(kind, first, second, third, fourth, fifth)

    /**
     * Builds kind 4 with onAction in first so the overlay receives it, followed by modifier,
     * bounds, content and overlay.
     */
    constructor(
        modifier: Modifier,
        bounds: MutableState<Rect>,
        content: ComposableLambda,
        overlay: q0.c_2,
        onAction: () -> Unit,
    ) : this(4, onAction, modifier, bounds, content, overlay)

    /**
     * Builds kind 1: first opens the location, second selects and third deselects, while fourth
     * holds the contact and fifth the optional call state compared against it.
     */
    constructor(
        contact: OnlineContact,
        onLocationClick: () -> Unit,
        state: CallState?,
        onSelect: () -> Unit,
        onDeselect: () -> Unit,
    ) : this(1, onLocationClick, onSelect, onDeselect, contact, state)

    /**
     * Casts happen only when composed; any kind other than 0 to 5 falls through to NavigationItems
     * rather than failing.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 ->
                AccountScreen(
                    first as () -> Unit,
                    second as () -> Unit,
                    third as () -> Unit,
                    fourth as () -> Unit,
                    fifth as DeepLinkViewModel,
                )
            1 -> {
                val contact = fourth as OnlineContact
                val state = fifth as CallState?
                Column(modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 12.dp, bottom = 16.dp)) {
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = stringResource(R.string.home_accept_alarm_contact_location, contact.profile.name),
                            modifier = Modifier.weight(1f),
                            style = TextStyles.body,
                        )
                        IconButton(onClick = first as () -> Unit) {
                            Icon(Icons.Default.LocationOn, contentDescription = null)
                        }
                    }
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                        // A null call state, or one for another contact, shows the accept button
                        // wired to second; when the state's contact equals this contact by ==, the
                        // close button wired to third shows instead.
                        if (state?.contact != contact) {
                            PrimaryButton(onClick = second as () -> Unit) {
                                Icon(Icons.Default.Check, contentDescription = null)
                            }
                        } else if (state?.contact == contact) {
                            SecondaryButton(onClick = third as () -> Unit) {
                                Icon(Icons.Default.Close, contentDescription = null)
                            }
                        }
                    }
                }
            }
            2 ->
                HomeScreen(
                    third as HomeScreenState,
                    fourth as EventHandler,
                    first as () -> Unit,
                    second as () -> Unit,
                    fifth as EventHandler,
                )
            3 ->
                NavHostScreen(
                    first as NavHostController,
                    second as ScreenState,
                    third as AppConfig,
                    fourth as (Any?) -> Unit,
                    fifth as Modifier,
                )
            4 -> {
                // remember keeps one callback instance across recompositions, so the modifier
                // chain gets the same lambda, which captures the bounds state from the first
                // composition.
                val bounds = third as MutableState<Rect>
                // Keeps the latest on-screen bounds of the box in the shared state
                val onPositioned =
                    remember {
                        { coordinates: LayoutCoordinates -> bounds.value = coordinates.boundsInRoot() }
                    }
                // propagateMinConstraints passes the box's minimum size to both children; the
                // overlay is drawn after the content, so it sits on top and receives onAction.
                Box(
                    modifier = (second as Modifier).onGloballyPositioned(onPositioned),
                    propagateMinConstraints = true,
                ) {
                    (fourth as ComposableLambda).invoke(composer, 0)
                    (fifth as q0.c_2).b(first as () -> Unit, composer, 6)
                }
            }
            // Hands all five slots to z0.e1_2.b with a constant passed through updateChangedFlags
            // rather than the incoming changed value.
            5 ->
                z0.e1_2.b(
                    first as Function2<Composer, Int, Unit>,
                    second as Function2<Composer, Int, Unit>,
                    third as ComposableLambda,
                    fourth as Function2<Composer, Int, Unit>,
                    fifth as Function2<Composer, Int, Unit>,
                    composer,
                    updateChangedFlags(385),
                )
            else ->
                NavigationItems(
                    first as () -> Unit,
                    second as () -> Unit,
                    third as () -> Unit,
                    fourth as () -> Unit,
                    fifth as () -> Unit,
                )
        }
    }
}
