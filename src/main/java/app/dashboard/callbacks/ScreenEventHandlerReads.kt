package app.dashboard.callbacks

import app.createroom.CreateRoomState
import app.createroom.RoomViewModel
import app.obmetix.ui.MotionSensorState
import app.obmetix.ui.SensorLoadState
import app.scenes.trigger.SunsetTriggerState
import com.selravik.system2.domain.model.device.RemoteActionDuration
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType
import ui.text.IconResource

// What ScreenEventHandler's branches read from and hand to the objects they are given, under the names and forms
// they use.

/**
 * The sun event the trigger follows (kind 18, SunsetTriggerViewModel.onTriggerTypeChanged). The state always has one
 * option row checked, so a missing type leaves the checked one as it is. With a type on some days the trigger can be
 * confirmed, as a day toggled makes it (SceneActionHandler kind 25).
 */
internal fun SunsetTriggerState.copy(selectedSunriseSunset: SunsetSunriseTriggerType?): SunsetTriggerState =
    copy(selectedSunriseSunset = selectedSunriseSunset ?: this.selectedSunriseSunset, triggerValid = weekdays.isNotEmpty())

/**
 * The chosen duration with the dialog closed (kind 22): no dialog is the sensor screen's Hidden dialog state; the state
 * always holds a duration, so a missing one keeps the chosen one.
 */
internal fun MotionSensorState.copy(dialog: SensorLoadState?, configuredDurationMinutes: RemoteActionDuration?): MotionSensorState =
    copy(dialogState = dialog ?: SensorLoadState.Hidden, selectedDurationMinutes = configuredDurationMinutes ?: selectedDurationMinutes)

/** The drawable resource of an icon picker choice (kind 23 finds the RoomIcon drawn with it). */
internal fun IconResource.iconResId(): Int = resId

/**
 * The room form's state updated by one of the merged reducers (kind 23 hands ScreenEventHandler kind 24 and
 * app.hub.onboarding.StateUpdater kind 6, which take and give the state untyped).
 */
internal fun RoomViewModel.updateState(reducer: (Any?) -> Any?) = updateState { reducer(this) as CreateRoomState }

/**
 * The edited scene updated by one of the merged scene reducers (ObserveStateCoroutine hands ScreenEventHandler kind 0,
 * which drops the edited trigger from the scene), as the repository's dispatch applies it.
 */
internal fun repository.EditScenesRepository.dispatchAction(update: (Any?) -> Any?) = dispatch(update)

/** The room form with the icon picked (kind 24); the form always has an icon, so none keeps the current one. */
internal fun CreateRoomState.copy(selectedIcon: com.selravik.system2.domain.model.autogen.RoomIcon?): CreateRoomState =
    copy(selectedIcon = selectedIcon ?: this.selectedIcon)

/** The room form with the colour picked (kind 25); none keeps the current one. */
internal fun CreateRoomState.copy(color: com.selravik.system2.domain.model.units.RoomColor?): CreateRoomState =
    copy(color = color ?: this.color)

/** A wake-up scene with the id it is saved under (kind 4; the scene's own name for it). */
internal fun scene.WakeupScene.copy(sceneId: scene.BasicSceneId?): scene.WakeupScene = copy(id = sceneId)

/** A water leak sensor scene with the id it is saved under (kind 4). */
internal fun scene.WaterLeakSensorScene.copy(sceneId: scene.BasicSceneId?): scene.WaterLeakSensorScene = copy(id = sceneId)

/** An open/close sensor scene with its sensor's id (kind 4: the scene is saved under the sensor's id). */
internal fun scene.OpenAndCloseSensorScene.copy(sensorDeviceId: scene.OpenCloseSensorId?): scene.OpenAndCloseSensorScene =
    copy(id = sensorDeviceId)

/** The wake-up scene's name as the view model's getter gives it (kind 28 drops the trigger with that id). */
internal fun app.trigger.ui.WakeupViewModel.getSceneName(): String? = sceneName

/** A list item whose content is a compiled body (the runtime's ComposableLambda; kinds 10 and 11). */
internal fun androidx.compose.foundation.lazy.LazyListScope.item(
    key: Any? = null,
    content: androidx.compose.runtime.internal.ComposableLambda,
) = item(key) { content.invoke(this, androidx.compose.runtime.currentComposer, 0) }

/** [count] list items whose content is a compiled item body taking the item's index (the kind past 28). */
internal fun androidx.compose.foundation.lazy.LazyListScope.items(
    count: Int,
    key: ((Int) -> Any)?,
    contentType: (Int) -> Any?,
    itemContent: androidx.compose.runtime.internal.ComposableLambda,
) = items(count, key, contentType) { index -> itemContent.invoke(this, index, androidx.compose.runtime.currentComposer, 0) }

/**
 * The click-pattern screen's navigation (kind 8 goes back or on through it), as the handler reads the fragment's lazy
 * navigation holder.
 */
internal val com.selravik.system2.legacy_app.screens.scenes.trigger.shortcutbutton.assign.AssignShortcutButtonClickPatternFragment.clickPatternState:
    Lazy<androidx.navigation.NavController>
    get() = lazy { androidx.navigation.fragment.NavHostFragment.findNavController(this) }

/** The dual-button remote's click-pattern screen's navigation (kind 9), as kind 8's. */
internal val com.selravik.system2.legacy_app.screens.scenes.trigger.shortcutbutton.assign.AssignLanroVik2ClickPatternFragment.remote2PatternState:
    Lazy<androidx.navigation.NavController>
    get() = lazy { androidx.navigation.fragment.NavHostFragment.findNavController(this) }

/** The device scene screen's navigation (kind 17 goes back or on to the device control through it). */
internal val com.selravik.system2.screen.device.scene.DeviceSceneFragment.navArgs: Lazy<androidx.navigation.NavController>
    get() = lazy { androidx.navigation.fragment.NavHostFragment.findNavController(this) }

/** The device scene screen's devices (its arguments' control args, which kind 17 hands on to the device control). */
internal val com.selravik.system2.screen.device.scene.DeviceSceneFragment.viewModelFactory:
    Lazy<com.selravik.system2.screen.device.DeviceFragmentNavigationArgs>
    get() = lazy {
        com.selravik.system2.screen.device.scene.DevicePickerFragmentNavActionArgs.fromBundle(requireArguments()).toArgs()
    }

/** The device edit screen's toolbar (kind 5 sets its title), as the handler reads the activity's view model holder. */
internal val app.dashboard2.DashboardToolbarViewModel.value: app.dashboard2.DashboardToolbarViewModel get() = this

/**
 * The device edit flow's shared view model (the placement screen's activity-scoped ScreenTimeViewModel, whose
 * analytics kind 7 logs the saved placement to), as the handler reads the fragment's lazy holder of it.
 */
internal val com.selravik.system2.legacy_app.screens.dashboard.devices.edit.UpdatePlacementFragment.placementViewModel:
    Lazy<app.devices.edit.ScreenTimeViewModel>
    get() = lazy { androidx.lifecycle.ViewModelProvider(requireActivity())[app.devices.edit.ScreenTimeViewModel::class.java] }

/** An instructions page's content (kind 6 hides it while keeping its space): the page's card view. No view of
 * the binding is named content; the card is the page's body. */
internal val app.camera.compat.PlayerItemBinding.content: android.view.View get() = card

/**
 * The border router a view model's border-router check found (kind 14 sets it into the commissioning state): its
 * state when that is a router result (ReadyState, the credentials result), else none.
 */
internal val app.state.UpdatableViewModel<*>.borderRouter: app.matter.ScreenState2?
    get() = state as? app.matter.ScreenState2
