package app.battery.actions

/**
 * What a room step's buttons call on its screen (ActionReference kinds 11 to 15, which no screen builds yet): add,
 * cancel, open, back and done. The air quality screen's events (airquality.ui.state.RoomEvent) have no callbacks.
 */
interface RoomStepActions {
    fun onAdd()

    fun onCancel()

    fun onOpen()

    fun onBack()

    fun onDone()
}
