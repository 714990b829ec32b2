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
 * option row checked, so a missing type leaves the checked one as it is.
 */
internal fun SunsetTriggerState.copy(selectedSunriseSunset: SunsetSunriseTriggerType?): SunsetTriggerState =
    copy(selectedSunriseSunset = selectedSunriseSunset ?: this.selectedSunriseSunset)

/** The chosen duration with the dialog closed (kind 22): no dialog is the sensor screen's Hidden dialog state. */
internal fun MotionSensorState.copy(dialog: SensorLoadState?, selectedDurationMinutes: RemoteActionDuration): MotionSensorState =
    copy(dialogState = dialog ?: SensorLoadState.Hidden, selectedDurationMinutes = selectedDurationMinutes)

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
