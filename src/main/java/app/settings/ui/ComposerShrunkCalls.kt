package app.settings.ui

import androidx.compose.runtime.Composer

// The group end under the shrunk name the hand-lowered composables of this package call it by.

/** Ends the current group: a node's when [isNode], else the replaceable group. */
internal fun Composer.r(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
