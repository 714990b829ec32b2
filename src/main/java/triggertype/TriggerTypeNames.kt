package triggertype

/**
 * The scene trigger choice screen under the names ScreenSectionLambda's trigger type section reads: its view model
 * is the trigger choice's ShortcutViewModel (SelectTriggerFragment), its state that view model's TriggerScreenState
 * (the flag reads are in app/dashboard/ScreenSectionLambdaReads.kt).
 */
typealias TriggerTypeViewModel = app.shortcuts.ShortcutViewModel

typealias TriggerTypeState = app.shortcuts.TriggerScreenState
