package zenlafen

/**
 * State of the commissioning instructions screen. The screen shows fixed content, so the state
 * carries no values; the view model keeps its initial instance.
 */
class InstructionsState
