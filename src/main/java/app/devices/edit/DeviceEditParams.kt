package app.devices.edit

import com.selravik.system2.R
import app.icon.CustomIcon2
import app.navigation.args.GlobalSuccessDestinationAlt
import app.ui2.toProductIcon
import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.domain.model.autogen.LightingIcon
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.ConfirmMode
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.CreateEditMode
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.ExitMode
import com.selravik.system2.legacy_core.model.Device

class DeviceEditParams(
    val mode: CreateEditMode,
    var room: RoomDTO? = null,
    var device: Device? = null,
    var deviceSet: DeviceSetDTO? = null,
    val devicesForDeviceSet: List<Device> = emptyList(),
    val keepOpen: Boolean = true,
    val exitMode: ExitMode = ExitMode.EXIT_ACTIVITY,
    val isFromOnboarding: Boolean = false,
    val confirmMode: ConfirmMode = ConfirmMode.UPDATE,
    val titleRes: Int = 0,
    val errorExitMode: ExitMode? = null,
    val feedbackState: GlobalSuccessDestinationAlt? = null,
    val resultCode: Int = 0,
    val icon: CustomIcon2? = null,
    /** False only for a room created locally while devices are added (the flow goes on, not back to its parent). */
    val exitToParent: Boolean = true,
    /** Where ConfirmMode.NAVIGATE_TO leads once the step is confirmed (the room screens pass the colour screen). */
    val confirmDestinationId: Int = 0,
    /** How the flow leaves once the whole edit is saved (the room edit screens pass EXIT_ACTIVITY: the editor closes). */
    val exitIntoHomeOnCompletion: ExitMode? = null,
) {
    /**
     * This is computed once from the initial values; later assignments to room or device do not
     * change it.
     */
    val isLightOrRoomScoped: Boolean = device?.type == DeviceTypeFamilyDTO.LIGHT || room != null

    /**
     * It is not a constructor parameter, so every instance holds 0.
     */
    val requestCode: Int = 0

    val pendingResult: Pair<Int, Int>? = null

    /**
     * Device-set creation pops the back stack on success. On error it navigates, and resultCode
     * holds the device settings dashboard id.
     */
    constructor(device: Device?, deviceSet: DeviceSetDTO?, devicesForDeviceSet: List<Device>) : this(
        mode = CreateEditMode.CREATE_NEW_DEVICE_SET,
        device = device,
        exitMode = ExitMode.POP_BACKSTACK,
        confirmMode = ConfirmMode.UPDATE,
        deviceSet = deviceSet,
        devicesForDeviceSet = devicesForDeviceSet,
        errorExitMode = ExitMode.NAVIGATE_TO,
        resultCode = R.id.deviceSettingsDashboardFragment,
    )

    // kind 4 edits an existing device; any other value creates a new one
    constructor(device: Device, kind: Int) : this(
        mode = if (kind == 4) {
            // For example, kind 4 gives EDIT_DEVICE, POP_BACKSTACK for both exits and resultCode
            // 0. Kind 3 gives CREATE_NEW_DEVICE, EXIT_ACTIVITY, NAVIGATE_TO on error and
            // isFromOnboarding true. An unmatched icon token falls back to Chandelier.
            CreateEditMode.EDIT_DEVICE
        } else {
            CreateEditMode.CREATE_NEW_DEVICE
        },
        device = device,
        exitMode = if (kind == 4) {
            ExitMode.POP_BACKSTACK
        } else {
            ExitMode.EXIT_ACTIVITY
        },
        isFromOnboarding = kind != 4,
        confirmMode = ConfirmMode.UPDATE,
        errorExitMode = if (kind == 4) {
            ExitMode.POP_BACKSTACK
        } else {
            ExitMode.NAVIGATE_TO
        },
        resultCode = if (kind == 4) 0 else R.id.deviceSettingsDashboardFragment,
        icon = device.iconToken.toProductIcon() ?: LightingIcon.Chandelier,
    )
}
