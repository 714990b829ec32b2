package pager

/** A pager's state (its current page, scrolling) under the name the code imports it by. */
typealias PageState = androidx.compose.foundation.pager.PagerState
