package app.devices.onboarding

/**
 * The rooms last combined with a device's list (DeviceFlowCombineSuspendLambda kind 0 stores them here before it
 * picks the device by its id), kept for the screen that places the device in one of them.
 */
class RoomRepository {
    var rooms: List<*> = emptyList<Any?>()
}
