/*
 * Wraps placeItems as a one-argument function over a PlaceableScope, so the stored target places
 * the stored item list each time the function is called.
 */
package app.compose.lambdas

import constraints.NodeStateHolder
import layout.PlaceableScope

internal class ItemListAction(
    private val target: NodeStateHolder,
    private val items: List<Any?>,
    private val kind: Int,
) : Function1<PlaceableScope, Unit> {
    override fun invoke(scope: PlaceableScope) {
        // Every kind value takes the same path, so kind has no effect on placement.
        when (this.kind) {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28 -> {
                this.target.placeItems(scope, this.items)
            }
            else -> {
                this.target.placeItems(scope, this.items)
            }
        }
    }
}
