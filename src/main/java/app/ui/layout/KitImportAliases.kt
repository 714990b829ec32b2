package app.ui.layout

// Names imported under this package, as type aliases of the classes the code uses for them (kept out of the compiled
// set's alias file).

typealias ContentSide = app.ui.components.ContentSide
typealias Arrangement = androidx.compose.foundation.layout.Arrangement
typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues

/** Padding of [start], [top], [end] and [bottom] (the Compose factory of that name, beside its type's alias). */
fun PaddingValues(start: androidx.compose.ui.unit.Dp, top: androidx.compose.ui.unit.Dp, end: androidx.compose.ui.unit.Dp, bottom: androidx.compose.ui.unit.Dp): PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(start, top, end, bottom)

typealias DividerOrientation = app.ui2.DividerOrientation
