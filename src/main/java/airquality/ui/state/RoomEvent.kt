package airquality.ui.state

/** One-off events of the air quality screen: open the sensor's edit screen, or nothing. */
abstract class RoomEvent
