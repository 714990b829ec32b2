package setup

/**
 * The buttons of a setup step screen: back, the primary and secondary action, and help
 * (ActionCallback kinds 7-10 call them on the step's view model).
 */
interface SetupActions {
    fun onBack()
    fun onPrimaryAction()
    fun onSecondaryAction()
    fun onHelp()
}
