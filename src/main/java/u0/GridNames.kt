package u0

/** A lazy grid's cells (LazyVerticalGrid's columns, as the grid restart copies of ContentLambda3 pass them). */
typealias a_2 = androidx.compose.foundation.lazy.grid.GridCells
