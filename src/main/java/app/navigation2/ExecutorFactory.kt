package app.navigation2

import com.google.firebase.components.ComponentContainer
import java.util.concurrent.Executor
import pi.b0_2
import app.lazy.d_2
import app.lazy.q_2

/** Creates a dispatcher backed by the qualified [Executor] that [kind] selects. */
class ExecutorFactory(@JvmField val kind: Int) : d_2 {

    /**
     * Each kind looks up an Executor qualified by a different p7 class; any value outside 0..2
     * selects p7.d_2.
     */
    override fun b(container: ComponentContainer): Any =
        when (kind) {
            0 -> b0_2(container.h(q_2(p7.a_2::class.java, Executor::class.java)) as Executor)
            1 -> b0_2(container.h(q_2(p7.c_2::class.java, Executor::class.java)) as Executor)
            2 -> b0_2(container.h(q_2(p7.b_2::class.java, Executor::class.java)) as Executor)
            else -> b0_2(container.h(q_2(p7.d_2::class.java, Executor::class.java)) as Executor)
        }

    /**
     * One shared instance per kind, so callers need not construct them.
     */
    companion object {
        @JvmField
        val LIGHTWEIGHT = ExecutorFactory(0)

        @JvmField
        val BLOCKING = ExecutorFactory(1)

        @JvmField
        val BACKGROUND = ExecutorFactory(2)

        @JvmField
        val UI = ExecutorFactory(3)
    }
}
