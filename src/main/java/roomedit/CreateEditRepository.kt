package roomedit

/**
 * The state of the create/edit flow that an AdapterHolder of kind 15 wraps (saveRoom): EditStateHolder,
 * whose replayed DeviceEditParams is the current state, as CreateRoomViewModel emits it.
 */
typealias CreateEditRepository = app.devices.edit.EditStateHolder
