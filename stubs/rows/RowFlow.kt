// kotlinx.coroutines.flow.Flow under the name its callers use.
package rows

typealias RowFlow = kotlinx.coroutines.flow.Flow<Any?>
