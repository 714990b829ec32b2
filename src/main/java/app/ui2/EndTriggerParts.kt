package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.draw.shadow
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.flow.update
import app.tokens.AppShapes
import app.ui.components.ButtonSize
import app.ui.components.ItemSize
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

// The rows and texts the end-trigger screen (EndTriggerComposables) is built from.

/** A status an item can show at its end: the drawable of its mark ([icon]), none for [app.ui.items.StatusNone]. */
interface Status {
    val icon: Int?
}

/** The mark of [status] at an item's end, in the icon colour; nothing when the status has no mark. */
@Composable
fun StatusIndicator(status: Status) {
    val icon = status.icon ?: return
    Icon(painter = painterResource(icon), contentDescription = null, tint = appColors().iconTint)
}

/** A tappable card row ([onClick]) holding [content] inside [contentPadding] (the end time row). */
@Composable
fun EditRow(modifier: Modifier = Modifier, onClick: () -> Unit, contentPadding: PaddingValues, content: @Composable () -> Unit) {
    ClickableCard(modifier = modifier, onClick = onClick) {
        Box(modifier = Modifier.padding(contentPadding)) { content() }
    }
}

/** A gap [dp] wide in a row. */
@Composable
fun HorizontalSpacer(dp: Dp) = Spacer(modifier = Modifier.width(dp))

/** A gap [dp] high in a column. */
@Composable
fun VerticalSpacer(dp: Dp) = Spacer(modifier = Modifier.height(dp))

/** An item's caption [text] in [style], cut to [maxLines]. */
@Composable
fun EditItemTitle(text: String, style: TextStyle, maxLines: Int = Int.MAX_VALUE) =
    Text(text = text, style = style, color = appColors().textSecondary, maxLines = maxLines, overflow = TextOverflow.Ellipsis)

/** A value shown as a title: [text] in [style]. */
@Composable
fun Title(text: String, style: TextStyle) = Text(text = text, style = style, color = appColors().textPrimary)

/**
 * A list item with slots (LabeledField): [headline] over [supporting], [leading] and [trailing]
 * at its ends, raised by [elevation]; a tap calls [onClick] when given ([ListItemWithSlots]).
 */
@Composable
fun ConnectedDevicesSection(
    headline: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    supporting: (@Composable () -> Unit)? = null,
    leading: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    size: ItemSize = ItemSize.Medium,
    elevation: Dp,
    onClick: (() -> Unit)?,
) = ListItemWithSlots(
    title = headline,
    modifier = if (elevation.value > 0f) modifier.shadow(elevation, AppShapes.card) else modifier,
    subtitle = supporting,
    leading = if (leading != null) { { leading() } } else null,
    trailing = if (trailing != null) { { trailing() } } else null,
    size = ButtonSize.valueOf(size.name),
    onClick = onClick,
)

/**
 * The time picker in the form the end-trigger screen opens it (SaveStateContent): at
 * [initialHour]:[initialMinute] in the device's 12- or 24-hour setting; [okText] hands the picked
 * time to [onTimeChanged], dismissing calls [onConfirm]. (Its parameters' order differs from the
 * wake-up form's, whose types are the same, so that the two overloads stand apart.)
 */
@Composable
fun TimePickerDialog(
    initialHour: Int,
    initialMinute: Int,
    title: String,
    okText: String,
    onConfirm: () -> Unit,
    onTimeChanged: (java.time.LocalTime) -> Unit,
) = TimePickerDialog(
    initialHour = initialHour,
    initialMinute = initialMinute,
    title = title,
    confirmText = okText,
    onConfirm = onTimeChanged,
    onDismiss = onConfirm,
)

/** The end-trigger picker's chosen time: stored (to the minute) and the picker closed (ScheduleLambda). */
fun app.lights.menu.ScheduleEndTriggerViewModel.userEdited(time: java.time.LocalTime) =
    app.lights.menu.ScheduleLambda(this).invoke(time)

/** The end-trigger picker dismissed without a choice: it closes, the time stays as it was. */
fun app.lights.menu.ScheduleEndTriggerViewModel.defaultSchedule() =
    uiState.update { it.copy(showTimePickerDialog = false) }

/** [EndTriggerForm] for a scene whose name is not loaded yet (shown empty). */
@Composable
@JvmName("EndTriggerFormOfNullableName")
fun EndTriggerForm(
    scope: NestedScrollConnection,
    name: String?,
    saving: Boolean,
    time: java.time.LocalTime?,
    onSave: () -> Unit,
    onCancel: () -> Unit,
    onTimeClick: () -> Unit,
    onDelete: () -> Unit,
) = EndTriggerForm(scope, name.orEmpty(), saving, time, onSave, onCancel, onTimeClick, onDelete)

/**
 * The end-trigger screen (EndTriggerForm): a top bar with the scene [name], back ([onCancel]) and
 * remove ([onDelete]); the info banner; the end time row ([time], or the warning and the current
 * time while none is chosen; a tap calls [onTimeClick]); Save ([onSave]), busy while [saving]. The
 * content scrolls with the host's nested scrolling ([scope]).
 */
@Composable
fun EndTriggerContent(
    scope: NestedScrollConnection,
    time: java.time.LocalTime?,
    onTimeClick: () -> Unit,
    name: String,
    onSave: () -> Unit,
    onCancel: () -> Unit,
    saving: Boolean,
    onDelete: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().nestedScroll(scope)) {
        AppTopBar(
            title = { Text(text = name, style = LocalAppTypography.current.title.regular, maxLines = 1, overflow = TextOverflow.Ellipsis) },
            leftContent = { BackButton(onCancel) },
            rightContent = {
                IconButton(onClick = onDelete) {
                    Icon(
                        painter = painterResource(com.selravik.system2.R.drawable.outline_delete_24),
                        contentDescription = stringResource(com.selravik.system2.R.string.scall_remove_action),
                        tint = appColors().iconTint,
                    )
                }
            },
        )
        Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            InfoBanner()
            if (time == null) WarningBanner()
            TimeSlot(time = time ?: java.time.LocalTime.now(), onClick = onTimeClick)
        }
        PrimaryButton(
            text = stringResource(com.selravik.system2.R.string.save),
            modifier = Modifier.padding(Dimens.Medium),
            isLoading = saving,
            onClick = onSave,
        )
    }
}

/** Asks before the scene is deleted (the scene editor): Delete calls [onDeleteConfirmed], Cancel and a tap outside [onDismiss]. */
@Composable
fun DeleteConfirmationDialog(modifier: Modifier?, onDeleteConfirmed: () -> Unit, onDismiss: () -> Unit) =
    ConfirmDialog(onDismiss = onDismiss) {
        Column(
            modifier = (modifier ?: Modifier).fillMaxWidth().background(appColors().surface, AppShapes.card).padding(Dimens.Medium),
            verticalArrangement = Arrangement.spacedBy(Dimens.Small),
        ) {
            Text(
                text = stringResource(com.selravik.system2.R.string.edit_scene_delete_title),
                style = LocalAppTypography.current.title.regular,
                color = appColors().textPrimary,
            )
            Text(
                text = stringResource(com.selravik.system2.R.string.edit_scene_delete_text),
                style = LocalAppTypography.current.body.regular,
                color = appColors().textSecondary,
            )
            PrimaryButton(text = stringResource(com.selravik.system2.R.string.wake_up_delete), onClick = onDeleteConfirmed)
            ChipButton(
                text = stringResource(com.selravik.system2.R.string.cancel),
                modifier = Modifier.fillMaxWidth(),
                style = app.ui.components.ItemStyleAlt,
                onClick = onDismiss,
            )
        }
    }
