package groups

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

/** Group steps the shrinker moved out of the hand-lowered screens and shares between them. */
object GroupHelpers {
    /**
     * Reads the string [resId] inside its own replaceable group [key] (opened on [groupComposer]),
     * then closes the group ([endsNode]: a node instead).
     */
    @JvmStatic
    fun stringInGroup(groupComposer: Composer, key: Int, resId: Int, composer: Composer, endsNode: Boolean): String {
        groupComposer.startReplaceableGroup(key)
        val text = composer.consume(LocalContext).getString(resId)
        if (endsNode) composer.endNode() else composer.endReplaceableGroup()
        return text
    }

    /**
     * The empty group [key] that a `when` without a matching branch opens and closes
     * ([endsNode]: a node instead), and the error that the caller throws.
     */
    @JvmStatic
    fun noBranch(key: Int, composer: Composer, endsNode: Boolean): Throwable {
        composer.startReplaceableGroup(key)
        if (endsNode) composer.endNode() else composer.endReplaceableGroup()
        return NoWhenBranchMatchedException()
    }
}
