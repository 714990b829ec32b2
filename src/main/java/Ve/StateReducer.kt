package Ve

import app.energy6.EnergyHome
import app.fenneto.controller.ProfileState

/**
 * The energy profile screen's state reducer (app.fenneto.controller.ProfileViewModel, which StateCollector.java
 * updates with it for each energy home the repository emits). Kind 3, the only one a call site creates: the profile
 * counts as available once the home's information is complete ([EnergyHome.isComplete]).
 */
class StateReducer(private val value: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        3 -> ProfileState((value as EnergyHome).isComplete())
        else -> throw IllegalStateException("No profile state reducer of kind $kind")
    }
}
