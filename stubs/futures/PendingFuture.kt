// Guava's ListenableFuture under the name its callers use.
package futures

typealias PendingFuture = com.google.common.util.concurrent.ListenableFuture<*>
