package app.ui.compose4

import androidx.compose.runtime.Composer

// The composer's group end under the shrunk name the hand-lowered SonosScreen calls it by (as app.ui2's
// ComposerShrunkMembers names it).

/** endNode when [isNode], else endReplaceableGroup. */
fun Composer.r(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
