/*
 * Holds everything the dual shortcut button scene screen shows in a single immutable value. It
 * covers the device and its battery, icon and room, the scenes on each of the two buttons, press
 * types, update and loading flags, animation and dialog state. Being a data class, it is changed
 * by copying with new field values.
 */
package app.lanrovik

import app.device.model.DualShortcutButton
import app.scene.trigger.ButtonIndex
import app.ui.compose5.ReassignmentStatusValue
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.device.BatteryInfo
import ui.text.GroupTitle

data class SceneShortcutState(
    @JvmField
    val loading: Boolean,
    val pressTypes: Map<*, *>,
    val buttonIndex: ButtonIndex,
    val shortcutButton: DualShortcutButton?,
    val groupTitle: GroupTitle,
    val roomName: String,
    val button1Scenes: List<*>,
    val button2Scenes: List<*>,
    val button1Enabled: Boolean,
    val button2Enabled: Boolean,
    val batteryLevel: BatteryInfo,
    val icon: ProductIcon,
    val isRemoteUpdateNeeded: Boolean,
    val isUpdating: Boolean,
    val systemHasScenes: Boolean,
    val sceneActions: List<*>,
    val showMultiPressButtons: Boolean,
    val remoteShortcut2LottieAnimationState: LottieAnimationState,
    val showButtonIndicators: Boolean,
    val userScenes: List<*>,
    val dialogState: ReassignmentStatusValue,
)
