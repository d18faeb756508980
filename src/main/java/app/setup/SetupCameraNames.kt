@file:JvmName("SetupCameraKt")
@file:JvmMultifileClass

package app.setup

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** DispatchFunction's name for RequestCameraPermissions. */
@Composable
fun setupCamera(viewModel: SetupViewModel, onDone: app.functions.ZeroArgFunction, modifier: Modifier) =
    RequestCameraPermissions(viewModel, { onDone.invoke() }, modifier)
