package groups

import androidx.compose.runtime.Composer

/**
 * The closing sequence that the shrinker moved out of the app's hand-lowered layouts: each flag
 * ends one level, from the innermost out; a true flag ends a node, a false one a replaceable group.
 * endGroups(composer, false, true, false, false) closes a Column/Row/Box: its content group, the
 * layout node, then the two groups opened around it.
 */
object GroupEnds {
    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        end(composer, first)
        end(composer, second)
        end(composer, third)
        end(composer, fourth)
    }

    /** [endGroups] under the name the scene cards call it by. */
    @JvmStatic
    fun close(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        endGroups(composer, first, second, third, fourth)

    private fun end(composer: Composer, isNode: Boolean) {
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
    }
}
