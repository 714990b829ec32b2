/*
 * Adapts a placement step to a function value: invoking it with a PlaceableScope passes that scope
 * and the stored rows to owner.apply.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE") // the measurer is ConstraintLayout's @PublishedApi internal class

package app.devices.ui2

import constraints.NodeStateHolder
import measure.PlaceableScope

class ApplyRowsAction(val owner: NodeStateHolder, val rows: List<*>, val variant: Int) : (PlaceableScope) -> Unit {
    override fun invoke(scope: PlaceableScope) = owner.apply(scope, rows)
}
