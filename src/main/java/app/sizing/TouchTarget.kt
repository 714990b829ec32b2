package app.sizing

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The touch target a control keeps at least (the dashboard's control rows read it). */
object TouchTarget {
    /** The smallest width and height a tappable control gets: 48 dp. */
    val minimumSize: Dp = 48.dp
}
