package app.errors

/**
 * The error thrown where a value reaches a state its code does not handle: kind 0 is a `when`
 * over a closed set of cases that matched none of them; the cause form wraps a failure that leaves
 * the caller unable to go on (an unsupported digest algorithm, for one).
 */
class IllegalStateError : IllegalStateException {
    constructor(kind: Int) : super(if (kind == 0) "No when branch matched" else "Illegal state ($kind)")

    constructor(cause: Throwable) : super(cause)
}
