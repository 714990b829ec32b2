package app.ui.overlay

import androidx.annotation.StringRes
import androidx.compose.runtime.Composer
import app.ui2.StringResources
import components.ResourceStrings

// The composer reads StudioComposable (hand-lowered) makes under the names it uses.

/** The string [id], read through the caller's [composer]. */
fun StringResources.string(composer: Composer, @StringRes id: Int): String = ResourceStrings.get(composer, id)

/** The composer's compound key hash under the name the lowered layouts read (the node's composite key hash). */
val Composer.compositeKeyHash: Int get() = compoundKeyHash
