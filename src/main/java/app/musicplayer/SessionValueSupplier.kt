package app.musicplayer

import com.selravik.system2.legacy_app.screens.musicplayer.SessionFragment
import kotlin.jvm.internal.Lambda

/**
 * Indexes cycle f, d, c in steps of three; any index above 7 or below 0 gets c.
 */
class SessionValueSupplier(
    val fragment: SessionFragment,
    val index: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            0 -> fragment.W().f()
            1 -> fragment.W().d()
            2 -> fragment.W().c()
            3 -> fragment.W().f()
            4 -> fragment.W().d()
            5 -> fragment.W().c()
            6 -> fragment.W().f()
            7 -> fragment.W().d()
            else -> fragment.W().c()
        }
    }
}
