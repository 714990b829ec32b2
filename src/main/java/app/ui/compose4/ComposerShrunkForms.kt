package app.ui.compose4

import androidx.compose.runtime.Composer

// The composer's members under the shrunk names the hand-lowered SonosScreen calls them by (as app.ui2's
// ComposerShrunkMembers names them), beside it: the file imports the class app.R, whose name the group start shares.

/** startReplaceableGroup. */
fun Composer.R(key: Int) = startReplaceableGroup(key)

/** endNode when [isNode], else endReplaceableGroup. */
fun Composer.r(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** Whether the composer may skip (skipping). */
fun Composer.z(): Boolean = skipping

/** skipToGroupEnd. */
fun Composer.L() = skipToGroupEnd()
