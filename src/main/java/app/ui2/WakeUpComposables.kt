/*
 * Composables for a wake-up detail screen and its small building blocks. The screen is reached
 * through WakeUpDetailRoute, which collects the view model's UI state and hands each value to
 * WakeUpDetailContent. That content lays out a ScreenScaffold with a top bar and a list of items.
 * StyledButton draws text as an underlined link. LabeledText centres an animation, a title and a
 * value in a fixed-size box. BackNavigationPage stacks a title bar with a back action above a text
 * block.
 */
@file:JvmName("WakeUpComposables")
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import app.devices.selection2.DeviceSelectionActions
import ikea.wakeup.state.WakeUpDetailUiState
import app.session.StoreHolder
import app.session.DeviceSelectionViewModel
import app.tokens.Dimens
import app.tokens.LocalTypeset
import app.ui2.LinkStyle as TextOverflowMode
import app.devices.edit.TextComposable as EditTextComposable
import app.ui.compose5.focusBorder
import app.ui.compose5.keyClickable
import app.ui.compose5.pressedEffect
import app.ui.compose5.rememberFlowState
import app.ui.compose5.findActivity
import app.ui.compose5.rememberFocusedState
import app.ui.compose5.rememberPressedState
import focus.BorderType
import com.selravik.system2.legacy_app.screens.scenes.wakeup.item.Fade

/**
 * One interaction source feeds the hover, focus border, press effect and click handling, so all of
 * them react to the same interaction. A caller that passes its own source can watch those states
 * too.
 */
@Composable
fun StyledButton(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle,
    textOverflow: TextOverflowMode = TextOverflowMode.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit
) {
    // The link colours are chosen by the textOverflow mode, and that same mode later picks the
    // focus border type.
    val colors = linkColors(textOverflow)
    val focusedState = rememberFocusedState(interactionSource)
    val pressedState = rememberPressedState(interactionSource)
    val annotatedText = AnnotatedString(text)
    val pressed = pressedState.value
    // The content colour is resolved again on each recomposition from the current pressed flag;
    // the other two flags are fixed.
    val linkColor = colors.content.color(true, false, pressed).value
    // Link text is always underlined and tinted by the current press state
    val linkStyle = style.copy(
        color = linkColor,
        background = colors.background,
        textDecoration = TextDecoration.Underline
    )
    // The caller's modifier is chained last, so it sits inside the hover, focus-border and click
    // modifiers. The border is inverse only in White mode and default in every other mode.
    ClickableText(
        text = annotatedText,
        modifier = Modifier
            .hoverable(interactionSource, enabled = true)
            .focusBorder(
                focusedState,
                true,
                2,
                if (textOverflow == TextOverflowMode.White) BorderType.Inverse else BorderType.Default
            )
            .clickable(interactionSource = interactionSource, indication = null) { onClick() }
            .pressedEffect(pressedState.value, true)
            .keyClickable(onClick)
            .then(modifier),
        style = linkStyle,
        onClick = { onClick() }
    )
}

/**
 * The first Dp sets the box width and the second sets its height, despite their names. The page
 * margin then pads the content horizontally inside that fixed size.
 */
@Composable
fun LabeledText(
    topPadding: Dp,
    horizontalPadding: Dp,
    title: String,
    value: String
) {
    Box(
        modifier = Modifier
            .size(horizontalPadding, topPadding)
            .padding(horizontal = Dimens.pageMargin),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The animation starts by itself and loops for as long as the block is shown.
            ResourceAnimation(
                modifier = Modifier.size(dimensionInDp(2131165289)),
                animationRes = 2131951696,
                autoPlay = true,
                loop = true
            )
            Text(
                text = title,
                textAlign = TextAlign.Center,
                style = LocalTypeset.current.headings.small
            )
            // The value sits a small spacing below the title, in body text.
            Text(
                text = value,
                modifier = Modifier.padding(top = Dimens.spacingSmall),
                textAlign = TextAlign.Center,
                style = LocalTypeset.current.body.regular
            )
        }
    }
}

/**
 * The screen is filled by a column: a top bar with the title and a back action that calls onBack,
 * then the text content below it.
 */
@Composable
fun BackNavigationPage(title: String, text: String, onBack: () -> Unit) {
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        Column {
            topBarWithTitleAndBack({ Text(title) }, onBack)
            EditTextComposable(text = text)
        }
    }
}

@Composable
fun WakeUpDetailRoute(
    viewModel: DeviceSelectionViewModel,
    actions: DeviceSelectionActions,
    storeHolder: StoreHolder
) {
    // The view model's flow is collected here; reading value below recomposes the content on every
    // new state.
    val wakeUpDetailUiState = rememberFlowState(viewModel.uiState)
    // closeFlow ends the screen by finishing the activity found from the composition's context.
    val activity = LocalContext.current.findActivity()

    WakeUpDetailContent(
        closeFlow = { activity.finish() },
        actions = actions,
        wakeUpDetailUiState = wakeUpDetailUiState.value,
        storeHolder = storeHolder
    )
}

/**
 * actions and storeHolder may be null; they are passed unchanged to the top bar and to the item
 * list.
 */
@Composable
fun WakeUpDetailContent(
    closeFlow: () -> Unit,
    actions: DeviceSelectionActions?,
    wakeUpDetailUiState: WakeUpDetailUiState,
    storeHolder: StoreHolder?
) {
    // remember has no keys, so the Fade values are mapped and sorted ascending only once per
    // composition rather than on every recomposition.
    val transitions = remember { Fade.entries.map { it.value }.sorted() }
    // The horizontal page margin applies to the scaffold body; the top bar is passed separately.
    ScreenScaffold(
        contentPadding = PaddingValues(horizontal = Dimens.pageMargin),
        topBar = { WakeUpDetailTopBar(closeFlow, actions, wakeUpDetailUiState) }
    ) {
        wakeUpDetailItems(wakeUpDetailUiState, actions, transitions, storeHolder)
    }
}

/**
 * [LabeledText] under the name the lowered Java lambda calls it by (app.devices.edit.TextComposable's default kind:
 * the two sizes, then the title and the text under it).
 */
@Composable
@JvmName("labelColumn")
fun labelColumn(topPadding: Dp, horizontalPadding: Dp, title: String, value: String) =
    LabeledText(topPadding, horizontalPadding, title, value)
