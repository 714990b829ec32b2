package zenlafen

/**
 * One-off events of the commissioning instructions screen: leave the flow ([Cancel]), finish it
 * ([Done]), go one step back ([Back]), or go on to commissioning with a code ([GoCommissioning]).
 */
sealed interface InstructionsEvent : ZenlaFenEvent {
    object Cancel : InstructionsEvent

    object Done : InstructionsEvent

    object Back : InstructionsEvent
}

/**
 * The Matter commissioning flow's screen events as its navigation handler (app.navigation.ScreenEventHandler
 * kind 1) takes them: one step back ([Back]), leave the flow ([Close]), help ([Help]); the instructions screen's
 * events (among them GoCommissioning, on to commissioning with a code) are of this family too.
 */
sealed interface ZenlaFenEvent {
    object Back : ZenlaFenEvent

    object Close : ZenlaFenEvent

    object Help : ZenlaFenEvent
}
