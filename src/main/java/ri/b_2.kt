/*
 * Implements a suspending hasNext/next pair over the g_2 in Y. b() claims counters from g_2.e0,
 * maps each to a segment and slot, and asks Y.J for it. An element goes into A and yields true,
 * while a close seen through Y.y() ends with false or Y.s()'s error. If nothing is ready, it
 * registers itself through Y.J and suspends with its continuation in X. c() returns what b() left
 * in A.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package ri

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import pi.F_2
import pi.J0_2
import kotlinx.coroutines.CancellableContinuationImpl

@Suppress("UNCHECKED_CAST")
class b_2(@JvmField val Y: g_2<Any?>) : J0_2 {
    /**
     * Continuation of a suspended b(). It is set before registering and cleared when an element or
     * a close is delivered.
     */
    @JvmField
    var X: CancellableContinuationImpl<Boolean>? = null

    /**
     * Last outcome of b(): an element, i_2.l after a close, or i_2.p when c() has nothing to
     * return.
     */
    @JvmField
    var A: Any? = i_2.p

    /**
     * Forwards the registered segment and slot to the waiting continuation; does nothing when X is
     * null.
     */
    override fun a(segment: ui.s_2<*>, index: Int) {
        X?.a(segment, index)
    }

    suspend fun b(): Boolean {
        var segment = g_2.i0.get(Y) as o_2<Any?>
        while (!Y.y()) {
            val counter = g_2.e0.getAndIncrement(Y)
            // If i_2.b were 4, counter 9 maps to segment 2, slot 1.
            val segmentId = counter / i_2.b
            val index = (counter % i_2.b).toInt()
            // A null from Y.r makes the loop claim a fresh counter.
            val current = if (segment.Y != segmentId) {
                Y.r(segmentId, segment) ?: continue
            } else segment
            val result = Y.J(current, index, counter, null)
            when {
                result === i_2.m -> error("unreachable")
                // Skipped slot: a() runs on the segment only when the counter is below Y.v(), then
                // the next counter is tried.
                result === i_2.o -> {
                    if (counter < Y.v()) {
                        current.a()
                    }
                    segment = current
                }
                // Nothing available yet: register this iterator as a waiter and suspend.
                result === i_2.n -> return suspendCoroutineUninterceptedOrReturn { uCont ->
                    val cont = F_2.r(uCont.intercepted())
                    try {
                        run registration@{
                            X = cont
                            val registered = Y.J(current, index, counter, this@b_2)
                            // On this marker X stays set, and the segment and slot are forwarded
                            // through a().
                            if (registered === i_2.m) {
                                a(current, index)
                                return@registration
                            }
                            var onCancellation: B0.n? = null
                            val context = cont.e0
                            val onUndeliveredElement = Y.X
                            val element: Any?
                            if (registered === i_2.o) {
                                if (counter < Y.v()) {
                                    current.a()
                                }
                                var retrySegment = g_2.i0.get(Y) as o_2<Any?>
                                var found: o_2<Any?> = retrySegment
                                var retryResult: Any? = null
                                while (true) {
                                    // A close during the retries clears X and marks A, then
                                    // resumes the waiter directly with false or with Y.s()'s
                                    // error.
                                    if (Y.y()) {
                                        val waiting = X!!
                                        X = null
                                        A = i_2.l
                                        val cause = Y.s()
                                        if (cause == null) {
                                            waiting.resumeWith(Result.success(false))
                                        } else {
                                            waiting.resumeWith(Result.failure(cause))
                                        }
                                        return@registration
                                    }
                                    val retryCounter = g_2.e0.getAndIncrement(Y)
                                    val retryId = retryCounter / i_2.b
                                    val retryIndex = (retryCounter % i_2.b).toInt()
                                    found = if (retrySegment.Y != retryId) {
                                        Y.r(retryId, retrySegment) ?: continue
                                    } else retrySegment
                                    retryResult = Y.J(found, retryIndex, retryCounter, this@b_2)
                                    if (retryResult === i_2.m) {
                                        a(found, retryIndex)
                                        return@registration
                                    }
                                    if (retryResult !== i_2.o) {
                                        break
                                    }
                                    if (retryCounter < Y.v()) {
                                        found.a()
                                    }
                                    retrySegment = found
                                }
                                if (retryResult === i_2.n) {
                                    throw IllegalStateException("unexpected")
                                }
                                found.a()
                                A = retryResult
                                X = null
                                element = retryResult
                            } else {
                                current.a()
                                A = registered
                                X = null
                                element = registered
                            }
                            // When Y.X is set, a B0.n built from it, the element and cont.e0 goes
                            // to cont.g alongside true.
                            if (onUndeliveredElement != null) {
                                onCancellation = B0.n(onUndeliveredElement, element, context, 26)
                            }
                            cont.g(true, onCancellation)
                        }
                    } catch (e: Throwable) {
                        // A throw during registration first goes through cont.A(), then
                        // propagates.
                        cont.A()
                        throw e
                    }
                    cont.s()
                }
                else -> {
                    current.a()
                    A = result
                    return true
                }
            }
        }
        // The loop ends only when Y.y() reports a close; A is marked so a later c() throws Y.t().
        A = i_2.l
        val cause = Y.s()
        if (cause != null) {
            throw cause
        }
        return false
    }

    /**
     * Call after b(): returns the stored element once and resets A to i_2.p, so a second call
     * fails the check.
     */
    fun c(): Any? {
        val res = A
        check(res !== i_2.p) { "`hasNext()` has not been invoked" }
        A = i_2.p
        if (res === i_2.l) throw Y.t()
        return res
    }
}
