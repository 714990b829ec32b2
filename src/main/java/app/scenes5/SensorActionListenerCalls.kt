package app.scenes5

import app.device.model.ProductSummary
import app.scenes.SceneItem

/*
 * The sensor event action screen's callbacks under the names its top bar and group list
 * (ScreenContentLambda) call them by, each the listener's own member.
 */

/** Back: leaves the action step as it stands (ClearSelection, back to the event's device step). */
fun SensorActionListener.onBackClicked() = onCancel()

/** Close: the edited scene is restored before leaving the step (ConfirmAction). */
fun SensorActionListener.onCloseClicked() = onConfirm()

/** A group's chevron: expands or folds the group (its id toggled among the expanded ones). */
fun SensorActionListener.onExpandCollapseGroup(groupId: String) = onNameChanged(groupId)

/** A group's toggle: the group's devices, as they are now, become the event's action. */
fun SensorActionListener.onGroupAction(group: SceneItem) = onActionRemoved(group)

/** A group's row: the control of the whole group. */
fun SensorActionListener.onGroupDetails(group: SceneItem) = onActionAdded(group)

/** A device's toggle: the device, as it is now, becomes part of the event's action. */
fun SensorActionListener.onDeviceAction(device: ProductSummary) = onDeviceRemoved(device)

/** A device's row: the device's control. */
fun SensorActionListener.onDeviceDetails(device: ProductSummary?) = onDeviceSelected(device)
