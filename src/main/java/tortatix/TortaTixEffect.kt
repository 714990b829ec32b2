package tortatix

/** What the energy details screen (TortaTixViewModel) asks of its host: leave the screen, or show the info dialog. */
sealed interface TortaTixEffect {
    data object NavigateBack : TortaTixEffect

    data object ShowInfo : TortaTixEffect
}

/** The energy details screen's top bar actions (app.estimate.ComposeLambda kind 3, app.dashboard.control.DashboardActionReference 13 and 14). */
interface TortaTixActions {
    fun goBack()

    fun showInfoDialog()
}
