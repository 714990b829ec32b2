package runtime

/** The composer's empty slot marker (Composer.Empty), under the type the lowered screens give it. */
typealias EmptyMarker = Any

/** The composition locals in effect at a node (Composer.currentCompositionLocalMap). */
typealias LocalValues = androidx.compose.runtime.CompositionLocalMap

/** A composition local read through Composer.consume. */
typealias LocalKey = androidx.compose.runtime.CompositionLocal<*>

/** A value observed by composition (what collectAsState returns). */
typealias ObservedState<T> = androidx.compose.runtime.State<T>
