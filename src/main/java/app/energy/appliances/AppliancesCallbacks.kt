package app.energy.appliances

/**
 * What the energy profile's appliance step does on its two buttons; its view model implements it.
 */
interface AppliancesCallbacks {
    /** Leaves the step without saving. */
    fun onBack()

    /** Saves the counts entered and moves on. */
    fun onConfirm()
}
