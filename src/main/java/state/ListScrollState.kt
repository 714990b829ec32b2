package state

import androidx.compose.foundation.lazy.LazyListState

/** The scroll position of a lazy list screen (GetStartedFragment's steps): Compose's LazyListState. */
typealias ListScrollState = LazyListState
