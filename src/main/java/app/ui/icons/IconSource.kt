package app.ui.icons

import androidx.annotation.DrawableRes

/** Where an icon comes from: a drawable [Resource], or [None] (the icon's place stays empty). */
sealed interface IconSource {

    /** The drawable [resId]. */
    data class Resource(@param:DrawableRes val resId: Int) : IconSource

    /** No icon. */
    data object None : IconSource
}
