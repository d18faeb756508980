// Stands in for Koin's koinViewModel(): the view model comes from the app's component, through the
// same factory the other screens' hiltViewModel() look-ups use.
package org.koin.androidx.compose

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel

@Composable
inline fun <reified T : ViewModel> koinViewModel(): T = hiltViewModel()
