package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.ButtonSize
import app.ui.components.ItemSize
import app.ui.components2.DrawableIcon
import app.ui.components2.HeaderAndLightDescription
import app.ui.items.ItemText

/**
 * The hub activity screen's info row (InfoCard): the label's header over its description (and [caption] below
 * it, when given) at [size], with [trailing]'s drawable at the row's end.
 */
@Composable
fun ListRow(modifier: Modifier, label: HeaderAndLightDescription, caption: String?, size: ButtonSize, trailing: DrawableIcon) =
    LabeledField(
        modifier = modifier,
        label = ItemText(label.header, listOfNotNull(label.description, caption).joinToString("\n")),
        icon = null,
        size = ItemSize.valueOf(size.name),
        status = HubInfoRowIcon(trailing.drawableId),
    )

/** A row's end mark that is a plain drawable (the info row's chevron). */
private class HubInfoRowIcon(override val icon: Int?) : Status
