package app.energy.heating

/**
 * The energy profile's heating-type step as its small reducers (app.home.energy.StateUpdater pages 15 to 18) move
 * it: the confirm button's progress while the chosen heating is saved, and the error shown when saving failed.
 */
data class HeatingTypeState(
    val showButtonLoading: Boolean = false,
    val showSomethingWentWrong: Boolean = false,
)
