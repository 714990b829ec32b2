package app.ui.list

/** The scope a screen's list content is built in (a LazyColumn's). */
typealias ListScope = androidx.compose.foundation.lazy.LazyListScope
