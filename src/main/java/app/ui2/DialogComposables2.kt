/*
 * Composables for an onboarding flow. showRetry shows a dismissible sheet while an error flag is
 * set and routes back presses to its retry callback. showConfirmation builds its top bar, padding,
 * primary button and scrollable content from an EnergyOnboardingState, and sends the button click
 * back through the EnergyListener. styledText and plainText draw one line of text over a rounded
 * background. objectsEqual compares two values that may be null.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui2

import androidx.activity.compose.BackHandler
import uitext.CursorRange
import uitext.TextStyle
import uifont.FontFamily
import androidx.compose.ui.text.font.FontStyle as FontFlags
import fonts.FontWeight
import uistyle.TextAlign
import uistyle.TextDecoration
import uistyle.TextOverflow
import uiunit.TextUnit
import uitheme.Compose5Util
import app.tokens.Dimens
import app.estimate.ComposeLambda
import energy.estimate.SettingsComposeLambda
import androidx.compose.ui.graphics.Color as ColorValue
import app.studio.PanelButtons1
import app.studio.SettingsComposables1
import app.studio.TopBar
import app.ui.layout.BasicText
import app.energy.appliances.StateUpdater
import compose2.PanelButton
import energy.ui.EnergyListener
import energy.ui.EnergyOnboardingState
import energy.ui.TextStyles
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult

@Composable
fun showRetry(
    showderror: Boolean,
    onRetry: () -> Unit
) {
    // Nothing is composed when showderror is false, so the BackHandler is not registered then and
    // back presses go to outer handlers.
    if (showderror) {
        // Keyed on onRetry, the same back callback is kept across recompositions and rebuilt only
        // when a different onRetry arrives; while the sheet is up, back runs the retry instead of
        // leaving.
        val onBack = remember(onRetry) { { onRetry() } }
        BackHandler(onBack = onBack)
        ScanResultComposables.showDismissibleSheet(
            false, null, null, null, onRetry, TextStyles.tertiary
        )
    }
}

/**
 * descriptionText is a string resource id; callers may pass their own to change the text shown
 * when there is no error.
 */
@Composable
fun showConfirmation(
    state: EnergyOnboardingState,
    listener: EnergyListener,
    @StringRes descriptionText: Int = 2132019050
) {
    val topBarContent = ComposeLambda(listener, 28)
    val topBar = TopBar(topBarContent)
    // Default horizontal spacing on both sides plus bottom spacing, merged into one modifier for
    // the whole screen.
    val modifier =
        ModifierExtensions.combinePadding(
            PaddingValues(horizontal = Dimens.defaultSpacing),
            PaddingValues(bottom = Dimens.bottomSpacing)
        )
    // The error text replaces the description while state.showError is set
    val text = stringResource(if (state.showError) 2132018980 else descriptionText)
    // The button's enabled and loading looks follow the state flags, so the screen never decides
    // them itself; a click goes to listener.confirmExtras.
    val btnParams = PanelButton(
        text = text,
        enabled = state.confirmButtonEnabled,
        isProgress = state.showButtonLoading,
        onClick = listener::confirmExtras
    )
    val buttons = PanelButtons1(
        primaryActionParam = btnParams
    )
    val sceneContent = SettingsComposeLambda(9, state, listener)
    // remember(state) builds a new refresh updater only when the passed state is not equal to the
    // previous one, otherwise the same instance is reused.
    val aNewLazyScreenParams = remember(state) { StateUpdater(state, 1) }
    SettingsComposables1.TopBarWithInsets(
        topBar = topBar,
        buttons = buttons,
        lazyListState = state.scrollState,
        modifier = modifier,
        sceneContent = sceneContent,
        onRefresh = aNewLazyScreenParams
    )
}


/**
 * Draws a CursorRange on a single line with no soft wrap, clipping overflow, over a background of
 * backgroundColor rounded by cornerRadius. When not given, letterSpacing takes fontSize and
 * lineHeight takes letterSpacing, so one fontSize sets all three.
 */
@Composable
fun styledText(
    modifier: Modifier,
    text: CursorRange,
    color: ColorValue = ColorValue.Unspecified,
    backgroundColor: ColorValue = AppTheme.colors().textBackground,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontFlags? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = fontSize,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = letterSpacing,
    cornerRadius: Float = Dimens.defaultSpacing.value,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle,
) {
    // The background is applied before BasicText gets the modifier, so it sits under the measured
    // text area.
    val modifier =
        withBackground(
            modifier,
            Compose5Util.resolveLocal(0, 1),
            cornerRadius,
            backgroundColor,
            false,
            true
        )
    BasicText(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = TextOverflow.Clip,
        softWrap = false,
        maxLines = 1,
        onTextLayout = onTextLayout,
        style = style
    )
}

/**
 * The String counterpart of styledText, with the same single-line clipping and rounded background,
 * but textAlign defaults to TextAlign(5) rather than null.
 */
@Composable
fun plainText(
    modifier: Modifier,
    text: String,
    color: ColorValue = ColorValue.Unspecified,
    backgroundColor: ColorValue = AppTheme.colors().textBackground,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontFlags? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = fontSize,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = TextAlign(5),
    lineHeight: TextUnit = letterSpacing,
    cornerRadius: Float = Dimens.defaultSpacing.value,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle,
) {
    val modifier =
        withBackground(
            modifier,
            Compose5Util.resolveLocal(0, 1),
            cornerRadius,
            backgroundColor,
            false,
            true
        )
    BasicText(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = TextOverflow.Clip,
        softWrap = false,
        maxLines = 1,
        onTextLayout = onTextLayout,
        style = style
    )
}

/**
 * Identity is checked first, so two nulls compare equal; otherwise only a non-null first value
 * reaches equals. Examples: (null, null) gives true, (null, "a") gives false, and two equal
 * distinct strings give true through equals.
 */
fun objectsEqual(first: Any?, second: Any?): Boolean {
    return (first === second) || (first != null && first == second)
}
