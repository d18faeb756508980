// Stands in for Navigation's NavDeepLink under its short name: a deep link with its URI pattern.
package n8

import androidx.navigation.NavDeepLink

class p_2(uriPattern: String) {
    @JvmField val link = NavDeepLink(uriPattern)
}
