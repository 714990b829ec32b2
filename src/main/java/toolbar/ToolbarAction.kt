package toolbar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import iconstyle.IconTint

/**
 * One icon action of a screen's top bar (its back, close or help button): the icon, the string that
 * describes it, its tint and what a click does.
 */
data class ToolbarAction(
    @DrawableRes val iconRes: Int,
    @StringRes val contentDescriptionRes: Int,
    val tint: IconTint,
    val onClick: () -> Unit,
)
