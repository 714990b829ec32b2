package app.devices.onboarding

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SensorPlacementFragment
import app.devices.shrunk.W
import app.devices.shrunk.f
import app.devices.shrunk.d
import app.devices.shrunk.c

/**
 * Kinds 0 and 3 return W().f(), 1 and 4 return W().d(), 2 and 5 return W().c(). Any other kind
 * returns the fragment itself.
 */
class SensorPlacementViewModelProvider(private val fragment: SensorPlacementFragment, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> return fragment.W().f()
            1 -> return fragment.W().d()
            2 -> return fragment.W().c()
            3 -> return fragment.W().f()
            4 -> return fragment.W().d()
            5 -> return fragment.W().c()
            else -> return fragment
        }
    }
}
