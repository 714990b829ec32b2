package compose

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias Composer = androidx.compose.runtime.Composer
typealias SkippableUpdater<T> = androidx.compose.runtime.SkippableUpdater<T>

// The navigation graph's builder and controller under the names OnboardingYearlyEstimateScreen imports them by
// (its render is drawn in the graph builder, with the controller as its context).
typealias ComposableContext = androidx.navigation.NavHostController
@Suppress("unused")
typealias ComposableScope<T> = androidx.navigation.NavGraphBuilder
