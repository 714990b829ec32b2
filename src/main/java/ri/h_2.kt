/*
 * Function reference object A that builds the next o_2 after prev. The id arrives as any Number
 * converted to Long, and prev.e0 is carried over, so a null e0 throws.
 */
package ri

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("UNCHECKED_CAST")
class h_2(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val id = (p1 as Number).toLong()
        val prev = p2 as o_2<Any?>
        return o_2(id, prev, prev.e0!!, 0)
    }

    companion object {
        @JvmField
        val A = h_2(
            2, i_2::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
            1
        )
    }
}
