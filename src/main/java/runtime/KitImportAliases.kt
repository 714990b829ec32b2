package runtime

// Names imported under this package (app.compose.lambdas.ContentLambda), as type aliases of the classes the code uses
// for them.

/** The composer the hand-lowered composables cast theirs to (the runtime's internal ComposerImpl: its interface). */
typealias ComposerImpl = androidx.compose.runtime.Composer

/** The composer's companion (its Empty marker). */
typealias ComposerCompanion = androidx.compose.runtime.Composer.Companion
