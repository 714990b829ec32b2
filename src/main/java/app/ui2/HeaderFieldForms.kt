package app.ui2

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.components.ButtonSize
import app.ui.components.ItemSize
import app.ui.components2.HeaderAndDescription
import app.ui.components2.IconPill

/**
 * A list row with a [header] and its description (in the header's colour), an optional leading [icon] and the
 * [display] pill at its end; the row and the pill both run the pill's click (app/injection ComposeLambda kinds 18
 * and 19: the share and find-us rows).
 */
@Composable
fun LabeledField(
    header: HeaderAndDescription,
    icon: Int?,
    size: ButtonSize,
    display: IconPill,
    modifier: Modifier = Modifier,
) = ConnectedDevicesSection(
    headline = { Text(header.header) },
    modifier = modifier,
    supporting = { Text(header.description, color = Color(header.color.toULong())) },
    leading = if (icon != null) { { Icon(painterResource(icon), contentDescription = null) } } else null,
    trailing = {
        IconButton(onClick = display.onClick) {
            Icon(painterResource(display.drawableId), contentDescription = null)
        }
    },
    size = ItemSize.valueOf(size.name),
    elevation = 0.dp,
    onClick = display.onClick,
)
