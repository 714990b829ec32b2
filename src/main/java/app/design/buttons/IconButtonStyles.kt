package app.design.buttons

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The sizes of the design system's icon buttons: the button's side. */
enum class ButtonSize(val side: Dp) {
    XSmall(24.dp),
    Small(32.dp),
    Medium(40.dp),
    Large(48.dp),
}

/** The plain icon button: the icon alone, no fill or border (the adaptive profile card's edit button). */
data object IconButtonVariant
