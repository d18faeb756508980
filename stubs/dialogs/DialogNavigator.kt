// Navigation Compose's DialogNavigator under the name app.ui.ShareContinuation's kind 8 uses.
package dialogs

typealias DialogNavigator = androidx.navigation.compose.DialogNavigator
