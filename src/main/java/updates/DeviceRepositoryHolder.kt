package updates

import com.selravik.system2.legacy_app.screens.dashboard.settings.debug.DebugUpdateFragment

/**
 * The debug firmware screen's actions by kind (DebugUpdateFragment, the kinds its sites create): 0 hands back the
 * screen's binding (its lazy binding reference), 1 is the first button: check the hub for a firmware update (a
 * reported update then shows on the screen, and a requested install continues).
 */
class DeviceRepositoryHolder(private val fragment: DebugUpdateFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.binding
        else -> fragment.viewModel.checkForUpdates()
    }
}
