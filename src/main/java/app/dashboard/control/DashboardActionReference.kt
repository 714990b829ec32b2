/*
 * Runs one of many UI actions through a single zero-argument callback, chosen by an integer mode,
 * after casting the stored receiver to the type that mode expects. Modes 0–7 forward to sensor and
 * energy callback methods. Modes 8–11 set or clear a button-loading flag in view-model state.
 * Modes 12–14 send one-shot effects, 15–26 navigate, show dialogs or start activities, 27–28 act
 * on device screen arguments, and every other mode refreshes energy prices state. Whoever builds
 * an instance must pair each mode with a receiver of the matching type, since a mismatch only
 * fails with ClassCastException when the instance is invoked.
 */
package app.dashboard.control

import app.energy4.EnergyCallbacks
import app.rooms.state.RoomDevicesSummaryUiState
import app.rooms.state.SingleRoomDevicesSelectionState
import app.rooms.ui.DevicesViewModel
import app.rooms.ui.RoomDetailViewModel2
import app.sensor.action.SensorEventActionViewModel
import app.dashboard.sensor.HubListEffect
import app.dashboard.home.DashboardActions
import app.dashboard.home.SceneStateRefreshJob
import app.home4.ToAddDeviceAction
import app.ui2.createState
import app.energy.chart.EnergyPricesActions
import app.energy.chart.EnergyPricesViewModel
import app.energy.chart.StateUpdater
import app.update.ResourceStatusUpdater
import app.device.nav.DeviceScreenArgs
import tortatix.TortaTixActions
import tortatix.TortaTixEffect
import tortatix.TortaTixViewModel
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.selravik.system2.legacy_app.screens.dashboard.GlobalAddDialog
import com.selravik.system2.legacy_app.screens.dashboard.scenes.DashboardScenesLearningFragment
import com.selravik.system2.legacy_app.screens.dashboard.scenes.ScenesLearningFragment
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Mode and receiver are fixed at construction, so every call of invoke repeats the same action on
 * the same receiver.
 */
class DashboardActionReference(private val mode: Int, private val receiver: Any) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> (receiver as SensorActionCallbacks).onOpenSettings()
            1 -> (receiver as SensorActionCallbacks).onClose()
            2 -> (receiver as SensorActionCallbacks).onSelectSpeakers()
            3 -> (receiver as SensorActionCallbacks).onLearnMore()
            4 -> (receiver as EnergyCallbacks).onBackClick()
            5 -> (receiver as EnergyCallbacks).onEditProfileClick()
            6 -> (receiver as EnergyCallbacks).onInfoClick()
            7 -> (receiver as EnergyCallbacks).onDismissDialog()
            8 -> {
                val h = (receiver as RoomDetailViewModel2).mutableRoomUiState

                // The loop reads the current state, builds a copy with isButtonLoading set, and
                // retries if another writer replaced the value in between. Without it, a
                // concurrent change to other fields could be overwritten.
                do {
                    val value = h.value
                } while (!h.compareAndSet(
                        value,
                        (value as RoomDevicesSummaryUiState).copy(isButtonLoading = true)
                    )
                )
            }

            9 -> {
                val h = (receiver as RoomDetailViewModel2).mutableRoomUiState

                // Mode 9 is the counterpart of mode 8 and uses the same retry loop to clear the
                // flag.
                do {
                    val value = h.value
                } while (!h.compareAndSet(
                        value,
                        (value as RoomDevicesSummaryUiState).copy(isButtonLoading = false)
                    )
                )
            }

            10 -> {
                val h = (receiver as DevicesViewModel).roomDevicesState

                // Modes 10 and 11 do the same on DevicesViewModel. The cast throws if the flow
                // holds anything other than a SingleRoomDevicesSelectionState.
                do {
                    val value = h.value
                } while (!h.compareAndSet(
                        value,
                        (value as SingleRoomDevicesSelectionState).copy(isButtonLoading = true)
                    )
                )
            }

            11 -> {
                val h = (receiver as DevicesViewModel).roomDevicesState

                do {
                    val value = h.value
                } while (!h.compareAndSet(
                        value,
                        (value as SingleRoomDevicesSelectionState).copy(isButtonLoading = false)
                    )
                )
            }

            12 -> {
                (receiver as SensorEventActionViewModel).sendEvent(HubListEffect)
            }

            // The receiver is cast to TortaTixActions and then to TortaTixViewModel, so it must be
            // both.
            13 -> {
                (receiver as TortaTixActions as TortaTixViewModel).sendEvent(TortaTixEffect.NavigateBack)
            }

            14 -> {
                (receiver as TortaTixActions as TortaTixViewModel).sendEvent(TortaTixEffect.ShowInfo)
            }

            15 -> {
                val fragment = receiver as DashboardScenesLearningFragment
                // setPopUpTo with false pops the entries above the given destination but keeps
                // that destination itself on the back stack.
                fragment.findNavController().navigate(
                    2131427624,
                    null,
                    NavOptions.Builder().setPopUpTo(2131427866, false).build(),
                    null
                )
            }

            16 -> {
                val fragment = receiver as DashboardScenesLearningFragment
                fragment.findNavController().navigateUp()
            }

            17 -> {
                val fragment = receiver as ScenesLearningFragment
                fragment.findNavController().navigate(2131428249, null, null, null)
            }

            18 -> {
                // activity is null when the fragment is not attached, and in that case nothing is
                // finished.
                val activity: Activity? = (receiver as ScenesLearningFragment).activity
                activity?.finish()
            }

            19 -> {
                val actions = receiver as DashboardActions
                // A new dialog is created on each call and shown under the tag "globalAddDialog"
                // in the actions' fragment manager.
                GlobalAddDialog(null).show(actions.fragmentManager, "globalAddDialog")
            }

            20 -> {
                val actions = receiver as DashboardActions
                val m1 = ToAddDeviceAction(null)
                actions.navController.navigate(m1)
            }

            21 -> {
                val actions = receiver as DashboardActions
                // Modes 21, 22 and 24 differ only in the two flags passed to createState: (true,
                // false), (false, true) and (false, false).
                val n = createState(true, false)
                actions.navController.navigate(n)
            }

            22 -> {
                val actions = receiver as DashboardActions
                val n = createState(false, true)
                actions.navController.navigate(n)
            }

            23 -> {
                val a1 = (receiver as DashboardActions).viewModel
                // The job is launched in viewModelScope, so it is cancelled when the view model is
                // cleared.
                a1.viewModelScope.launch(block = SceneStateRefreshJob(a1))
            }

            24 -> {
                val actions = receiver as DashboardActions
                val n = createState(false, false)
                actions.navController.navigate(n)
            }

            25 -> {
                val actions = receiver as DashboardActions
                // The onboarding flag is reset to false before the activity from intentFactory is
                // started.
                actions.viewModel.onboardingRepository.preferences.setOnboardingComplete(false)
                val context = actions.context
                context.startActivity(actions.intentFactory.createIntent(context))
            }

            26 -> {
                val actions = receiver as DashboardActions
                val value = actions.viewModel.externalUrl.value as String
                val intent = Intent("android.intent.action.VIEW", Uri.parse(value))
                val context = actions.context
                // If no activity can handle the VIEW intent, or the start fails for another
                // reason, the exception is logged and not rethrown.
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    Timber.e(e, "Something went wrong while starting this Activity")
                }
            }

            27 -> {
                val args = receiver as DeviceScreenArgs
                // The status poller is stopped before the device info is dismissed.
                args.deviceStatus.poller.stop()
                args.deviceInfo.dismiss()
            }

            28 -> {
                val b1 = (receiver as DeviceScreenArgs).deviceStatus
                // ResourceStatusUpdater receives the device status view model and runs in that
                // view model's scope.
                b1.viewModelScope.launch(block = ResourceStatusUpdater(b1))
            }

            else -> {
                // This branch catches every mode outside 0–28, negative values included.
                val vm = receiver as EnergyPricesActions as EnergyPricesViewModel
                vm.updateState(StateUpdater(vm, 0))
            }
        }
    }
}
