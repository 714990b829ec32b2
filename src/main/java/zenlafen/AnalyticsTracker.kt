package zenlafen

/**
 * What the commissioning instructions screen calls on its view model.
 */
interface AnalyticsTracker {
    fun onBack()

    fun onDone()

    fun goBack()

    fun next()
}
