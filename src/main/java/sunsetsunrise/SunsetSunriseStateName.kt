package sunsetsunrise

/**
 * The scene's sunset/sunrise trigger screen state under the name ScreenSectionLambda's sunset/sunrise card reads
 * (its offset is the selected offset: app/dashboard/ScreenSectionLambdaReads.kt).
 */
typealias SunsetSunriseState = app.scenes.trigger.SunsetTriggerState
