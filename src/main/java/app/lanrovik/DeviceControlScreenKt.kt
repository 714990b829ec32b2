/*
 * Builds a Compose screen that sets up what each of a device's two buttons triggers. ScreenContent
 * creates one coroutine scope and a two-page pager state. It passes both to the back handler, the
 * top bar and DeviceDetails, so every navigation path moves the same pager. DeviceDetails stacks
 * StatusPanel above the pager. Page 0 (TriggerOptions) lists the two buttons, and picking one
 * stores its IndexedTrigger in the view model state, hides the button labels and animates to page
 * 1 (ClickPatternButtons), where a click pattern is chosen for that button. onItemClick undoes
 * this: from page 1 it scrolls back and shows the labels again, and from page 0 it sends
 * NavigateUp.
 */
@file:JvmName("DeviceControlScreenKt")

package app.lanrovik

import com.selravik.system2.R
import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.components.CardContainer
import app.ui2.DoubleClickAction
import app.ui.IconText
import app.ui2.LongClickAction as LongPressAction
import app.components.ProgressSlider
import app.components.ShortcutTopBar
import app.ui2.SingleClickAction
import app.ui2.appColors
import app.ui.clickableItem
import app.studio.ScreenScaffold
import app.scaffold.TopBarSlot
import app.scene.trigger.IndexedTrigger
import app.tokens.AppShapes
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.typography.TextType
import app.widgets.BatteryStatusHeader
import app.widgets.SceneActionList
import com.selravik.system2.domain.model.device.BatteryInfo
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.animation.core.LinearEasing

/**
 * Float RGB components in the 0–1 range; alpha is left at its default of fully opaque.
 */
val accentColor = Color(0.4f, 0.8f, 0.8f)

/**
 * Card row with an optional leading icon, a text column and a trailing action icon. The text
 * column takes weight(1f), so it fills the width left over by the icons and pushes the action icon
 * to the end of the row.
 */
@Composable
fun MessageCard(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    title: String,
    @DrawableRes rightIconRes: Int?,
    @DrawableRes actionIconRes: Int = R.drawable.ic_mobile_menu,
    desc: String,
    badge: String? = null,
    isHighlighted: Boolean = false,
    onActionsClick: () -> Unit,
) {
    // Only an enabled card reacts to clicks
    val cardModifier = if (enabled) modifier.clickableItem { onActionsClick() } else modifier

    CardContainer(modifier = cardModifier) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // image
            if (rightIconRes != null) {
                Icon(
                    painter = painterResource(rightIconRes),
                    contentDescription = null,
                )
            }

            // texts
            Column(modifier = Modifier.weight(1f)) {
                TextType.Title.Text(text = title)
                TextType.Body.Text(text = desc)
                // A null badge adds no third line, so the card is only as tall as the title and
                // description.
                if (badge != null) {
                    TextType.Body.Text(text = badge)
                }
            }

            // actions icon
            if (enabled || isHighlighted) {
                // A disabled but highlighted card still shows this icon, yet it stays unclickable,
                // because cardModifier checks only enabled.
                Icon(
                    painter = painterResource(actionIconRes),
                    contentDescription = null,
                )
            }
        }
    }
}

/**
 * Root of the screen; owns the scope and pager state so that the back handler, the top bar and the
 * pager all drive one pager.
 */
@Composable
fun ScreenContent(
    state: SceneShortcutState,
    viewModel: LanroVikViewModel,
) {
    val scope = rememberCoroutineScope()
    // Page 0 holds TriggerOptions and page 1 holds ClickPatternButtons; onItemClick and the button
    // handlers scroll between these two indexes.
    val pagerState = rememberPagerState(pageCount = { 2 })

    // Keyed on scope, pagerState and viewModel, so BackHandler keeps the same lambda until one of
    // them changes.
    val onBack: () -> Unit = remember(scope, pagerState, viewModel) {
        { onItemClick(scope, pagerState, viewModel) }
    }
    // System back follows the same two-step rule as the top bar's back arrow: first leave page 1,
    // then navigate up.
    BackHandler(onBack = onBack)

    ScreenScaffold.Content(
        topBar = TopBarSlot(
            {
                // With no shortcutButton in state, the title is an empty string.
                ShortcutTopBar(
                    title = state.shortcutButton?.name ?: "",
                    onBackClick = { onItemClick(scope, pagerState, viewModel) },
                )
            },
            3,
        ),
        content = {
            DeviceDetails(
                pagerState = pagerState,
                scope = scope,
                onValueChange = viewModel::onProgressChange,
                state = state,
                viewModel = viewModel,
            )
        },
    )
}

/**
 * Lays out the status panel and, below it, either the two-page pager or an empty state, and builds
 * the click handlers they share with the view model.
 */
@Composable
fun DeviceDetails(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    scope: CoroutineScope,
    onValueChange: (Float) -> Unit,
    state: SceneShortcutState,
    viewModel: LanroVikViewModel,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = Dimens.medium, vertical = Dimens.small),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        // A missing shortcutButton counts as disconnected.
        val isConnected = state.shortcutButton?.isAvailable ?: false

        // Method references are remembered per viewModel, so StatusPanel gets the same instances
        // on each recomposition.
        val onOfflineClick = remember(viewModel) { viewModel::onOfflineClick }
        val onRemoteUpdateNeededClick = remember(viewModel) { viewModel::onRemoteUpdateNeededClick }
        val onUpdatingClick = remember(viewModel) { viewModel::onUpdatingClick }

        // Order matters: buttonIndex is set first so page 1 titles and options refer to this
        // button, showButtonIndicators=false starts the label fade-out, and the scroll is launched
        // last without being awaited.
        val onButtonOneClick: () -> Unit = remember(scope, pagerState, viewModel) {
            {
                viewModel.updateState { copy(buttonIndex = IndexedTrigger(0), showButtonIndicators = false) }
                viewModel.onPatternClicked(IndexedTrigger(0))
                scope.launch { pagerState.animateScrollToPage(1) }
            }
        }
        // Same steps as onButtonOneClick, for IndexedTrigger(1).
        val onButtonTwoClick: () -> Unit = remember(scope, pagerState, viewModel) {
            {
                viewModel.updateState { copy(buttonIndex = IndexedTrigger(1), showButtonIndicators = false) }
                viewModel.onPatternClicked(IndexedTrigger(1))
                scope.launch { pagerState.animateScrollToPage(1) }
            }
        }

        // StatusPanel receives the remembered handlers; its numbered labels lead to the same
        // page-1 flow as the cards on page 0.
        StatusPanel(
            isConnected = isConnected,
            isRemoteUpdateNeeded = state.isRemoteUpdateNeeded,
            isUpdating = state.isUpdating,
            showButtonLabels = state.showButtonIndicators,
            batteryInfo = state.batteryLevel,
            actions = state.actions,
            onButtonOneClick = onButtonOneClick,
            onButtonTwoClick = onButtonTwoClick,
            onOfflineClick = onOfflineClick,
            onRemoteUpdateNeededClick = onRemoteUpdateNeededClick,
            onUpdatingClick = onUpdatingClick,
            indicator = state.progress,
            onValueChange = onValueChange,
        )

        // When showContent is false, EmptyState replaces the pager, but pagerState lives in
        // ScreenContent and keeps its current page.
        if (state.showContent) {
            // Pages are switched from code only
            HorizontalPager(
                state = pagerState,
                verticalAlignment = Alignment.Top,
                userScrollEnabled = false,
            ) { page ->
                if (page == 0) {
                    // These inline lambdas repeat the steps of onButtonOneClick and
                    // onButtonTwoClick, so a change to one set has to be made in the other too.
                    TriggerOptions(
                        state = state,
                        onButtonOneClick = {
                            viewModel.updateState { copy(buttonIndex = IndexedTrigger(0), showButtonIndicators = false) }
                            viewModel.onPatternClicked(IndexedTrigger(0))
                            scope.launch { pagerState.animateScrollToPage(1) }
                        },
                        onButtonTwoClick = {
                            viewModel.updateState { copy(buttonIndex = IndexedTrigger(1), showButtonIndicators = false) }
                            viewModel.onPatternClicked(IndexedTrigger(1))
                            scope.launch { pagerState.animateScrollToPage(1) }
                        },
                    )
                } else {
                    // onClickPatternSelected receives only the ClickPattern; which button it
                    // applies to comes from the buttonIndex stored before the scroll.
                    ClickPatternButtons(
                        state = state,
                        onOptionClick = viewModel::onClickPatternSelected,
                    )
                }
            }
        } else {
            EmptyState()
        }
    }
}

/**
 * Page 1: a heading naming the selected button, then one row each for single click, double click
 * and long press.
 */
@Composable
fun ClickPatternButtons(
    state: SceneShortcutState,
    onOptionClick: (ClickPattern) -> Unit,
) {
    Column {
        // Any buttonIndex not equal to IndexedTrigger(0) is labelled as the right button, so an
        // index of 1 or higher takes that branch.
        val buttonName = stringResource(
            if (state.buttonIndex == IndexedTrigger(0)) R.string.left_button else R.string.right_button
        )
        TextType.Title.Text(
            text = stringResource(R.string.action_for_button, buttonName),
            modifier = Modifier.fillMaxWidth(),
        )
        // Each row looks up its pattern in clickableOptions; a missing key passes null to the
        // action composable.
        SingleClickAction(
            Modifier.padding(top = Dimens.small),
            state.clickableOptions[ClickPattern.Single],
            onOptionClick,
        )
        DoubleClickAction(
            Modifier.padding(top = Dimens.small),
            state.clickableOptions[ClickPattern.Double],
            onOptionClick,
        )
        LongPressAction(
            Modifier.padding(top = Dimens.small),
            state.clickableOptions[ClickPattern.Long],
            onOptionClick,
        )
    }
}

/**
 * Page 0: a heading, an optional tip, then one MessageCard per button. Each card's description
 * depends on whether that button already has scenes.
 */
@Composable
fun TriggerOptions(
    state: SceneShortcutState,
    onButtonOneClick: () -> Unit,
    onButtonTwoClick: () -> Unit,
) {
    Column {
        TextType.Title.Text(
            text = stringResource(R.string.scene_title),
            modifier = Modifier.fillMaxWidth(),
        )

        // The tip shows only when both buttons have no scenes; one configured button is enough to
        // hide it.
        val isNotInitialized =
            state.button1Scenes.isEmpty() && state.button2Scenes.isEmpty()

        if (isNotInitialized) {
            Spacer(modifier = Modifier.height(Dimens.small))
            TextType.Body.Text(
                text = stringResource(R.string.tip_1, state.shortcutButton?.name ?: ""),
                modifier = Modifier.fillMaxWidth(),
            )
            // Both branches end with a large spacer, so the cards start at the same distance below
            // the preceding text.
            Spacer(modifier = Modifier.height(Dimens.large))
        } else {
            Spacer(modifier = Modifier.height(Dimens.large))
        }

        // takeIf turns an empty list into null so the elvis picks add_trigger_desc; with 3 scenes
        // the description is also_controls_devices formatted with 3.
        val deviceCountButtonOne = state.button1Scenes.takeIf { it.isNotEmpty() }

        // badge and isHighlighted keep their defaults, so when button1Enabled is false this card
        // shows no action icon and ignores clicks.
        MessageCard(
            desc = deviceCountButtonOne?.let {
                stringResource(R.string.also_controls_devices, it.size)
            } ?: stringResource(R.string.add_trigger_desc),
            title = stringResource(R.string.left_button),
            rightIconRes = R.drawable.clickhardfillsvgrepocom,
            enabled = state.button1Enabled,
            onActionsClick = onButtonOneClick,
        )

        Spacer(modifier = Modifier.height(Dimens.small))

        // Same rule as for button one, applied to button2Scenes.
        val deviceCountButtonTwo = state.button2Scenes.takeIf { it.isNotEmpty() }

        MessageCard(
            desc = deviceCountButtonTwo?.let {
                stringResource(R.string.also_controls_devices, it.size)
            } ?: stringResource(R.string.add_trigger_desc),
            title = stringResource(R.string.right_button),
            rightIconRes = R.drawable.ic_right_button,
            enabled = state.button2Enabled,
            onActionsClick = onButtonTwoClick,
        )

        Spacer(modifier = Modifier.height(Dimens.large))
    }
}

/**
 * Fixed-size circular label: a square of button_label_size with a round shape, filled with
 * contentPrimary at 75% opacity, with the text centred.
 */
@Composable
fun SectionTitle(
    modifier: Modifier,
    title: String,
) {
    Box(
        modifier = modifier
            .size(dimensionResource(R.dimen.button_label_size))
            .background(
                color = appColors.contentPrimary.copy(alpha = 0.75f),
                shape = AppShapes.round,
            ),
        contentAlignment = Alignment.Center,
    ) {
        TextType.Title.StyledText(
            text = title,
            align = LabelTokens.alignment,
            weight = LabelTokens.weight,
        )
    }
}

/**
 * Shown instead of the pager when state.showContent is false.
 */
@Composable
fun EmptyState(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(horizontal = Dimens.small),
    ) {
        TextType.Title.Text(text = stringResource(R.string.empty_state_title))
        Spacer(modifier = Modifier.height(Dimens.extraSmall))
        // The icon tint and text colour both use contentSecondary.
        val contentColor = appColors.contentSecondary
        IconText(
            text = stringResource(R.string.optional_shortcut_description),
            iconRes = R.drawable.ic_add_devices_2_empty_view,
            iconTint = appColors.contentSecondary,
            textColor = contentColor,
            style = LocalAppTypography.current.body.small,
        )
    }
}

/**
 * Header with battery and connection status, then a box that layers the progress slider, the two
 * numbered button labels and the scene action list.
 */
@Composable
fun StatusPanel(
    isConnected: Boolean,
    isRemoteUpdateNeeded: Boolean,
    isUpdating: Boolean,
    showButtonLabels: Boolean,
    batteryInfo: BatteryInfo?,
    modifier: Modifier = Modifier,
    actions: List<*>,
    onButtonOneClick: () -> Unit,
    onButtonTwoClick: () -> Unit,
    onOfflineClick: () -> Unit,
    onRemoteUpdateNeededClick: () -> Unit,
    onUpdatingClick: () -> Unit,
    indicator: ProgressState,
    onValueChange: (Float) -> Unit,
) {
    // Button labels fade in while the action list fades out
    val labelAlpha by animateFloatAsState(
        targetValue = if (showButtonLabels) 1f else 0f,
        animationSpec = tween(durationMillis = 300, easing = LinearEasing),
        label = "",
    )

    // labelAlpha runs linearly from 0 to 1 over 300 ms; halfway through, the labels are at 0.5 and
    // the action list at 1 - 0.5 = 0.5.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BatteryStatusHeader(
            isConnected,
            isRemoteUpdateNeeded,
            isUpdating,
            batteryInfo,
            onOfflineClick = onOfflineClick,
            onRemoteUpdateNeededClick = onRemoteUpdateNeededClick,
            onUpdatingClick = onUpdatingClick,
        )

        // Children of the Box draw in order, so the slider is at the bottom, the labels sit above
        // it and SceneActionList is drawn last, on top.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize()
                .padding(top = Dimens.large, bottom = Dimens.large),
            contentAlignment = Alignment.TopStart,
        ) {
            // Shows indicator.value against indicator.maxValue; onValueChange reports slider
            // moves, and ScreenContent wires it to viewModel::onProgressChange.
            ProgressSlider(
                Modifier
                    .padding(start = Dimens.extraSmall, top = Dimens.extraSmall)
                    .fillMaxSize(),
                indicator.value,
                indicator.maxValue,
                0f,
                indicator.enabled,
                onValueChange,
            )

            // The labels are only clickable while they are shown
            val buttonOneModifier = if (showButtonLabels) {
                Modifier.clickableItem { onButtonOneClick() }
            } else {
                Modifier
            }
            // Clickability follows showButtonLabels at once, not the animation, so labels stop
            // reacting as soon as the fade-out begins.
            val buttonTwoModifier = if (showButtonLabels) {
                Modifier.clickableItem { onButtonTwoClick() }
            } else {
                Modifier
            }

            // Label "2" sits at bottom-start and label "1" at top-end. The click modifier comes
            // before the padding, so the padding is part of the clickable area.
            SectionTitle(
                modifier = buttonTwoModifier
                    .align(Alignment.BottomStart)
                    .padding(start = Dimens.extraExtraLarge, bottom = Dimens.large)
                    .alpha(labelAlpha),
                title = "2",
            )
            SectionTitle(
                modifier = buttonOneModifier
                    .align(Alignment.Companion.TopEnd)
                    .padding(top = Dimens.extraLarge, end = Dimens.extraExtraLarge)
                    .alpha(labelAlpha),
                title = "1",
            )
            // Fades opposite to the labels through 1 - labelAlpha, so it is fully visible when the
            // labels are hidden.
            SceneActionList(
                Modifier
                    .align(Alignment.Center)
                    .alpha(1 - labelAlpha),
                actions,
                null,
            )
        }
    }
}

/**
 * Shared back logic for the system back gesture and the top bar's back button.
 */
fun onItemClick(
    scope: CoroutineScope,
    pagerState: PagerState,
    viewModel: LanroVikViewModel,
) {
    // Back returns to the first page before leaving the screen
    if (pagerState.currentPage != 0) {
        // The scroll runs in the given scope, and the state update below runs straight away,
        // without waiting for the animation to finish.
        scope.launch { pagerState.animateScrollToPage(0) }
        viewModel.updateState { copy(showButtonIndicators = true) }
    } else {
        // NavigateUp is sent only when the pager is already on page 0.
        viewModel.sendEvent(NavigateUp)
    }
}
