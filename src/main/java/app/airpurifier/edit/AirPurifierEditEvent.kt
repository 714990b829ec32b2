package app.airpurifier.edit

/** One-off events of the air purifier screen: open the device edit screen, or the mode actions. */
abstract class AirPurifierEditEvent
