/*
 * Compose pieces for an end-trigger screen and for scene editing. SaveStateContent collects the
 * ScheduleEndTriggerViewModel state and either calls onBack once the save succeeds or draws
 * EndTriggerForm, which wraps EndTriggerContent in AppTheme. While the view model's flag is set,
 * it also draws a time picker whose edits go back to the view model. The other functions are
 * stateless building blocks that show what their parameters say and pass clicks to their
 * callbacks: a checkbox row, a prompt row with two icon buttons, banners, a time slot row and a
 * labeled field. DeleteDialog draws the scene editor and adds a confirmation dialog when the
 * dialog state asks for one.
 */
@file:JvmName("EndTriggerComposables")
@file:JvmMultifileClass

package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.lights.menu.EndTriggerStyles
import app.lights.menu.ScheduleEndTriggerViewModel
import app.scene.edit.ConnectedStatus
import app.scene.edit.DisconnectedStatus
import app.scene.edit.EditSceneViewModel
import app.scene.edit.EditState
import app.tokens.Dimens
import app.tokens.LocalTypeToken
import app.tokens.color.ColorCategory
import app.ui.banners.Banners
import app.ui.items.ItemText
import app.ui.items.StatusNone
import app.ui.sizes.ItemSize
import com.selravik.system2.screen.dashboard.scenes.endtrigger.SaveState
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

@Composable
fun DeleteDialog(state: EditState, viewModel: EditSceneViewModel) {
    EditSceneContent(state, viewModel)
    // The editor content is always drawn. The confirmation is added only for ConnectedStatus, with
    // confirm going to onDeleteConfirmed and dismiss to hideDialogs. DisconnectedStatus adds
    // nothing.
    when (state.dialog) {
        DisconnectedStatus -> {}
        ConnectedStatus -> {
            DeleteConfirmationDialog(
                null,
                onDeleteConfirmed = viewModel::onDeleteConfirmed,
                onDismiss = viewModel::hideDialogs
            )
        }
    }
}

@Composable
fun ToggleRow(checked: Boolean, onChange: () -> Unit) {
    // The new checked value from the checkbox is dropped and onChange is called with no argument,
    // so the caller must flip its own state. The box shows only the checked parameter.
    CheckboxWithViewMore(
        label = stringResource(R.string.end_trigger_checkbox_label),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.paddingMedium)
            .padding(vertical = Dimens.paddingSmall),
        checked = checked,
        onCheckedChange = { onChange() }
    )
}

@Composable
fun TwoOptionPrompt(
    text: String?,
    onFirst: () -> Unit,
    onSecond: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(horizontal = Dimens.paddingSmall)
            .promptRowSize(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val category = ColorCategory.Accessibility

        // The left button, with the edit icon, calls onFirst. The right button, with the delete
        // icon, calls onSecond.
        IconTextButton(
            icon = painterResource(R.drawable.outline_edit_24),
            text = stringResource(R.string.end_trigger_edit_button_description),
            modifier = Modifier.clickable { onFirst() },
            contentColor = ColorFilter.tint(AppTheme.colors.iconTint)
        )

        // A null text shows as empty. weight(1f) gives the text whatever width the two buttons
        // leave, and with softWrap off and one line, long text is cut rather than pushing the
        // buttons out.
        Text(
            text = text ?: "",
            modifier = Modifier
                .padding(horizontal = Dimens.paddingSmall)
                .weight(1f)
                .promptText(),
            textAlign = TextAlign.Center,
            softWrap = false,
            maxLines = 1,
            style = LocalTypeToken.current.typesets.default
        )

        IconTextButton(
            icon = painterResource(R.drawable.outline_delete_24),
            text = stringResource(R.string.scall_remove_action),
            modifier = Modifier.clickable { onSecond() },
            contentColor = ColorFilter.tint(AppTheme.colors.iconTint)
        )
    }
}

@Composable
fun InfoBanner() {
    // This uses the same outer padding as WarningBanner, so the two line up when stacked.
    Banners.info.lightsMenuLabel(
        label = stringResource(R.string.end_trigger_info),
        modifier = Modifier
            .padding(horizontal = Dimens.paddingMedium)
            .padding(top = Dimens.paddingSmall)
            .fillMaxWidth(),
        style = EndTriggerStyles.info
    )
}

@Composable
fun WarningBanner() {
    Banners.warning.secondary(
        text = stringResource(R.string.end_trigger_info_warning),
        modifier = Modifier
            .padding(horizontal = Dimens.paddingMedium)
            .padding(top = Dimens.paddingSmall)
            .fillMaxWidth()
    )
}

@Composable
fun TimeSlot(
    time: LocalTime,
    onClick: () -> Unit
) {
    // The HH:mm pattern gives a zero-padded 24-hour time and drops seconds. For example, 19:05:42
    // shows as "19:05". The formatter is built again on each recomposition.
    EditRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.paddingMedium)
            .padding(top = Dimens.paddingLarge),
        onClick = onClick,
        contentPadding = PaddingValues(
            start = Dimens.paddingSmall,
            top = Dimens.paddingMedium,
            end = Dimens.paddingSmall,
            bottom = Dimens.paddingMedium
        ),
        content = {
            val timeString = DateTimeFormatter.ofPattern("HH:mm")
                .format(time)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    modifier = Modifier.size(Dimens.paddingSmall),
                    imageVector = ImageVector.vectorResource(R.drawable.outline_edit_alarm_24),
                    contentDescription = ""
                )

                HorizontalSpacer(dp = Dimens.paddingSmall)

                Column {
                    EditItemTitle(
                        text = stringResource(R.string.end_trigger_deactivation_item_title),
                        style = LocalTypeToken.current.typesets.secondary,
                        maxLines = 1
                    )

                    VerticalSpacer(dp = Dimens.paddingMedium)

                    Title(timeString, style = LocalTypeToken.current.typesets.subheadline)
                }
            }
        }
    )
}

@Composable
fun SaveStateContent(
    scope: NestedScrollConnection,
    viewModel: ScheduleEndTriggerViewModel,
    onSave: () -> Unit,
    onCancel: () -> Unit,
    onDelete: () -> Unit,
    onBack: () -> Unit
) {
    // collectAsState recomposes this function whenever the view model emits a new state.
    val uiState by viewModel.uiState.collectAsState()

    when (uiState.saveState) {
        // LaunchedEffect(Unit) runs onBack once while SUCCESS stays in composition. If the state
        // leaves SUCCESS and later comes back, the effect starts again. The form is not drawn in
        // this state.
        SaveState.SUCCESS -> LaunchedEffect(Unit) {
            onBack()
        }
        else -> {
            // Every non-success state draws the form. Only SAVING sets the saving flag, so all
            // other states draw it with saving false.
            EndTriggerForm(
                scope = scope,
                name = uiState.sceneName,
                saving = uiState.saveState == SaveState.SAVING,
                time = uiState.endSchedule,
                onSave = onSave,
                onCancel = onCancel,
                onTimeClick = { viewModel.showTimePicker() },
                onDelete = onDelete
            )

            if (uiState.showTimePickerDialog) {
                // With no end schedule yet, the picker starts at the current time. For example,
                // opening it at 14:37:20 with endSchedule null gives an initial hour of 14 and a
                // minute of 37.
                val initialTime = uiState.endSchedule ?: LocalTime.now()
                val hour = initialTime.hour
                val minute = initialTime.minute
                // Each time change is sent straight to userEdited. Confirm calls defaultSchedule
                // with no time. No dismiss callback is passed, so the dialog stays up until the
                // view model clears showTimePickerDialog.
                TimePickerDialog(
                    initialHour = hour,
                    initialMinute = minute,
                    title = stringResource(R.string.end_trigger_schedule_crossover_dialog_title),
                    okText = stringResource(R.string.common_dialog_ok),
                    onTimeChanged = { time ->
                        viewModel.userEdited(time)
                    },
                    onConfirm = { viewModel.defaultSchedule() }
                )
            }
        }
    }
}

@Composable
fun EndTriggerForm(
    scope: NestedScrollConnection,
    name: String,
    saving: Boolean,
    time: LocalTime?,
    onSave: () -> Unit,
    onCancel: () -> Unit,
    onTimeClick: () -> Unit,
    onDelete: () -> Unit
) {
    // This only forwards every parameter to EndTriggerContent inside AppTheme, so the content gets
    // the app's theme values.
    AppTheme {
        EndTriggerContent(
            scope = scope,
            time = time,
            onTimeClick = onTimeClick,
            name = name,
            onSave = onSave,
            onCancel = onCancel,
            saving = saving,
            onDelete = onDelete
        )
    }
}

@Composable
fun LabeledField(
    modifier: Modifier = Modifier,
    label: ItemText,
    icon: Int?,
    size: ItemSize = ItemSize.Medium,
    status: Status = StatusNone,
    onActionClicked: (() -> Unit)? = null
) {
    // The ItemText title and subtitle fill the headline and supporting slots. A null icon leaves
    // the leading slot empty. Elevation is fixed at zero, and a null onActionClicked is passed on
    // as the click handler.
    ConnectedDevicesSection(
        headline = { Text(label.title) },
        modifier = modifier,
        supporting = { Text(label.subtitle) },
        leading = { icon?.let { Icon(painterResource(it), contentDescription = null) } },
        trailing = { StatusIndicator(status) },
        size = size,
        elevation = 0.dp,
        onClick = onActionClicked
    )
}
