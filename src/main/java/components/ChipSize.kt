package components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The height of a chip: small chips sit in dense rows (duration presets ...), medium ones stand alone. */
enum class ChipSize(val height: Dp) {
    Small(32.dp),
    Medium(40.dp),
}
