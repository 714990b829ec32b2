package K0

// Compose runtime classes under the shrunk names the first commit's hand-lowered composables give them
// (shared/obfuscated-names.tsv), kept out of the compiled set's alias file.

/** The composer (the runtime's ComposerImpl, which is internal: its public interface). */
typealias p_2 = androidx.compose.runtime.Composer

/** The composer a composable receives. */
typealias l_2 = androidx.compose.runtime.Composer

/** The composer's companion, whose `a` is the nothing-remembered-yet marker (Composer.Empty). */
typealias k_2 = androidx.compose.runtime.Composer.Companion

/** A remembered int state. */
typealias c0_2 = androidx.compose.runtime.MutableIntState

/** A mutable state. */
typealias Y_2<T> = androidx.compose.runtime.MutableState<T>
