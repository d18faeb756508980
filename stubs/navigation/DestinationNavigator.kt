// Navigation's Navigator under the name app.ui.ShareContinuation's kind 8 holds the dialog navigator by.
package navigation

typealias DestinationNavigator = androidx.navigation.Navigator<*>
