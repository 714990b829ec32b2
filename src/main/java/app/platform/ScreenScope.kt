package app.platform

/**
 * The nested-scroll connection a scene trigger screen's host hands its content (the sunset and
 * end-trigger screens pass it on as their `scope`; SunsetTriggerContent hands the same connection
 * to Modifier.nestedScroll).
 */
typealias ScreenScope = androidx.compose.ui.input.nestedscroll.NestedScrollConnection
