package app.ui.compose7

import androidx.annotation.DrawableRes
import ui.text.GroupTitle

/**
 * One entry of a device's help list: the drawable [iconRes] beside its [title], with the
 * [description] below it. The help screen shows the entries in list order.
 */
data class HelpItem(
    @DrawableRes val iconRes: Int,
    val title: GroupTitle,
    val description: GroupTitle,
)
