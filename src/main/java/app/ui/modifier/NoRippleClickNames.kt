package app.ui.modifier

import androidx.compose.ui.Modifier
import app.ui2.noRippleClickable as tapWithoutRipple

/** A tap without the ripple ([app.ui2.noRippleClickable]) under the package the titled rows import it from. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = tapWithoutRipple(onClick)
