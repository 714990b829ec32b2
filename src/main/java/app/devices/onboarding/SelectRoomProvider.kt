package app.devices.onboarding

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectRoomForProductsFragment
import app.devices.shrunk.W
import app.devices.shrunk.f
import app.devices.shrunk.d
import app.devices.shrunk.c

class SelectRoomProvider(val fragment: SelectRoomForProductsFragment, private val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Indices cycle in threes: 0, 3, 6, 9 and 12 use f, and 1, 4, 7, 10 and 13 use d.
        // Everything else uses c.
        return when (index) {
            0, 3, 6, 9, 12 -> {
                fragment.W().f()
            }
            1, 4, 7, 10, 13 -> {
                fragment.W().d()
            }
            else -> {
                fragment.W().c()
            }
        }
    }
}
