package dispatch

/** A screen model that takes its controls' actions (ActionRunner kind 28: the success animation has ended). */
interface ActionDispatcher {
    fun dispatch(action: Any)
}

/** The action a screen's one default control sends (the finish animation's end). */
object DefaultAction
