/*
 * Builds the shared dialog and bottom-sheet composables for a screen and a few helpers that reduce
 * a list of Blind target levels to one value. showDialogHost reads the dialog state held in
 * ShortcutButtonState and picks the alert, sheet or loading overlay to show, wiring every dismiss
 * back to the view model. showModalDialog drives the sheet from a visible flag: turning the flag
 * off animates the sheet out before dismissal. In previews the sheet is drawn inline at the bottom
 * of the screen, and both paths share the same drag handle and padded column.
 */
@file:JvmName("DialogComponents")

package app.ui.compose5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.battery.actions.ChangeTypeWarning
import app.battery.actions.ShortcutButtonState
import app.battery.actions.InfoDialog
import app.battery.actions.LoadingDialog
import app.battery.actions.NoDialog
import app.battery.actions.NoticeDialog
import app.battery.actions.RemoteLinkContent
import app.battery.actions.LanroVikViewModel
import app.device.model.Blind
import app.preview.isInPreview
import app.scenes.DeviceStatus3
import app.scenes.GoTo
import app.scenes.PauseAction
import app.scenes.ResumeAction
import app.scenes.StopAction
import app.theme.AppDimens
import app.theme.AppShapes
import app.ui2.InfoAlert
import app.ui2.LoadingOverlay
import app.ui2.NoticeAlert
import app.ui2.ScanResultComposables
import app.ui2.appColors
import app.ui.compose5.StateContent as showDialogHostContent
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

@Composable
fun showConfirmDialog(
    title: String,
    message: String,
    flag: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) = ScanResultComposables.showDismissibleSheet(
    onDismissRequest = onDismiss,
) {
    // The flag is passed on as the content's loading state, and dismissing the surrounding sheet
    // uses the same onDismiss callback as the content.
    RemoteLinkContent(
        message = message,
        title   = title,
        isLoading = flag,
        onDismiss = onDismiss,
        onConfirm = onConfirm
    )
}

@Composable
fun showPaddedBox(
    contentPadding: PaddingValues,
    padding:PaddingValues,
    alignment: Arrangement.Vertical,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Both paddings apply, contentPadding outside and padding inside, so their values add up.
    Column(
        modifier = Modifier.padding(contentPadding).padding(padding),
        verticalArrangement = alignment
    ) {
        content()
    }

}

/** Drag handle bar centered at the top of a sheet. */
@Composable
fun showFooterBar() {
    Box(
        modifier = Modifier.fillMaxWidth().padding(top = AppDimens.handleTopPadding, bottom = AppDimens.handleBottomPadding),
        contentAlignment = Alignment.Center
    ) {
        // The visible bar is 5dp tall and 78dp wide, centred by the outer full-width Box.
        Box(Modifier.height(5.dp).width(78.dp).background(appColors().dragHandle, AppShapes.handleShape))
    }

}

@Composable
fun showDialogHost(
    state: ShortcutButtonState,
    viewModel: LanroVikViewModel,
) {
    // The screen content is composed first, and the overlay and any dialog are composed after it.
    showDialogHostContent(state, viewModel)
    val dialog = state.dialogState
    // Keyed on dialog, so the flag is only recomputed when the dialog state changes.
    val isLoading by remember(dialog) { mutableStateOf(dialog is LoadingDialog) }
    LoadingOverlay(isLoading, viewModel::hideAllDialogs)

    when (dialog) {
        NoDialog -> Unit

        // Loading is shown by the overlay above, so no dialog is needed here.
        LoadingDialog -> Unit

        NoticeDialog -> NoticeAlert(
            message = stringResource(2132020604),
            onDismiss = viewModel::hideAllDialogs
        )

        is ChangeTypeWarning -> showConfirmDialog(
            stringResourceFor(dialog.current),
            stringResourceFor(dialog.target),
            state.isChangingType,
            onConfirm = { viewModel.confirmChangeType(dialog) }, viewModel::hideAllDialogs)

        is InfoDialog -> InfoAlert(onDismiss = viewModel::hideAllDialogs)
    }
}



/** Modal bottom sheet; in previews the sheet is drawn inline at the bottom of the screen. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showModalDialog(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    dragHandle: @Composable () -> Unit = { showFooterBar() },
    sheetState: SheetState = rememberModalBottomSheetState(),
    contentPadding: PaddingValues = PaddingValues(bottom = AppDimens.sheetBottomPadding),
    padding: PaddingValues = PaddingValues(horizontal = AppDimens.sheetHorizontalPadding),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    containerColor: Color = appColors().sheetContainer,
    scrimColor: Color = BottomSheetDefaults.ScrimColor,
    content: @Composable ColumnScope.() -> Unit,
) {
    val scope = rememberCoroutineScope()
    // While the flag is off, the sheet is still composed as long as it is visible, so its hide
    // animation can play out.
    if (!visible) {
        // Nothing left to show once the sheet is fully hidden
        if (isInPreview() || !sheetState.isVisible) return
        // Animate the still visible sheet out before it leaves the composition
        SideEffect {
            // invokeOnCompletion also runs if the launch is cancelled, so onDismissRequest still
            // fires when the hide animation is interrupted.
            scope.launch { sheetState.hide() }.invokeOnCompletion { onDismissRequest() }
        }
    }
    // The bottom corners are squared because the sheet sits against the bottom edge of the screen.
    val shape = AppShapes.sheetShape.copy(bottomEnd = CornerSize(0.dp), bottomStart = CornerSize(0.dp))
    // The handle is clipped to the sheet shape, so it can't draw past the rounded top corners.
    val sheetDragHandle: @Composable () -> Unit = { Box(Modifier.clip(shape)) { dragHandle() } }
    when (isInPreview()) {
        false -> ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = modifier,
            sheetState = sheetState,
            shape = shape,
            containerColor = containerColor,
            contentColor = appColors().onSheetContainer,
            tonalElevation = 0.dp,
            scrimColor = scrimColor,
            dragHandle = sheetDragHandle,
            contentWindowInsets = { WindowInsets.navigationBars },
        ) {
            showPaddedBox(contentPadding, padding, verticalArrangement, content)
        }

        // Stands in for the scrim and places the sheet at the bottom centre.
        true -> Box(
            modifier = Modifier.fillMaxSize().background(appColors().previewScrim),
            contentAlignment = Alignment.BottomCenter
        ) {
            Column(Modifier.background(containerColor, shape)) {
                sheetDragHandle()
                showPaddedBox(contentPadding, padding, verticalArrangement, content)
            }
        }
    }
}

fun averageScore(blinds: ArrayList<Blind>): Int {
    // An empty list returns 0, because the average of no values is NaN and roundToInt throws on
    // NaN.
    if (blinds.isEmpty()) return 0
    val mixed = blinds.map { it.targetLevel }

    // roundToInt rounds halves up: levels 30 and 45 average to 37.5, which gives 38.
    return mixed.average().roundToInt()
}

fun resolveUniformScore(blinds: List<Blind>): DeviceStatus3 {
    val scores = blinds.map { it.targetLevel }.distinct()
    // Mixed levels give PauseAction, and so does an empty list (zero distinct values), which also
    // keeps first() below from throwing.
    if (scores.size != 1) return PauseAction.INSTANCE
    val currentScore = blinds.first().targetLevel

    // For example, [0, 0] gives StopAction, [100] gives ResumeAction and [40, 40] gives GoTo(40).
    val newState=when{
        currentScore == 0   -> StopAction.INSTANCE
        currentScore == 100 -> ResumeAction.INSTANCE
        else                -> GoTo(currentScore)
    }
    return newState
}

fun inverseScores(scores: ArrayList<Blind>): ArrayList<Blind> {
    // A mean below 50 moves every blind to 100; otherwise, including exactly 50, to 0. For
    // example, [20, 60] has a mean of 40, so both become 100. An empty list averages to NaN, which
    // fails the test, so it yields 0.
    val level = if (scores.map { it.targetLevel }.average() < 50.0) 100 else 0
    // Both current and target level are set to the new level on copies, and the result is returned
    // in a new list.
    return ArrayList(scores.map { it.copy(targetLevel = level, currentLevel = level) })
}
