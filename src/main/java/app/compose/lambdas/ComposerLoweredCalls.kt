package app.compose.lambdas

import androidx.compose.runtime.Composer

// The composer calls of this package's hand-lowered composables, in the forms their lines make them.

/** Ends the current group: a node's when [isNode], else a replaceable group's (the compiled `end(isNode)`). */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** The key hash of the current position, under the name the lowered layouts read it by. */
val Composer.compositeKeyHash: Int get() = compoundKeyHash

/** The empty modifier, under the name the lowered layouts read it by (`ModifierCompanion.instance`). */
val androidx.compose.ui.Modifier.Companion.instance: androidx.compose.ui.Modifier get() = androidx.compose.ui.Modifier

/** How the lowered artwork scales its images: cropped to fill (`ContentScales.crop`). */
val measure.ContentScales.crop: androidx.compose.ui.layout.ContentScale get() = androidx.compose.ui.layout.ContentScale.Crop
