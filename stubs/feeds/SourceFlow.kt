// kotlinx.coroutines.flow.Flow, as a Java-visible type.
package feeds

interface SourceFlow : kotlinx.coroutines.flow.Flow<Any?>
