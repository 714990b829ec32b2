package zenlafen

/**
 * One-off events of the commissioning instructions screen: leave the flow ([Cancel]), finish it
 * ([Done]), go one step back ([Back]), or go on to commissioning with a code ([GoCommissioning]).
 */
sealed interface InstructionsEvent {
    object Cancel : InstructionsEvent

    object Done : InstructionsEvent

    object Back : InstructionsEvent
}
