package app.ui2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton as MaterialIconButton
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.design.buttons.ButtonSize
import app.design.buttons.IconButtonVariant

// The adaptive light screen's parts (app.lights.StudioScreenComposable): the edit icon button, the profile's
// outlined card and the profile's on/off row.

/** Icon buttons. */
object IconButtons {
    /**
     * The icon [icon] as a button of [size] ([variant]: the plain icon), in the accent colour when [selected], in
     * [tint] when given; while [loading] a spinner shows instead and a tap does nothing.
     */
    @Composable
    fun IconButton(
        @DrawableRes icon: Int,
        contentDescription: String?,
        modifier: Modifier?,
        selected: Boolean,
        variant: IconButtonVariant,
        size: ButtonSize,
        tint: Color?,
        loading: Boolean,
        onClick: () -> Unit,
    ) {
        MaterialIconButton(onClick = { if (!loading) onClick() }, modifier = (modifier ?: Modifier).size(size.side)) {
            if (loading) {
                CircularProgressIndicator(Modifier.size(size.side / 2), strokeWidth = 2.dp)
            } else {
                Icon(
                    painterResource(icon),
                    contentDescription,
                    tint = tint ?: if (selected) AppTheme.colors.accent else AppTheme.colors.textPrimary,
                )
            }
        }
    }
}

/** Outlined cards. */
object OutlinedCards {
    /**
     * A card in [color] and [shape] with [contentPadding] around [content]: outlined in the border colour, in the
     * accent colour when [selected], or with [border] when given; a tap calls [onClick] when given.
     */
    @Composable
    fun OutlinedCardContainer(
        modifier: Modifier,
        onClick: (() -> Unit)?,
        contentPadding: PaddingValues,
        color: Color,
        shape: Shape,
        selected: Boolean,
        border: BorderStroke?,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        val outline = border ?: BorderStroke(1.dp, if (selected) AppTheme.colors.accent else AppTheme.colors.border)
        Column(
            modifier = modifier
                .fillMaxWidth()
                .clip(shape)
                .background(color)
                .border(outline, shape)
                .let { if (onClick != null) it.clickable(onClick = onClick) else it }
                .padding(contentPadding),
            content = content,
        )
    }
}

/** On/off rows. */
object ToggleRows {
    /** A row ending in a switch showing [checked]; a tap on the switch calls [onToggle] (which works out the new value). */
    @Composable
    fun ToggleRow(onToggle: () -> Unit, modifier: Modifier, checked: Boolean) {
        Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            Switch(checked = checked, onCheckedChange = { onToggle() })
        }
    }
}
