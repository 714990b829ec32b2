package helpers

import androidx.compose.runtime.Composer

/** The group openings and closings the shrinker moved out of the kit's hand-lowered composables. */
object ComposeGroups {
    /**
     * Opens the replaceable groups [outerKey] and [innerKey] and returns the slot remembered there
     * ([Composer.Empty] when nothing is stored yet); the caller stores a value and closes both groups.
     */
    @JvmStatic
    fun startGroupsAndRemember(composer: Composer, outerKey: Int, innerKey: Int): Any? {
        composer.startReplaceableGroup(outerKey)
        composer.startReplaceableGroup(innerKey)
        return composer.rememberedValue()
    }

    /** Closes a Column/Row/Box's groups and node, as [groups.GroupEnds.endGroups]. */
    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        groups.GroupEnds.endGroups(composer, first, second, third, fourth)
}
