package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

// Arrangement and Alignment constants under the shrunk names the hand-lowered rows read them by
// (shared/obfuscated-names.tsv: s0.m = Arrangement, X0.b_2 = Alignment.Companion).

/** Arrangement.SpaceBetween. */
val Arrangement.g: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceBetween

/** Arrangement.Center. */
val Arrangement.e: Arrangement.HorizontalOrVertical get() = Arrangement.Center

/** Alignment.CenterVertically. */
val Alignment.Companion.k0: Alignment.Vertical get() = CenterVertically

/** Alignment.CenterHorizontally. */
val Alignment.Companion.n0: Alignment.Horizontal get() = CenterHorizontally

/** Alignment.Start (a column's default horizontal alignment). */
val Alignment.Companion.m0: Alignment.Horizontal get() = Start

/** Alignment.TopStart (a box's default alignment). */
val Alignment.Companion.A: Alignment get() = TopStart

/** Alignment.TopEnd (another constant merged into the companion, as A is: the corner a badge or label sits in). */
val Alignment.Companion.Y: Alignment get() = TopEnd
