// The library-copy parts of SceneTriggerComparator (Compose UI's layout-node z-order tie break over a shrunk
// LayoutNode comparator), kept for reference, not compiled: no app file creates kind 10.
package app.navigation.destinations

import androidx.compose.ui.node.a_2

private class SceneTriggerComparatorLibraryCopies(private val target: Any?, private val kind: Int) : Comparator<Any?> {
    /**
     * Kind 10: the given comparator decides first, and ComposeNodeItem.data only breaks its ties.
     */
    constructor(comparator: Comparator<*>) : this(comparator, 10)

    override fun compare(o1: Any?, o2: Any?): Int {
        return when (kind) {
            10 -> {
                var result = (target as Comparator<Any?>).compare(o1, o2)
                if (result == 0) {
                    result = a_2.K0_3.compare((o1 as ComposeNodeItem).data, (o2 as ComposeNodeItem).data)
                }
                result
            }

            else -> throw IllegalStateException("kind $kind")
        }
    }
}
