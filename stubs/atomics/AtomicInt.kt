// atomicfu's AtomicInt under the name its caller uses: the JDK's AtomicInteger.
package atomics

typealias AtomicInt = java.util.concurrent.atomic.AtomicInteger
