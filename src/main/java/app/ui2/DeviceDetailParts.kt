@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui.slider.TrackStyle
import com.selravik.system2.R
import com.selravik.system2.studio.components.VerticalTrackState

// The pieces of a device's detail body (app.ui.overlay.StudioComposable: a light's or a plug's level, track,
// names and cards), in the compiled form that body calls them by (with the composer it holds).

/** A device's level (0-1) drawn as a disc: the [trackColor] background filled from the bottom in [fillColor]. */
object LevelIndicators {
    @JvmStatic
    fun LevelBar(modifier: Modifier, level: Float, trackColor: Color, fillColor: Color, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            Box(modifier.clip(CircleShape).background(trackColor), contentAlignment = Alignment.BottomCenter) {
                Box(Modifier.fillMaxWidth().fillMaxHeight(level.coerceIn(0f, 1f)).background(fillColor))
            }
        }
}

/** The names of a group's devices as one line. */
object DeviceNameFormatter {
    @JvmStatic
    fun join(names: List<String>): String = names.joinToString(", ")
}

/**
 * A vertical level track: at [level] (0-1) while [state] is ON, which a drag moves ([onLevelChange], 0-1); drawn by
 * [style] (width, corner radius, thumb, the inactive colour while OFF). [minLevel] is the lowest level a drag sets.
 */
object VerticalSliders {
    @JvmStatic
    fun VerticalTrack(
        state: VerticalTrackState,
        modifier: Modifier,
        level: Float,
        minLevel: Float,
        style: TrackStyle,
        onLevelChange: (Float) -> Unit,
        composer: Composer,
        changed: Int,
    ) = invokeComposable(composer) {
        val on = state == VerticalTrackState.ON
        val shape = RoundedCornerShape(style.radius)
        Box(
            modifier.width(style.width).fillMaxHeight().clip(shape).background(style.inactiveColor)
                .pointerInput(on) {
                    if (on) {
                        detectVerticalDragGestures { change, _ ->
                            val fraction = 1f - change.position.y / size.height
                            onLevelChange(fraction.coerceIn(minLevel, 1f))
                        }
                    }
                },
            contentAlignment = Alignment.BottomCenter,
        ) {
            Box(
                Modifier.fillMaxWidth().fillMaxHeight(if (on) level.coerceIn(0f, 1f) else 0f)
                    .alpha(if (on) 1f else 0.4f).background(style.thumbColor, shape)
            )
        }
    }
}

/** A titled read-only field: [title], the [subtitle] under it and the [value] (nothing while null). */
object ScreenHeaders {
    @JvmStatic
    fun LabeledInputField(title: String, subtitle: String, value: String?, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            Column(Modifier.fillMaxWidth().padding(Dimens.contentPadding)) {
                Text(title, style = LocalAppTypography.current.heading.regular)
                Text(subtitle, style = LocalAppTypography.current.body.regular)
                if (value != null) Text(value, Modifier.padding(top = Dimens.itemSpacing), style = LocalAppTypography.current.body.regular)
            }
        }
}

/** The cards under a plug's detail: the hint while it can't be reached, and its energy insight. */
object DetailCards {
    /** The plug can't be reached: check its power and the hub's connection. */
    @JvmStatic
    fun UnreachableHint(composer: Composer, changed: Int) = invokeComposable(composer) {
        Card(Modifier.fillMaxWidth().padding(Dimens.contentPadding)) {
            Text(stringResource(R.string.detail_card_unreachable), Modifier.padding(Dimens.contentPadding), style = LocalAppTypography.current.body.regular)
        }
    }

    /** The plug's energy insight: [title], [description] and its link ([onClick]), dimmed while the plug is off. */
    @JvmStatic
    fun InsightCard(title: String?, description: String?, onClick: () -> Unit, isOn: Boolean, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            Card(Modifier.fillMaxWidth().padding(Dimens.contentPadding).alpha(if (isOn) 1f else 0.6f)) {
                Column(Modifier.padding(Dimens.contentPadding)) {
                    if (title != null) Text(title, style = LocalAppTypography.current.body.regular)
                    if (description != null) Text(description, style = LocalAppTypography.current.body.regular)
                    TextButton(onClick = onClick) { Text(stringResource(R.string.detail_card_insight_more)) }
                }
            }
        }
}
