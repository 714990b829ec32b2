package app.scenes.wakeup

import com.selravik.system2.legacy_app.screens.scenes.wakeup.add.WakeUpTimeFragment

class WakeUpTimeSupplier(private val fragment: WakeUpTimeFragment,
                         private val kind: Int
) : () -> Any? {
    /**
     * Kind 0 to 2 picks a W() accessor; any other kind returns the fragment.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.W().f()
        1 -> fragment.W().d()
        2 -> fragment.W().c()
        else -> fragment
    }
}
