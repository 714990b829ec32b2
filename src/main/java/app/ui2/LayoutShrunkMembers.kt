package app.ui2

import androidx.compose.foundation.layout.Arrangement

// Arrangement constants under the shrunk names the hand-lowered rows read them by.

/** Arrangement.SpaceBetween. */
val Arrangement.g: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceBetween

/** Arrangement.Center. */
val Arrangement.e: Arrangement.HorizontalOrVertical get() = Arrangement.Center
