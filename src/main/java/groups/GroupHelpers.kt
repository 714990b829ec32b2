package groups

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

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

    /**
     * Opens the two replaceable groups [outerKey] and [innerKey] of a remembered coroutine scope (rememberCoroutineScope's
     * lowered form, ComposeLambdaWrapper kind 6) and returns what the slot holds (Composer.Empty on first composition).
     */
    @JvmStatic
    fun startRememberGroups(composer: Composer, outerKey: Int, innerKey: Int): Any? {
        composer.startReplaceableGroup(outerKey)
        composer.startReplaceableGroup(innerKey)
        return composer.rememberedValue()
    }

    /** Remembers [scope] in the current slot as a [ScopeHolder], which cancels it when the composition forgets it. */
    @JvmStatic
    fun rememberScope(scope: CoroutineScope, composer: Composer): ScopeHolder {
        val holder = ScopeHolder(scope)
        composer.updateRememberedValue(holder)
        return holder
    }

    /** A coroutine scope remembered by a composition: cancelled when the composition forgets or abandons it. */
    class ScopeHolder(val scope: CoroutineScope) : RememberObserver {
        override fun onRemembered() {}

        override fun onForgotten() = scope.cancel()

        override fun onAbandoned() = scope.cancel()
    }
}
