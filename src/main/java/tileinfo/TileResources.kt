package tileinfo

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** A tile's resources (ContentLambda's tile kinds): its label text and the icon of its button. */
data class TileResources(@StringRes val labelRes: Int, @DrawableRes val iconRes: Int)
