package app.devices

import app.energy6.EnergyHome
import energy.ConsentState
import energy.ConsentViewModel

/**
 * A state reducer by kind with the value its call site hands in. Kind 20 is the one made (energy.ConsentViewModel
 * once the energy profile is fetched): the profile becomes the view model's current one, and the state takes
 * its power-of-attorney state and the consent the backend holds for it.
 */
class DevicesFragmentAction(
    private val kind: Int,
    private val value: Any?,
    private val target: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        require(kind == 20) { "No reducer of kind $kind" }
        val profile = value as EnergyHome
        (target as ConsentViewModel).currentProfile = profile
        return (p1 as ConsentState).copy(poaState = profile.poaState, energyConsent = profile.energyAnalyticsBackendState)
    }
}
