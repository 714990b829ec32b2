package steps

/**
 * The controls of a guided step screen: back, close, retry after a failure and next (ActionCallback kinds
 * 11-14 call them on the step's view model).
 */
interface StepActions {
    fun onBack()
    fun onClose()
    fun onRetry()
    fun next()
}
