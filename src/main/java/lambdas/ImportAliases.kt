package lambdas

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
