/*
 * Invoking it sets StateKeys.flagKey to Unit on the given mutator.
 */
package config

import semantics.StateKeys
import semantics.StateMutator

object ResetToDefaults : (StateMutator) -> Unit {
    override fun invoke(mutator: StateMutator) {
        mutator.set(StateKeys.flagKey, Unit)
    }
}
