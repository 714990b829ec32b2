package app.sunset.ui

/**
 * The sunset/sunrise screen's event that closes it (the host activity finishes), sent among others
 * when the sensor or the hub's sun times can't be read.
 */
object TileEvent
