package consent

import androidx.compose.runtime.Composer

// Compose runtime members under the shrunk names the hand-lowered list items of this package call them by
// (as app/settings/ComposerShrunkCalls.kt has them for the settings package).

/** Whether the composer may skip this group (skipping). */
internal fun Composer.z(): Boolean = skipping

/** Skips to the end of the current group (skipToGroupEnd). */
internal fun Composer.L() = skipToGroupEnd()

/** Starts a replaceable group (startReplaceableGroup). */
internal fun Composer.R(key: Int) = startReplaceableGroup(key)

/** Ends the current group: a node's when [isNode], else the replaceable group. */
internal fun Composer.r(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** Whether [value] changed since the last composition, by identity (changedInstance). */
internal fun Composer.h(value: Any?): Boolean = changedInstance(value)

/** The value remembered in this slot (rememberedValue). */
internal fun Composer.H(): Any? = rememberedValue()

/** Remembers [value] in this slot (updateRememberedValue). */
internal fun Composer.d0(value: Any?) = updateRememberedValue(value)

/** The action button (ButtonComposables.DrawActionButton) in its compiled call form: the composer and its change flags last. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal fun app.ui2.ButtonComposables.DrawActionButton(label: String?, onAction: () -> Unit, composer: Composer, changed: Int) =
    androidx.compose.runtime.invokeComposable(composer) { DrawActionButton(label, onAction) }
