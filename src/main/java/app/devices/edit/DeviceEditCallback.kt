/*
 * Runs one of two actions for the device edit screen, chosen by the kind fixed at construction.
 * Kind 0 builds a dialog for the fragment and returns what DialogUtils.createDialog returns. Any
 * other kind opens the create-edit-set destination for the loaded device.
 */
package app.devices.edit

import app.observer.AnimatedContentHost
import app.ui2.DialogUtils
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditFragmentDirections

class DeviceEditCallback(
    private val kind: Int,
    private val fragment: DeviceEditFragment,
) : () -> Any? {
    /** The order the screen's binding code passes them in: the fragment first. */
    constructor(fragment: DeviceEditFragment, kind: Int) : this(kind, fragment)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                DialogUtils.createDialog(fragment)
            }
            else -> {
                (fragment.deviceViewModel.device.value)?.let { device ->
                    AnimatedContentHost.navigate(
                        fragment,
                        DeviceEditFragmentDirections.toCreateEditSet(device.id),
                        fragment.navArgs
                    )
                }
                // Unit is returned even when no device is loaded yet; in that case the navigation
                // is skipped without notice.
                Unit
            }
        }
    }
}
