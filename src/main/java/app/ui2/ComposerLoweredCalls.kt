package app.ui2

import androidx.compose.runtime.Composer

// The composer calls of this package's hand-lowered composables, in the forms their lines make them.

/** Ends the current group: a node's when [isNode], else a replaceable group's (the compiled `end(isNode)`). */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** The key hash of the current position, under the name the lowered layouts read it by. */
val Composer.compositeKeyHash: Int get() = compoundKeyHash
