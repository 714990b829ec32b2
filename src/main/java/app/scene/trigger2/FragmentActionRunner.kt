/*
 * Runs one value-producing action chosen by an integer id, casting the stored target to the type
 * that id expects. Some ids return an object, such as a NavController, a flow, a view binding or a
 * key pair. Others perform a side effect and return Unit, so every action fits the same () -> Any?
 * type. Coroutine work is launched in the target view model's viewModelScope and is not awaited. A
 * target of the wrong type makes the cast throw ClassCastException. Any id from 29 upward is
 * treated as a Throttler.
 */
package app.scene.trigger2

import android.content.Intent
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import camera.CameraPermissionRequester
import colortemperature.SwatchSaveAction
import com.selravik.system2.legacy_app.screens.dashboard.home.DashboardFragment
import com.selravik.system2.legacy_app.screens.dashboard.home.OngoingAudioGroupsFragment
import com.selravik.system2.legacy_app.screens.dashboard.home.ReorderRoomsFragment
import com.selravik.system2.legacy_app.screens.dashboard.home.SceneOptionsFragment
import com.selravik.system2.legacy_app.screens.dashboard.home.onthedoorstep.OnTheDoorstepDeviceActionsFragment
import com.selravik.system2.legacy_app.screens.dashboard.rooms.manage.ManageRoomActivity
import com.selravik.system2.legacy_app.screens.scenes.trigger.shortcutbutton.assign.AssignLanroVik2ClickPatternFragment
import com.selravik.system2.legacy_app.screens.scenes.trigger.shortcutbutton.success.SuccessShortcutButtonTriggerFragment
import com.selravik.system2.legacy_app.screens.scenes.wakeup.add.WakeUpTimeFragment
import com.selravik.system2.legacy_app.screens.scenes.wakeup.details.WakeUpSceneDetailsFragment
import com.selravik.system2.legacy_app.widgets.shortcutbutton.ShortcutButtonWidgetFragment
import com.selravik.system2.screen.device.DeviceFragmentNavigationArgs
import databinding.ActivityManageRoomBinding
import devicecontrol.DeviceControlViewModel
import dismiss.Dismissible
import app.device.flow.FlowOperator
import hubstatus.HubStatusViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import lightcommands.SetColorTemperature
import mediapicker.MediaPickerController
import navhost.NavigationHost
import navutils.NavigationUtils
import pickerconfig.PickerModes
import pickerconfig.PickerSources
import polling.PollingTask
import progress.ProgressUpdateTask
import progress.ProgressViewModel
import reorder.ReorderRoomsState
import reorder.ReorderRoomsTouchCallback
import roomassign.AssignRoomTask
import roomassign.AssignRoomViewModel
import sceneedit.SceneEditViewModel
import screens.ScreenActions
import scroll.ScrollHolder
import selection.ListViewModel
import selection.SelectionViewModel
import statusrepo.RefreshStatusTask
import support.ViewBindingUtils
import text.TextFormat
import text.TextParser
import throttle.Throttler
import timber.log.Timber
import widget.ShortcutButtonWidgetProvider
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.spec.ECGenParameterSpec
import java.time.Instant
import kotlin.time.Duration.Companion.seconds

class FragmentActionRunner(
    private val target: Any?,
    private val actionId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (actionId) {
            0 -> return (target as AssignLanroVik2ClickPatternFragment).findNavController()
            1 -> {
                // The flow starts at 0 and is returned at once; ProgressUpdateTask receives this
                // same instance, so the caller sees its updates after invoke has returned.
                val progress = MutableStateFlow(0)
                val viewModel = target as ProgressViewModel
                viewModel.viewModelScope.launch(block = ProgressUpdateTask(progress, viewModel, null))
                return progress
            }
            2 -> return TextParser.parse(target as String, TextFormat.DEFAULT)
            3 -> return (target as DashboardFragment).findNavController()
            4 -> {
                (target as OngoingAudioGroupsFragment).dismiss()
                return Unit
            }
            5 -> return (target as ReorderRoomsState).rooms
            6 -> {
                val fragment = target as ReorderRoomsFragment
                // The returned helper has no effect until the caller attaches it to a
                // RecyclerView.
                return ItemTouchHelper(ReorderRoomsTouchCallback(fragment))
            }
            7 -> return (target as SceneOptionsFragment).findNavController()
            8 -> {
                // The same activity is passed as both of the first two constructor arguments.
                val activity = (target as Fragment).requireActivity()
                return MediaPickerController(
                    activity,
                    activity,
                    MediaPickerController.DEFAULT_OPTIONS,
                    PickerModes.DEFAULT,
                    PickerSources.DEFAULT
                )
            }
            9 -> {
                NavigationUtils.navigateTo(2131428520, (target as SuccessShortcutButtonTriggerFragment).findNavController())
                return Unit
            }
            10 -> {
                // The "controlArgs" entry is read from saved state. If it is absent,
                // IllegalStateException is thrown; otherwise the string is parsed into navigation
                // args.
                val json = (target as DeviceControlViewModel).savedStateHandle.get<String>("controlArgs")
                return json?.let { DeviceFragmentNavigationArgs.fromNavArgs(it) }
                    ?: throw IllegalStateException("Missing navigation arguments")
            }
            11 -> {
                val fragment = target as ShortcutButtonWidgetFragment
                val viewModel = fragment.viewModel
                val sceneId = fragment.sceneId
                // An appWidgetId of -1 throws before anything is stored, and the activity is not
                // finished in that case.
                if (viewModel.appWidgetId == -1) {
                    throw IllegalStateException("No AppWidget selected")
                }
                // If the cards are not loaded yet, or no card has the fragment's sceneId, nothing
                // is stored or broadcast, but the activity is still finished below.
                val cards = viewModel.sceneCards.value
                if (cards != null) {
                    val card = cards.firstOrNull { it.id == sceneId }
                    if (card != null) {
                        val widgetId = viewModel.appWidgetId
                        // Collects the distinct room colors of the scene's devices and skips
                        // devices that have no room or no color. For example, devices in rooms
                        // colored red, red and none give {red}. The result is null when
                        // devicesInScene is null.
                        val roomColors = card.devicesInScene?.mapNotNull { it.room?.color }?.toSet()
                        viewModel.widgetStorage.setAppWidgetScene(widgetId, sceneId, card.icon, card.scene?.info?.name, roomColors)
                        val context = viewModel.context
                        // Ask the widget provider to redraw the updated widget.
                        context.sendBroadcast(
                            Intent(context, ShortcutButtonWidgetProvider::class.java)
                                .setAction("android.appwidget.action.APPWIDGET_UPDATE")
                                .putExtra("appWidgetIds", intArrayOf(viewModel.appWidgetId))
                        )
                    }
                }
                // When the fragment has no activity, the safe call skips finishing.
                fragment.activity?.finishAndRemoveTask()
                return Unit
            }
            12 -> {
                try {
                    // Builds an EC key pair on the secp256r1 curve with a new SecureRandom. Both
                    // checked exceptions are logged and then rethrown as IllegalArgumentException,
                    // wrapping the original cause.
                    val generator = KeyPairGenerator.getInstance("EC")
                    generator.initialize(ECGenParameterSpec("secp256r1"), SecureRandom())
                    return generator.generateKeyPair()
                } catch (e: NoSuchAlgorithmException) {
                    Timber.e(e, "Failing due to unsupported key render algorithm")
                    throw IllegalArgumentException(e)
                } catch (e: InvalidAlgorithmParameterException) {
                    Timber.e(e, "Failing due to inappropriate key parameters")
                    throw IllegalArgumentException(e)
                }
            }
            13 -> return (target as OnTheDoorstepDeviceActionsFragment).findNavController()
            // Returns current() of the state flow's value at the moment of the call; this is a
            // snapshot and is not observed.
            14 -> return (target as ScrollHolder).state.value.current()
            15 -> return (target as WakeUpTimeFragment).findNavController()
            16 -> {
                (target as SceneEditViewModel).setEditing(false)
                return Unit
            }
            17 -> {
                (target as ScreenActions).onBack()
                return Unit
            }
            18 -> {
                val viewModel = target as AssignRoomViewModel
                val name = viewModel.uiState.value.name
                val room = viewModel.uiState.value.room
                // The task is launched only when the name is non-empty and a room is chosen.
                // Otherwise this id does nothing and still returns Unit.
                if (name.isNotEmpty() && room != null) {
                    viewModel.viewModelScope.launch(block = AssignRoomTask(viewModel, name, room, null))
                }
                return Unit
            }
            19 -> return (target as WakeUpSceneDetailsFragment).findNavController()
            // Returns null when nothing is selected.
            20 -> return (target as SelectionViewModel).selectionStore.getSelected()?.toModel()
            21 -> return (target as ListViewModel).items
            22 -> {
                (target as NavigationHost).navController.navigate(2131428629, null, null, null)
                return Unit
            }
            23 -> {
                (target as Dismissible).dismiss()
                return Unit
            }
            24 -> return target as FragmentActivity
            25 -> {
                // The layout is inflated with no parent. The child container is then checked, and
                // if it is absent a NullPointerException is thrown that names the resource id. The
                // root must be a FrameLayout, or the cast throws.
                val view = LayoutInflater.from(target as ManageRoomActivity).inflate(2131624080, null, false)
                if (ViewBindingUtils.findChildViewById<FragmentContainerView>(2131427944, view) == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(2131427944)
                    )
                }
                return ActivityManageRoomBinding(view as FrameLayout)
            }
            26 -> {
                val action = target as SwatchSaveAction
                val viewModel = action.viewModel
                // Saving the selected swatch and posting the current swatch's temperature are
                // independent steps: either one may be skipped when its value is null, and
                // navigation up happens in every case.
                val selected = viewModel.uiState.value.selectedSwatch
                if (selected != null) {
                    viewModel.swatchRepository.saveTemperatureSwatch(selected.name)
                }
                val current = viewModel.currentSwatch
                if (current != null) {
                    viewModel.lightController.queue.post(SetColorTemperature(current.temperature, 3, viewModel))
                }
                action.navController.navigateUp()
                return Unit
            }
            27 -> {
                // A null launcher throws IllegalStateException; otherwise the camera permission
                // request is started.
                val launcher = (target as CameraPermissionRequester).permissionLauncher
                    ?: throw IllegalStateException("ActivityResultLauncher cannot be null")
                launcher.launch("android.permission.CAMERA")
                return Unit
            }
            28 -> {
                val viewModel = target as HubStatusViewModel
                val repository = viewModel.statusRepository
                // channelFlow is cold, so the polling block, with its 8-second duration and the
                // repository's observed source, starts only when this flow is collected. It is
                // then wrapped twice by FlowOperator, and the outer wrapper also takes a
                // RefreshStatusTask.
                val polling = channelFlow(PollingTask(8.seconds, repository.source.observe(), null))
                val withStatus = FlowOperator(8, polling, repository)
                return FlowOperator(29, withStatus, RefreshStatusTask(repository, null))
            }
            else -> {
                val throttler = target as Throttler
                // Wall-clock epoch milliseconds are compared with the last run time. For example,
                // with lastRunMillis 1000 and intervalMillis 500, a call at 1400 is skipped
                // because 400 < 500. A call at 1500 runs the action and stores 1500.
                val now = Instant.now().toEpochMilli()
                // Run the action only once the interval since the last run has passed.
                if (now - throttler.lastRunMillis >= throttler.intervalMillis) {
                    throttler.action.invoke()
                    // The timestamp is written only after the action returns, so an action that
                    // throws leaves lastRunMillis unchanged and the next call may run it again.
                    throttler.lastRunMillis = now
                }
                return Unit
            }
        }
    }
}
