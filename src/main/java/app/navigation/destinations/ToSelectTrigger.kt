package app.navigation.destinations

/**
 * The scene details' add trigger (SceneTriggerViewModel.onAddTrigger): the trigger choice opens.
 */
object ToSelectTrigger : SceneTrigger()
