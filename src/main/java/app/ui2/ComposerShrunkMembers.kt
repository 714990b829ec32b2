@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.runtime.Composer

// The composer's members under the shrunk names this package's hand-lowered composables call them by
// (on Composer), each forwarding to the runtime's member.

/** Ends the current group: a node's when [isNode], else a replaceable group's. */
fun Composer.r(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** skipping, in the call form the lowered composables read it by (`skipping()`). */
fun Composer.skipping(): Boolean = skipping

/** The empty modifier, under the name the lowered layouts read it by (`ModifierCompanion.instance`). */
val androidx.compose.ui.Modifier.Companion.instance: androidx.compose.ui.Modifier get() = androidx.compose.ui.Modifier

/** skipping, under the call form some lowered composables read it by (`canSkip()`). */
fun Composer.canSkip(): Boolean = skipping

/** defaultsInvalid, in call form (`areDefaultsInvalid()`). */
fun Composer.areDefaultsInvalid(): Boolean = defaultsInvalid

/** currentCompositionLocalMap, in call form. */
fun Composer.currentCompositionLocalMap(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap
