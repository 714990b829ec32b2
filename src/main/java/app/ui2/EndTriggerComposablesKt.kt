/*
 * Builds the screen for choosing a sunset or sunrise end trigger. EndTriggerSection reads the view
 * model's state and either fires the save-success callback or passes plain values and callbacks to
 * SunsetSunriseContent. SunsetSunriseContent stacks a top bar, hints, a type card, an offset card
 * and a save button. Tapping the offset card sets a local flag that opens a bottom sheet of every
 * SunsetSunriseOffset; a pick goes out through onOffsetChange, and the flag clears only after the
 * sheet has hidden. CardsGrid, BorderedSurface and the minutes helper stand apart from this flow.
 */
@file:JvmName("EndTriggerComposablesKt")

package app.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalAbsoluteTonalElevation
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.soltetor.SolteTorViewModel
import app.home.groups.GroupsUiState
import app.home.ui.CardDetails
import app.home.ui.HomeFavouritesUiState
import app.platform.ScreenScope
import app.tokens.Dimens
import app.tokens.SkapaTypesetFactory
import app.ui.compose5.rememberStateValue
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType
import com.selravik.system2.screen.dashboard.scenes.endtrigger.SaveState
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

@Composable
internal fun EndTriggerSection(
    scope: ScreenScope,
    viewModel: SolteTorViewModel,
    onTheDoorstepClick: () -> Unit,
    switchSelectedCardsClick: () -> Unit,
    onSaveClick: () -> Unit,
    onSaveSuccess: () -> Unit
) {
    // The screen is driven only by this collected state, so every change in the view model's
    // uiState recomposes the whole section.
    val uiState by viewModel.uiState.rememberStateValue()
    // Once the save has succeeded, nothing else is drawn. LaunchedEffect keyed on Unit runs
    // onSaveSuccess once for as long as this branch stays in composition, not on each
    // recomposition.
    if (uiState.saveState == SaveState.SUCCESS) {
        LaunchedEffect(Unit) { onSaveSuccess() }
        return
    }
    // A null daylightType or offset in uiState falls back to the view model's own type and offset,
    // so the content always gets a non-null value.
    SunsetSunriseContent(
        scope = scope,
        name = uiState.sceneName,
        isSaving = uiState.saveState == SaveState.SAVING,
        daylightType = uiState.daylightType ?: viewModel.type,
        offset = uiState.offset ?: viewModel.offset,
        onTheDoorstepClick = onTheDoorstepClick,
        switchSelectedCardsClick = switchSelectedCardsClick,
        onSaveClick = onSaveClick,
        onTypeChange = remember(viewModel) { viewModel::onDaylightTypeChanged },
        onOffsetChange = remember(viewModel) { viewModel::onOffsetChanged }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SunsetSunriseContent(
    scope: ScreenScope,
    name: String?,
    isSaving: Boolean,
    daylightType: SunsetSunriseTriggerType,
    offset: SunsetSunriseOffset,
    onTheDoorstepClick: () -> Unit,
    switchSelectedCardsClick: () -> Unit,
    onSaveClick: () -> Unit,
    onTypeChange: (SunsetSunriseTriggerType) -> Unit,
    onOffsetChange: (SunsetSunriseOffset) -> Unit
) {
    // With skipPartiallyExpanded set to false, the sheet may rest half open as well as fully
    // expanded. Its state sits outside the showOptions branch, so it outlives each opening of the
    // sheet.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    val coroutineScope = rememberCoroutineScope()

    AppTheme {
        // This flag alone decides whether the sheet is in composition. The offset card sets it,
        // and both dismissal and a completed pick clear it.
        var showOptions by remember { mutableStateOf(false) }

        Column(modifier = Modifier.fillMaxSize()) {
            EndTriggerTopBar(name, onTheDoorstepClick, switchSelectedCardsClick)
            SunsetHint()
            TriggerTypeCard(daylightType, onTypeChange)
            SunriseHint()
            OffsetSection(offset) { showOptions = true }
            SaveButton(isSaving, onSaveClick)
        }

        // The sheet is added only while the flag is true. Removing it without hide() would skip
        // the closing animation.
        if (showOptions) {
            ModalBottomSheet(
                onDismissRequest = { showOptions = false },
                sheetState = sheetState
            ) {
                SunsetSunriseOffsetOptionsHost(offset) {
                    // The new offset goes to the caller first. Then the sheet animates closed, and
                    // the flag is reset only when that hide job completes or is cancelled, so the
                    // sheet is never torn down mid-animation.
                    onOffsetChange(it)
                    coroutineScope.launch { sheetState.hide() }
                        .invokeOnCompletion { showOptions = false }
                }
            }
        }
    }
}

@Composable
private fun TriggerTypeCard(
    daylightType: SunsetSunriseTriggerType,
    onTypeChange: (SunsetSunriseTriggerType) -> Unit
) {
    // No onClick is passed here, so taps are handled inside TriggerTypeSelector, which reports
    // changes through onTypeChange.
    ClickableCard(
        modifier = Modifier.padding(top = Dimens.sm2x)
            .padding(horizontal = Dimens.md),
        contentPadding = PaddingValues(0.dp)
    ) {
        TriggerTypeSelector(daylightType, onTypeChange)
    }
}

@Composable
private fun SaveButton(isSaving: Boolean, onClick: () -> Unit) {
    // The button is disabled while a save is in progress, so repeated taps cannot call onClick
    // again until isSaving turns false.
    PrimaryButton(
        text = stringResource(2132018949),
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = Dimens.md)
            .padding(vertical = Dimens.sm),
        enabled = !isSaving,
        onClick = onClick
    )
}

@Composable
private fun EndTriggerTopBar(
    name: String?,
    onNavigationClick: () -> Unit,
    onActionClick: () -> Unit
) {
    Row(
        modifier = Modifier.padding(horizontal = Dimens.sm).topBarSize(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SkapaImage(
            painter = painterResource(2131231512),
            colorFilter = ColorFilter.tint(AppTheme.colors.onSurface),
            contentDescription = stringResource(2132018981),
            modifier = Modifier.iconClickable { onNavigationClick() }
        )
        // A null name shows as empty text. weight(1f) gives the title all the width left between
        // the two icons, and because it is kept to one unwrapped line, marqueeEffect is applied.
        Text(
            name ?: "",
            modifier = Modifier.padding(horizontal = Dimens.sm)
                .weight(1f)
                .marqueeEffect(),
            textAlign = TextAlign.Center,
            softWrap = false,
            maxLines = 1,
            style = SkapaTypesetFactory.UnifySkapaTypesets.heading.textStyle
        )
        SkapaImage(
            painter = painterResource(2131231674),
            colorFilter = ColorFilter.tint(AppTheme.colors.onSurface),
            contentDescription = stringResource(2132018918),
            modifier = Modifier.iconClickable { onActionClick() }
        )
    }
}

@Composable
@JvmName("CardsGrid")
fun CardsGrid(
    padding: Dp,
    canToggleSelect: Boolean,
    onTheDoorstepCards: List<CardDetails>,
    favoritesState: HomeFavouritesUiState,
    currentSelectedPositions: List<Int>?,
    currentDeselectedPositions: List<Int>?,
    groups: GroupsUiState?,
) {
    // The column count comes from an integer resource, so it can differ by device configuration.
    LazyVerticalStaggeredGrid(
        modifier = Modifier.fillMaxSize(),
        columns = StaggeredGridCells.Fixed(LocalContext.current.resources.getInteger(2131492895)),
        contentPadding = PaddingValues(
            Dimens.md,
            Dimens.md,
            Dimens.md,
            padding
        ),
        verticalItemSpacing = Dimens.sm,
        horizontalArrangement = Arrangement.spacedBy(Dimens.sm)
    ) {
        homeCardsItems(
            onTheDoorstepCards,
            canToggleSelect,
            favoritesState,
            currentSelectedPositions,
            currentDeselectedPositions,
            groups
        )
    }
}

@Composable
fun OffsetSection(
    offset: SunsetSunriseOffset,
    onClick: () -> Unit
) {
    ClickableCard(
        modifier = Modifier.padding(top = Dimens.sm2x)
            .padding(horizontal = Dimens.md),
        onClick = onClick,
        contentPadding = PaddingValues(0.dp)
    ) {
        // The label is built by describeOffset, the same function that labels the rows in the
        // options sheet, so the card and the list show matching text.
        Text(
            describeOffset(LocalContext.current, offset),
            style = SkapaTypesetFactory.UnifySkapaTypesets.body.selected,
            color = AppTheme.colors.onSurface
        )
    }
}

@Composable
private fun SunsetSunriseOffsetOptionsHost(
    offset: SunsetSunriseOffset,
    selectionListener: (SunsetSunriseOffset) -> Unit
) {
    val context = LocalContext.current
    // This starts from the offset passed in and is not keyed on it. Because the host is created
    // fresh each time the sheet opens, every opening starts from the current offset, and taps then
    // update it locally.
    var selectedOption by remember { mutableStateOf(offset) }
    // Entries are sorted by offsetMinutes from largest to smallest, so an offset of 30 minutes is
    // listed above one of 0. associateWith returns a LinkedHashMap, which keeps that order for the
    // loop below, and the labels are computed once with the context from the first composition.
    val options = remember {
        mutableStateOf(SunsetSunriseOffset.entries.sortedByDescending { it.offsetMinutes }
            .associateWith { describeOffset(context, it) })
    }

    Column(
        modifier = Modifier.fillMaxWidth()
            .wrapContentHeight()
            .navigationBarsPadding()
            .verticalScroll(rememberScrollState())
    ) {
        for ((sunsetSunriseOffset, titles) in options.value) {
            Box(
                modifier = Modifier.fillMaxWidth()
                    .height(Dimens.listItemHeight)
                    .clickable {
                        // Updating the local selection restyles the tapped row at once, even
                        // before the caller's new offset comes back down as a parameter.
                        selectedOption = sunsetSunriseOffset
                        selectionListener(sunsetSunriseOffset)
                    }
            ) {
                val textStyle = if (sunsetSunriseOffset == selectedOption) {
                    SkapaTypesetFactory.UnifySkapaTypesets.body.selected
                } else {
                    SkapaTypesetFactory.UnifySkapaTypesets.body.normal
                }
                // The selected row differs from the others in three ways: text style, colour and
                // weight. The explicit fontWeight given to Text overrides the weight carried by
                // the style.
                val textCol = if (sunsetSunriseOffset == selectedOption) {
                    AppTheme.colors.onSurface
                } else {
                    AppTheme.colors.disabledText
                }
                val weightCur = if (sunsetSunriseOffset == selectedOption) {
                    FontWeight.Bold
                } else {
                    FontWeight.Normal
                }
                Text(
                    titles,
                    modifier = Modifier.align(Alignment.Center),
                    color = textCol,
                    fontWeight = weightCur,
                    textAlign = TextAlign.Center,
                    style = textStyle
                )
            }
        }
    }
}

@Composable
fun SunsetHint() {
    // This body-styled hint uses the secondary text colour and sits above the type card.
    Text(
        stringResource(2132018834),
        modifier = Modifier.padding(horizontal = Dimens.md)
            .padding(top = Dimens.sm)
            .fillMaxWidth(),
        color = AppTheme.colors.secondaryText,
        style = SkapaTypesetFactory.UnifySkapaTypesets.body.selected
    )
}

@Composable
fun SunriseHint() {
    // This heading-styled hint uses the onSurface colour and sits above the offset card.
    Text(
        stringResource(2132018835),
        modifier = Modifier.padding(horizontal = Dimens.md)
            .padding(top = Dimens.sm)
            .fillMaxWidth(),
        color = AppTheme.colors.onSurface,
        style = SkapaTypesetFactory.UnifySkapaTypesets.heading.small
    )
}

// Provides the content colour and the accumulated tonal elevation to its content
@Composable
internal fun BorderedSurface(
    modifier: Modifier,
    shape: Shape = RectangleShape,
    color: Color,
    contentColor: Color,
    border: BorderStroke? = null,
    tonalElevation: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    // Elevation adds up through nested surfaces: inside a parent at 2.dp, a tonalElevation of 3.dp
    // gives content an absolute value of 5.dp.
    val absoluteElevation = LocalAbsoluteTonalElevation.current + tonalElevation
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalAbsoluteTonalElevation provides absoluteElevation
    ) {
        Box(
            modifier = modifier
                .shadow(tonalElevation, shape, clip = false)
                .then(if (border != null) Modifier.border(border, shape) else Modifier)
                .background(color, shape)
                .clip(shape),
            propagateMinConstraints = true
        ) {
            content()
        }
    }
}

// Minutes left over after the whole hours of a duration given in seconds
internal fun Long.toMinutesPart(): Long {
    val unit = TimeUnit.SECONDS
    // For 5430 seconds, toHours gives 1 hour, which is 3600 seconds. That leaves 1830 seconds, or
    // 30 minutes. For -5430 seconds, the hours are truncated toward zero, giving -1, and the
    // result is -30.
    return unit.toMinutes(unit.toSeconds(this) - TimeUnit.HOURS.toSeconds(unit.toHours(this)))
}
