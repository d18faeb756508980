/*
 * Builds the Compose screens of the settings area: a top-level menu, and sub-screens for device,
 * location, customizations, advanced LED visuals, and sound and vibration. Each screen function
 * gets its view model from Koin, collects its state and passes it to a stateless content function
 * together with the model's methods as callbacks. Option lists go through the shared
 * SettingsOptions renderer, and the user's choice is sent back as an (Option, Int) pair. Dialogs
 * are driven by local boolean state, and their confirm actions are forwarded to the caller or
 * model. The sound screen combines a three-way mode picker, a volume slider that is enabled only
 * in sound mode, and microphone options.
 */
@file:JvmName("SettingsScreens")
@file:JvmMultifileClass

package app.camera.ui

import c1.call
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.camera.components.AppButton
import app.camera.components.ScreenHeader
import app.camera.dialog.AppDialog
import app.camera.sound.SoundVibrationMode
import app.camera.theme.AppTextStyles
import org.familycam.R
import org.koin.androidx.compose.koinViewModel

/**
 * Stateful entry point. The content function below does the drawing, so it can be previewed or
 * tested with plain state and lambdas.
 */
@Composable
fun LedVisualsAdvancedSettingsScreen(
    onBack: () -> Unit,
    viewModel: LedVisualsSettingsViewModel = koinViewModel(),
) {
    // collectAsState without an initial value reads the current value of the model's state, so the
    // first frame already shows real options.
    val state by viewModel.state.collectAsState()
    LedVisualsAdvancedSettingsContent(
        onBack = onBack,
        state = state,
        onOptionSelected = viewModel::onOptionSelected,
        onResetLedSettings = viewModel::onResetLedSettings,
    )
}

/**
 * Reset is a two-step action. The menu item only opens a confirmation dialog, and
 * onResetLedSettings runs only from that dialog's confirm button.
 */
@Composable
fun LedVisualsAdvancedSettingsContent(
    onBack: () -> Unit,
    state: SettingsState,
    onOptionSelected: (SettingsState.Option, Int) -> Unit,
    onResetLedSettings: () -> Unit,
) {
    // The flag is held with remember, not rememberSaveable, so an open dialog is not restored
    // after the activity is recreated.
    var showResetDialog by remember { mutableStateOf(false) }
    Column {
        ScreenHeader(R.string.ledvisuals_advanced_settings, onBack)
        // Each option selection goes straight to onOptionSelected with the option and the chosen
        // index. No local copy is kept, so the list only changes when a new state arrives.
        SettingsOptions(state, onOptionSelected, Modifier.padding(horizontal = 16.dp))
        Divider(
            modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
            thickness = Dp.Hairline,
            color = colorResource(R.color.wild_sand),
        )
        SettingsMenuItem(
            iconRes = R.drawable.ic_cached,
            titleRes = R.string.ledvisuals_reset,
            onClick = { showResetDialog = true },
        )
    }
    // The dialog is composed outside the Column, so it is not part of the vertical list layout.
    if (showResetDialog) {
        AppDialog(onDismissRequest = { showResetDialog = false }) {
            // Confirm first calls the reset and then hides the dialog. Cancel and an outside
            // dismiss only hide it, and nothing is reset.
            ResetLedSettingsDialogContent(
                onConfirm = {
                    onResetLedSettings()
                    showResetDialog = false
                },
                onCancel = { showResetDialog = false },
            )
        }
    }
}

/**
 * Two independent view models feed one screen. Each one's state is drawn by its own
 * SettingsOptions block, and each selection goes back only to the model that produced that state.
 */
@Composable
fun CustomizationsScreen(
    onBack: () -> Unit,
    onAdvancedSettingsClick: () -> Unit,
    customizationsViewModel: CustomizationsViewModel = koinViewModel(),
    secondaryViewModel: SecondaryCustomizationsViewModel = koinViewModel(),
) {
    val customizationsState by customizationsViewModel.state.collectAsState()
    val secondaryState by secondaryViewModel.state.collectAsState()
    CustomizationsContent(
        onBack = onBack,
        onAdvancedSettingsClick = onAdvancedSettingsClick,
        customizationsState = customizationsState,
        secondaryState = secondaryState,
        onCustomizationOptionSelected = customizationsViewModel::onOptionSelected,
        onSecondaryOptionSelected = secondaryViewModel::onOptionSelected,
    )
}

/**
 * The customization options are listed first, then the secondary options, then a menu item that
 * leaves this screen through onAdvancedSettingsClick.
 */
@Composable
fun CustomizationsContent(
    onBack: () -> Unit,
    onAdvancedSettingsClick: () -> Unit,
    customizationsState: SettingsState,
    secondaryState: SettingsState,
    onCustomizationOptionSelected: (SettingsState.Option, Int) -> Unit,
    onSecondaryOptionSelected: (SettingsState.Option, Int) -> Unit,
) {
    Column {
        ScreenHeader(R.string.settings_section_customizations, onBack)
        SettingsOptions(customizationsState, onCustomizationOptionSelected, Modifier.padding(horizontal = 16.dp))
        SettingsOptions(secondaryState, onSecondaryOptionSelected, Modifier.padding(horizontal = 16.dp))
        SettingsMenuItem(R.drawable.ic_touch_app, R.string.ledvisuals_advanced_settings, onAdvancedSettingsClick)
    }
}

/**
 * Same pattern as the other option screens, but with no separate content function. Rendering it
 * needs a DeviceSettingsViewModel from Koin.
 */
@Composable
fun DeviceSettingsScreen(
    onBack: () -> Unit,
    viewModel: DeviceSettingsViewModel = koinViewModel(),
) {
    val state by viewModel.state.collectAsState()
    Column {
        ScreenHeader(R.string.device_settings_title, onBack)
        SettingsOptions(state, viewModel::onOptionSelected, Modifier.padding(horizontal = 16.dp))
    }
}

/**
 * The banner takes its Context from the composition so its button can call openPhoneSoundSettings
 * without a context being passed in.
 */
@Composable
fun IncomingCallBanner(modifier: Modifier) {
    val context = LocalContext.current
    // The modifiers are applied in order: clip before background keeps the fill inside the rounded
    // corners, and the padding after them insets the content inside the filled area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(colorResource(R.color.wild_sand))
            .padding(16.dp),
    ) {
        Row {
            Icon(
                painter = painterResource(R.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp),
            )
            // weight(1f) gives the text the row's remaining width after the icon, so long text
            // wraps instead of pushing the icon out.
            Text(
                text = stringResource(R.string.sound_vibration_incoming_call_banner),
                modifier = Modifier.weight(1f),
                style = AppTextStyles.body,
            )
        }
        AppButton(
            onClick = { openPhoneSoundSettings(context) },
            modifier = Modifier.padding(top = 16.dp).fillMaxWidth(),
        ) {
            Text(text = stringResource(R.string.sound_vibration_open_phone_settings))
        }
    }
}

/**
 * Mirrors DeviceSettingsScreen: header with back, then the location model's options with
 * selections forwarded by method reference.
 */
@Composable
fun LocationSettingsScreen(
    onBack: () -> Unit,
    viewModel: LocationSettingsViewModel = koinViewModel(),
) {
    val state by viewModel.state.collectAsState()
    Column {
        ScreenHeader(R.string.location_settings_title, onBack)
        SettingsOptions(state, viewModel::onOptionSelected, Modifier.padding(horizontal = 16.dp))
    }
}

/**
 * clickable comes before padding in the chain, so the whole row, including its side padding,
 * responds to a tap. heightIn keeps each row at least 56 dp tall even when the text is short.
 */
@Composable
fun SettingsMenuItem(
    iconRes: Int,
    titleRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp)
            .heightIn(min = 56.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painter = painterResource(iconRes), contentDescription = null)
        Text(
            text = stringResource(titleRes),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = AppTextStyles.title,
        )
    }
}

/**
 * Navigation targets come from the caller. The privacy policy link is handled here with the
 * current Context, so callers do not provide it.
 */
@Composable
fun SettingsScreen(
    onAccountClick: () -> Unit,
    onDeviceSettingsClick: () -> Unit,
    onLocationSettingsClick: () -> Unit,
    onCustomizationsClick: () -> Unit,
    onSoundVibrationClick: () -> Unit,
) {
    val context = LocalContext.current
    SettingsContent(
        onAccountClick = onAccountClick,
        onDeviceSettingsClick = onDeviceSettingsClick,
        onLocationSettingsClick = onLocationSettingsClick,
        onCustomizationsClick = onCustomizationsClick,
        onSoundVibrationClick = onSoundVibrationClick,
        onPrivacyPolicyClick = { openPrivacyPolicy(context) },
    )
}

/**
 * ScreenHeader gets no back callback here, unlike the sub-screens, because this is the top level
 * of the settings flow.
 */
@Composable
fun SettingsContent(
    onAccountClick: () -> Unit,
    onDeviceSettingsClick: () -> Unit,
    onLocationSettingsClick: () -> Unit,
    onCustomizationsClick: () -> Unit,
    onSoundVibrationClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
) {
    Column {
        ScreenHeader(R.string.bottom_nav_settings)
        SettingsMenuItem(R.drawable.ic_settings_account, R.string.account_details_title, onAccountClick)
        SettingsMenuItem(R.drawable.ic_camera, R.string.device_settings_title, onDeviceSettingsClick)
        SettingsMenuItem(R.drawable.ic_my_location, R.string.location_settings_title, onLocationSettingsClick)
        SettingsMenuItem(R.drawable.ic_touch_app, R.string.settings_section_customizations, onCustomizationsClick)
        SettingsMenuItem(R.drawable.ic_volume_up, R.string.sound_vibration_settings_title, onSoundVibrationClick)
        Divider(
            modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
            thickness = Dp.Hairline,
            color = colorResource(R.color.wild_sand),
        )
        SettingsMenuItem(R.drawable.ic_privacy_policy, R.string.settings_privacy_policy, onPrivacyPolicyClick)
        // The weighted Spacer takes whatever height the Column has left, so the version caption
        // sits at the bottom of the space the Column is given.
        Spacer(modifier = Modifier.weight(1f))
        // The version caption formats app_version with the two literal arguments written here.
        Text(
            text = stringResource(R.string.app_version, "1.3.0", 6),
            modifier = Modifier.fillMaxWidth().padding(bottom = 32.dp),
            textAlign = TextAlign.Center,
            style = AppTextStyles.caption,
        )
    }
}

/**
 * Both the selectable Column and the RadioButton call the same onClick, so tapping anywhere on the
 * option, or the button itself, reports the same choice.
 */
@Composable
fun SoundModeOption(
    iconRes: Int,
    titleRes: Int,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The icon and label share one colour, primary when selected and onSurface otherwise, so the
    // selected option stands out as a unit.
    val contentColor = if (selected) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.onSurface
    }
    Column(
        modifier = modifier
            .selectable(selected = selected, onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = contentColor,
        )
        Text(
            text = stringResource(titleRes),
            modifier = Modifier.padding(top = 8.dp),
            color = contentColor,
            style = AppTextStyles.body,
        )
        RadioButton(
            selected = selected,
            onClick = onClick,
            modifier = Modifier.padding(top = 4.dp),
        )
    }
}

/**
 * Each option's selected flag comes from comparing the mode with its own constant. For example,
 * with mode VIBRATE only the middle option is selected, and if mode is none of the three shown
 * values, no option is selected.
 */
@Composable
fun SoundVibrationModeOptions(
    mode: SoundVibrationMode,
    onModeSelected: (SoundVibrationMode) -> Unit,
    modifier: Modifier,
) {
    Row(modifier = modifier.fillMaxWidth()) {
        // weight(1f) on all three options splits the row width equally between them, after the two
        // dividers take their fixed width.
        SoundModeOption(
            iconRes = R.drawable.ic_volume_up,
            titleRes = R.string.sound_vibration_option_sound,
            selected = mode == SoundVibrationMode.SOUND,
            onClick = { onModeSelected(SoundVibrationMode.SOUND) },
            modifier = Modifier.weight(1f),
        )
        ModeOptionDivider()
        SoundModeOption(
            iconRes = R.drawable.ic_vibrate,
            titleRes = R.string.sound_vibration_option_vibrate,
            selected = mode == SoundVibrationMode.VIBRATE,
            onClick = { onModeSelected(SoundVibrationMode.VIBRATE) },
            modifier = Modifier.weight(1f),
        )
        ModeOptionDivider()
        SoundModeOption(
            iconRes = R.drawable.ic_volume_off,
            titleRes = R.string.sound_vibration_option_mute,
            selected = mode == SoundVibrationMode.MUTE,
            onClick = { onModeSelected(SoundVibrationMode.MUTE) },
            modifier = Modifier.weight(1f),
        )
    }
}

/**
 * Holds the screen's only local state, the dialog flag. Everything else is read from the view
 * model's flows.
 */
@Composable
fun SoundVibrationSettingsScreen(
    onBack: () -> Unit,
    viewModel: SoundVibrationViewModel = koinViewModel(),
) {
    val mode by viewModel.mode.collectAsState()
    val volume by viewModel.volume.collectAsState()
    val microphoneSettings by viewModel.microphoneSettings.collectAsState()
    // Until dialogRequests emits, the value is null, and neither null nor false opens the dialog.
    val dialogRequest by viewModel.dialogRequests.collectAsState(initial = null)
    var isDialogVisible by remember { mutableStateOf(false) }

    // The effect restarts whenever dialogRequest changes. It only ever sets the flag to true, so
    // closing the dialog happens only through the dialog's own callbacks.
    LaunchedEffect(dialogRequest) {
        if (dialogRequest == true) {
            isDialogVisible = true
        }
    }

    if (isDialogVisible) {
        // An outside dismiss reports onDialogDismissed, while the confirm button reports
        // onDialogConfirmed. Either way the local flag is cleared, so the model learns which way
        // the dialog was closed.
        AppDialog(
            onDismissRequest = {
                viewModel.onDialogDismissed()
                isDialogVisible = false
            },
        ) {
            SoundVibrationDialogContent(
                onConfirm = {
                    viewModel.onDialogConfirmed()
                    isDialogVisible = false
                },
            )
        }
    }

    // The content is composed after the dialog block, so the dialog's state is settled before the
    // screen body is drawn in the same pass.
    SoundVibrationContent(
        mode = mode,
        volume = volume,
        microphoneSettings = microphoneSettings,
        onBack = onBack,
        onModeSelected = viewModel::onModeSelected,
        onVolumeChanged = viewModel::onVolumeChanged,
        onMicrophoneOptionSelected = viewModel::onMicrophoneOptionSelected,
    )
}

/**
 * Stateless layout for the sound screen. The parent supplies every value and handles every change.
 */
@Composable
fun SoundVibrationContent(
    mode: SoundVibrationMode,
    volume: Float,
    microphoneSettings: SettingsState,
    onBack: () -> Unit,
    onModeSelected: (SoundVibrationMode) -> Unit,
    onVolumeChanged: (Float) -> Unit,
    onMicrophoneOptionSelected: (SettingsState.Option, Int) -> Unit,
) {
    Column {
        ScreenHeader(R.string.sound_vibration_settings_title, onBack)
        IncomingCallBanner(Modifier.padding(horizontal = 16.dp))
        // The two padding calls add up, giving the title 16 dp above it and 8 dp below.
        Text(
            text = stringResource(R.string.sound_vibration_app_sounds_title),
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .padding(top = 8.dp),
            style = AppTextStyles.title,
        )
        SoundVibrationModeOptions(
            mode = mode,
            onModeSelected = onModeSelected,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        // The slider is only interactive in SOUND mode. In VIBRATE or MUTE it still shows the
        // stored volume, but it is drawn with the disabled colours and ignores drags.
        VolumeSlider(
            volume = volume,
            onVolumeChanged = onVolumeChanged,
            enabled = mode == SoundVibrationMode.SOUND,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        SettingsOptions(microphoneSettings, onMicrophoneOptionSelected, Modifier.padding(horizontal = 16.dp))
    }
}

/**
 * Sized 1 dp wide and 96 dp tall, so it stands as a vertical separator between the row's options.
 */
@Composable
fun ModeOptionDivider() {
    Divider(
        modifier = Modifier.width(1.dp).height(96.dp),
        thickness = Dp.Hairline,
        color = colorResource(R.color.wild_sand),
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VolumeSlider(
    volume: Float,
    onVolumeChanged: (Float) -> Unit,
    enabled: Boolean,
    modifier: Modifier,
) {
    // Local value follows the drag; the change is reported once the drag ends.
    var sliderValue by remember(volume) { mutableFloatStateOf(volume) }
    // The disabled colours keep a switched-off slider visibly grey.
    val colors = SliderDefaults.colors(
        thumbColor = MaterialTheme.colorScheme.primary,
        activeTrackColor = MaterialTheme.colorScheme.primary,
        inactiveTrackColor = colorResource(R.color.wild_sand),
        disabledThumbColor = colorResource(R.color.silver_chalice),
        disabledActiveTrackColor = colorResource(R.color.silver_chalice),
        disabledInactiveTrackColor = colorResource(R.color.wild_sand),
    )
    // The custom thumb below is a plain Box that does not read the slider colours by itself, so
    // its colour is picked here from the enabled flag.
    val thumbColor = if (enabled) colors.thumbColor else colors.disabledThumbColor
    // Slider's default range of 0 to 1 applies. For example, with volume 0.4 a drag to 0.7 updates
    // sliderValue on each frame, and onVolumeChanged(0.7f) fires once when the drag ends. When the
    // model later reports 0.7, the remember key changes and the local value starts again from it.
    Slider(
        value = sliderValue,
        onValueChange = { sliderValue = it },
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        onValueChangeFinished = { onVolumeChanged(sliderValue) },
        colors = colors,
        thumb = {
            Box(modifier = Modifier.size(20.dp).background(thumbColor, CircleShape))
        },
        track = { sliderState ->
            SliderDefaults.Track(sliderState = sliderState, colors = colors, enabled = enabled)
        },
    )
}

/** CustomizationsScreen as the compiled settings call it, the composer passed by hand (its second section's model first). */
fun CustomizationsScreen(onBack: Function0<Any?>, onAdvancedSettingsClick: Function0<Any?>, secondary: CustomizationState, customizations: CameraSettingsViewModel, composer: runtime.Composer, changed: Int) =
    composer.call { CustomizationsScreen({ onBack() }, { onAdvancedSettingsClick() }, customizations, secondary as LedPresetsViewModel) }
