package app.callbacks

/**
 * A click of the energy consent screen bound to its [actions] (EnergyConsentContent remembers one per view
 * model); [kind] picks the action. Kind 2, the underlined link below the consent content: the consent is declined.
 */
class AnalyticsTracker(private val actions: ConsentActions, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> actions.onDecline()
        }
    }
}
