/*
 * Backs a device selection screen for a light controller. Construction launches
 * LoadDevicesCoroutine, deviceName and deviceIndex decide which groups start selected, and
 * submitSelection sends the chosen items to one of two repositories.
 */
package app.devicestate

import androidx.lifecycle.viewModelScope
import app.device.command.DeviceCommandHandler
import app.device.model.BaseDevice
import app.device.model.DeviceModel
import app.device.model.GroupedLightSelection
import app.device.model.Light
import app.device.model.ProductItem
import app.device.model.SingleLightSelection
import app.device.model.ProductEntry
import app.ui.selection.DeviceSelectionViewModel
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

class AddDevicesViewModel(
    val deviceName: String?,
    val deviceIndex: Int?,
    val lightRepository: DeviceCommandHandler,
    sceneRepository2: DeviceCommandHandler,
    val groupRepository: DeviceCommandHandler,
    val sceneRepository: DeviceCommandHandler,
) : DeviceSelectionViewModel() {

    /**
     * submitSelection returns a failure without calling any repository while this is null.
     */
    var state: DeviceModel? = null

    init {
        viewModelScope.launch(block = LoadDevicesCoroutine(this, sceneRepository2))
    }

    /**
     * Light gets one string resource and every other class the other; the icon below follows the
     * same split.
     */
    override fun getGroupTitleResId(kClass: KClass<*>): Int = if (kClass == Light::class) 2132019942 else 2132019944

    override fun getGroupIconResId(kClass: KClass<*>): Int = if (kClass == Light::class) 2131231866 else 2131231310

    override fun isPreselected(group: ProductItem): Boolean {
        if (group !is ProductEntry) {
            return false
        }
        // With no deviceIndex, a group starts selected when one of its single-light selections has
        // a lightRemote id equal to deviceName; with an index, only grouped selections count.
        return if (deviceIndex == null) {
            group.items.filterIsInstance<SingleLightSelection>().let { lightRemotes ->
                if (lightRemotes.isEmpty()) {
                    false
                } else {
                    lightRemotes.any { it.lightRemote.id == deviceName }
                }
            }
        } else {
            group.items.filterIsInstance<GroupedLightSelection>().let { groups ->
                if (groups.isEmpty()) {
                    false
                } else {
                    // grouped selections carry no controller id, so only a missing id can match
                    groups.any { deviceName == null && it.group == deviceIndex }
                }
            }
        }
    }

    override suspend fun submitSelection(list: List<ProductItem>): Result<Unit> {
        val device = state ?: return Result.failure(IllegalStateException())
        val entries = list.filterIsInstance<ProductEntry>()
        // Only a BaseDevice with a deviceIndex goes to updateList, with the list narrowed to
        // ProductEntry items; anything else passes the whole list to groupRepository.
        return if (device is BaseDevice && deviceIndex != null) {
            lightRepository.updateList(device, entries, deviceIndex)
        } else {
            groupRepository.update(device, list)
        }
    }

    /** submitSelection under the name Java calls (DeviceStateContinuation): the Result return mangles the override's. */
    @JvmName("submitSelection")
    suspend fun submitSelectionResult(list: List<ProductItem>) = submitSelection(list)
}
