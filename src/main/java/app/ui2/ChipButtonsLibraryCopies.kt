package app.ui2

// The library-copy function of ChipButtons.kt (kotlin-reflect's chained member scope: flattening nested scopes and
// skipping the empty one), kept for reference, not compiled: kotlin-reflect has its own, and no app file calls it.


private class ChipButtonsLibraryCopies {
// Flattens nested chained scopes and skips the empty one
fun combineScopes(debugName: String, scopes: Iterable<Uh.n>): Uh.n {
    val flattened = ki.f_2<Uh.n>()
    for (scope in scopes) {
        // Identity check, so only that exact empty-scope instance is skipped; an equal but
        // distinct object is kept.
        if (scope !== Uh.m.b) {
            if (scope is Uh.a_2) {
                // Flattens one level only: the elements of a chained scope are added as they are,
                // so a chain nested inside it stays nested.
                flattened.addAll(scope.c)
            } else {
                flattened.add(scope)
            }
        }
    }
    // Example: [empty, A, chain(B, C)] gives chain(A, B, C). Nothing left returns the empty scope,
    // and a single survivor is returned unwrapped, so debugName is used only when two or more
    // remain.
    return when (flattened.size) {
        0 -> Uh.m.b
        1 -> flattened[0]
        else -> Uh.a_2(debugName, flattened.toTypedArray())
    }
}

}
