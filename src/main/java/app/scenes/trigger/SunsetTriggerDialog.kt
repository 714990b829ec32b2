package app.scenes.trigger

/**
 * The dialog the sunset/sunrise trigger screen shows: one of the [SunriseOffsetEvent] instances
 * (none, info, offset picker, delete confirmation, location error, settings prompt) or a
 * [LocationSharingRequest].
 */
abstract class SunsetTriggerDialog
