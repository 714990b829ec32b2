package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import app.tokens.AppShapes
import app.tokens.BorderWidths
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import ui.text.GroupTitle

// The schedule trigger screen's pieces (SchedulePickerKt: TimePickerField, DayChip).

/** A tappable outlined card ([onClick]) holding [content] (the time field). */
@Composable
fun ContainerBox(modifier: Modifier, onClick: () -> Unit, content: @Composable BoxScope.() -> Unit) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(AppShapes.card)
            .background(appColors().surface, AppShapes.card)
            .border(BorderWidths.thin, appColors().border, AppShapes.card)
            .clickable(onClick = onClick)
            .padding(Dimens.Medium),
        content = content,
    )
}

/** The time field's content: its [title] (when given) over [selectedTime] as HH:mm. */
@Composable
fun TimePickerContent(title: GroupTitle?, selectedTime: LocalTime) {
    Column {
        title?.let { Text(text = it.resolveComposable(), style = LocalAppTypography.current.body.small, color = appColors().textSecondary) }
        Text(
            text = DateTimeFormatter.ofPattern("HH:mm").format(selectedTime),
            style = LocalAppTypography.current.heading.regular,
            color = appColors().textPrimary,
        )
    }
}

/** A short label in the theme's label style as [style] changes it (the day chips set their colour). */
@Composable
fun TextLabel(text: String, modifier: Modifier = Modifier, style: (TextStyle) -> TextStyle = { it }) =
    Text(text = text, modifier = modifier, style = style(LocalAppTypography.current.label.regular))

/** The schedule trigger's Save button: the picker's [app.trigger.ui.PickerCallbacks.save] under the name the button reads. */
fun app.trigger.ui.PickerCallbacks.saveTrigger() = save()
