package editor

/**
 * The editor StateLambda id 2 marks as changed when a trigger is switched on or off: the trigger setup's view
 * model (TriggerSetupViewModel.setItemSelected hands itself in).
 */
typealias SceneEditor = app.dashboard.callbacks.TriggerSetupViewModel
