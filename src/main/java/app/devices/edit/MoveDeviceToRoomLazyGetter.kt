package app.devices.edit

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.MoveDeviceToRoomFragment
import app.devices.shrunk.W
import app.devices.shrunk.f
import app.devices.shrunk.d
import app.devices.shrunk.c

/**
 * kind 0 to 2 reads from the fragment's W(). Any other kind returns the fragment itself.
 */
class MoveDeviceToRoomLazyGetter(val fragment: MoveDeviceToRoomFragment, val kind: Int) : () -> Any? {

    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> fragment.W().f()
            1 -> fragment.W().d()
            2 -> fragment.W().c()
            else -> fragment
        }
    }
}
