package app.shortcuts

/** The trigger kinds the trigger choice screen lists (ScreenSectionLambda's trigger type section). */
enum class TriggerKindChoice { TIME, SUNSET_SUNRISE, SENSOR, SHORTCUT_BUTTON }

/** A trigger kind tapped on the trigger choice screen: the screen's host opens that trigger's set-up. */
data class TriggerChosen(val kind: TriggerKindChoice) : SelectTriggerEvent()
