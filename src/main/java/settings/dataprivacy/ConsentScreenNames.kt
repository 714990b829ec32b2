package settings.dataprivacy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

// Compose layout constants under the shrunk names ConsentScreenContent's hand-lowered column reads them by
// (shared/obfuscated-names.tsv: s0.m = Arrangement, X0.b_2 = Alignment.Companion).

/** Children from the top (s0.m.c: Arrangement.Top). */
internal val Arrangement.c: Arrangement.Vertical get() = Arrangement.Top

/** At the start (X0.b_2.m0: Alignment.Start). */
internal val Alignment.Companion.m0: Alignment.Horizontal get() = Start
