// Compose's composable lambda under the name the merged graph builder uses: k1.d_2.
package composition

typealias ComposableBlock = k1.d_2
