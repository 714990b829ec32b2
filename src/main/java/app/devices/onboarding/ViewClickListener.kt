/*
 * A single click listener class serves several screens, and kind decides what owner and target are
 * and what a tap does. Most kinds push the tapped item through setValue or a callback on an
 * adapter or view model, updating a stored selection first where there is one. Kind 3 edits a set
 * of selected ids, kind 4 starts a product scan and restyles its screen, and the last branch
 * starts a debug environment switch. Owner and target are cast on each click, so a wrong pairing
 * for a kind fails only when that view is tapped.
 */
package app.devices.onboarding

import app.devices.ui.DeviceListAdapter
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.viewModelScope
import app.databinding.ScanProductsBinding
import app.firmware.AlphaEnvironmentJob
import app.firmware.DevEnvironmentJob
import app.ui.deviceScanHints
import app.ui.hideView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.ScanForProductsDialog
import com.selravik.system2.legacy_app.screens.dashboard.home.HomeGroupAdapter
import com.selravik.system2.legacy_app.screens.dashboard.model.GroupIdContainer
import com.selravik.system2.legacy_app.screens.dashboard.settings.debug.DebugUpdateFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.debug.UpdateViewModel.AlphaDevSwitchState
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class ViewClickListener(
    private val kind: Int,
    private val owner: Any?,
    private val target: Any?,
) : View.OnClickListener {

    /**
     * Device-list row: kind 1, with the adapter as owner and the device as target.
     */
    constructor(device: Device, adapter: DeviceListAdapter) : this(1, adapter, device)

    /**
     * Found products row (FoundProductsAdapter): owner is the row's holder and target is the device.
     */
    constructor(device: Device, holder: ProductViewHolder) : this(9, holder, device)

    override fun onClick(view: View) {
        when (kind) {
            // deviceClicks is set on every tap, even when the same device is tapped again.
            0 -> (owner as DeviceSelectionViewModel).deviceClicks.setValue(target as Device)
            1 -> {
                val device = target as Device
                // Only lights can be picked here
                if (device.type == DeviceTypeFamilyDTO.LIGHT) {
                    val viewModel = (owner as DeviceListAdapter).viewModel
                    val selectionChanges = viewModel.selectionChanges
                    val previous = viewModel.selectedDevice
                    // The pair (new, previous) is sent before selectedDevice is replaced. For
                    // example, tapping B while A is selected emits (B, A), and tapping A again
                    // after that emits (A, B).
                    selectionChanges.setValue(Pair(device, previous))
                    viewModel.selectedDevice = device
                }
            }
            2 -> {
                val holder = owner as DeviceRoomViewHolder
                val adapter = holder.adapter
                // In adapter mode 4, the tap also performs a click on the row's options button.
                // The room callback still runs afterwards, and when onRoomClick is null only that
                // click happens.
                if (adapter.mode == 4) {
                    holder.binding.optionsButton.performClick()
                }
                adapter.onRoomClick?.invoke(target as RoomDTO)
            }
            3 -> {
                val adapter = owner as RoomDeviceSelectAdapter
                val mode = adapter.mode
                val selectedIds = adapter.selectedDeviceIds
                val device = target as Device
                // Mode 2 keeps a single id: tapping A and then B leaves {B}. Mode 3 toggles:
                // tapping A twice leaves {}. Any other mode changes nothing, but the list is still
                // redrawn.
                when (mode) {
                    2 -> {
                        selectedIds.clear()
                        selectedIds.add(device.id)
                    }
                    3 -> {
                        if (selectedIds.contains(device.id)) {
                            selectedIds.remove(device.id)
                        } else {
                            selectedIds.add(device.id)
                        }
                    }
                }
                // All rows are redrawn so that each one reads the selection again.
                adapter.notifyDataSetChanged()
            }
            4 -> {
                val binding = owner as ScanProductsBinding
                (binding.scanButton as MaterialButton).isClickable = false
                val dialog = target as ScanForProductsDialog
                dialog.startScanning()
                (binding.scanButton as MaterialButton).text = ""
                (binding.scanAnimation as LottieAnimationView).alpha = 1.0f
                (binding.pulseAnimation as LottieAnimationView).alpha = 1.0f
                val status = dialog.getString(2132017473)
                (binding.statusText as MaterialTextView).text = status
                hideView(binding.statusIcon as ImageView)
                val context = dialog.requireContext()
                // A product with no device type is treated as OTHER, which falls through to the
                // fixed generic hint list.
                val deviceType = dialog.viewModel.selectedProduct.deviceType
                    ?: DeviceTypeFamilyDTO.OTHER
                dialog.scanHints = when (deviceType) {
                    DeviceTypeFamilyDTO.LIGHT -> listOf(
                        context.getString(2132020329),
                        context.getString(2132020331),
                        context.getString(2132020330),
                        context.getString(2132020328)
                    )
                    // These six types take their hints from deviceScanHints. Lights and every
                    // remaining type use fixed lists of four strings.
                    DeviceTypeFamilyDTO.OUTLET,
                    DeviceTypeFamilyDTO.BLINDS,
                    DeviceTypeFamilyDTO.AIR_PURIFIER,
                    DeviceTypeFamilyDTO.CONTROLLER,
                    DeviceTypeFamilyDTO.SENSOR,
                    DeviceTypeFamilyDTO.REPEATER -> deviceScanHints(context, deviceType)
                    else -> listOf(
                        context.getString(2132020325),
                        context.getString(2132020327),
                        context.getString(2132020326),
                        context.getString(2132020324)
                    )
                }
                // The timer starts only after the hints are in place.
                dialog.scanTimer.start()
            }
            5 -> (owner as DeviceGridAdapter).deviceClicks.setValue(target as Device)
            6 -> {
                val adapter = (owner as DeviceGridViewHolder).adapter
                // In edit mode, taps leave the selection unchanged.
                if (!adapter.isEditMode) {
                    val selectionChanges = adapter.selectionChanges
                    val previous = adapter.selectedDevice
                    val device = target as Device
                    // As in kind 1, observers receive (new, previous) before the stored selection
                    // changes.
                    selectionChanges.setValue(Pair(device, previous))
                    adapter.selectedDevice = device
                }
            }
            // When onGroupClick is null, the tap does nothing.
            7 -> {
                (owner as HomeGroupAdapter).onGroupClick?.invoke((target as GroupIdContainer).groupId)
            }
            // 9 (not 8: the debug screen's alpha/dev switch, UpdateHubInfoCollector, creates kind 8 for the
            // last branch).
            9 -> {
                // Selects the tapped product; the adapter's selection timer clears it again after
                // its 15 s, so each tap restarts it.
                val adapter = (owner as ProductViewHolder).parent
                val device = target as Device
                adapter.selectedDevice = device
                adapter.selectionTimer.value.cancel()
                adapter.selectionTimer.value.start()
                // Every row is redrawn, so the old and new selections both update before the
                // selected device is published.
                adapter.notifyDataSetChanged()
                adapter.selectedDeviceEvent.value = device
            }
            else -> {
                // Owner is the requested switch state and target is the debug fragment. Any state
                // other than the two switch requests does nothing.
                val state = owner as AlphaDevSwitchState
                val fragment = target as DebugUpdateFragment
                if (state == AlphaDevSwitchState.SWITCH_TO_ALPHA) {
                    val viewModel = fragment.viewModel
                    // Without a current session, or if it yields no header, no switch is
                    // attempted. The UI state is set to FAILED through update, which keeps the
                    // state's other fields.
                    val token = viewModel.hubRepository.sessionStore.currentSession()?.authorizationHeader()
                    if (token == null) {
                        viewModel.uiState.update {
                            it.copy(alphaDevSwitchState = AlphaDevSwitchState.FAILED)
                        }
                    } else {
                        // The job runs on the IO dispatcher in the view model's scope, so it is
                        // tied to the view model, not to the fragment.
                        viewModel.viewModelScope.launch(
                            Dispatchers.IO,
                            block = { AlphaEnvironmentJob(viewModel, token)() }
                        )
                    }
                } else if (state == AlphaDevSwitchState.SWITCH_TO_DEV) {
                    // Same steps as the alpha branch, except that it runs DevEnvironmentJob.
                    val viewModel = fragment.viewModel
                    val token = viewModel.hubRepository.sessionStore.currentSession()?.authorizationHeader()
                    if (token == null) {
                        viewModel.uiState.update {
                            it.copy(alphaDevSwitchState = AlphaDevSwitchState.FAILED)
                        }
                    } else {
                        viewModel.viewModelScope.launch(
                            Dispatchers.IO,
                            block = { DevEnvironmentJob(viewModel, token)() }
                        )
                    }
                }
            }
        }
    }
}
