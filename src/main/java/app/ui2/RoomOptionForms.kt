package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.ui.compose5.getColorResId
import com.selravik.system2.domain.model.units.RoomColor
import ui.text.IconValue

// The room editor's picker options (app.ui.compose3.ListItemsLambda: columns of room colours, kind 0, and of icons,
// kind 2): round tiles, ringed in the accent colour while chosen; a tap picks the option.

/** The room colour [color] as a round swatch, ringed while it is the [selected] one. */
@Composable
fun RoomColorOption(color: RoomColor, selected: RoomColor, onClick: () -> Unit) {
    val ring = if (color == selected) appColors().accent else appColors().border
    Box(
        Modifier
            .padding(4.dp)
            .size(40.dp)
            .clip(CircleShape)
            .border(2.dp, ring, CircleShape)
            .padding(4.dp)
            .background(colorResource(getColorResId(color)), CircleShape)
            .clickable(onClick = onClick),
    )
}

/** The icon [value] as a round tile, ringed while [isSelected]. */
@Composable
fun IconOption(value: IconValue, isSelected: Boolean, onClick: () -> Unit) {
    val ring = if (isSelected) appColors().accent else appColors().border
    Box(
        Modifier
            .padding(4.dp)
            .size(48.dp)
            .clip(CircleShape)
            .border(2.dp, ring, CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(value.painter(), contentDescription = null, tint = appColors().textPrimary)
    }
}
