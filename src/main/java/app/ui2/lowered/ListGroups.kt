package app.ui2.lowered

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.tokens.Dimens
import app.ui2.AppLazyColumn
import app.ui2.AppTopBar
import app.ui2.DividerHelper
import app.ui2.DividerOrientation
import app.ui2.appColors

/*
 * The grouped settings list the hub settings screen (app.ui2's ObmeTixComposables) is drawn with; that file
 * imports these by the names it calls them (Scaffold, Shape, ListGroup, ListItemData, Text, value, Description,
 * RoundIcon).
 */

/** A list screen: the [navigationIcon] in the top bar, the [content] items below with [contentPadding]. */
@Composable
fun ListScaffold(
    navigationIcon: @Composable () -> Unit,
    contentPadding: PaddingValues,
    content: LazyListScope.() -> Unit,
) = Scaffold(
    topBar = { AppTopBar(leftContent = navigationIcon) },
    containerColor = appColors().surface,
) { bars ->
    AppLazyColumn(modifier = Modifier.fillMaxSize().padding(bars), contentPadding = contentPadding, content = content)
}

/** The corners of a group of rows: a hero group stands alone (all corners round), a group joins others. */
enum class ListGroupShape(val cornerRadius: Int) {
    HeroGroup(16),
    Group(8),
}

/** One row of a [ListGroup]: its [label], the [trailingContent] at its end, tappable by [onClick] when [enabled]. */
class ListItemData(
    val label: @Composable () -> Unit,
    val trailingContent: @Composable () -> Unit,
    val enabled: Boolean,
    val onClick: (() -> Unit)? = null,
)

/** Rows drawn as one card of [shape], under the optional [heading], with dividers between them. */
@Composable
fun ListGroup(shape: ListGroupShape, heading: (@Composable () -> Unit)? = null, items: List<ListItemData>) =
    Column(Modifier.fillMaxWidth()) {
        if (heading != null) {
            Box(Modifier.padding(vertical = Dimens.small)) { heading() }
        }
        Column(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(shape.cornerRadius.dp)).background(appColors().surfaceVariant),
        ) {
            items.forEachIndexed { index, item ->
                val click = item.onClick
                Row(
                    modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 56.dp)
                        .let { if (click != null) it.clickable(enabled = item.enabled, onClick = click) else it }
                        .padding(horizontal = Dimens.medium),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(Modifier.weight(1f)) { item.label() }
                    item.trailingContent()
                }
                if (index != items.lastIndex) DividerHelper(Modifier.padding(horizontal = Dimens.medium), DividerOrientation.Horizontal)
            }
        }
    }

/** The text of the string resource [text]. */
@Composable
fun Text(@StringRes text: Int) = Text(stringResource(text))

/** A row's value at its end (none shows nothing). */
@Composable
fun value(text: String?) {
    if (text != null) Text(text, color = appColors().textSecondary)
}

/** An explanation under a group: its [text] with [contentPadding]. */
@Composable
fun Description(text: @Composable () -> Unit, contentPadding: PaddingValues) =
    Box(Modifier.fillMaxWidth().padding(contentPadding)) { text() }

/** A round icon button: [painter], tapping calls [onClick]. */
@Composable
fun RoundIcon(painter: Painter, contentDescription: String?, onClick: () -> Unit) =
    IconButton(onClick = onClick) { androidx.compose.material3.Icon(painter, contentDescription) }

/** A divider of [orientation] ([DividerHelper]). */
@Composable
fun HorizontalDivider(modifier: Modifier, orientation: DividerOrientation) = DividerHelper(modifier, orientation)
