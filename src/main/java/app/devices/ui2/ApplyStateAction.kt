/*
 * Function value over a StateMutator: each call runs the mutator's applyState extension with the
 * stored NodeStateHolder, so the owner can be passed around as a lambda.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE") // the measurer is ConstraintLayout's @PublishedApi internal class

package app.devices.ui2

import constraints.NodeStateHolder
import constraints.applyState
import semantics.StateMutator

class ApplyStateAction(val owner: NodeStateHolder, val variant: Int) : (StateMutator) -> Unit {
    override fun invoke(mutator: StateMutator) = mutator.applyState(owner)
}
