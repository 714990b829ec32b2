package app.ui.design

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.components.ButtonSize
import app.ui.components.IconSpec
import app.ui.components.ListItemControl
import app.ui.components.ListItemFontStyle
import app.ui2.DaySelector
import java.time.DayOfWeek

// The design components the trigger screens use, under the names and parameters they pass.

/** The app's list item (app.ui2.ListItem): [headlineText] with a leading icon and a trailing control; a tap calls [onClick]. */
@Composable
fun ListItem(
    headlineText: String,
    modifier: Modifier = Modifier,
    leadingContent: IconSpec,
    trailingContent: ListItemControl,
    size: ButtonSize,
    contentSpacing: Dp,
    fontStyle: ListItemFontStyle,
    onClick: () -> Unit,
) {
    app.ui2.ListItem(
        title = headlineText,
        modifier = modifier,
        leadingImage = leadingContent,
        control = trailingContent,
        size = size,
        titleFontSize = contentSpacing,
        fontStyle = fontStyle,
        onClick = onClick,
    )
}

/** An outlined card whose [content] is laid out in a column inside [contentPadding]. */
@Composable
fun OutlinedCardContainer(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    content: @Composable ColumnScope.() -> Unit,
) {
    OutlinedCard(modifier = modifier) {
        Column(modifier = Modifier.padding(contentPadding), content = content)
    }
}

/** The week's days as chips, the chosen [weekdays] marked; a tap on a day calls [onDayToggled]. */
@Composable
fun WeekdaySelector(weekdays: List<DayOfWeek>, onDayToggled: (DayOfWeek) -> Unit) {
    DaySelector(weekdays, onDayToggled)
}
