package loading

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The sizes of the design system's spinner: its [diameter] and the width of its ring ([strokeWidth]). */
enum class LoadingIndicatorSize(val diameter: Dp, val strokeWidth: Dp) {
    Small(16.dp, 2.dp),
    Medium(24.dp, 3.dp),
    Large(40.dp, 4.dp),
}
