// Navigation's NavGraphBuilder under the name the merged graph builder uses: n8.u_2.
package navigation

typealias GraphBuilder = n8.u_2
