/*
 * Handles the events of the device-adding instructions screen through one function object whose
 * integer code, fixed at construction, picks the branch run on each call. Codes 0 and 1 apply
 * inset values as padding, code 2 reacts to a boolean by building the pager, code 3 routes a
 * returned NextDialogDestination, code 4 follows CommissioningState, and code 5 checks device list
 * updates against the count stored by code 3. The branches read the fragment's binding with !!,
 * its view models and its navigation, so they throw if called after the fragment's view is gone.
 * Codes 6 and above only cast the value to a list.
 */
package app.devices.onboarding

import com.selravik.system2.R
import androidx.core.graphics.Insets
import androidx.navigation.ActionOnlyNavDirections
import app.devices.edit.DeviceEditParams
import app.navigation.navigateTo
import app.observer.saveNavigate
import app.ui2.DeviceUiHelpers
import app.util.Log2
import com.selravik.system2.domain.analytics.AddDevices.AddProductsFlowEvent.State
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.InstructionsFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.Instructions
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.NextDialogDestination
import com.selravik.system2.legacy_core.model.CommissioningState
import com.selravik.system2.legacy_core.model.Device

/**
 * Shared callback for InstructionsFragment.
 */
class InstructionsCallback(
    private val fragment: InstructionsFragment,
    private val type: Int
) : Function1<Any?, Any> {
    override fun invoke(o: Any?): Any {
        when (type) {
            0 -> {
                // Code 0: the Int becomes the pager's top padding in pixels, and the other three
                // sides keep their current padding.
                val i = o as Int
                val binding = fragment.binding!!
                val pager = binding.pager
                pager.setPadding(
                    pager.paddingLeft,
                    i,
                    pager.paddingRight,
                    pager.paddingBottom
                )
            }
            1 -> {
                // Code 1: only the bottom value of the Insets is used, as the callbacks layout's
                // bottom padding.
                val insets = o as Insets
                val binding = fragment.binding!!
                val layout = binding.callbacks
                layout.setPadding(
                    layout.paddingLeft,
                    layout.paddingTop,
                    layout.paddingRight,
                    insets.bottom
                )
                layout.addOnLayoutChangeListener(LayoutPaddingListener(fragment, 1))
            }
            2 -> {
                // Code 2: a null flag changes nothing, and true or false sets whether
                // settingsStore is enabled; only true builds the pager and refreshes the steps.
                val stepIndex = o as Boolean?
                if (stepIndex != null) {
                    val value = stepIndex
                    if (value) {
                        // The adapter is built only when the shared add-device context has a
                        // device type; without one, true still refreshes the steps and enables
                        // settingsStore, but no adapter is set here.
                        if (fragment.getDevicesViewModel().addDeviceContext.deviceType != null) {
                            var instructions = fragment.getInstructionsViewModel().instructions
                            // Missing instructions fall back to an empty step list, so the adapter
                            // and the tracker see zero steps.
                            if (instructions == null) {
                                instructions = Instructions(emptyList())
                            }
                            fragment.instructionsAdapter = MoveDeviceToRoomViewModel(
                                fragment,
                                fragment.requireContext(),
                                fragment.getDevicesViewModel().addDeviceContext,
                                instructions
                            )
                            val binding = fragment.binding!!
                            binding.pager.adapter = fragment.instructionsAdapter
                            val binding2 = fragment.binding!!
                            binding2.pager.registerOnPageChangeCallback(fragment.pageChangeCallback)
                            // Passes 1 and the number of steps, e.g. (1, 4) for four instruction
                            // steps, or (1, 0) for the empty fallback.
                            fragment.getProgressTracker()
                                .trackSteps(1, instructions.steps.size)
                        }
                        fragment.refreshSteps()
                    }
                    val binding = fragment.binding!!
                    binding.settingsStore.isEnabled = value
                }
            }
            3 -> {
                // Code 3: the back stack is popped back to instructionsFragment, keeping that
                // screen (inclusive is false). This happens before any routing and even when the
                // destination is null, so each dialog below opens on top of the instructions
                // screen.
                val destination = o as NextDialogDestination?
                fragment.getNavigation().popBackStack(R.id.instructionsFragment, false)

                if (destination != null) {
                    when (destination) {
                        NextDialogDestination.COMMISSIONING_STOPPED -> {
                            // Commissioning is marked as not running before the error dialog is
                            // opened.
                            fragment.getInstructionsViewModel().commissioningRunning.setValue(false)
                            navigateTo(
                                R.id.singleCommissioningErrorDialog,
                                fragment.getNavigation()
                            )
                        }
                        NextDialogDestination.FOUND_DEVICES -> {
                            fragment.getInstructionsViewModel().stop()
                            // The device count picks the route: 0 only logs, 2 or more opens a
                            // light-group or multiple-found dialog, and exactly 1 goes on to
                            // naming that device.
                            val devices = fragment.getDevicesViewModel().devicesState.value as List<Device>?
                            val count = devices?.size ?: 0
                            if (count == 0) {
                                Log2.log("No found devices")
                            } else if (count != 1) {
                                Log2.log("Found multiple devices")
                                // With several devices, the light-group dialog is used only when
                                // the view model allows a group; otherwise the multiple-found
                                // dialog opens.
                                if (fragment.getDevicesViewModel().canCreateLightGroup()) {
                                    navigateTo(
                                        R.id.dialogCreatePairCreateLightGroup,
                                        fragment.getNavigation()
                                    )
                                } else {
                                    navigateTo(
                                        R.id.dialogCreatePairMultipleFoundDevices,
                                        fragment.getNavigation()
                                    )
                                }
                            } else {
                                Log2.log("Found a single device")
                                // The list is read again here; if it is null or empty by now,
                                // nothing further happens.
                                val devList = fragment.getDevicesViewModel().devicesState.value as List<Device>?
                                if (devList != null) {
                                    val device = devList.firstOrNull()
                                    if (device != null) {
                                        val deviceEditVm = fragment.deviceEditViewModel
                                        // The edit view model is primed with the found device (and
                                        // 0) before the naming screen opens.
                                        deviceEditVm.setCreateEditModel(
                                            DeviceEditParams(device, 0)
                                        )
                                        val res = fragment.resources
                                        // Both titles are formatted from the device type and the
                                        // context's sub type, one from the default name string and
                                        // one from the starting title string.
                                        val str1 = DeviceUiHelpers.getFormattedDeviceTypeName(
                                            res, R.string.default_device_name,
                                            device.type, fragment.getDevicesViewModel().addDeviceContext.subType
                                        )
                                        val str2 = DeviceUiHelpers.getFormattedDeviceTypeName(
                                            res, R.string.edit_device_name_starting_title,
                                            device.type, fragment.getDevicesViewModel().addDeviceContext.subType
                                        )
                                        // Progress moves to Personalise before navigating, and the
                                        // description string goes to the destination along with
                                        // both titles.
                                        fragment.getProgressTracker().trackState(State.Personalise)
                                        val navDest = fragment.getNavigation()
                                        val str3 = fragment.getString(R.string.edit_device_name_starting_description)
                                        navDest.navigate(
                                            ToOnboardDeviceEditNameAndIconDestination(str1, str2, str3, true)
                                        )
                                    }
                                }
                            }
                        }
                        NextDialogDestination.NONE -> {
                            val binding = fragment.binding!!
                            // NONE restarts the flow: the pager returns to page 0, the current
                            // device count is stored as pendingRequest, devices reload, and the
                            // instructions restart.
                            binding.pager.setCurrentItem(0)
                            val dev = fragment.getDevicesViewModel()
                            val list = fragment.getDevicesViewModel().devicesState.value as List<*>?
                            dev.pendingRequest = list?.size ?: 0
                            fragment.getDevicesViewModel().loadDevices()
                            fragment.getInstructionsViewModel().restart()
                            Log2.log("No next dialog")
                        }
                        NextDialogDestination.EXIT_ACTIVITY -> {
                            fragment.getInstructionsViewModel().stop()
                            // Rooms reload only if commissioning is still ACTIVE when the flow
                            // exits, and the activity finishes only if the fragment is still
                            // attached.
                            if (fragment.getDevicesViewModel().progressState.value ==
                                CommissioningState.ACTIVE
                            ) {
                                fragment.getDevicesViewModel().loadRooms()
                            }
                            val activity = fragment.getActivity()
                            if (activity != null) {
                                activity.finish()
                            }
                        }
                        else -> {
                            // Any other destination is only logged.
                            Log2.log("Unknown destination...")
                        }
                    }
                }
            }
            4 -> {
                // Code 4: ACTIVE sets commissioningStarted, NOT_INITIATED does nothing, and
                // NOT_ACTIVE counts only after ACTIVE has been seen.
                val state = o as CommissioningState?
                if (state != null) {
                    when (state) {
                        CommissioningState.NOT_INITIATED -> {
                        }
                        CommissioningState.NOT_ACTIVE -> {
                            if (fragment.commissioningStarted) {
                                val current = fragment.getNavigation()
                                    .currentDestination
                                // The stopped result is stored only while the instructions screen
                                // is the current destination. It goes into the current back stack
                                // entry's saved state under NAV_STACK_EXTRA.
                                if (current != null && current.id == R.id.instructionsFragment) {
                                    val dest = NextDialogDestination.COMMISSIONING_STOPPED
                                    val navInst = fragment.getNavigation()
                                    val entry = navInst
                                        .currentBackStackEntry
                                    entry?.savedStateHandle?.set("NAV_STACK_EXTRA", dest)
                                }
                            }
                        }
                        CommissioningState.ACTIVE -> {
                            fragment.commissioningStarted = true
                        }
                    }
                }
            }
            5 -> {
                // Code 5: a null list is ignored, and so is an empty list or one whose size equals
                // pendingRequest. Any other size sends the pager to page 0 and opens the
                // device-not-found dialog.
                val list = o as List<*>?
                if (list != null) {
                    // For example, with pendingRequest 3 a list of 3 devices does nothing, while a
                    // list of 2 or 4 opens the dialog.
                    if (list.isEmpty() ||
                        list.size ==
                        fragment.getDevicesViewModel().pendingRequest
                    ) {
                        // Do nothing
                    } else {
                        val binding = fragment.binding!!
                        binding.pager.setCurrentItem(0)
                        fragment.saveNavigate(
                            ActionOnlyNavDirections(R.id.dialogDeviceNotFound),
                            null
                        )
                    }
                }
            }
            6 -> {
                // Codes 6 and above keep nothing; a non-list value still throws ClassCastException
                // at this cast.
                val list = o as List<*>?
            }
            else -> {
                val list = o as List<*>?
            }
        }
        return Unit
    }
}
