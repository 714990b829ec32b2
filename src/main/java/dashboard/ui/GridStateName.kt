package dashboard.ui

/** A lazy grid's state (LazyVerticalGrid's state, as the grid restart copies of ContentLambda3 pass it). */
typealias B_2 = androidx.compose.foundation.lazy.grid.LazyGridState
