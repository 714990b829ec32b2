package app.wakeup.actions

/**
 * What the wake-up scene's sections ask for (app.session.WakeUpSectionComposable): edit the wake-up
 * time, turn the wake-up off or on, edit the lights that take part.
 */
interface WakeupActions {
    fun goToEditWakeupTime()

    fun toggleWakeupDisabled(disabled: Boolean)

    fun goToEditProducts()
}
