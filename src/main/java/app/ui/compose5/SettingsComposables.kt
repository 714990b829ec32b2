/*
 * Jetpack Compose screens and parts for a two-button shortcut's settings, a spot-price label row
 * and a battery remote card. StateContent keeps a saveable page number: 0 lists both buttons and 1
 * shows the click patterns of the chosen button. It passes that number and the view model to
 * AnimatedSections, which slides TwoColumnLists and ClickPatternButtons in and out on it. Tapping
 * a button row sets the page to 1 and selects that button in the view model. Back, from the system
 * or the top bar, goes through toggleExpanded, which returns to page 0 and clears the selection,
 * or closes the device screen from page 0. The other composables hold at most local view state,
 * such as a dropdown's open flag or a fade value, and report choices through callbacks.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("SettingsComposables")

package app.ui.compose5

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.battery.actions.BadgeTextDefaults
import app.battery.actions.DeviceCloseEvent
import app.battery.actions.RemoteVisualState
import app.battery.actions.ShortcutButtonState
import app.battery.actions.LanroVikViewModel
import app.device.model.ProductDetail
import app.energy.chart.DetailedEnergyPricePoint
import app.scene.choice.SceneOption
import app.scene.trigger.ButtonIndex
import app.scene.trigger.IndexedTrigger
import app.studio.AppScaffold
import app.studio.TopBar
import app.textcolor.TextTone
import app.tokens.BorderTokens
import app.tokens.CornerShapes
import app.tokens.LocalTypesets
import app.tokens.Spacing
import app.typography.TextVariant
import app.ui.components.SizeVariant
import app.ui.icons.ContentSide
import app.ui2.AppCard
import app.ui2.IconText
import app.ui2.OnboardingComponents
import app.ui2.OptionsDropdown
import app.ui2.RemoteVisual
import app.ui2.SelectorButton
import app.ui2.appColors
import app.ui2.clickableCard
import app.units.DisplayUnit
import com.selravik.system2.domain.model.device.BatteryInfo
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern

/**
 * [SubtitleBlock] with every argument given, under the JVM name the compiled restart lambda
 * (brisarel.ParamLambda) calls it by.
 */
@Composable
@JvmName("SubtitleBlock")
fun SubtitleBlockAllArgs(hasActionHint: Boolean, isAssignedContent: Boolean, assignedContentPlaceholder: String, isInitiatedContent: String, modifier: Modifier) =
    SubtitleBlock(hasActionHint, isAssignedContent, assignedContentPlaceholder, isInitiatedContent, modifier)

/**
 * Shows display text followed by a caption, over a secondary line; SpotPriceRow passes a time
 * label as isInitiatedContent and a price label as assignedContentPlaceholder. When hasActionHint
 * or isAssignedContent is true, the display text becomes a blank skeleton block.
 */
@Composable
fun SubtitleBlock(
    hasActionHint: Boolean,
    isAssignedContent: Boolean,
    assignedContentPlaceholder: String,
    isInitiatedContent: String,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        Row {
            // Real text appears only when both flags are false; either flag alone switches to the
            // placeholder, e.g. hasActionHint=false with isAssignedContent=true still gives the
            // skeleton.
            if (!hasActionHint && !isAssignedContent) {
                TextVariant.Primary.display(
                    isInitiatedContent,
                    Modifier.alignByBaseline().padding(start = Spacing.medium),
                )
            } else {
                // Blank glyphs on a skeleton background keep the line in place
                TextVariant.Primary.display(
                    "\u2001\u2000",
                    Modifier.alignByBaseline()
                        .background(appColors().skeleton, RoundedCornerShape(BorderTokens.thin)),
                )
            }
            // The caption follows whichever branch ran and shares its baseline, so it stays on the
            // same line in both states.
            TextVariant.Primary.caption(
                stringResource(2132021204),
                Modifier.alignByBaseline().padding(start = Spacing.xxSmall),
            )
        }
        // Drawn in every state and outside the row, so this second line never turns into a
        // skeleton.
        TextVariant.Secondary.body(
            assignedContentPlaceholder,
            Modifier.padding(horizontal = Spacing.medium).padding(bottom = Spacing.small),
            tone = TextTone.Subtle,
        )
    }
}

/**
 * Settings screen for one shortcut button state: a back-aware scaffold whose body is
 * AnimatedSections, fed from ShortcutButtonState fields and the view model. The named arguments
 * map state fields onto parameters whose names do not describe them, e.g. state.selectedButton
 * goes into modifier and state.canEditLeft into unit.
 */
@Composable
fun StateContent(
    state: ShortcutButtonState,
    typography: LanroVikViewModel,
) {
    // Page 0 lists both buttons, page 1 shows the click patterns of the chosen one
    val page = rememberSaveable { mutableIntStateOf(0) }
    // System back and the top bar's back both call toggleExpanded with the same page state, so the
    // two always behave alike.
    BackHandler { toggleExpanded(page, typography) }
    AppScaffold.Screen(
        topBar = TopBar(
            content = {
                BackTopBar(
                    title = state.name,
                    onBack = { toggleExpanded(page, typography) },
                )
            },
        ),
        content = {
            AnimatedSections(
                hoursDecimal = state.hasButtons,
                showError = page,
                isEmpty = typography,
                matchesQuery = state.leftOptions,
                chartScopeWrapper = state.rightOptions,
                ebenTextStyle = state.product,
                modifier = state.selectedButton,
                operationComposed = state.clickPatterns,
                unit = state.canEditLeft,
                forcedCardColors = state.canEditRight,
            )
        },
    )
}

/**
 * Back step. From any nonzero page it returns to page 0 and clears selectedButton in the view
 * model's state; only on page 0 does it send DeviceCloseEvent. Example: on page 1 with the right
 * button chosen, the first back gives page 0 with selectedButton null, and a second back closes.
 */
fun toggleExpanded(
    textResourceId: MutableIntState,
    actionHandler: LanroVikViewModel,
) {
    if (textResourceId.intValue != 0) {
        textResourceId.intValue = 0
        // Cleared together with the page reset, so returning to the list leaves no button
        // selected.
        actionHandler.updateState { copy(selectedButton = null) }
    } else {
        actionHandler.onEvent(DeviceCloseEvent)
    }
}

/**
 * Maps 0..13 to 1..14 and anything else to 0: 0 gives 1 and 13 gives 14, while 14 or -1 give 0. A
 * result of 0 therefore only comes from an out-of-range index.
 */
fun oneBasedIndex(index: Int): Int = if (index !in 0..13) 0 else index + 1

/**
 * A card holding IconLabelCardContent, filled from these parameters, with defaults for the wrapper
 * resource, icon URL and visibility; TwoColumnLists sets only the label, icon id, expand flag and
 * tap callback.
 */
@Composable
fun IconLabelRow(
    iconName: Modifier = Modifier,
    isExpanded: Boolean,
    updateAction: String,
    isReadOnly: Int?,
    labelResourceIdWrapper: Int = 2131231465,
    labelResourceId: String,
    iconUrl: String? = null,
    isVisible: Boolean = false,
    unit: () -> Unit,
) {
    // Only an expandable row reacts to clicks
    val cardModifier = if (isExpanded) iconName.clickableCard { unit() } else iconName
    // Only the card carries the modifier, so a clickable row has its click modifier in one place.
    AppCard(modifier = cardModifier) {
        // Arguments go by position and not in this method's parameter order (iconUrl second,
        // labelResourceIdWrapper before isReadOnly), so any change to IconLabelCardContent's
        // parameter list has to be matched here.
        IconLabelCardContent(
            Modifier,
            iconUrl,
            updateAction,
            labelResourceIdWrapper,
            isReadOnly,
            isExpanded,
            labelResourceId,
            isVisible,
        )
    }
}

/**
 * Row with a label and a dropdown for picking a DisplayUnit. The current unit comes in as state
 * and a choice goes out through onToggle, so the shown unit changes only when the caller passes
 * the new one back.
 */
@Composable
fun AccessibilityToggleRow(
    state: DisplayUnit,
    onToggle: (DisplayUnit) -> Unit,
) {
    // Plain remember, not saveable, so the menu starts closed again after the composable is
    // recreated, e.g. on a configuration change.
    val expanded = remember { mutableStateOf(false) }
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = Spacing.small),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextVariant.Primary.body(stringResource(2132020479, ""))
        Column {
            // Toggles the menu; the button's icon and selected look follow the open flag.
            SelectorButton(
                text = unitLabel(state),
                iconRes = if (expanded.value) 2131231630 else 2131231621,
                size = SizeVariant.Small,
                selected = expanded.value,
                iconSide = ContentSide.Trailing,
                onClick = { expanded.value = !expanded.value },
            )
            // Sorted by label text, so the menu order follows the localized labels rather than the
            // order in which the DisplayUnit values are listed here.
            val options = listOf(
                DisplayUnit.Primary to unitLabel(DisplayUnit.Primary),
                DisplayUnit.Secondary to unitLabel(DisplayUnit.Secondary),
                DisplayUnit.Tertiary to unitLabel(DisplayUnit.Tertiary),
                DisplayUnit.Quaternary to unitLabel(DisplayUnit.Quaternary),
            ).sortedBy { it.second }
            // A pick closes the menu before passing the unit to onToggle; a dismiss closes it
            // without any call. The item marked selected is the one equal to state.
            OptionsDropdown(
                expanded = expanded.value,
                options = options,
                itemContent = { option -> DropdownItemLabel(option.second, selected = option.first == state) },
                onDismissRequest = { expanded.value = false },
                modifier = Modifier.clip(CornerShapes.card),
                onSelect = { unit ->
                    expanded.value = false
                    onToggle(unit)
                },
            )
        }
    }
}

/**
 * A header naming the button, then one row per click pattern. Each row gets the option mapped for
 * its pattern, or null when value has no entry, and all three report through the same
 * onSelectUnit.
 */
@Composable
fun ClickPatternButtons(
    baseContainerColor: ButtonIndex,
    value: Map<ClickPattern, SceneOption>,
    onSelectUnit: (ClickPattern) -> Unit,
) {
    Column {
        // Only IndexedTrigger(0) gets the first button name; every other ButtonIndex gets the
        // second.
        val buttonName = stringResource(
            if (baseContainerColor == IndexedTrigger(0)) 2132017776 else 2132017777
        )
        TextVariant.Primary.title(stringResource(2132017827, buttonName), Modifier.fillMaxWidth())
        // Single, double and long click rows appear in this fixed order, each with small top
        // padding.
        OnboardingComponents.singleClick(
            Modifier.padding(top = Spacing.small),
            value[ClickPattern.Single],
            onSelectUnit,
        )
        OnboardingComponents.doubleClick(
            Modifier.padding(top = Spacing.small),
            value[ClickPattern.Double],
            onSelectUnit,
        )
        OnboardingComponents.longClick(
            Modifier.padding(top = Spacing.small),
            value[ClickPattern.Long],
            onSelectUnit,
        )
    }
}

/**
 * [SpotPriceRow] with every argument given, under the JVM name the compiled restart lambda
 * (app.chart.painter.LabeledContent) calls it by.
 */
@Composable
@JvmName("SpotPriceRow")
fun SpotPriceRowAllArgs(buttonId: Int, selectedIndex: Int, spotPrices: List<DetailedEnergyPricePoint>, isCurrent: Boolean, isContainerColored: Boolean, maskGroup: Modifier) =
    SpotPriceRow(buttonId, selectedIndex, spotPrices, isCurrent, isContainerColored, maskGroup)

/**
 * A bottom-aligned label row over a list of price points. With no selection it shows the entry at
 * buttonId through SubtitleBlock; otherwise it shows a LabeledText card for the selected entry,
 * shifted sideways by a bias computed from its index.
 */
@Composable
fun SpotPriceRow(
    buttonId: Int,
    selectedIndex: Int,
    spotPrices: List<DetailedEnergyPricePoint>,
    isCurrent: Boolean,
    isContainerColored: Boolean,
    maskGroup: Modifier = Modifier,
) {
    // Horizontal bias from -1 (start) towards 1 (end) following the selected price
    val bias = remember(selectedIndex, spotPrices, buttonId) {
        // Keyed on selectedIndex, spotPrices and buttonId, so it is rebuilt whenever one of them
        // changes, and nothing else writes it. Index i of n maps to i/n*2-1: with 24 prices, index
        // 6 gives -0.5 and index 23 about 0.92, so the card never quite reaches the end. An index
        // of -1, or one equal to buttonId, counts as no selection and pins the bias to -1.
        mutableFloatStateOf(
            if (selectedIndex != -1 && selectedIndex != buttonId) {
                selectedIndex.toFloat() / spotPrices.size * 2f - 1f
            } else {
                -1f
            }
        )
    }
    // A vertical bias of 1f holds the content on the bottom edge, and the minimum height comes
    // from a dimension resource.
    Box(
        modifier = maskGroup
            .defaultMinSize(minHeight = dimensionResource(2131165352))
            .fillMaxWidth()
            .padding(horizontal = Spacing.medium),
        contentAlignment = BiasAlignment(bias.floatValue, 1f),
    ) {
        // Same test as the bias, so the card is placed by the selected index exactly when it is
        // shown; getOrNull and the empty-string fallbacks cover an index past the end of the list.
        if (selectedIndex != -1 && selectedIndex != buttonId) {
            val point = spotPrices.getOrNull(selectedIndex)
            val priceLabel = point?.priceLabel ?: ""
            LabeledText(
                text = point?.timeLabel ?: "",
                header = priceLabel,
            )
        } else {
            // buttonId also serves as an index into spotPrices here; an out-of-range value leaves
            // both labels empty. isCurrent and isContainerColored decide whether the time is
            // masked by the skeleton.
            val point = spotPrices.getOrNull(buttonId)
            val priceLabel = point?.priceLabel ?: ""
            SubtitleBlock(
                isCurrent,
                isContainerColored,
                priceLabel,
                point?.timeLabel ?: "",
            )
        }
    }
}

/**
 * Shows EmptyState when hoursDecimal is false. Otherwise it overlays page 0 and page 1 of the
 * state in showError; each enters and leaves sideways, so the two cross over while the page
 * changes. The parameter names do not match their roles: isEmpty is the view model, modifier is
 * the selected button, and unit and forcedCardColors are the two rows' expand flags.
 */
@Composable
fun AnimatedSections(
    hoursDecimal: Boolean,
    showError: MutableIntState,
    isEmpty: LanroVikViewModel,
    matchesQuery: List<SceneOption>,
    chartScopeWrapper: List<SceneOption>,
    ebenTextStyle: ProductDetail?,
    modifier: ButtonIndex,
    operationComposed: Map<ClickPattern, SceneOption>,
    unit: Boolean,
    forcedCardColors: Boolean,
) {
    if (hoursDecimal) {
        Box(Modifier.fillMaxWidth()) {
            // The list leaves to the left (negative full width) and the patterns come in from the
            // right, so moving to page 1 reads as a forward step.
            AnimatedVisibility(
                visible = showError.intValue == 0,
                enter = slideInHorizontally { -it } + fadeIn(),
                exit = slideOutHorizontally { -it } + fadeOut(),
            ) {
                // A row tap first sets the page to 1, then tells the view model which button was
                // chosen: IndexedTrigger(0) for the left row, IndexedTrigger(1) for the right.
                TwoColumnLists(
                    left = matchesQuery,
                    right = chartScopeWrapper,
                    settings = ebenTextStyle,
                    showCheckableCard = unit,
                    showSettingsDialog = forcedCardColors,
                    onLeftSelectionChanged = {
                        showError.intValue = 1
                        isEmpty.selectButton(IndexedTrigger(0))
                    },
                    onRightSelectionChanged = {
                        showError.intValue = 1
                        isEmpty.selectButton(IndexedTrigger(1))
                    },
                )
            }
            AnimatedVisibility(
                visible = showError.intValue == 1,
                enter = slideInHorizontally { it } + fadeIn(),
                exit = slideOutHorizontally { it } + fadeOut(),
            ) {
                // Shows the patterns for the selected ButtonIndex passed in modifier and sends a
                // chosen pattern to onClickPatternSelected. Nothing here moves the page back;
                // toggleExpanded does.
                ClickPatternButtons(modifier, operationComposed) { isEmpty.onClickPatternSelected(it) }
            }
        }
    } else {
        EmptyState()
    }
}

/**
 * Page 0: a title, an extra message when both option lists are empty, and one row per button whose
 * label counts that button's options.
 */
@Composable
fun TwoColumnLists(
    left: List<SceneOption>,
    right: List<SceneOption>,
    settings: ProductDetail?,
    showCheckableCard: Boolean,
    showSettingsDialog: Boolean,
    onLeftSelectionChanged: () -> Unit,
    onRightSelectionChanged: () -> Unit,
) {
    Column {
        TextVariant.Primary.title(stringResource(2132017957), Modifier.fillMaxWidth())
        // When both lists are empty, a message sits between a small and a large spacer; it holds
        // the product name, or an empty name when settings is null. Otherwise only the large
        // spacer is added.
        if (left.isEmpty() && right.isEmpty()) {
            Spacer(Modifier.height(Spacing.small))
            TextVariant.Secondary.title(
                stringResource(2132019738, settings?.name ?: ""),
                Modifier.fillMaxWidth(),
            )
            Spacer(Modifier.height(Spacing.large))
        } else {
            Spacer(Modifier.height(Spacing.large))
        }

        // An empty list becomes null, so the label falls back to the second string. Three left
        // options format the count string with 3; zero options give the fallback text.
        val leftItems = if (left.isEmpty()) null else left
        val leftCount = if (leftItems == null) null else stringResource(2132021043, leftItems.size)
        val leftLabel = leftCount ?: stringResource(2132020602)
        IconLabelRow(
            isExpanded = showCheckableCard,
            updateAction = stringResource(2132017776),
            isReadOnly = 2131232261,
            labelResourceId = leftLabel,
            unit = onLeftSelectionChanged,
        )
        Spacer(Modifier.height(Spacing.small))

        // The same rule for the right list, with the right button's name and icon; this row is
        // tappable only while showSettingsDialog is true.
        val rightItems = if (right.isEmpty()) null else right
        val rightCount = if (rightItems == null) null else stringResource(2132021043, rightItems.size)
        val rightLabel = rightCount ?: stringResource(2132020602)
        IconLabelRow(
            isExpanded = showSettingsDialog,
            updateAction = stringResource(2132017777),
            isReadOnly = 2131232262,
            labelResourceId = rightLabel,
            unit = onRightSelectionChanged,
        )
        Spacer(Modifier.height(Spacing.large))
    }
}

/**
 * A card whose border and background share one rounded shape. The text is in display style with a
 * caption on its baseline, and the header sits below it in muted secondary body text. SpotPriceRow
 * passes a time label as text and a price label as header.
 */
@Composable
fun LabeledText(
    text: String,
    header: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .border(
                BorderTokens.thin,
                appColors().cardBorder,
                RoundedCornerShape(dimensionResource(2131166124)),
            )
            .background(appColors().cardBackground, RoundedCornerShape(dimensionResource(2131166124)))
            .padding(bottom = Spacing.small),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = Spacing.medium),
            horizontalArrangement = Arrangement.spacedBy(Spacing.xxSmall),
        ) {
            TextVariant.Primary.display(text, Modifier.alignByBaseline())
            TextVariant.Primary.caption(stringResource(2132021204), Modifier.alignByBaseline())
        }
        TextVariant.Secondary.body(
            header,
            Modifier.padding(horizontal = Spacing.medium),
            tone = TextTone.Muted,
        )
    }
}

/**
 * A square badge of fixed dimension with a 75% alpha background behind centered label text;
 * BatteryStatusCard uses it for the "1" and "2" button marks.
 */
@Composable
fun Heading(
    onSenderActivated: Modifier,
    operationComposed: String,
) {
    Box(
        modifier = onSenderActivated
            .size(dimensionResource(2131166158))
            .background(appColors().badgeBackground.copy(alpha = 0.75f), CornerShapes.badge),
        contentAlignment = Alignment.Center,
    ) {
        TextVariant.Primary.label(
            text = operationComposed,
            style = BadgeTextDefaults.style,
            tone = BadgeTextDefaults.tone,
        )
    }
}

/**
 * Fallback content shown by AnimatedSections when the state has no buttons: a title and an
 * accent-colored icon text.
 */
@Composable
fun EmptyState(modifier: Modifier = Modifier) {
    Column(modifier.padding(horizontal = Spacing.small)) {
        TextVariant.Primary.title(stringResource(2132019708))
        Spacer(Modifier.height(Spacing.xSmall))
        val text = stringResource(2132020102)
        val accent = appColors().accent
        IconText(
            text = text,
            iconRes = 2131231290,
            textColor = appColors().accent,
            iconTint = accent,
            style = LocalTypesets.current.body.emphasized,
        )
    }
}

/**
 * [BatteryStatusCard] with every argument given, under the JVM name the compiled restart lambda
 * (app.battery.actions.BatteryStatusAction variant 0) calls it by.
 */
@Composable
@JvmName("BatteryStatusSection")
fun BatteryStatusSectionAllArgs(
    sheetCardWrapper: Boolean, showError: Boolean, showToast: Boolean, showButtonLabels: Boolean, info: BatteryInfo?,
    state: Modifier, items: List<Any>, onDismiss: () -> Unit, onRefresh: () -> Unit, onDismissToast: () -> Unit,
    onSettings: () -> Unit, energyConsumption: () -> Unit, remoteState: RemoteVisualState, onValueChange: (Float) -> Unit,
) = BatteryStatusCard(
    sheetCardWrapper, showError, showToast, showButtonLabels, info, state, items, onDismiss, onRefresh, onDismissToast,
    onSettings, energyConsumption, remoteState, onValueChange,
)

/**
 * Battery remote card: BatteryStatusContent on top, then a box stacking RemoteVisual, two numbered
 * badges and RemoteButtonList. showButtonLabels swaps between the badges and the list through one
 * animated alpha.
 */
@Composable
fun BatteryStatusCard(
    sheetCardWrapper: Boolean,
    showError: Boolean,
    showToast: Boolean,
    showButtonLabels: Boolean,
    info: BatteryInfo?,
    state: Modifier = Modifier,
    items: List<Any>,
    onDismiss: () -> Unit,
    onRefresh: () -> Unit,
    onDismissToast: () -> Unit,
    onSettings: () -> Unit,
    energyConsumption: () -> Unit,
    remoteState: RemoteVisualState,
    onValueChange: (Float) -> Unit,
) {
    // Button badges fade in while the list in the middle fades out
    val labelAlpha by animateFloatAsState(
        targetValue = if (showButtonLabels) 1f else 0f,
        animationSpec = tween(durationMillis = 300, easing = LinearEasing),
        label = "",
    )
    Column(
        modifier = state.fillMaxWidth().wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null info is drawn as BatteryInfo.Unknown. The three content buttons call
        // onDismissToast, onSettings and energyConsumption in that order, so onDismiss and
        // onRefresh are reached only through the badges.
        BatteryStatusContent(
            sheetCardWrapper,
            showError,
            showToast,
            info ?: BatteryInfo.Unknown,
            onBtnOne = onDismissToast,
            onBtnTwo = onSettings,
            onBtnThree = energyConsumption,
        )
        Box(
            modifier = Modifier.fillMaxWidth()
                .wrapContentSize()
                .padding(top = Spacing.large, bottom = Spacing.large),
        ) {
            // Positional arguments: value, range, a fixed 0f, then enabled and the change
            // callback, which receives each new value.
            RemoteVisual(
                Modifier.padding(start = Spacing.xSmall, top = Spacing.xSmall).fillMaxSize(),
                remoteState.value,
                remoteState.range,
                0f,
                remoteState.enabled,
                onValueChange,
            )
            // The badges take taps only while showButtonLabels is true. The flag switches at once
            // while labelAlpha takes 300 ms, so a badge that is still fading in is already
            // tappable and one fading out stops reacting immediately. Badge "1" calls onDismiss
            // and badge "2" calls onRefresh.
            val firstButtonModifier = if (showButtonLabels) Modifier.clickableCard { onDismiss() } else Modifier
            val secondButtonModifier = if (showButtonLabels) Modifier.clickableCard { onRefresh() } else Modifier
            Heading(
                secondButtonModifier
                    .align(Alignment.BottomStart)
                    .padding(start = Spacing.xxLarge, bottom = Spacing.large)
                    .alpha(labelAlpha),
                "2",
            )
            Heading(
                firstButtonModifier
                    .align(Alignment.TopEnd)
                    .padding(top = Spacing.xLarge, end = Spacing.xxLarge)
                    .alpha(labelAlpha),
                "1",
            )
            // Alpha is 1 minus labelAlpha, so the list is fully visible exactly when the badges
            // are hidden; it stays composed at zero alpha.
            RemoteButtonList(
                Modifier.align(Alignment.Center).alpha(1 - labelAlpha),
                items,
                null,
            )
        }
    }
}

/**
 * [Heading] in the compiled form the lowered battery remote label (app.battery.actions.LabelledAction variant 0) calls
 * it by: the changed flags and the composer first, then the modifier and the text.
 */
fun Heading(
    @Suppress("UNUSED_PARAMETER") changed: Int,
    composer: androidx.compose.runtime.Composer,
    onSenderActivated: Modifier,
    operationComposed: String,
) = androidx.compose.runtime.invokeComposable(composer) { Heading(onSenderActivated, operationComposed) }

/**
 * [LabeledText] in the compiled form the lowered text runner (app.shortcut.content.ComposeTextRunner, its second
 * variant) calls it by: the changed flags and the composer first, then the modifier, the text and the header.
 */
fun LabeledText(
    @Suppress("UNUSED_PARAMETER") changed: Int,
    composer: androidx.compose.runtime.Composer,
    modifier: Modifier,
    text: String,
    header: String,
) = androidx.compose.runtime.invokeComposable(composer) { LabeledText(text, header, modifier) }

/**
 * The battery remote's notice card (the lowered app.battery.actions.ToggleAction variant 0 draws it; its variant 1
 * draws the shortcut remote's app.lanrovik MessageCard with the same nine values): the same card. [title] over
 * [desc] (and [badge] when given) beside the [rightIconRes] image; tappable while [enabled], the [actionIconRes]
 * icon at its end while [enabled] or [isHighlighted]; a tap calls [onActionsClick].
 */
@Composable
fun NoticeCard(
    modifier: Modifier,
    enabled: Boolean,
    title: String,
    rightIconRes: Int?,
    actionIconRes: Int,
    desc: String,
    badge: String?,
    isHighlighted: Boolean,
    onActionsClick: () -> Unit,
) = app.lanrovik.MessageCard(modifier, enabled, title, rightIconRes, actionIconRes, desc, badge, isHighlighted, onActionsClick)

/**
 * The remote's control mode as a choice among the linking modes (app.battery.actions.ModelAction variant 0): one
 * row a mode with its label, the [mode] set marked; a tap on another hands it to [onModeChange].
 */
@Composable
fun ControllerModeSelector(mode: app.links.ControllerMode, onModeChange: (app.links.ControllerMode) -> Unit) {
    // Lists the modes in a fixed order, LinkHelp then LinkStore. The row of the current mode is
    // not clickable, so onModeChange only ever receives a mode different from mode.
    Column(Modifier.fillMaxWidth()) {
        listOf(app.links.ControllerMode.LinkHelp, app.links.ControllerMode.LinkStore).forEach { option ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = option != mode) { onModeChange(option) }
                    .padding(horizontal = Spacing.medium, vertical = Spacing.small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // onClick null leaves the tap to the row, so the radio button only shows whether
                // option equals mode.
                androidx.compose.material3.RadioButton(selected = option == mode, onClick = null)
                TextVariant.Primary.label(text = getDeviceTypeLabel(option))
            }
        }
    }
}
