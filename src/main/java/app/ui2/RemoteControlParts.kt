package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R
import com.selravik.system2.domain.model.device.RemoteActionDuration

// Design-system pieces of the remote control screens (RemoteComposables): an icon with a label,
// a dropdown list and its duration rows, a list with header and footer, and the scroll hint.

/** [text] in [textColor] after the icon [iconRes] tinted [iconTint] (the remote screen's info link). */
@Composable
fun IconLabel(text: String, iconRes: Int, textColor: Color, iconTint: Color, modifier: Modifier = Modifier) =
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Dimens.Small)) {
        Icon(painter = painterResource(iconRes), contentDescription = null, tint = iconTint)
        Text(text = text, color = textColor, style = LocalAppTypography.current.body.regular)
    }

/** [text] in [textColor] and [style] after the icon [icon] tinted [iconTint] (the DorviTec card's hint row). */
@Composable
fun IconLabel(text: String, icon: Int, iconTint: Color, textColor: Color, style: TextStyle, modifier: Modifier = Modifier) =
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Dimens.Small)) {
        Icon(painter = painterResource(icon), contentDescription = null, tint = iconTint)
        Text(text = text, color = textColor, style = style)
    }

/**
 * A dropdown under its anchor while [expanded]: one [itemContent] per item, then the [footer] when
 * given; a tap outside calls [onDismissRequest].
 */
@Composable
fun <T> DropdownList(
    expanded: Boolean,
    items: List<T>,
    contentPadding: PaddingValues,
    itemContent: @Composable (T) -> Unit,
    onDismissRequest: () -> Unit,
    footer: (@Composable () -> Unit)?,
) = DropdownMenu(expanded = expanded, onDismissRequest = onDismissRequest, modifier = Modifier.padding(contentPadding)) {
    items.forEach { itemContent(it) }
    footer?.invoke()
}

/**
 * One duration of the remote action's duration menu: its minutes, marked when it is [selected]'s;
 * choosing it calls [onOptionClicked] and closes the menu ([onDismiss]).
 */
@Composable
fun DurationMenuItem(
    item: RemoteActionDuration,
    selected: RemoteActionDuration,
    onOptionClicked: (RemoteActionDuration) -> Unit,
    onDismiss: () -> Unit,
) = DropdownMenuItem(
    text = { Text(item.value.toString()) },
    trailingIcon = { RadioButton(selected = item == selected, onClick = null) },
    onClick = {
        onOptionClicked(item)
        onDismiss()
    },
)

/** A lazy list with a [header] item first and a [footer] item last around [content]. */
@Composable
fun SheetList(
    state: LazyListState,
    verticalArrangement: Arrangement.Vertical,
    contentPadding: PaddingValues,
    header: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    content: LazyListScope.() -> Unit,
) = LazyColumn(state = state, verticalArrangement = verticalArrangement, contentPadding = contentPadding) {
    item { header() }
    content()
    item { footer() }
}

/** A downward arrow at the list's end while [listState] can still scroll forward (more content below). */
@Composable
fun ScrollHint(modifier: Modifier, listState: LazyListState) {
    if (listState.canScrollForward) {
        Box(modifier = modifier.fillMaxWidth().padding(Dimens.Small), contentAlignment = Alignment.Center) {
            Icon(painter = painterResource(R.drawable.ic_expand_more), contentDescription = null, tint = appColors().textSecondary)
        }
    }
}
