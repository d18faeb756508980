/*
 * Collects small helpers in one class. Each instance implements many interfaces, and its type
 * picks the branch taken by h and zza; interface methods not supported here throw. In the
 * companion, scheduleTimeout and takeNext share a static queue, condition and sentinel on co.c_2.
 * scheduleTimeout stores a deadline, inserts the entry and wakes waiters, while takeNext sleeps
 * until the head expires and removes it. The remaining helpers interpolate a lookup table, build
 * view-model store owners and typefaces, and query WorkManager status.
 */
package support.util

import app.dispatch.e0_2

import app.background.n_2

import android.content.Context
import android.graphics.Typeface
import android.os.Looper

import androidx.lifecycle.b1_2
import androidx.lifecycle.d1_2
import androidx.lifecycle.f1_2
import androidx.lifecycle.k_2

import c7.a0_2
import c7.h0_2
import c7.p_2

import ci.i_2

import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.internal.measurement.zzagy
import com.google.android.gms.internal.measurement.zzahe
import com.google.android.gms.internal.measurement.zzahq

import d3.s_2

import ei.h_2

import app.nav.z_2

import java.util.Arrays
import java.util.concurrent.TimeUnit

import k6.k0_2

import nf.f0_2
import nf.u_2

import nh.t1_2

import y9.q_2

/**
 * The type is fixed at construction, and only h and zza read it.
 */
class SupportUtils(@JvmField val type: Int) :
    af.b_2, af.c_2, b6.b_2, be.a_2, i_2, p_2, gk.f_2, i5.c_2, l9.a_2, u_2 {

    override fun p(id: Int, kind: Int): h0_2 {
        throw UnsupportedOperationException()
    }

    /**
     * For type 6 the value must be a map, and the result is the d flag of the entry under h_2.i,
     * or false when that entry is absent. Every other type casts the value itself to bi.f_2 and
     * returns its e flag, so a wrong value type throws ClassCastException.
     */
    override fun h(value: Any?): Boolean {
        return when (type) {
            6 -> {
                val entry = (value as Map<*, *>)[h_2.i] as bi.f_2?
                entry != null && entry.d
            }
            else -> (value as bi.f_2).e
        }
    }

    override fun g(exception: i5.b_2): Any? {
        throw exception
    }

    override fun i() {
        throw UnsupportedOperationException()
    }

    override fun d(value: a0_2) {
        throw UnsupportedOperationException()
    }

    /**
     * Wall-clock milliseconds, which can jump when the device clock changes; the timeout code
     * below uses nanoTime instead.
     */
    override fun c(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Each untyped configuration field is cast to its expected type; a mismatch throws
     * ClassCastException, and only e may be null.
     */
    override fun e(configuration: k0_2): l9.b_2 {
        return m9.g_2(
            configuration.d as Context,
            configuration.e as String?,
            configuration.f as b9.p_2,
            configuration.b,
            configuration.c
        )
    }

    override fun a(
        context: Context,
        name: String,
        flag: Boolean
    ): Int {
        return af.d_2.d(context, name, flag)
    }

    override fun b(context: Context, name: String): Int {
        return af.d_2.a(context, name)
    }

    /**
     * Fills c by comparing the two counts: both zero gives 0, a at least b gives -1, otherwise 1.
     * Example: a=3, b=5 gives 1; a=5, b=5 gives -1; a=2, b=0 gives -1.
     */
    override fun f(context: Context, name: String, versions: af.b_2): a7.k_2 {
        val k  = a7.k_2()
        k.a = versions.b(context, name)
        k.b = versions.a(context, name, true)
        if ((k.a == 0 && k.b == 0)) {
            k.c = 0
        } else if (k.a >= k.b ){
            k.c = -1
        } else {
            k.c = 1
        }
        return k
    }

    /**
     * Types 27, 28 and the default evaluate f0_2.a before their call, and the default converts its
     * result with toInt.
     */
    override fun zza(): Any? {
        return when (type) {
            25 -> zzagy.zzb()
            26 -> zzahq.zza()
            27 -> {
                f0_2.a
                zzags.zzn()
            }
            28 -> {
                f0_2.a
                zzahe.zzc()
            }
            else -> {
                f0_2.a
                zzags.zzam().toInt()
            }
        }
    }

    /** Returns true when any work item reported by WorkManager has not finished yet. */
    suspend fun hasFailedWork(context: Context): Boolean {
        val workManager = q_2.c(context)
        val database = workManager.c
        val taskExecutor = workManager.d
        val statusFunction = z_2(20)
        val serialExecutor = taskExecutor.a
        val statusBlock = e0_2(16, statusFunction, database)
        // The status block runs on the task executor's serial executor under the label
        // loadStatusFuture, and sk.a_2.e then waits for the future's list.
        val future = t1_2.x(n_2(serialExecutor, "loadStatusFuture", statusBlock, 4))
        val workInfos: List<x9.e0_2> = sk.a_2.e(future)
        // An empty list gives false, and any stops at the first item whose b.a() returns false.
        return workInfos.any { !it.b.a() }
    }

    companion object {

        /**
         * Threads without a Looper get null from myLooper, so they report false.
         */
        @JvmStatic val isMainThread get() = Looper.myLooper() == Looper.getMainLooper()

        /**
         * The five shared instances cover types 25 to 29, one per zza branch; type 29 falls into
         * the default branch.
         */
        @JvmField
        val instancePrimary: SupportUtils = SupportUtils(25)
        @JvmField
        val instanceSecondary: SupportUtils = SupportUtils(26)
        @JvmField
        val instanceTertiary: SupportUtils = SupportUtils(27)
        @JvmField
        val instanceQuaternary: SupportUtils = SupportUtils(28)
        @JvmField
        val instanceQuinary: SupportUtils = SupportUtils(29)

        /** Computes the deadline of [timeout], adds it to the queue and starts the watchdog if needed. */
        @JvmStatic
        fun scheduleTimeout(timeout: co.c_2) {
            // The first call creates the idle sentinel kept in co.c_2.i and starts the watchdog as
            // a daemon thread, so it does not keep the process alive. Later calls skip this while
            // the sentinel exists.
            if (co.c_2.i == null) {
                co.c_2.i = co.c_2()
                val thread: Thread = af.e_2("Okio Watchdog")
                thread.isDaemon = true
                thread.start()
            }
            val nowNanos = System.nanoTime()
            val timeoutNanos = timeout.c
            val hasDeadline = timeout.a
            // With both a timeout and a deadline, the earlier one wins: a 5 s timeout and a
            // deadline 3 s away give g = now + 3 s. A timeout alone gives now + timeout, and a
            // deadline alone gives the deadline itself. Having neither throws AssertionError.
            if (timeoutNanos != 0L && hasDeadline) {
                timeout.g = Math.min(timeoutNanos, timeout.c() - nowNanos) + nowNanos
            } else if (timeoutNanos != 0L) {
                timeout.g = nowNanos + timeoutNanos
            } else {
                if (!hasDeadline) {
                    throw AssertionError()
                }
                timeout.g = timeout.c()
            }
            val queue = co.c_2.h
            // The queue is 1-based: b counts entries and the new entry goes at index b. The array
            // doubles when size reaches its length. Example: length 8 with b at 7 gives size 8, so
            // it grows to 16 before index 8 is used.
            val size = queue.b + 1
            queue.b = size
            val entries = queue.c as Array<co.c_2?>
            if (size == entries.size) {
                val grown = arrayOfNulls<co.c_2>(size * 2)
                entries.copyInto(grown)
                queue.c = grown
            }
            queue.e(size, timeout)
            // The new timeout became the head of the queue, so wake up the watchdog
            if (timeout.f == 1) {
                // signal wakes a thread blocked in takeNext's await, so it re-reads the head
                // instead of sleeping until the later deadline it saw before.
                co.c_2.k.signal()
            }
        }

        /**
         * Waits for the next expired timeout and removes it from the queue. Returns null when nothing
         * expired during the wait, or the idle sentinel when the queue stayed empty for the idle timeout.
         */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun takeNext(): co.c_2? {
            val queue = co.c_2.h
            // Index 1 holds the head, the entry whose deadline takeNext waits for.
            val next = (queue.c as Array<co.c_2?>)[1]
            if (next == null) {
                val startNanos = System.nanoTime()
                co.c_2.k.await(co.c_2.l, TimeUnit.MILLISECONDS)
                // The sentinel is returned only when the queue is still empty and at least m
                // nanoseconds passed. An early or signalled wake returns null instead.
                return if ((queue.c as Array<co.c_2?>)[1] == null && System.nanoTime() - startNanos >= co.c_2.m) {
                    co.c_2.i
                } else {
                    null
                }
            }
            // Example: a deadline 2,000,000 ns ahead sleeps that long, or until a signal, and then
            // returns null. The next call therefore re-reads a head that may have changed.
            val waitNanos = next.g - System.nanoTime()
            if (waitNanos > 0L) {
                co.c_2.k.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            // Only an expired head is removed, and its e is set to 2 before it is handed back.
            queue.m(next)
            next.e = 2
            return next
        }

        /**
         * Maps [x] through the table given by [keys] and [values], interpolating linearly between
         * neighbouring entries and extrapolating beyond the last entry.
         */
        @JvmStatic
        fun interpolate(x: Float, keys: FloatArray, values: FloatArray): Float {
            // The method works on |x| and restores the sign at the end, so the table acts as
            // symmetric around zero. binarySearch needs keys sorted ascending.
            val abs = Math.abs(x)
            val signum = Math.signum(x)
            var binarySearch = Arrays.binarySearch(keys, abs)
            if (binarySearch >= 0) {
                return signum * values[binarySearch]
            }
            // On a miss, binarySearch returns -(insertion point) - 1, so upperIndex is the first
            // key above |x|. Example: keys [1,2,4] with |x|=3 give -3, so upperIndex is 2 and
            // lowerIndex is 1.
            val upperIndex =  -(binarySearch + 1)
            val lowerIndex = upperIndex - 1
            // Beyond the last key, the line through the origin and the last point is extended
            // using the signed x. Example: last key 4 and value 8 with x=-6 give -12. A last key
            // of 0 returns 0 instead of dividing by it.
            if (lowerIndex >= keys.size - 1) {
                val lastKey = keys[keys.size - 1]
                val lastValue = values[keys.size - 1]
                return if (0.0f == lastKey) 0.0f else (lastValue / lastKey) * x
            }
            var startKey = 0.0f
            var endKey = 0.0f
            var startValue = 0.0f
            // Below the first key, the segment starts at (0, 0), so small inputs rise from zero
            // toward values[0].
            if (lowerIndex == -1) {
                endKey = keys[0]
            } else {
                startKey = keys[lowerIndex]
                endKey = keys[upperIndex]
                startValue = values[lowerIndex]
            }

            val endValue = values[upperIndex]
            // Equal keys would divide by zero, so lerp becomes 0, and the clamp keeps the result
            // between the two neighbouring values. Example: keys [1,2,4], values [10,20,40] and
            // x=3 give lerp 0.5 and result 30.
            val lerp = if (startKey == endKey) {
                0.0f
            } else (abs - startKey) / (endKey - startKey)

            return (startValue + Math.max(
                0.0f,
                Math.min(1.0f, lerp)
            ) * (endValue - startValue)) * signum
        }

        /**
         * The store always comes from owner.g(). A k_2 owner supplies its own d() factory and e()
         * value, while other owners get d6.b_2.a and b6.a_2.b; an explicit factory replaces only
         * the factory.
         */
        @JvmStatic
        fun collectWithDefaults(
            owner: f1_2,
            factory: b1_2 = if (owner is k_2) owner.d() else d6.b_2.a,
        ): d1_2 = d1_2(
            owner.g(),
            factory,
            if (owner is k_2) owner.e() else b6.a_2.b
        )

        /**
         * Creates a [Typeface] from a font family name, a font weight and a font style.
         *
         * @param familyName The font family to load.
         * @param fontWeight The font weight to request
         * @param fontStyle The font style to request
         * @return Typeface matching the family name and the request styling.
         */
        @JvmStatic
        fun createTypeface(
            familyName: String?,
            fontWeight: s_2,
            fontStyle: Int,
        ): Typeface =  if (fontStyle == Typeface.NORMAL && fontWeight == s_2.e && (familyName == null || familyName.isEmpty())) {
            // Only normal style, weight s_2.e and a null or empty family shortcut to the default
            // typeface.
            Typeface.DEFAULT
        } else {
            // The family is created with NORMAL style first, then weight a is applied and italic
            // is set when fontStyle equals 1.
            Typeface.create(
                familyName?.let { Typeface.create(it, Typeface.NORMAL) } ?: Typeface.DEFAULT,
                fontWeight.a,
                fontStyle == 1
            )
        }
    }


}
