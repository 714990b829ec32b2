package airquality.ui.state

/**
 * What the air quality screen's explanation sheet calls on its view model (ColorControlContent's
 * dismiss): closing the sheet leaves the screen with no sheet, as it starts.
 */
interface SensorDetailCallbacks {
    fun hideAllDialogs() {
        (this as SensorDetailViewModel).updateState { copy(dialogState = SensorDetailMode.Initial) }
    }
}
