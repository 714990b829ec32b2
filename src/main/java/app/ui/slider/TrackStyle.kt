package app.ui.slider

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * How a vertical level track is drawn: its [width] and corner [radius], the thumb's [thumbHeight] and corner
 * [thumbRadius], the track's [elevation], the thumb's and the inactive track's colours, and whether the value shows
 * as a label ([showLabel]) and the track fills from the top ([reversed]).
 */
data class TrackStyle(
    val width: Dp,
    val radius: Dp,
    val thumbHeight: Dp,
    val thumbRadius: Dp,
    val elevation: Float,
    val thumbColor: Color,
    val inactiveColor: Color,
    val showLabel: Boolean,
    val reversed: Boolean,
)

/** The level tracks' default look. */
object TrackDefaults {
    /** The thumb of a level track: white, over the track's colour. */
    val thumbColor: Color = Color.White

    /** The track's width. */
    val width: Dp = 24.dp
}
