package app.scenes.trigger

/**
 * One-off effect the sunset/sunrise trigger screen acts on: the navigation steps in
 * [SunriseOptionState] or a request to turn on location services
 * ([RequestActivateLocationServices]).
 */
abstract class SunsetTriggerEffect
