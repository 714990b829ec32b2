package app.settings.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Compose runtime members under the shrunk names the hand-lowered composables of this package call them by
// (on Composer, Composer.Companion and Modifier.Companion).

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

/** The empty slot marker (Composer.Empty). */
internal val Composer.Companion.a: Any get() = Composer.Empty

/** The empty modifier (Modifier). */
internal val Modifier.Companion.a: Modifier get() = Modifier

/** The current group's compound key hash (compoundKeyHash). */
internal val Composer.P: Int get() = compoundKeyHash

/** The composition locals in scope (currentCompositionLocalMap). */
internal fun Composer.n() = currentCompositionLocalMap

/** Starts a reusable node group (startReusableNode). */
internal fun Composer.U() = startReusableNode()

/** Whether the composer is inserting new content (inserting). */
internal val Composer.O: Boolean get() = inserting

/** Creates the node of the current group with [factory] (createNode). */
internal fun <T> Composer.m(factory: () -> T) = createNode(factory)

/** Reuses the current node (useNode). */
internal fun Composer.g0() = useNode()
