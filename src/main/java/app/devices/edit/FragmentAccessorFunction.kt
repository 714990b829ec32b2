package app.devices.edit

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.CreateEditSetsFragment
import app.devices.shrunk.W
import app.devices.shrunk.f
import app.devices.shrunk.d
import app.devices.shrunk.c

/**
 * Supplies one of the fragment's host-provided objects, chosen by [index], or the fragment itself.
 */
class FragmentAccessorFunction(
    private val fragment: CreateEditSetsFragment,
    private val index: Int
) : () -> Any {
    /**
     * W() is called anew on each call; any index above 2 returns the fragment.
     */
    override fun invoke(): Any = when (index) {
        0 -> fragment.W().f()
        1 -> fragment.W().d()
        2 -> fragment.W().c()
        else -> fragment
    }
}
