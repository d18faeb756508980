// Navigation's NavDeepLink under the name the merged graph builder uses: n8.p_2.
package navigation

typealias DeepLink = n8.p_2
