/*
 * Provides two composables: a horizontally scrolling row of selectable options, and a canvas-drawn
 * vertical slider track. OptionSelector turns resource ids into chips and reports taps by their
 * list index. VerticalSlider keeps a remembered TrackAnimationState and passes it to both
 * handleTrackDrag and drawVerticalTrack. The drag handler and the drawing read and update that
 * shared state, while this function supplies the animated width, colours, typeface and
 * accessibility text.
 */
@file:JvmName("ControlsKt")

package app.ui2

import android.graphics.Typeface
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.systemGestureExclusion
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import app.tokens.Dimens
import app.studio.track.ScaleProps
import app.studio.track.TrackAnimationState
import app.studio.track.drawVerticalTrack
import app.studio.track.handleTrackDrag
import app.tokens.LocalSkapaColors
import app.tokens.SkapaTypesetFactory
import app.tokens.Spacing
import app.ui.components.ItemSize
import app.ui.components.ItemStyleAlt
import app.ui.components.SizeVariant
import com.selravik.system2.studio.components.VerticalTrackState

/**
 * The option at selectedIndex is drawn as a RadioOption and every other option as a chip. If
 * selectedIndex is outside the list, no option looks selected. Tapping the already selected option
 * still calls onOptionClick with its index.
 */
@Composable
fun OptionSelector(
    modifier: Modifier,
    optionStringResourceIds: List<Int>,
    selectedIndex: Int,
    enabled: Boolean = true,
    onOptionClick: (Int) -> Unit,
) {
    // horizontalScroll lets the options run wider than the screen instead of being squeezed, and
    // an empty list gives an empty row.
    Row(
        modifier = modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(Spacing.itemGap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        optionStringResourceIds.forEachIndexed { index, optionStringResId ->
            if (index == selectedIndex) {
                RadioOption(
                    text = stringResource(optionStringResId),
                    enabled = enabled,
                    itemStyle = ItemStyleAlt,
                    itemSize = ItemSize.Small,
                    onClick = { onOptionClick(index) }
                )
            } else {
                LabeledChipDefault(
                    text = stringResource(optionStringResId),
                    enabled = enabled,
                    size = SizeVariant.Small,
                    onClick = { onOptionClick(index) }
                )
            }
        }
    }
}

/**
 * [VerticalSlider] with every argument given, under the JVM name the compiled restart lambda
 * (app.studio.track.VerticalTrackComposable) calls it by.
 */
@Composable
@JvmName("VerticalSlider")
fun VerticalSliderAllArgs(verticalTrackState: VerticalTrackState, modifier: Modifier, value: Float, height: Float, props: ScaleProps, onValueChange: (Float) -> Unit) =
    VerticalSlider(verticalTrackState, modifier, value, height, props, onValueChange)

/**
 * The value argument seeds TrackAnimationState only on first composition, because remember has no
 * key. After that it is re-applied only when verticalTrackState changes and the LaunchedEffect
 * below animates to it.
 */
@Composable
fun VerticalSlider(
    verticalTrackState : VerticalTrackState,
    modifier    : Modifier,
    value       : Float,
                height      : Float = Dimens.trackHeight.value,
                 props: ScaleProps,
    onValueChange: (Float) -> Unit,
) {
    // track colours
    val colors             = LocalSkapaColors.current
   val trackColour        = colors.interactiveSubtleBgDefault
    val progressColour     = colors.interactiveEmphasisedBgDefault
    // This scope outlives each gesture, so the drag handler can launch animations from pointer
    // events.
    val scope = rememberCoroutineScope()

    // animation state
    val animationState = remember { TrackAnimationState(value, props.isStep) }
    val labelStyle = SkapaTypesetFactory.typesetsLocal.current.label.textStyle.copy(fontWeight = FontWeight.Bold)
    // resolve the label style to a platform typeface for drawing text on the canvas
    val fontFamilyResolver = LocalFontFamilyResolver.current
    // Resolution is cached per resolver and style, and the State value is cast to an Android
    // Typeface so the canvas can draw text with it.
    val tf = remember(fontFamilyResolver, labelStyle) {
        fontFamilyResolver.resolve(
            labelStyle.fontFamily,
            labelStyle.fontWeight ?: FontWeight.Normal,
            labelStyle.fontStyle ?: FontStyle.Normal,
            labelStyle.fontSynthesis ?: FontSynthesis.All,
        )
    }.value as Typeface
    // Dragging takes priority over the on/off width. For example, with isActive true the target is
    // activeWidth whatever verticalTrackState is, and any width change is tweened over 300 ms.
    val trackWidth = animateDpAsState(
        targetValue = if (animationState.isActive.value) props.activeWidth
        else if (verticalTrackState == VerticalTrackState.ON) props.onWidth
        else props.offWidth,
        animationSpec = tween(300),
        label = "track animation",
    )
    // This effect reruns on every change of snapRequested, so toggling the flag triggers a snap
    // even if the new value repeats an earlier one.
    LaunchedEffect(animationState.snapRequested.value) { animationState.snapToTarget() }
    LaunchedEffect(verticalTrackState) { animationState.animatable.animateTo(value) }
    // It starts empty, and drawVerticalTrack fills it while drawing so the semantics block can
    // read the current description.
    val trackDescription = remember { mutableStateOf("") }

    // systemGestureExclusion keeps system edge gestures from capturing drags on the track. Keying
    // pointerInput on verticalTrackState restarts the drag handler with the new state.
    Canvas(
        modifier = modifier
            .semantics { stateDescription = trackDescription.value }
            .systemGestureExclusion()
            .pointerInput(verticalTrackState) {
                handleTrackDrag(verticalTrackState, scope, animationState, height, onValueChange, props)
            }
    ) {
        drawVerticalTrack(height, props, animationState, verticalTrackState,
           trackColour, progressColour, trackWidth.value, tf, trackDescription)
    }
}
