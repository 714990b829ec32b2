package app.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

// Compose layout constants under the shrunk names SettingsContentLambda's hand-lowered rows and columns read them by
// (shared/obfuscated-names.tsv: s0.m = Arrangement, X0.b_2 = Alignment.Companion).

/** Children from the start (s0.m.a: Arrangement.Start). */
internal val Arrangement.a: Arrangement.Horizontal get() = Arrangement.Start

/** Children from the top (s0.m.c: Arrangement.Top). */
internal val Arrangement.c: Arrangement.Vertical get() = Arrangement.Top

/** Children [space] apart (s0.m.g(dp): Arrangement.spacedBy). */
internal fun Arrangement.g(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)

/** Centred vertically (X0.b_2.k0: Alignment.CenterVertically). */
internal val Alignment.Companion.k0: Alignment.Vertical get() = CenterVertically

/** At the start (X0.b_2.m0: Alignment.Start). */
internal val Alignment.Companion.m0: Alignment.Horizontal get() = Start
