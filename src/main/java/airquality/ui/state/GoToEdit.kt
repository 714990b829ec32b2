package airquality.ui.state

/** Событие навигации к экрану редактирования. */
data class GoToEdit(val deviceId: String) : RoomEvent()
