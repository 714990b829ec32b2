package app.scene.trigger

/**
 * What ends a scene that has started: a time of day ([TimeEndTrigger]), a duration
 * ([DurationEndTrigger]) or sunset or sunrise ([SunsetSunriseEndTrigger]).
 */
interface EndTrigger
