package composegroups

import androidx.compose.runtime.Composer

/** Group bookkeeping of the hand-lowered composables (app.estimate.ComposeLambda). */
object GroupHelpers {
    /**
     * Opens the replaceable groups [outerKey] and then [innerKey] and returns the value remembered
     * in the inner one (Composer.Empty on the first pass); the caller closes both.
     */
    fun startGroupsAndRemembered(composer: Composer, outerKey: Int, innerKey: Int): Any? {
        composer.startReplaceableGroup(outerKey)
        composer.startReplaceableGroup(innerKey)
        return composer.rememberedValue()
    }
}
