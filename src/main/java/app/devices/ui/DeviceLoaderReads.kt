package app.devices.ui

import app.roomdevices.RoomWithDevices

// What the remote's device loader (DeviceLoader) reads, in the forms it uses.

/**
 * The empty-selection check in the form the loader's filter takes: the compiled suspend lambda, not yet bound to a
 * completion (the filter hands each combined value in with its own).
 */
@Suppress("UNCHECKED_CAST")
internal fun DeviceEmptyCheckContinuation(owner: RemoteConfigViewModel): suspend (Any?) -> Boolean =
    DeviceEmptyCheckContinuation(owner, null) as suspend (Any?) -> Boolean

/** The combined flow's values are the rooms with their devices (HomeStateLambda kind 0): each goes to the updater. */
@Suppress("UNCHECKED_CAST")
internal suspend fun SelectionUpdater.emit(value: Any?) = emit(value as List<RoomWithDevices>)
