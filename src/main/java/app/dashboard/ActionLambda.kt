/*
 * Packs many small UI callbacks into one no-argument function type. Each instance stores an
 * integer kind and up to two captured values, and invoke switches on kind to cast those values
 * back and run the matching action. Most kinds hand a stored item to a stored callback, update a
 * view model or Compose state, or start navigation or an activity. Kind 23 is the only one whose
 * result is not Unit. Nothing is checked when an instance is built, so a kind paired with values
 * of the wrong types fails with a ClassCastException only when invoked, and kinds outside 0 to 28
 * all run the final hub-connection branch.
 */
package app.dashboard

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.actions.ScreenAction
import app.analytics.events.FailureRequestEvent as FailureRequest
import app.onboarding.AppInfoViewModel
import scene2.NextClickListener
import app.scenes.shortcutbutton.ShortcutButtonItem
import app.hub.onboarding.StateUpdater
import app.common.DeviceAction
import app.callbacks.ConsentActions
import app.design.hideView
import app.doorstep.OnTheDoorstepDeviceCard
import app.product.EditUiState
import app.editor.SceneEditor
import app.hub2.HubViewModel
import home.scenes.HomeScenesListItem
import app.jalravia.SelectHubItem
import app.core.LocationSetupBinding
import app.model.Scene
import app.navigation.navigateSafe
import app.options.ChipOption
import app.options.GridOption
import app.options.ListOption
import app.options.MenuOption
import app.picker.DevicePickerHolder
import app.remote.RemoteButtonItem
import app.battery.actions.LanroVikViewModel
import app.obmetix.ui.RemoteActionView
import app.devices5.HubRepository
import app.createroom.CreateRoomViewModel
import app.devices.edit.ToUpdatePlacementDirections
import app.scenes2.SceneViewModel
import app.selection.DeviceSelectionHolder
import app.home4.SceneEditViewModel
import app.home2.MotionSensorOption
import app.home2.SceneEditorListener
import app.home2.WaterSensorOption
import app.setup.LocationSetupState
import app.devices.ui.ShortcutButtonViewModel
import app.shortcuts.ShortcutDeviceItem
import app.ui.compose5.trackEvent
import app.warning.WarningBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.selravik.system2.domain.analytics.Failures
import com.selravik.system2.domain.model.units.RoomColor
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditFragment
import com.selravik.system2.legacy_core.device.HomeRepository
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.ResourceStatus
import java.time.DayOfWeek
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * No-argument function object shared by several screens; [kind] selects the behaviour.
 */
class ActionLambda : () -> Any? {

    /**
     * Kept as a public JVM field without accessors. Its meaning, like that of first and second, is
     * set only by the branch that reads it.
     */
    @JvmField
    val kind: Int

    /**
     * This is usually the callback or receiver, while second is usually the argument. Kind 26 is
     * the exception: it stores the card in second and its click callback here.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Fixes kind to 26, so the click callback runs only for a card whose isSelectable is true at
     * invocation time.
     */
    constructor(card: OnTheDoorstepDeviceCard, onCardClick: (OnTheDoorstepDeviceCard) -> Unit) {
        kind = 26
        second = card
        first = onCardClick
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The long is read when invoked, not when built, so the callback gets the latest
                // state value. For example, it gets 42 if the state was set to 42 after
                // construction.
                val value = (second as MutableLongState).longValue
                (first as (Long) -> Any?).invoke(value)
            }
            1 -> (first as (RoomColor) -> Any?).invoke(second as RoomColor)
            // Closes the dialog flag first, then resets requestStatus through update, which
            // retries its copy if the state changed in between.
            2 -> {
                (second as MutableState<Boolean>).value = false
                (first as DeviceSelectionHolder).viewModel.uiState.update {
                    it.copy(requestStatus = ResourceStatus.UnExecuted())
                }
            }
            3 -> {
                val editor = first as SceneEditor
                // A missing selected scene and a scene without an id both count as a create
                // failure; the screen action is dispatched in either case.
                val scene = editor.repository.cache.selectedScene.value as Scene?
                val sceneId = scene?.id
                val analytics = editor.analytics
                if (sceneId == null) {
                    trackEvent(analytics, FailureRequest(Failures.FailureRequestEvent.FailureRequestEvent.CreateScene))
                } else {
                    trackEvent(analytics, FailureRequest(Failures.FailureRequestEvent.FailureRequestEvent.EditScene))
                }
                (second as SceneEditViewModel).dispatch(ScreenAction(28))
            }
            4 -> (first as (ListOption) -> Any?).invoke(second as ListOption)
            5 -> (first as (GridOption) -> Any?).invoke(second as GridOption)
            6 -> (first as (MenuOption) -> Any?).invoke(second as MenuOption)
            7 -> (first as (ChipOption) -> Any?).invoke(second as ChipOption)
            // The callback runs while the warning container is still shown; hiding it comes
            // afterwards.
            8 -> {
                (first as () -> Any?).invoke()
                hideView((second as WarningBinding).warningContainer)
            }
            9 -> {
                Timber.d("Stopping player init callbacks")
                val player: Player? = first as ExoPlayer?
                if (player != null) {
                    // The listener is read from the ref at invocation time, so one assigned after
                    // this object was built is still removed. A null player or a null element
                    // leaves only the log line.
                    val listener = (second as Ref.ObjectRef<*>).element as Player.Listener?
                    if (listener != null) {
                        player.removeListener(listener)
                    }
                }
            }
            10 -> (first as (SelectHubItem) -> Any?).invoke(second as SelectHubItem)
            // A null keyboard controller skips hiding, but the state update still runs. Kind 12
            // does the same for the hub view model.
            11 -> {
                (first as SoftwareKeyboardController?)?.hide()
                (second as SceneViewModel).updateState(StateUpdater(true, 2))
            }
            12 -> {
                (first as SoftwareKeyboardController?)?.hide()
                (second as HubViewModel).updateState(StateUpdater(true, 3))
            }
            13 -> {
                val context = first as Context
                // Opens the lighting app when installed, otherwise its store page if a store is available
                try {
                    // getPackageInfo throws NameNotFoundException when the package is absent. That
                    // exception serves as the installed check, and the catch returns early, so the
                    // launch below only runs for an installed app.
                    context.packageManager.getPackageInfo("com.selravik.tradfri.lighting", 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    // When no store is available, nothing is opened and the tap is silently
                    // ignored.
                    if ((second as AppInfoViewModel).playStore.isAvailable()) {
                        context.startActivity(
                            Intent(
                                "android.intent.action.VIEW",
                                Uri.parse("market://details?id=com.selravik.tradfri.lighting")
                            )
                        )
                    }
                    return Unit
                }
                context.startActivity(context.packageManager.getLaunchIntentForPackage("com.selravik.tradfri.lighting"))
            }
            14 -> {
                val id = (second as MotionSensorOption).id
                (first as SceneEditorListener).onMotionSensorSelected(id)
            }
            15 -> {
                val id = (second as WaterSensorOption).id
                (first as SceneEditorListener).onWaterSensorSelected(id)
            }
            16 -> {
                val device = (second as ShortcutDeviceItem).device
                (first as ShortcutButtonViewModel).dispatch(DeviceAction(device, 25))
            }
            17 -> {
                val action = (second as RemoteButtonItem).action
                (first as LanroVikViewModel).onActionSelected(action)
            }
            18 -> (first as NextClickListener).onNextClick(second as ShortcutButtonItem)
            19 -> {
                val deviceId = (second as Device).id
                val directions = ToUpdatePlacementDirections(deviceId)
                val fragment = first as DeviceEditFragment
                // viewLifecycleOwner throws unless the fragment currently has a view, so this kind
                // must only be invoked while that view exists.
                navigateSafe(fragment, directions, fragment.viewLifecycleOwner)
            }
            20 -> (first as LocationSetupBinding).bind(second as LocationSetupState)
            21 -> {
                // Only ever sets the flag to true, and only when there is at least one item. An
                // empty list leaves the flag unchanged, whatever it was.
                if ((first as EditUiState).items.isNotEmpty()) {
                    (second as MutableState<Boolean>).value = true
                }
            }
            22 -> {
                // Disabled scene items ignore the tap instead of invoking the stored callback.
                if ((first as HomeScenesListItem).isEnabled) {
                    (second as () -> Any?).invoke()
                }
            }
            23 -> return (first as RemoteActionView).createContent(second as Context)
            24 -> {
                (first as () -> Any?).invoke()
                (second as CreateRoomViewModel).dispatch(ScreenAction(15))
            }
            25 -> (first as (DayOfWeek) -> Any?).invoke(second as DayOfWeek)
            26 -> {
                val card = second as OnTheDoorstepDeviceCard
                if (card.isSelectable) {
                    (first as (OnTheDoorstepDeviceCard) -> Any?).invoke(card)
                }
            }
            27 -> {
                // A null Boolean counts as not granted, so the listener gets false for both null
                // and false.
                val granted = (second as Boolean?) == true
                (first as ConsentActions).onConsentChanged(granted)
            }
            // Like kind 2, this closes the flag before the state update. It also marks refreshing
            // and hides the confirmation in the same copy.
            28 -> {
                (second as MutableState<Boolean>).value = false
                (first as DevicePickerHolder).viewModel.uiState.update {
                    it.copy(
                        isRefreshing = true,
                        requestStatus = ResourceStatus.UnExecuted(),
                        showConfirmation = false
                    )
                }
            }
            else -> {
                (first as () -> Any?).invoke()
                (second as HubRepository).connectionStatus.update {
                    // The stored callback has already run when the connection status is
                    // overwritten here, whatever its previous value.
                    HomeRepository.HubConnectionStatus.NO_HUB_AVAILABLE
                }
            }
        }
        // Shared result for every branch that does not return early.
        return Unit
    }
}
