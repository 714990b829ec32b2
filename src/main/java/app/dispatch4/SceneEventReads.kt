package app.dispatch4

import app.devices5.SceneRepository
import app.devices5.SessionCache

/**
 * The scene repository's trigger tracker as EventDispatcher kind 18 (the hub's scene socket events) names it:
 * the session cache the graph hands the repository (id 45, built over the scene-triggered analytics senders).
 */
internal val SceneRepository.sceneTracker: SessionCache get() = sceneDataSource

/**
 * A scene the hub reports as updated is no longer pending in the tracker: its entry (keyed by scene id) is
 * dropped, so a later trigger of the new version starts afresh.
 */
internal fun SessionCache.onSceneUpdated(sceneId: String) {
    cache.remove(sceneId)
}

/**
 * A group picked by its id in the device selection lists (EventDispatcher kinds 8, 22 and 23 hand the group id):
 * the group's row is expanded or collapsed, the one group action the selection holders take by id.
 */
internal fun app.devices.selection2.DeviceSelectionActions.selectGroup(groupId: String) = toggleGroupExpanded(groupId)

/** The time picked in a trigger's time picker (EventDispatcher kind 9): the picker's selected time. */
internal fun app.trigger.ui.PickerCallbacks.onTimeSelected(time: java.time.LocalTime) = setSelectedTime(time)
