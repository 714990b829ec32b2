package app.connection

import com.selravik.system2.legacy_app.screens.error.ConnectionFragment

/** Returns one of the values provided through the owner's W(), picked by [selector]. */
class ConnectionFragmentAccessor(private val owner: ConnectionFragment, private val selector: Int) : kotlin.Function0<Any?> {
    override fun invoke(): Any? {
        // Selectors 3 and 4 duplicate 0 and 1. Selector 2 and all remaining values return c().
        return when (selector) {
            // @formatter:off
            0 -> owner.W().f()
            1 -> owner.W().d()
            2 -> owner.W().c()
            3 -> owner.W().f()
            4 -> owner.W().d()
            else -> owner.W().c()
            // @formatter:on
        }
    }
}
