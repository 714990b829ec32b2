package triggers

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias TimeTrigger = app.scene.trigger.TimeTrigger

// The end triggers and the shortcut button's trigger under the names LambdaDispatcher's end trigger rows and
// click pattern picker import them by.
typealias DurationTrigger = app.scene.trigger.DurationEndTrigger
typealias SunTrigger = app.scene.trigger.SunsetSunriseEndTrigger
typealias ClickTrigger = app.scene.trigger.ClickPatternTrigger
