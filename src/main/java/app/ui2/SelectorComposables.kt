/*
 * Builds a form screen and a tab strip in Compose. Tabs picks a fixed TabRow when fillWidth is set
 * and a scrolling row otherwise. Both rows draw one TabButton per index from 0 to lastIndex and
 * place a TabIndicator under the selected tab. The scrolling row watches where the last tab sits
 * in the window and shows an end fade until that tab is fully visible. In each TabButton, one
 * interaction source feeds the pressed, hovered and focus state, which TabLabel turns into a text
 * color.
 */
package app.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.buttons.ButtonState
import app.form.FormActions
import app.form.FormContent
import app.form.FormState
import app.scaffold.BottomBar
import app.scaffold.NavigationBackButton
import app.scaffold.ScreenScaffold
import app.studio.TopBar
import app.tokens.AppShapes
import app.tokens.LocalAppColors
import app.ui.focus.focusBorder
import app.ui.focus.hoverEffect
import app.ui.focus.rememberFocusState
import app.ui.focus.trackFocus
import app.ui.tabs.TabDefaults
import app.ui.tabs.TabItem
import app.ui.tabs.TabVariant

@Composable
fun FormScreen(state: FormState, actions: FormActions) {
    // The system back gesture calls the same onBackClick as the top-bar back button, so both ways
    // out behave alike.
    BackHandler { actions.onBackClick() }

    // The confirm button is disabled and shows loading while state.isLoading is true, so it can't
    // be pressed again until loading ends.
    ScreenScaffold.Content(
        topBar = TopBar(navigationIcon = { NavigationBackButton(onClick = { actions.onBackClick() }) }),
        bottomBar = BottomBar(
            ButtonState(
                text = stringResource(2132018654),
                enabled = !state.isLoading,
                loading = state.isLoading,
                onClick = { actions.onConfirmClick() }
            )
        ),
        content = { FormContent(state, actions) }
    )
}

@Composable
fun FixedTabs(
    variant: TabVariant,
    selectedIndex: Int,
    lastIndex: Int,
    items: List<TabItem>,
    onItemSelected: (Int) -> Unit
) {
    TabRow(
        selectedTabIndex = selectedIndex,
        containerColor = Color.Transparent,
        contentColor = LocalAppColors.current.textDefault,
        indicator = { tabPositions ->
            TabIndicator(
                TabRowDefaults.run {
                    // coerceIn keeps the lookup inside tabPositions: with lastIndex 3, a
                    // selectedIndex of 5 puts the indicator on tab 3 and -1 puts it on tab 0.
                    Modifier.tabIndicatorOffset(tabPositions[selectedIndex.coerceIn(0, lastIndex)])
                },
                variant
            )
        },
        divider = {},
        tabs = {
            for (index in 0..lastIndex) {
                // Selection is compared with the raw selectedIndex, so a value out of range
                // highlights no label even though the indicator still sits on the clamped tab.
                TabButton(items[index], index, index == selectedIndex, Modifier, onItemSelected)
            }
        }
    )
}

@Composable
fun BoxScope.EndFade(color: Color) {
    // The gradient turns opaque at the end edge; in right-to-left layouts that edge is on the
    // left, so the color order flips, while CenterEnd already mirrors the position.
    val gradientColors = if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
        listOf(Color.Transparent, color)
    } else {
        listOf(color, Color.Transparent)
    }
    Box(
        Modifier
            .size(TabDefaults.FadeSize)
            .align(Alignment.CenterEnd)
            .background(Brush.horizontalGradient(gradientColors))
    )
}

@Composable
fun ScrollableTabs(
    variant: TabVariant,
    items: List<TabItem>,
    selectedIndex: Int,
    lastIndex: Int,
    fadeColor: Color,
    onItemSelected: (Int) -> Unit
) {
    val configuration = LocalConfiguration.current
    // remember has no keys, so the screen width is captured on first composition and kept from
    // then on.
    val screenSize = remember { IntSize(configuration.screenWidthDp, configuration.screenHeightDp) }
    // Starts false so the fade shows until the last tab first reports its position.
    val reachedEnd: MutableState<Boolean> = remember { mutableStateOf(false) }
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

    Box(Modifier) {
        ScrollableTabRow(
            selectedTabIndex = selectedIndex,
            containerColor = Color.Transparent,
            contentColor = LocalAppColors.current.textDefault,
            edgePadding = 0.dp,
            indicator = { tabPositions ->
                TabIndicator(
                    TabRowDefaults.run {
                        Modifier.tabIndicatorOffset(tabPositions[selectedIndex.coerceIn(0, lastIndex)])
                    },
                    variant
                )
            },
            divider = {},
            tabs = {
                val screenWidthPx = with(LocalDensity.current) { screenSize.width.dp.toPx() }
                for (index in 0..lastIndex) {
                    // The fade is hidden once the last tab is fully on screen
                    val tabModifier = if (index == lastIndex) {
                        // Runs after each layout and each scroll move, so reachedEnd follows the
                        // user's scrolling.
                        Modifier.onGloballyPositioned { coordinates ->
                            val left = coordinates.positionInWindow().x
                            val right = left + coordinates.size.width
                            // Example: a 360dp screen at density 2 is 720px wide; a last tab at
                            // left 650px with width 100 ends at 750, so the result is false and
                            // the fade stays; after 30px more scroll, right is 720 and the fade
                            // goes. In right-to-left layouts the last tab is leftmost, so the test
                            // is on its left edge instead.
                            reachedEnd.value = if (isRtl) left >= 0f else right <= screenWidthPx
                        }
                    } else {
                        Modifier
                    }
                    TabButton(items[index], index, index == selectedIndex, tabModifier, onItemSelected)
                }
            }
        )

        // Drawn after the row inside the Box, so the fade lies over the tabs rather than beside
        // them.
        if (!reachedEnd.value) {
            EndFade(fadeColor)
        }
    }
}

@Composable
fun TabLabel(item: TabItem, selected: Boolean, pressed: Boolean, hovered: Boolean) {
    val colors = LocalAppColors.current
    // Branch order sets priority: disabled beats selected, and selected beats hover or press. An
    // idle unselected tab gets the subtle color; a hovered or pressed one gets the default color.
    val contentColor = when {
        !item.enabled         -> colors.textDisabled
        selected              -> colors.textEmphasised
        !hovered && !pressed  -> colors.textSubtle
        else                  -> colors.textDefault
    }
    // Passing the color through LocalContentColor lets item.Content pick it up without taking a
    // color parameter.
    CompositionLocalProvider(LocalContentColor provides contentColor) {
        item.Content()
    }
}

@Composable
fun Tabs(
    items: List<TabItem>,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    fillWidth: Boolean = false,
    fadeColor: Color = LocalAppColors.current.backgroundDefault,
    variant: TabVariant = TabVariant.Emphasised,
    onItemSelected: (Int) -> Unit
) {
    val lastIndex = items.lastIndex
    // fadeColor is used only by the scrolling branch; the fixed row fills the width and draws no
    // fade.
    Column(modifier = if (fillWidth) modifier.fillMaxWidth() else modifier) {
        if (fillWidth) {
            FixedTabs(variant, selectedIndex, lastIndex, items, onItemSelected)
        } else {
            ScrollableTabs(variant, items, selectedIndex, lastIndex, fadeColor, onItemSelected)
        }
    }
}

@Composable
fun TabButton(
    item: TabItem,
    index: Int,
    selected: Boolean,
    modifier: Modifier,
    onSelected: (Int) -> Unit
) {
    // The same source goes to selectable, the pressed and hovered collectors and the focus state,
    // so they all react to the same events.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed = interactionSource.collectIsPressedAsState()
    val hovered = interactionSource.collectIsHoveredAsState()
    val focusState = rememberFocusState(interactionSource)

    // indication is null, so there is no ripple; hover and focus feedback come from hoverEffect
    // and focusBorder, and zIndex raises the tab above its siblings so that feedback is not
    // covered.
    val tabModifier = modifier
        .fillMaxHeight()
        .trackFocus()
        .selectable(
            selected = selected,
            interactionSource = interactionSource,
            indication = null,
            enabled = item.enabled,
            role = null,
            onClick = { onSelected(index) }
        )
        .hoverEffect(hovered.value, item.enabled)
        .zIndex(1f)
        .focusBorder(focusState, item.enabled, AppShapes.small, true, false)

    Column(
        modifier = tabModifier,
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TabLabel(item, selected, pressed.value, hovered.value)
        // Keeps room at the bottom of the tab for the indicator, which is drawn over that strip,
        // so it does not overlap the label.
        Spacer(Modifier.height(TabDefaults.IndicatorHeight))
    }
}

@Composable
fun TabIndicator(modifier: Modifier, variant: TabVariant) {
    val colors = LocalAppColors.current
    // The color is chosen by ordinal: 0 uses the primary indicator color and 1 the secondary; any
    // other ordinal throws NoWhenBranchMatchedException.
    val indicatorColor = when (variant.ordinal) {
        0    -> colors.indicatorPrimary
        1    -> colors.indicatorSecondary
        else -> throw NoWhenBranchMatchedException()
    }
    Box(modifier.height(TabDefaults.IndicatorHeight).background(indicatorColor, CircleShape))
}

/**
 * Alpha is clamped into 0..1 before the copy, so 1.5 becomes 1 and -0.2 becomes 0.
 */
fun Color.withAlpha(alpha: Float): Color = copy(alpha = alpha.coerceIn(0f..1f))
