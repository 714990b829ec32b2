package errors

/**
 * Thrown when a `when` over a closed set of values meets none of them (as Kotlin's own
 * NoWhenBranchMatchedException); [site] tells the throwing sites apart.
 */
class UnexpectedCase(val site: Int) : NoWhenBranchMatchedException()
