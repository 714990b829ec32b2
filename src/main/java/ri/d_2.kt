/*
 * Function reference object A that turns a select's raw result into an n. The i_2.l marker becomes
 * n(l_2(channel.s())), and any other value is wrapped as is; p2 is unused.
 */
package ri

import kotlin.jvm.internal.FunctionReferenceImpl

class d_2(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val channel = p1 as g_2<*>
        return n(if (p3 === i_2.l) l_2(channel.s()) else p3)
    }

    companion object {
        @JvmField
        val A = d_2(
            3, g_2::class.java, "processResultSelectReceiveCatching",
            "processResultSelectReceiveCatching(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0
        )
    }
}
