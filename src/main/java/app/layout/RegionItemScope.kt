package app.layout

/** The scope a region list item draws in (RegionScreenContent's items are lazy list items). */
typealias RegionItemScope = androidx.compose.foundation.lazy.LazyItemScope
