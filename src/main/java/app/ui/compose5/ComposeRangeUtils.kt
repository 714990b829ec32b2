/*
 * Provides Compose pieces for a tinted circular surface, a clickable pill-shaped header row and
 * two level sliders that host an Android view through AndroidView, plus numeric helpers that clamp
 * values into ranges and build reversed or stepped integer progressions. Each slider pairs a
 * remembered factory, rebuilt only when the change callback changes, with a remembered update
 * binder keyed on level, enabled and selected state, accent colour and a pixel size. AndroidView
 * therefore creates the view once and reapplies state when a key changes. Most clamp helpers throw
 * IllegalArgumentException on an empty or inverted range before comparing.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeRangeUtils")

package app.ui.compose5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import app.graphics.ColorBlend
import app.tokens.Dimens
import app.tokens.Typesets
import app.ui2.RoomListBox
import app.ui2.dpToPx
import app.ui2.clickableArea
import timber.log.Timber
import ui.control.DialValueBinder
import ui.control.InnerCircleBox
import ui.control.LevelViewFactory
import ui.control.PickerValueBinder
import java.util.regex.Pattern
import kotlin.math.max
import app.ui2.TextAnimUtils

@Composable
public fun SurfaceCard(
    modifier: Modifier,
    value: Float,
    startColor: Color,
    endColor: Color,
) {
    val blended = ColorBlend.blend(1f, startColor.toArgb(), endColor.toArgb())
    // The blended colour at 20% alpha fills the circular clip, and the inner circle is centred on
    // top of it.
    Box(
        modifier.clip(CircleShape).background(Color(blended).copy(alpha = 0.2f)),
        Alignment.Center,
        false,
    ) {
        InnerCircleBox(endColor, value)
    }
}

@Composable
public fun LabeledHeader(
    modifier: Modifier = Modifier,
    text: String = stringResource(2132019063),
    onClick: (() -> Unit)? = null,
) {
    val spacing = Dimens.itemGap
    // Keyed on onClick, so the same lambda survives recomposition until the callback changes. A
    // null onClick makes the click a no-op.
    val clickHandler = remember<() -> Unit>(onClick) { { onClick?.invoke() } }
    // The Int argument to RoundedCornerShape is a percentage, so 50 rounds both ends fully into a
    // pill.
    Row(
        modifier
            .background(RoomListBox.colors().headerBackground, RoundedCornerShape(50))
            .padding(horizontal = Dimens.horizontalInset, vertical = spacing)
            .clickableArea(clickHandler),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The null content description marks the icon as decorative, so the text carries the
        // meaning for accessibility.
        Icon(painterResource(2131231264), null)
        Text(
            text,
            Modifier.padding(start = spacing),
            textAlign = TextAlign.Center,
            style = Typesets.local.current.heading.textStyle,
        )
    }
}

@Composable
public fun FloatLevelSlider(
    modifier: Modifier,
    enabled: Boolean,
    selected: Boolean,
    level: Float,
    reportChanges: Boolean,
    initialLevel: Float?,
    onLevelChanged: Function1<Float, Unit>,
) {
    // The view keeps the level it was first composed with.
    val current = remember { level }
    // The 18 dp size is converted to pixels because the hosted Android view works in pixels.
    val px = dpToPx(18)
    val color = RoomListBox.colors().accent.toArgb()
    // The factory is rebuilt only when the callback changes. The Int slider passes 1 in the last
    // position instead of 0.
    val factory = remember(onLevelChanged) { LevelViewFactory(onLevelChanged, true, 0) }
    // The binder is rebuilt whenever any key changes, and AndroidView then runs it against the
    // existing view.
    val update = remember(current, enabled, selected, color, px) {
        DialValueBinder(current, px, color, enabled, selected)
    }
    AndroidView(factory = factory, modifier = modifier, update = update)
}


@Composable
public fun IntLevelSlider(
    modifier: Modifier,
    enabled: Boolean,
    selected: Boolean,
    level: Int,
    reportChanges: Boolean,
    initialLevel: Int?,
    onLevelChanged: Function1<Int, Unit>,
) {
    // The view keeps the level it was first composed with.
    val current = remember { level }
    val px = dpToPx(18)
    val color = RoomListBox.colors().accent.toArgb()
    // Same setup as the float slider, but the callback receives Int values.
    val factory = remember(onLevelChanged) { LevelViewFactory(onLevelChanged, true, 1) }
    val update = remember(current, enabled, selected, color, px) {
        // PickerValueBinder takes its arguments in a different order from DialValueBinder: flags,
        // then colour, then size.
        PickerValueBinder(current, enabled, selected, color, px)
    }
    AndroidView(factory = factory, modifier = modifier, update = update)
}

public fun Float.coerceAtLeast(minimumValue: Float): Float {
    // For example, 0.3f.coerceAtLeast(0.5f) gives 0.5f. NaN fails the comparison and is returned
    // unchanged.
    return if (this < minimumValue) minimumValue else this
}

public fun Float.coerceAtMost(maximumValue: Float): Float {
    return if (this > maximumValue) maximumValue else this
}

public fun kotlin.Double.coerceIn(
    minimumValue: kotlin.Double,
    maximumValue: kotlin.Double,
): kotlin.Double {
    // For example, 5.0.coerceIn(0.0, 3.0) gives 3.0 and -1.0 gives 0.0. A NaN receiver fails both
    // comparisons and comes back as NaN.
    return if (minimumValue > maximumValue) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    } else {
        if (this < minimumValue) {
            minimumValue
        } else {
            if (this > maximumValue) {
                maximumValue
            } else {
                this
            }
        }
    }
}

public fun Float.coerceIn(minimumValue: Float, maximumValue: Float): Float {
    // Equal bounds are allowed. 2f.coerceIn(1f, 1f) gives 1f.
    return if (minimumValue > maximumValue) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    } else {
        if (this < minimumValue) {
            minimumValue
        } else {
            if (this > maximumValue) {
                maximumValue
            } else {
                this
            }
        }
    }
}

public fun Int.coerceIn(range: IntRange): Int {
    // An IntRange is empty when first exceeds last, as in 5..3. For example, 7.coerceIn(1..5)
    // gives 5.
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    } else {
        val intRange = range
        return if (this < intRange.first) intRange.first else if (this > intRange.last) intRange.last else this
    }
}

public fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    // For example, -4.coerceIn(0, 10) gives 0.
    return if (minimumValue > maximumValue) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    } else {
        if (this < minimumValue) {
            minimumValue
        } else {
            if (this > maximumValue) {
                maximumValue
            } else {
                this
            }
        }
    }
}

public fun Long.coerceIn(minimumValue: Long, maximumValue: Long): Long {
    // Works like the Int version on 64-bit values. 100L.coerceIn(0L, 50L) gives 50L.
    return if (minimumValue > maximumValue) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    } else {
        if (this < minimumValue) {
            minimumValue
        } else {
            if (this > maximumValue) {
                maximumValue
            } else {
                this
            }
        }
    }
}

/**
 * The comparisons use the range's own lessThanOrEquals rather than compareTo. A value is replaced
 * only when it is strictly outside a bound: 0.2 in 0.5..1.0 gives 0.5.
 */
fun <T : Comparable<T>> coerceInRange(value: T, range: ClosedFloatingPointRange<T>): T {
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    }
    return when {
        range.lessThanOrEquals(value, range.start) && !range.lessThanOrEquals(range.start, value) -> range.start
        range.lessThanOrEquals(range.endInclusive, value) && !range.lessThanOrEquals(value, range.endInclusive) -> range.endInclusive
        else -> value
    }
}

/**
 * A null bound leaves that side open. 10.coerceIn(null, 5) gives 5, and 10.coerceIn(null, null)
 * gives 10.
 */
public fun <T : Comparable<T>> T.coerceIn(minimumValue: T?, maximumValue: T?): T {
    if (minimumValue != null && maximumValue != null) {
        // The inverted-range check runs only when both bounds are present.
        if (minimumValue.compareTo(maximumValue) > 0) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        } else {
            if (this.compareTo(minimumValue) < 0) {
                return minimumValue
            } else {
                return if (this.compareTo(maximumValue) > 0) maximumValue else this
            }
        }
    }
    if (minimumValue != null && this.compareTo(minimumValue) < 0) {
        return minimumValue
    }
    if (maximumValue != null && this.compareTo(maximumValue) > 0) {
        return maximumValue
    }
    return this
}

/**
 * The same elements are walked backwards. (1..5).reversed() steps 5, 4, 3, 2, 1.
 */
public fun IntRange.reversed(): IntProgression =
    IntProgression.fromClosedRange(last, first, -step)
public infix fun IntRange.withStep(step: Int): IntProgression {
    if (step <= 0) {
        throw IllegalArgumentException("Step must be positive, was: $step.")
    }
    // Keeps the direction of the original range. Since IntRange steps by 1, the given step is used
    // as is: (0..10) withStep 3 yields 0, 3, 6, 9.
    val thisStep = if (this.step > 0) step else -step
    return IntProgression.fromClosedRange(first, last, thisStep)
}

public infix fun Int.until(to: Int): IntRange {
    // When to is Int.MIN_VALUE, to - 1 would overflow to Int.MAX_VALUE, so an empty range is
    // returned instead.
    if (to <= Int.MIN_VALUE) {
        return IntRange.EMPTY
    }
    // The upper end is exclusive. 0 until 3 gives 0..2, and 3 until 3 gives the empty range 3..2.
    return IntRange(this, to - 1)
}
