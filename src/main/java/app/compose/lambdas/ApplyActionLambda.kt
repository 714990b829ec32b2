/*
 * Adapts applyNodeState to a one-argument function: invoking it with a StateMutator passes that
 * mutator along with the stored owner holder.
 */
package app.compose.lambdas

import constraints.NodeStateHolder
import constraints.applyNodeState
import state.StateMutator

internal class ApplyActionLambda(
    private val owner: NodeStateHolder,
    private val kind: Int,
) : Function1<StateMutator, Unit> {
    override fun invoke(mutator: StateMutator) {
        // Both branches make the same call, so the kind value never changes what happens.
        when (this.kind) {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28 -> {
                applyNodeState(mutator, this.owner)
            }
            else -> {
                applyNodeState(mutator, this.owner)
            }
        }
    }
}
