/*
 * Draws the wakeup trigger screen and, on top of it, whichever dialog the scene's dialog kind
 * selects, sending each dialog's confirm and dismiss actions back to the view model. The same file
 * also holds an inventory screen, a toggle row, a bordered pairing-code card and a helper that
 * picks a text direction for a cursor offset. The inventory screen keeps three flags in saveable
 * state and hands them to both its bottom bar and its list items, so a change made in one is seen
 * by the other.
 */
@file:JvmName("RegionDialogs")
package app.ui2

import com.selravik.system2.R
import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.constraintlayout.compose.ConstraintLayout
import com.selravik.system2.data.model.dto.region.RegionInventoryDTO
import com.selravik.system2.data.model.dto.region.RegionInventoryTopicDTO
import consent.RegionInventoryListener
import theme.BorderWidth
import app.tokens.Dimens
import app.ui2.ScreenContainer as ListScreen
import app.ui2.ScheduleTriggerScreen as WakeupContent
import wakeup.DialogKind
import app.trigger.ui.SceneState
import app.trigger.ui.WakeupViewModel

@Composable
fun showDialog(
    state: SceneState,
    viewModel: WakeupViewModel
)
{
    // The screen is composed on every pass, and the dialog selected below is added next to it
    // rather than replacing it.
    WakeupContent(state, viewModel)

    when (state.dialogState)
    {
        // No dialog is shown in this case, so only the screen stays visible.
        DialogKind.None -> {}

        // The picker opens at the currently selected hour and minute, and the chosen time goes
        // straight to selectTime.
        DialogKind.TimePicker ->
            TimePickerDialog(
                initialHour = state.selectedTime.hour,
                initialMinute = state.selectedTime.minute,
                title = stringResource(R.string.timer_dialog_title),
                confirmText = stringResource(R.string.ok),
                onConfirm = viewModel::selectTime,
                onDismiss = { viewModel.dismissDialog() }
            )

        DialogKind.DeleteTrigger ->
            ConfirmDialogs(
                null,
                onConfirm = viewModel::confirmDeleteTrigger,
                onDismiss = { viewModel.dismissDialog() }
            )

        // Only a confirm action is passed here, and it hides all dialogs.
        DialogKind.Info ->
            HideAllDialogs(
                null,
                onConfirm = viewModel::hideAllDialogs
            )
    }
}

// Uses the bidi run direction unless the offset sits alone on its line.
fun getCursorOffset(
    groupState: TextLayoutResult,
    offset: Int
): ResolvedTextDirection
{
    val text = groupState.layoutInput.text.text

    // Empty text skips the line checks and uses the paragraph direction.
    if (text.isNotEmpty())
    {
        val line = groupState.getLineForOffset(offset)
        if (((offset != 0) && (line == groupState.getLineForOffset(offset - 1))) ||
            ((offset != text.length) && (line == groupState.getLineForOffset(offset + 1))))
            return groupState.getBidiRunDirection(offset)
    }

    return groupState.getParagraphDirection(offset)
}

@Composable
fun inventoryContent(
    versionsPageEnabled: Boolean,
    actions: RegionInventoryListener,
    inventory: RegionInventoryDTO,
    language: RegionInventoryTopicDTO,
    isActivePartner: Int,
    isDharma: Boolean,
    singleButtonLabel: String,
    isPageEnabled: Boolean
)
{
    // These flags survive configuration changes. copied and listener go to both the bottom bar and
    // the items, so either side sees the other's changes.
    val copied = rememberSaveable { mutableStateOf(false) }
    val listener = rememberSaveable { mutableStateOf(false) }
    val dimens = rememberSaveable { mutableStateOf(false) }

    // labels is null when the topic has no language.
    val labels = language.language?.labels

    ListScreen(
        verticalArrangement = Arrangement.spacedBy(Dimens.medium),
        contentPadding = PaddingValues(
            start = Dimens.screenPadding,
            end = Dimens.screenPadding,
            bottom = bottomBarInset()
        ),
        topBar = { InventoryTopBar(versionsPageEnabled, actions) },
        bottomBar = {
            InventoryBottomBar(singleButtonLabel, copied, actions, language, isActivePartner, isDharma, listener)
        },
        content = { inventoryItems(inventory, labels, copied, listener, dimens, actions, language) }
    )
}

@Composable
fun showToggle(
    nameEnabled: Boolean,
    onNameEnabledChanged: Boolean
)
{
    AppTheme {
        ToggleRow(
            checked = nameEnabled,
            enabled = onNameEnabledChanged
        )
    }
}

@Composable
fun showPairingCode(
    modifier: Modifier,
    code: Bitmap,
    pairingBitmap: Bitmap,
    copyText: () -> Unit
)
{
    // The code bitmap is converted on each composition. pairingBitmap is passed on unchanged.
    val codeImage = code.asImageBitmap()

    Row(modifier = modifier) {
        // Modifiers apply from the outside in. The clip shapes the background, then the border
        // sits Dimens.medium inside the card edge, and the content is padded a further
        // Dimens.large inside the border.
        ConstraintLayout(
            modifier = Modifier
                .clip(cardShape())
                .background(appColors().cardBackground)
                .padding(Dimens.medium)
                .border(BorderWidth.thin, appColors().cardBorder, cardShape())
                .padding(Dimens.large)
        ) {
            PairingCodeLayout(codeImage, copyText, pairingBitmap)
        }
    }
}

/**
 * [inventoryContent] under the name its compiled restart lambda (consent.RegionInventoryContent, kind 0) calls it by,
 * with the same values in the same order.
 */
@Composable
fun regionTopicItem(
    versionsPageEnabled: Boolean,
    actions: RegionInventoryListener,
    inventory: RegionInventoryDTO,
    language: RegionInventoryTopicDTO,
    isActivePartner: Int,
    isDharma: Boolean,
    singleButtonLabel: String,
    isPageEnabled: Boolean
) = inventoryContent(versionsPageEnabled, actions, inventory, language, isActivePartner, isDharma, singleButtonLabel, isPageEnabled)
