package consent

import androidx.compose.runtime.Composer

// The group end under the shrunk name the hand-lowered list items of this package call it by
// (as app/settings/ComposerShrunkCalls.kt has it for the settings package).

/** Ends the current group: a node's when [isNode], else the replaceable group. */
internal fun Composer.r(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** The action button (ButtonComposables.DrawActionButton) in its compiled call form: the composer and its change flags last. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal fun app.ui2.ButtonComposables.DrawActionButton(label: String?, onAction: () -> Unit, composer: Composer, changed: Int) =
    androidx.compose.runtime.invokeComposable(composer) { DrawActionButton(label, onAction) }
