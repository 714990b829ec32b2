package functions

/** A two-argument function over untyped values (the composable content lambdas: composer, changed flags). */
typealias Lambda2 = Function2<Any?, Any?, Any?>
