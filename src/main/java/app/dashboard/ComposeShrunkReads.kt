package app.dashboard

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// The Compose companions' shrunk `a` members as this package's hand-lowered sections read them (Composer.a,
// Modifier.a), kept in the package so that the sections' other `a` calls keep their own resolution.

/** The nothing-remembered-yet marker (Composer.Empty). */
internal val Composer.Companion.a: Any
    get() = Empty

/** The empty modifier every chain starts from. */
internal val Modifier.Companion.a: Modifier
    get() = Modifier
