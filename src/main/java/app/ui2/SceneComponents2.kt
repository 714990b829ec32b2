/*
 * Holds Compose building blocks for scene editing screens: an end-trigger delay dialog, title and
 * option rows, a bordered list of shortcut items, and bottom-sheet shells. The parts take plain
 * state and callbacks and hold no shared state of their own. The exception is sceneContent, which
 * reads EndTriggerViewModel's state flow and keeps the picker visibility locally. Clicks flow out
 * through lambdas. The only view model writes here are setRemainingSeconds and dismissError.
 */
@file:JvmName("SceneComponents2")
package app.ui2

import app.scaffold.TopBarSlot
import app.tokens.LocalAppTypography
import app.tokens.Dimens
import com.selravik.system2.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.selravik.system2.screen.dashboard.scenes.endtrigger.SaveState
import java.util.concurrent.TimeUnit
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import app.tokens.Borders
import app.scenes5.ScenesGroupsState
import app.scenes5.SensorEventActionViewModel
import app.dashboard.EndTriggerViewModel
import app.scenes.shortcutbutton.ShortcutButtonItem
import app.ui.lambdas2.TextOptions
import app.scenes.shortcutbutton.DocumentViewModel as UpdateViewModelUiState
import androidx.compose.ui.layout.ContentScale

/**
 * Draws the sensor event action screen and, while state.showSaveError is true, adds an error
 * dialog after it. Dismissing that dialog calls viewModel.dismissError, which is expected to clear
 * the flag so the dialog goes away on the next recomposition.
 */
@Composable
fun showErrorDialog(
    state: ScenesGroupsState,
    viewModel: SensorEventActionViewModel
) {
    sensorEventActionScreen(state, viewModel)
    if (state.showSaveError) {
        dismissErrorDialog(null, onDismiss = viewModel::dismissError)
    }
}

/**
 * Full-width button whose content is delayLabel for the given seconds. It uses small horizontal
 * and medium vertical padding from Dimens, and a tap just forwards to onEditClick.
 */
@Composable
fun editButton(
    modifier: Modifier = Modifier,
    delaySeconds: Long,
    onEditClick: () -> Unit
) {
    val horizontalPadding = Dimens.spacingSmall
    val verticalPadding = Dimens.spacingMedium

    IconTextButton(
        modifier = modifier
            .fillMaxWidth(),
        onClick = onEditClick,
        contentPadding = PaddingValues(
            horizontal = horizontalPadding,
            vertical = verticalPadding
        )
    ) {
        delayLabel(delaySeconds)
    }
}


/**
 * Drives the end-trigger dialog from the view model's state: it shows the overlay while editing or
 * saving, opens the time picker on request and hands control back through onTimeout once saving
 * succeeds.
 */
@Composable
fun sceneContent(
    controller: NestedScrollConnection,
    viewModel: EndTriggerViewModel,
    onSave: () -> Unit,
    onCancel: () -> Unit,
    onDelete: () -> Unit,
    onTimeout: () -> Unit
) {
    // Picker visibility lives only in this composition, not in the view model, so it resets to
    // hidden if this composable leaves and re-enters composition.
    var isPickerVisible by remember { mutableStateOf(false) }
    val state by viewModel.state.collectAsState()
    if (state.saveState == SaveState.SUCCESS) {
        // Keyed on Unit, the effect runs onTimeout once for as long as the SUCCESS branch stays
        // composed. The return then skips everything below, so neither the dialog nor the picker
        // is drawn after success.
        LaunchedEffect(Unit) { onTimeout() }
        return
    }

    val sceneName = state.sceneName
    // Only SAVING counts as saving; any other non-success state leaves the dialog's actions in
    // their idle form.
    val isSaving = state.saveState == SaveState.SAVING
    val timeoutSeconds = state.endDelay

    dialogOverlay(
        controller = controller,
        sceneName = sceneName,
        isSaving = isSaving,
        timeoutSeconds = timeoutSeconds,
        onSave = onSave,
        onCancel = onCancel,
        onDelete = onDelete,
        onEditDelay = { isPickerVisible = true }
    )

    if (isPickerVisible) {
        // Without a stored delay the picker starts at 30 minutes
        val defaultSeconds = timeoutSeconds ?: TimeUnit.MINUTES.toSeconds(30)
        TimePickerDialog(
            time = defaultSeconds,
            onCancelClick = { isPickerVisible = false },
            onOkayClick = {
                viewModel.setRemainingSeconds(it)
                isPickerVisible = false
            }
        )
    }

}

/**
 * Wraps endTriggerDialog in AppTheme, passing arguments by position. The order must match
 * endTriggerDialog's parameters: onSave, onCancel and onDelete share the type () -> Unit, so
 * swapping two of them would still compile.
 */
@Composable
fun dialogOverlay(
    controller: NestedScrollConnection,
    sceneName: String,
    isSaving: Boolean,
    timeoutSeconds: Long?,
    onSave: () -> Unit,
    onCancel: () -> Unit,
    onDelete: () -> Unit,
    onEditDelay: () -> Unit
) {
    AppTheme {
        endTriggerDialog(
            controller,
            timeoutSeconds,
            onEditDelay,
            sceneName,
            onSave,
            onCancel,
            isSaving,
            onDelete
        )
    }
}

/**
 * Behaves like a radio option: the click reaches onToggle only while the row is not selected, so
 * tapping an already selected row does nothing and it cannot be switched off from here.
 */
@Composable
fun toggleRow(enabled: Boolean, onToggle: () -> Unit) {
    OptionRow(
        text = stringResource(R.string.save1),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.spacingMedium)
            .padding(vertical = Dimens.spacingSmall),
        selected = enabled,
        onClick = { if (!enabled) onToggle() }
    )
}


/**
 * Toolbar row with a tinted clickable icon at each end and a centred one-line title between them.
 * weight(1f) gives the title all leftover width, so the icons keep their size, and a null text
 * shows as an empty string.
 */
@Composable
fun dualActionRow(
    text: String?,
    onFirst: () -> Unit,
    onSecond: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(horizontal = Dimens.spacingSmall)
            .toolbarPadding(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppImage(
            painter = painterResource(2131231512),
            contentDescription = stringResource(2132018981),
            modifier = Modifier.clickableIcon { onFirst() },
            colorFilter = tintFilter(appColors().contentPrimary)
        )

        Text(
            text = text ?: "",
            modifier = Modifier
                .padding(horizontal = Dimens.spacingSmall)
                .weight(1f)
                .centeredTitle(),
            textAlign = TextAlign.Center,
            softWrap = false,
            maxLines = 1,
            style = LocalAppTypography.current.body.emphasis
        )

        AppImage(
            painter = painterResource(2131231674),
            contentDescription = stringResource(2132018918),
            modifier = Modifier.clickableIcon { onSecond() },
            colorFilter = tintFilter(appColors().contentPrimary)
        )
    }
}

/**
 * Large heading in the secondary content colour, padded the same way as subtitleText so the two
 * line up.
 */
@Composable
fun titleText() {
    Text(
        text = stringResource(id = R.string.main_menu_title),
        modifier = Modifier
            .padding(horizontal = Dimens.spacingMedium)
            .padding(top = Dimens.spacingSmall)
            .fillMaxWidth(),
        color = appColors().contentSecondary,
        style = LocalAppTypography.current.heading.large
    )
}

/**
 * Regular body text in the primary content colour, with the same padding as titleText.
 */
@Composable
fun subtitleText() {
    Text(
        text = stringResource(id = R.string.smart_device_title),
        modifier = Modifier
            .padding(horizontal = Dimens.spacingMedium)
            .padding(top = Dimens.spacingSmall)
            .fillMaxWidth(),
        color = appColors().contentPrimary,
        style = LocalAppTypography.current.body.regular
    )
}

/**
 * Wraps a single iconRow in a thin rounded outline; the item's description, not its name, is what
 * the click reports.
 */
@Composable
fun listItem(
    modifier: Modifier = Modifier,
    item: ShortcutButtonItem,
    onClick: (String) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                Borders.thin,
                appColors().outline,
                RoundedCornerShape(dimensionResource(2131166124))
            )
    ) {
        iconRow(
            iconRes = item.iconRes,
            label = item.name,
            description = item.description,
            onClick = onClick
        )
    }

}

/**
 * [itemList] with every argument given, under the JVM name the compiled restart lambda
 * (app.jalravia.ThemedListContent) calls it by.
 */
@Composable
@JvmName("itemList")
fun itemListAllArgs(modifier: Modifier, items: List<ShortcutButtonItem>, onClick: (String) -> Unit) =
    itemList(modifier, items, onClick)

/**
 * Stacks a header, a subheader, a large spacer and then one listItem per item. Because this is a
 * plain Column and forEach, every item is composed at once; an empty list leaves just the headers
 * and spacer.
 */
@Composable
fun itemList(
    modifier: Modifier = Modifier,
    items: List<ShortcutButtonItem>,
    onClick: (String) -> Unit
) {

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = Dimens.spacingMedium, vertical = Dimens.spacingSmall),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)
    ) {
        // Both headers pass an empty trailing slot, so nothing is drawn after their text.
        TextVariant.Title.Header(stringResource(2132020996), trailing = {})
        TextVariant.Subtitle.Header(stringResource(2132018072), trailing = {})
        Spacer(modifier = Modifier.height(Dimens.spacingLarge))
        items.forEach { item ->
            listItem(
                modifier = Modifier,
                item = item,
                onClick = onClick
            )
        }
    }
}

/**
 * Clickable row of a leading icon, a single-line label and a trailing image. Tapping anywhere in
 * the row, including the padding applied after clickable, calls onClick with the description
 * string.
 */
@Composable
fun iconRow(
    modifier: Modifier = Modifier,
    iconRes: Int,
    label: String,
    description: String,
    onClick: (String) -> Unit
) {
    Row(
        modifier = modifier
            .clickable { onClick(description) }
            .fillMaxWidth()
            .padding(Dimens.spacingMedium),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // SrcIn keeps the icon's shape but replaces its colours with the theme's icon tint; the
        // trailing image below gets no tint and scales to fill its height.
        val iconColor = appColors().tints().icon.value
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.padding(end = Dimens.spacingSmall),
            colorFilter = ColorFilter.tint(iconColor, BlendMode.SrcIn)
        )
        TextVariant.Title.Label(
            label,
            Modifier.weight(1f),
            options = TextOptions(maxLines = 1)
        )
        Image(
            painter = painterResource(2131231524),
            contentDescription = null,
            modifier = Modifier.padding(start = Dimens.spacingSmall),
            contentScale = ContentScale.FillHeight
        )
    }
}


/**
 * Lazy screen layout whose top bar is built by sheetHeader and whose scrolling content is
 * sheetItems, both fed the same state and view model.
 */
@Composable
fun bottomSheet(
    state: SceneState,
    viewModel: UpdateViewModelUiState
) {
    ScreenLayout.LazyScreen(
        topBar = TopBarSlot({ sheetHeader(viewModel, state) }, 3),
        content = { sheetItems(state, viewModel) }
    )
}


/**
 * Non-lazy counterpart of bottomSheet: a plain Screen whose whole body comes from sheetBody with
 * the given actions.
 */
@Composable
fun sheetContainer(actions: SheetActions) {
    ScreenLayout.Screen {
        sheetBody(actions)
    }
}

/** The sensor event action step as the Java route content calls it (NavRouteContent route 16): the screen and its save error dialog ([showErrorDialog]). */
@Composable
fun SensorEventActionScreen(state: ScenesGroupsState, viewModel: SensorEventActionViewModel) = showErrorDialog(state, viewModel)
