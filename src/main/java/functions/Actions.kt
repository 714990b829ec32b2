package functions

// The function types of the lowered content under the names OnboardingComposableLambda gives them.

/** A callback without arguments (a click). */
typealias Action0 = () -> Unit

/** A one-argument function over untyped values (a transform, a selection callback). */
typealias Action1 = (Any?) -> Any?

/** A two-argument function over untyped values. */
typealias Action2 = (Any?, Any?) -> Any?

/** A three-argument function over untyped values (a composable content lambda: scope, composer, changed flags). */
typealias Action3 = (Any?, Any?, Any?) -> Any?
