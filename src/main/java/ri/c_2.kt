/*
 * Function reference object, exposed as A, for the registerSelectForReceive signature it names.
 * Its invoke claims counters on a g_2 the same way the iterator in this package does. It then
 * either hands the select a value or the closed marker through e0, or forwards the segment and
 * slot where the select was registered. p3 is unused.
 */
package ri

import kotlin.jvm.internal.FunctionReferenceImpl
import pi.J0_2

@Suppress("UNCHECKED_CAST")
class c_2(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val channel = p1 as g_2<Any?>
        val select = p2 as xi.f_2<*>
        var segment = g_2.i0.get(channel) as o_2<Any?>
        while (true) {
            if (channel.y()) {
                // Channel is closed: hand the closed marker to the select.
                (select as xi.e<*>).e0 = i_2.l
            } else {
                // counter / i_2.b picks the segment and the remainder picks the slot.
                val counter = g_2.e0.getAndIncrement(channel)
                val segId = counter / i_2.b
                val index = (counter % i_2.b).toInt()
                if (segment.Y != segId) {
                    segment = channel.r(segId, segment) ?: continue
                }
                val receiveResult = channel.J(segment, index, counter, select)
                when {
                    receiveResult === i_2.m -> {
                        (select as? J0_2)?.a(segment, index)
                    }
                    // Skipped slot: a() runs on the segment only below Y.v(), then the loop claims
                    // another counter.
                    receiveResult === i_2.o -> {
                        if (counter < channel.v()) {
                            segment.a()
                        }
                        continue
                    }
                    // i_2.n from J is not accepted here and throws.
                    receiveResult === i_2.n -> {
                        error("unexpected")
                    }
                    else -> {
                        segment.a()
                        (select as xi.e<*>).e0 = receiveResult
                    }
                }
            }
            // Every path that does not continue ends here after a single pass.
            return Unit
        }
    }

    companion object {
        @JvmField
        val A = c_2(
            3, g_2::class.java, "registerSelectForReceive",
            "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0
        )
    }
}
