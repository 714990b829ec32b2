package app.ui.list

/** The scope a screen's list content is built in, under the name the screen event handler's list kinds cast to. */
typealias ScreenContentScope = androidx.compose.foundation.lazy.LazyListScope
