package app.estimate

/**
 * What the estimate step's navigation bar can do (app.ui2.HubStateContent / StepNavigationBar):
 * go on once the estimate is shown.
 */
interface EstimateActions {
    fun onContinue()
}
