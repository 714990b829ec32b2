package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** The highlight behind a selected image: a circle in the accent container colour; nothing when not [selected]. */
fun selectionHighlight(selected: Boolean): Modifier =
    if (selected) Modifier.composed { background(LocalAppColors.current.accentContainer, CircleShape) } else Modifier

/** Adds [highlight], then makes the element clickable when there is an [onClick]. */
fun Modifier.optionalClickable(onClick: (() -> Unit)?, highlight: Modifier): Modifier {
    val highlighted = then(highlight)
    return if (onClick != null) highlighted.clickable(onClick = onClick) else highlighted
}
