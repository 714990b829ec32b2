package app.ui2

import android.os.Build
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.ActionMode
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import com.selravik.system2.R
import com.selravik.system2.screen.dashboard.control.motionsensor.sunsetsunrise.model.SunPosition
import com.selravik.system2.screen.dashboard.control.motionsensor.sunsetsunrise.model.SunPositionOffset
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import app.tokens.AppShapes
import app.tokens.Borders
import app.tokens.Spacing
import app.screen.ScreenBody
import app.studio.ScreenScaffold
import app.screen.ScreenTopBar
import app.sunset.ui.SunsetSunriseBody
import app.sunset.ui.SunsetSunriseState
import app.sunset.ui.SunsetSunriseViewModel
import app.textcompat.SelectionCallbackWrapper
import app.textcompat.TextViewApi23
import app.textcompat.TextViewApi24
import app.textcompat.TextViewApi28
import app.textparams.TextMetricsParams
import app.toolbar.ToolbarConfig
import app.ui2.TextVariant as AppText
import app.ui.lambdas2.TextOptions
import app.ui4.ClickableModifierFactory
import app.ui4.EdgeFadeModifier
import app.ui4.HorizontalFadingEdgeFactory
import app.widget.CompatTextView
import kotlin.math.abs
import app.ui2.ComposeComponents2.checkNonNegative

// ════════════════════════════════════════════════════
// SUN POSITION PICKER
// ════════════════════════════════════════════════════

/**
 * [SunPositionPicker] with every argument given, under the JVM name the compiled restart lambda
 * (app.dashboard.ui.ComposeContentLambda) calls it by.
 */
@Composable
@JvmName("SunPositionPicker")
fun SunPositionPickerAllArgs(sunPosition: SunPosition, sunPositionOffset: SunPositionOffset, modifier: Modifier, onSunPositionOffsetSelected: (SunPositionOffset) -> Unit) =
    SunPositionPicker(sunPosition, sunPositionOffset, modifier, onSunPositionOffsetSelected)

@Composable
fun SunPositionPicker(
    sunPosition: SunPosition,
    sunPositionOffset: SunPositionOffset,
    modifier: Modifier = Modifier,
    onSunPositionOffsetSelected: (SunPositionOffset) -> Unit
) {

    // The caller's modifier is applied after the border, background and minimum height, so it adds
    // to those settings and does not replace them.
    Box(
        modifier = Modifier
            .border(Borders.width, appColors().border, cardShape())
            .background(appColors().surface, cardShape())
            .fillMaxWidth()
            .wrapContentHeight()
            .defaultMinSize(minHeight = dimensionResource(2131166133))
            .then(modifier),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = Spacing.itemHorizontal, vertical = Spacing.itemVertical),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(sunPosition.iconResId),
                contentDescription = null
            )
            // The label and the selector share this Box and sit on opposite edges. The label's end
            // padding and three-line limit are its only guard against running into the selector.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = Spacing.content)
            ) {
                AppText.Body.Content(
                    text = stringResource(sunPosition.textResId),
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(end = Spacing.content),
                    options = TextOptions(maxLines = 3)
                )

                OffsetSelector(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(vertical = Spacing.content),
                    selectedOffset = sunPositionOffset,
                    onSunPositionOffsetSelected = onSunPositionOffsetSelected
                )
            }
        }
    }
}

@Composable
fun OffsetDropdown(
    modifier: Modifier = Modifier,
    expanded: MutableState<Boolean>,
    selectedOffset: SunPositionOffset,
    onSunPositionOffsetSelected: (SunPositionOffset) -> Unit
) {
    // Every enum value is offered in declaration order, including the one already selected.
    val offsetList = SunPositionOffset.values().toList()
    SelectionDropdown(
        expanded = expanded.value,
        items = offsetList,
        itemContent = { offset: SunPositionOffset ->
            Text(
                text = stringResource(offset.nameResId, abs(offset.minutes).toString()),
                fontWeight = if (offset == selectedOffset) FontWeight.Bold else FontWeight.Normal
            )
        },
        onDismissRequest = { expanded.value = false },
        modifier = modifier.clip(AppShapes.dropdown),
        onItemSelected = { offset ->
            expanded.value = false
            onSunPositionOffsetSelected(offset)
        }
    )
}

@Composable
fun OffsetSelector(
    modifier: Modifier = Modifier,
    selectedOffset: SunPositionOffset,
    onSunPositionOffsetSelected: (SunPositionOffset) -> Unit
) {
    // Open/closed state is kept only for this composition and starts closed. It is not restored
    // after the selector leaves composition.
    val expanded = remember { mutableStateOf(false) }
    Row(
        modifier = modifier
            .background(appColors().selectorBackground, AppShapes.selector)
            .plainClickable { expanded.value = true }
            .padding(start = Spacing.selectorStart),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SelectorLabel(
            text = stringResource(selectedOffset.nameResId, abs(selectedOffset.minutes).toString()),
            trailingContent = { ExpandIndicator(expanded = expanded.value) }
        )

        Image(
            painter = painterResource(R.drawable.ic_expand_more),
            contentDescription = null,
            modifier = Modifier
                .plainClickable { expanded.value = true }
                .padding(end = Spacing.iconEnd),
            colorFilter = ColorFilter.tint(appColors().icon)
        )

        // The dropdown is composed only while open, so its content is rebuilt on every opening.
        if (expanded.value) {
            OffsetDropdown(
                expanded = expanded,
                selectedOffset = selectedOffset,
                onSunPositionOffsetSelected = onSunPositionOffsetSelected
            )
        }
    }
}

@Composable
fun SunsetSunriseContent(
    state: SunsetSunriseState,
    viewModel: SunsetSunriseViewModel
) {

    ScreenScaffold.Content(
        body = ScreenBody({ SunsetSunriseBody(viewModel) }, 3),
        topBar = ScreenTopBar(
            ToolbarConfig(
                title = stringResource(R.string.turn_on_motion_sensor_when),
                isLoading = state.isLoading,
                isActionEnabled = state.isSaveEnabled,
                onActionClick = viewModel::onDoneClicked
            )
        ),
        onEvent = { event -> viewModel.onScreenEvent(state, event) }
    )
}

// Fades the content at the start edge.
fun Modifier.fadingEdgeStart(): Modifier {
    return composed(factory = EdgeFadeModifier.start)
}

// Fades the content at the end edge.
fun Modifier.fadingEdgeEnd(): Modifier {
    return composed(factory = EdgeFadeModifier.end)
}

/**
 * This recurses through nested managers until it reaches a GeneratedComponent. A component of the
 * wrong type fails in cast with ClassCastException.
 */
fun <T> unwrapComponent(holder: Any, componentClass: Class<T>): T {
    return when (holder) {
        is GeneratedComponent -> componentClass.cast(holder)
        is GeneratedComponentManager -> unwrapComponent(holder.generatedComponent(), componentClass)
        else -> throw IllegalStateException(
            "Given component holder ${holder.javaClass} does not implement ${GeneratedComponent::class.java} or ${GeneratedComponentManager::class.java}"
        )
    }
}

@Composable
public fun actionBarHeight(): Float {
    val context = LocalContext.current
    val density = LocalDensity.current
    val typedValue = TypedValue()
    // The themed action bar size is used when it resolves. Otherwise Spacing.toolbarHeight is
    // used. Either value is rounded to whole pixels before it is turned back into dp.
    val height = if (context.theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
        TypedValue.complexToDimensionPixelSize(typedValue.data, context.resources.displayMetrics)
    } else {
        with(density) { Spacing.toolbarHeight.toPx().toInt() }
    }
    return with(density) { height.toDp().value }
}

@Composable
public fun statusBarHeight(): Float {
    val insets = WindowInsets.statusBars
    // The top inset is read in pixels and returned as a plain dp number, not as a Dp.
    return with(LocalDensity.current) { insets.getTop(this).toDp().value }
}

fun buildTextLayoutParams(textView: CompatTextView): TextMetricsParams {
    val sdk = Build.VERSION.SDK_INT
    if (sdk >= 28) {
        return TextMetricsParams(TextViewApi28.getTextMetricsParams(textView))
    }
    // The paint is copied, so later changes to the view's paint do not reach the returned params.
    val paint = TextPaint(textView.paint)
    // This is kept when textDirection matches no listed case and the layout is LTR.
    var heuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
    val breakStrategy = TextViewApi23.getBreakStrategy(textView)
    val hyphenationFrequency = TextViewApi23.getHyphenationFrequency(textView)

    // Password fields are always measured left to right, whatever their content or locale.
    if (textView.transformationMethod is PasswordTransformationMethod) {
        heuristic = TextDirectionHeuristics.LTR
    } else if (sdk >= 28 && (textView.inputType and 15) == 3) {
        // phone input follows the direction of the locale's digits
        val directionality = Character.getDirectionality(
            TextViewApi28.getDigitStrings(TextViewApi24.getDecimalFormatSymbols(textView.textLocale))[0].codePointAt(0)
        )
        // Character directionality 1 and 2 are the right-to-left and Arabic right-to-left classes.
        // Only these make the digits RTL.
        if (directionality == 1.toByte() || directionality == 2.toByte()) {
            heuristic = TextDirectionHeuristics.RTL
        } else {
            heuristic = TextDirectionHeuristics.LTR
        }
    } else {
        // fallback on text view attributes
        val isRtl = textView.layoutDirection == 1
        when (textView.textDirection) {
            // These map View.TEXT_DIRECTION_* values 2 through 7 onto the matching heuristics.
            2 -> heuristic = TextDirectionHeuristics.ANYRTL_LTR
            3 -> heuristic = TextDirectionHeuristics.LTR
            4 -> heuristic = TextDirectionHeuristics.RTL
            5 -> heuristic = TextDirectionHeuristics.LOCALE
            6 -> heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
            7 -> heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
            else -> {
                if (isRtl) {
                    heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                }
            }
        }
    }
    return TextMetricsParams(paint, heuristic, breakStrategy, hyphenationFrequency)
}

fun Modifier.horizontalFadingEdge(scrollState: ScrollState, length: Dp, color: Color?, leftEdge: Boolean, rightEdge: Boolean): Modifier {
    return composed(factory = HorizontalFadingEdgeFactory(color, length, scrollState, leftEdge, rightEdge))
}

fun setFirstBaselineTopPadding(view: TextView, height: Int) {
    checkNonNegative(height)
    if (Build.VERSION.SDK_INT >= 28) {
        TextViewApi28.setFirstBaselineToTopHeight(view, height)
        return
    }
    // Before API 28 the top padding stands in for the missing platform setter.
    val fontMetrics = view.paint.fontMetricsInt
    val top: Int
    if (view.includeFontPadding) {
        top = fontMetrics.top
    } else {
        top = fontMetrics.ascent
    }
    // Font top or ascent is negative, so the padding is height minus the distance above the
    // baseline. For example, height 40 with top -30 gives 10. When height is not larger than that
    // distance, the padding is left unchanged.
    if (height > Math.abs(top)) {
        view.setPadding(view.paddingLeft, height + top, view.paddingRight, view.paddingBottom)
    }
}

fun setLastBaselineBottomPadding(view: TextView, height: Int) {
    checkNonNegative(height)
    val fontMetrics = view.paint.fontMetricsInt
    val bottom: Int
    if (view.includeFontPadding) {
        bottom = fontMetrics.bottom
    } else {
        bottom = fontMetrics.descent
    }
    // Bottom or descent is positive. For example, height 20 with bottom 8 gives a bottom padding
    // of 12. Smaller heights leave the padding as it was.
    if (height > Math.abs(bottom)) {
        view.setPadding(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            height - bottom
        )
    }
}

fun setExactLineHeight(view: TextView, lineHeight: Int) {
    checkNonNegative(lineHeight)
    val fontHeight = view.paint.getFontMetricsInt(null)
    // The line gap is added with a multiplier of 1.0, and it is negative when lineHeight is below
    // the font height. For example, 24 against a font height of 19 adds 5.
    if (lineHeight != fontHeight) {
        view.setLineSpacing((lineHeight - fontHeight).toFloat(), 1.0f)
    }
}

fun unwrapActionModeCallback(callback: ActionMode.Callback?): ActionMode.Callback? =
    if (callback is SelectionCallbackWrapper) callback.wrappedCallback else callback

/**
 * No wrapping happens above API 27 or for null, and an existing wrapper is never wrapped twice.
 * unwrapActionModeCallback undoes only this wrapping.
 */
fun wrapActionModeCallback(callback: ActionMode.Callback?, view: TextView): ActionMode.Callback? =
    if (Build.VERSION.SDK_INT > 27 || callback is SelectionCallbackWrapper || callback == null) callback else SelectionCallbackWrapper(callback, view)
