package dashboard.ui

/** Shrunk names in package dashboard.ui. */

/** A grid with a fixed number of columns: SelectRemoteTypeFragment's a_2(2) is two columns, as SelectLanroVikTypeFragment's GridCells.Fixed(2). */
typealias a_2 = androidx.compose.foundation.lazy.grid.GridCells.Fixed
