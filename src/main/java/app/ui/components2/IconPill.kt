/*
 * Trailing list-item option holding a drawable resource id, defaulting to
 * R.drawable.icon_24dp_chevron_right, plus a click callback.
 */
package app.ui.components2

import androidx.annotation.DrawableRes
import app.R
import app.ui.common.ListItemTrailing
import app.ui2.ScreenComposables

data class IconPill(
    @DrawableRes val drawableId: Int = R.drawable.icon_24dp_chevron_right,
    val onClick: () -> Unit
) : ListItemTrailing()
