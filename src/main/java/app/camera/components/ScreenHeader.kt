package app.camera.components

import androidx.compose.runtime.Composable
import app.calls.ui.TopBar

/** The settings screens' header: the screens' top bar with the title and, where given, a back arrow. */
@Composable
fun ScreenHeader(titleRes: Int, onBack: (() -> Unit)? = null) = TopBar(titleRes, onBack)
