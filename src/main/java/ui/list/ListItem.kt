package ui.list

import androidx.annotation.DrawableRes
import ui.text.GroupTitle

/** One row of a help list: the drawable [iconRes] beside its [title] and the [subtitle] below it. */
data class ListItem(
    @DrawableRes val iconRes: Int,
    val title: GroupTitle,
    val subtitle: GroupTitle,
)
