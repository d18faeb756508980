// Navigation's NavController under the name the merged graph builder (app.dispatch3.DispatchingFunction) uses: n8.w_2.
package navigation

typealias AppNavController = n8.w_2
