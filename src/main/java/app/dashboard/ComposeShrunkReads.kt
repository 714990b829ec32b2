package app.dashboard

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// The Compose companions' shrunk `a` members as this package's hand-lowered sections read them (K0.k_2.a,
// X0.l_2.a), kept in the package so that the sections' other `a` calls keep their own resolution.

/** The nothing-remembered-yet marker (Composer.Empty). */
internal val Composer.Companion.a: Any
    get() = Empty

/** The empty modifier every chain starts from. */
internal val Modifier.Companion.a: Modifier
    get() = Modifier
