package compose

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

typealias Composer = androidx.compose.runtime.Composer
typealias SkippableUpdater<T> = androidx.compose.runtime.SkippableUpdater<T>

// The navigation graph's builder and controller under the names OnboardingYearlyEstimateScreen imports them by
// (its render is drawn in the graph builder, with the controller as its context).
typealias ComposableContext = androidx.navigation.NavHostController
@Suppress("unused")
typealias ComposableScope<T> = androidx.navigation.NavGraphBuilder
