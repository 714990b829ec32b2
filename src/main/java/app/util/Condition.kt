package app.util

/**
 * When a sun-bound control mode switches: an offset in minutes from sunset (SunsetOffset) or
 * sunrise (SunriseOffset).
 */
abstract class Condition(offsetInMinutes: Int)
