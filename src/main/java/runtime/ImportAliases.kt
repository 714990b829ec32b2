package runtime

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias SkippableUpdater<T> = androidx.compose.runtime.SkippableUpdater<T>
typealias Updater<T> = androidx.compose.runtime.Updater<T>

typealias Composer = androidx.compose.runtime.Composer
typealias State<T> = androidx.compose.runtime.State<T>

/** The composer as the lowered content lambdas name it: the body's composer parameter ... */
typealias ComposerApi = androidx.compose.runtime.Composer

/** ... and the same composer cast before its group and skip calls (OnboardingComposableLambda). */
typealias ComposerState = androidx.compose.runtime.Composer
