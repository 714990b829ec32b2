/*
 * Supplies per-kind values for a DeviceEditRemoteLinksFragment. These are a dialog view-model
 * factory, the deviceId argument with an empty-string default, or the controllerType argument cast
 * to DeviceTypeFamilyDTO.
 */
package app.devices.edit

import app.ui2.DialogUtils
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditRemoteLinksFragment

class RemoteLinksArgumentLambda(
    val fragment: DeviceEditRemoteLinksFragment,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> { DialogUtils.viewModelFactory(fragment) }

        1 -> { fragment.arguments?.getString("deviceId") ?: "" }

        else -> { fragment.arguments?.getSerializable("controllerType") as DeviceTypeFamilyDTO }
    }
}
